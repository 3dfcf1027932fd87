/*
 * Fills an Anko alert builder with the given CartaoSalvo pending-result layout as its content.
 */
package br.com.ixnorio.igreja.eventos

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import org.jetbrains.anko.AlertBuilder

internal class CartaoSalvoAlertCustomView(private val callback: FazerCompraCartaoSalvoCallback, private val view: View): Function1<AlertBuilder<out DialogInterface>, Unit> {
    override fun invoke(builder: AlertBuilder<out DialogInterface>) {
        builder.customView = view
        // Cancelling still ends the activity with RESULT_OK, the same as the finish button.
        builder.onCancelled {
            callback.activity.setResult(Activity.RESULT_OK)
            callback.activity.finish()
        }
    }
}
