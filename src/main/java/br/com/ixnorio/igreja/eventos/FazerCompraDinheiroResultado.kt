/*
 * Handles the outcome of a cash purchase. It dismisses the progress dialog and clears
 * fazendoInscricao. On success it shows a dialog with the event's cash or transfer payment
 * information, and on failure it shows an alert with the returned message or a default text. The
 * success dialog's button gets DinheiroFinalizarClickListener, which receives this callback and
 * the shown dialog.
 */
package br.com.ixnorio.igreja.eventos

import android.app.Activity
import android.app.ProgressDialog
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.Button
import android.widget.TextView
import br.com.ixnorio.igreja.R.id
import br.com.ixnorio.igreja.R.layout
import br.com.ixnorio.igreja.R.string
import org.jetbrains.anko.alert

internal class FazerCompraDinheiroResultado(val activity: EventoPagamentoActivity,
                                            private val dialog: ProgressDialog)
    : (Boolean, String?) -> Unit {
    override fun invoke(sucesso: Boolean, mensagem: String?) {
        dialog.dismiss()
        // Reset on both success and failure, so another purchase can be started afterwards.
        activity.fazendoInscricao = false
        if ( sucesso ) {
            // Inflated without a parent because it becomes the alert's custom view.
            val view = activity.layoutInflater.inflate(layout.dialog_informacao_dinheiro, null)
            val di = activity.alert {
                setCustomView(view)
                // Cancelling the dialog, like its "Entendi" button, finishes the activity with
                // RESULT_OK.
                onCancelled {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }.show()
            // The information text is HTML; a null value yields an empty text.
            view.findViewById<TextView>(id.textInformacao).text =
                Html.fromHtml(activity.evento.informacoesPagamentoDinheiroTransferencia ?: "")
            // Without LinkMovementMethod the links in the HTML text would not respond to taps.
            view.findViewById<TextView>(id.textInformacao).movementMethod = LinkMovementMethod.getInstance()
            // The shown dialog is passed along so the listener can work with it.
            view.findViewById<Button>(id.btnEntendi).setOnClickListener(DinheiroFinalizarClickListener(this, di))
        } else {
            // FazerCompraDinheiroFalha is applied as the alert builder's init block; the null
            // title leaves the alert without a title.
            activity.alert(mensagem ?: activity.getString(string.evento_dinheiro_pagamento_fail),
                null, FazerCompraDinheiroFalha).show()
        }
    }
}

/** The name under which DinheiroFinalizarClickListener knows this callback. */
internal typealias FazerCompraDinheiroCallback = FazerCompraDinheiroResultado
