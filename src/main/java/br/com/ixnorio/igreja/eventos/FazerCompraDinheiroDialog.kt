/*
 * Makes the given progress dialog cancelable, so the back key can dismiss it.
 */
package br.com.ixnorio.igreja.eventos

import android.app.ProgressDialog

internal object FazerCompraDinheiroDialog : (ProgressDialog) -> Unit {
    override fun invoke(dialog: ProgressDialog) {
        dialog.setCancelable(true)
    }
}
