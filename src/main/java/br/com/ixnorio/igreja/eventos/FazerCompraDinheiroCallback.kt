package br.com.ixnorio.igreja.eventos

import android.app.Activity
import android.app.ProgressDialog
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView
import br.com.ixnorio.igreja.R
import org.jetbrains.anko.alert

/**
 * Callback of a cash or transfer purchase, shaped like FazerCompraBoletoCallback: on success the
 * payment instructions are shown, and closing them (button or cancel) ends the payment screen with
 * RESULT_OK; on failure the message, or the generic cash failure text, is shown.
 */
internal class FazerCompraDinheiroCallback(val activity: EventoPagamentoActivity, private val dialog: ProgressDialog) :
    (Boolean, String?) -> Unit {

    override fun invoke(sucesso: Boolean, mensagem: String?) {
        dialog.dismiss()
        activity.fazendoInscricao = false
        if (sucesso) {
            val view = activity.layoutInflater.inflate(R.layout.dialog_informacao_dinheiro, null)
            val alert = activity.alert {
                customView = view
                onCancelled {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }.show()
            view.findViewById<TextView>(R.id.textInformacao).apply {
                text = Html.fromHtml(activity.evento.informacoesPagamentoDinheiroTransferencia ?: "")
                movementMethod = LinkMovementMethod.getInstance()
            }
            view.findViewById<Button>(R.id.btnEntendi).setOnClickListener(DinheiroFinalizarClickListener(this, alert))
        } else {
            activity.alert(mensagem ?: activity.getString(R.string.evento_dinheiro_pagamento_fail), null, DinheiroOkAlert).show()
        }
    }
}
