/*
 * Handles the PicPay purchase response. After it dismisses the progress dialog and clears
 * fazendoInscricao, a missing link means failure: an alert is shown, and when erroAttDados is set,
 * confirming it opens CadastroActivity. A link is opened in the PicPay app or, failing that, in
 * the browser, and then the activity is marked as processing a PicPay payment.
 */
package br.com.ixnorio.igreja.eventos

import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import br.com.ixnorio.igreja.R.string
import br.com.ixnorio.igreja.conta.cadastro.CadastroActivity
import org.jetbrains.anko.alert
import org.jetbrains.anko.browse
import org.jetbrains.anko.startActivity

internal class FazerCompraPicPayResultado(private val activity: EventoPagamentoActivity,
                                          private val dialog: ProgressDialog)
    : (String?, String?, Boolean) -> Unit {

    override fun invoke(link: String?, mensagem: String?, erroAttDados: Boolean) {
        dialog.dismiss()
        activity.fazendoInscricao = false
        // A null or empty link counts as failure whatever mensagem holds.
        if ( link.isNullOrEmpty() ) {
            activity.alert(mensagem ?: activity.getString(string.evento_cartao_pagamento_fail)) {
                positiveButton(android.R.string.ok) {
                    if ( erroAttDados ) {
                        activity.startActivity<CadastroActivity>()
                    }
                }
            }.show()
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                // Restricting the intent to this package makes startActivity throw
                // ActivityNotFoundException when the app is missing, which triggers the browser
                // fallback below.
                intent.`package` = "com.picpay"
                activity.startActivity(intent)
            } catch ( e: Exception ) {
                e.printStackTrace()
                activity.browse(link)
            }
            // Set on both the app path and the browser path, before the processing dialog is
            // shown.
            activity.processandoPicpay = true
            activity.showDialogProcessandoPicpay()
        }
    }
}
