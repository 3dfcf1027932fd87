/*
 * Handles the finish button inside the boleto success dialog by closing that dialog and ending the
 * activity with RESULT_OK.
 */
package br.com.ixnorio.igreja.eventos

import android.app.Activity
import android.content.DialogInterface
import android.view.View

internal class BoletoFinalizarClickListener(private val callback: FazerCompraBoletoCallback, private val alert: DialogInterface): View.OnClickListener {
    override fun onClick(view: View?) {
        alert.dismiss()
        callback.activity.setResult(Activity.RESULT_OK)
        callback.activity.finish()
    }
}
