/*
 * Makes the given progress dialog non-cancelable, so the back key cannot dismiss it.
 */
package br.com.ixnorio.igreja.eventos

import android.app.ProgressDialog

internal object CartoesUsuarioDialog : (ProgressDialog) -> Unit {
    override fun invoke(dialog: ProgressDialog) {
        dialog.setCancelable(false)
    }
}
