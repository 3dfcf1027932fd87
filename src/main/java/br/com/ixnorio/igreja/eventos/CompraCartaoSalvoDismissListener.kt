/*
 * Closes the dialog held in a shared reference, read at click time, so a click before the
 * reference is set does nothing.
 */
package br.com.ixnorio.igreja.eventos

import android.content.DialogInterface
import android.view.View
import kotlin.jvm.internal.Ref

internal class CompraCartaoSalvoDismissListener(private val dialog: Ref.ObjectRef<DialogInterface?>): View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.element?.dismiss()
    }
}
