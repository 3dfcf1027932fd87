/*
 * Handles a CartaoSalvo purchase result: it closes the progress dialog, clears the in-progress
 * flag, then picks one of three outcomes.
 */
package br.com.ixnorio.igreja.eventos

import android.app.Activity
import android.app.ProgressDialog
import android.widget.Button
import br.com.ixnorio.igreja.R
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

internal class FazerCompraCartaoSalvoCallback(val activity: EventoPagamentoActivity, private val dialog: ProgressDialog): Function3<List<Ingresso>?, String?, Boolean, Unit> {

    override fun invoke(ingressos: List<Ingresso>?, message: String?, failed: Boolean) {
        dialog.dismiss()
        activity.fazendoInscricao = false
        // Any non-empty list wins, even when failed is true.
        if (ingressos != null && ingressos.isNotEmpty()) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            // Calling finish does not stop this method, so the confirmation screen still starts
            // with the ingressos list and the event.
            activity.startActivity<EventoConfirmacaoActivity>("ingressos" to ingressos, "evento" to activity.evento)
        } else if (failed) {
            val msg: String = message ?: activity.getString(R.string.evento_cartao_pagamento_fail)
            activity.alert(msg, null, CartaoSalvoOkAlert).show()
        } else {
            // With no ingressos and no failure, a pending dialog is shown whose finish button
            // closes the activity.
            val view = activity.layoutInflater.inflate(R.layout.dialog_inscricao_cartao_analise, null)
            val alert = activity.alert(CartaoSalvoAlertCustomView(this, view)).show()
            view.findViewById<Button>(R.id.btnFinalizarCartao).setOnClickListener(CartaoSalvoFinalizarClickListener(this, alert))
        }
    }
}
