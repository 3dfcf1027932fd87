/*
 * Does nothing when the OK button of DinheiroOkAlert is pressed.
 */
package br.com.ixnorio.igreja.eventos

import android.content.DialogInterface

internal object DinheiroOkAction: Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) { /* Empty */ }
}
