/*
 * Fills an Anko alert builder with a given view as the dialog's content, and makes cancelling the
 * dialog end the payment activity.
 */
package br.com.ixnorio.igreja.eventos

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import org.jetbrains.anko.AlertBuilder

internal class EventoPagamentoActivityShowDialogProcessandoPicpay1(private val activity: EventoPagamentoActivity, private val view: View) : ((AlertBuilder<out DialogInterface>) -> Unit) {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.customView = view
        builder.onCancelled {
            // Cancelling reports RESULT_OK, not RESULT_CANCELED, to whatever started the activity.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
