/*
 * Handles the boleto purchase result: it closes the progress dialog, clears the in-progress flag,
 * then shows either success or failure.
 */
package br.com.ixnorio.igreja.eventos

import android.app.ProgressDialog
import android.widget.Button
import br.com.ixnorio.igreja.R
import org.jetbrains.anko.alert
import org.jetbrains.anko.browse

internal class FazerCompraBoletoCallback(val activity: EventoPagamentoActivity, private val dialog: ProgressDialog): Function3<Boolean, String?, String?, Unit> {

    override fun invoke(success: Boolean, message: String?, url: String?) {
        dialog.dismiss()
        activity.fazendoInscricao = false
        if (success) {
            val view = activity.layoutInflater.inflate(R.layout.dialog_inscricao_boleto, null)
            // The alert is shown first because the finish listener needs the returned
            // DialogInterface to dismiss it.
            val alert = activity.alert(BoletoAlertCustomView(this, view)).show()
            view.findViewById<Button>(R.id.btnFinalizar).setOnClickListener(BoletoFinalizarClickListener(this, alert))

            // Opens the url only when it is non-null and non-empty, in the current task.
            if (url?.isNotEmpty() == true) activity.browse(url, false)

        } else {
            // A null message falls back to the generic boleto failure string.
            val msg: String = message ?: activity.getString(R.string.evento_boleto_pagamento_fail)
            activity.alert(msg, null, BoletoOkAlert).show()
        }
    }
}
