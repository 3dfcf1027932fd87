/*
 * Handles a finish button for the FazerCompraDinheiroCallback dialog: it dismisses that dialog,
 * then ends the activity with RESULT_OK.
 */
package br.com.ixnorio.igreja.eventos

import android.app.Activity
import android.content.DialogInterface
import android.view.View

internal class DinheiroFinalizarClickListener(private val callback: FazerCompraDinheiroCallback, private val alert: DialogInterface): View.OnClickListener {
    override fun onClick(view: View?) {
        alert.dismiss()
        callback.activity.setResult(Activity.RESULT_OK)
        callback.activity.finish()
    }
}
