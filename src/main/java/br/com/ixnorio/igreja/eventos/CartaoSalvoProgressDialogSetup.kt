/*
 * Lets the user cancel the CartaoSalvo progress dialog, for example with back.
 */
package br.com.ixnorio.igreja.eventos

import android.app.ProgressDialog

internal object CartaoSalvoProgressDialogSetup: Function1<ProgressDialog, Unit> {
    override fun invoke(builder: ProgressDialog) {
        builder.setCancelable(true)
    }
}
