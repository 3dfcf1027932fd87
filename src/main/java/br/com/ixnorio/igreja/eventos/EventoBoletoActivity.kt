/*
 * Reads its three extras into a summary screen that makes no requests. The title and text depend
 * on whether the boleto was issued. The due-date line appears only when the boleto was issued and
 * the day count is known. The ticket list appears only when tickets were passed.
 */
package br.com.ixnorio.igreja.eventos

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.initDarkToolbar
import kotlinx.android.synthetic.main.activity_evento_boleto.*

/**
 * Shown after a boleto registration (EventoPagamentoActivity, which has already closed itself):
 * "evento", the tickets bought ("ingressos", IngressoComprar) and "boleto", whether the boleto was
 * issued. It tells the user that the boleto went to their e-mail and when it falls due.
 */
class EventoBoletoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evento_boleto)
        initDarkToolbar(toolbar, getString(R.string.evento_pagamento_titulo))

        // The cast is nullable. Without an event the name is empty, no due date is shown and fees
        // stay hidden in the list.
        val evento = intent.getSerializableExtra("evento") as? Evento
        @Suppress("UNCHECKED_CAST")
        val ingressos = intent.getSerializableExtra("ingressos") as? List<IngressoComprar>
        // Defaults to false, so a missing extra shows the payment-failure text.
        val boletoGerado = intent.getBooleanExtra("boleto", false)

        nomeEvento.text = evento?.nome.orEmpty()
        if (boletoGerado) {
            tituloBoleto.text = getString(R.string.evento_boleto_titulo)
            textBoleto.text = getString(R.string.evento_boleto_info)
            val dias = evento?.qtdeDiasVencimentoBoleto
            if (dias != null) {
                // dias is both the quantity that picks the plural form and the number formatted
                // into it.
                textVencimento.text = resources.getQuantityString(R.plurals.evento_boleto_vencimento, dias, dias)
            } else {
                textVencimento.visibility = View.GONE
            }
        } else {
            tituloBoleto.text = getString(R.string.evento_pagamento_titulo)
            textBoleto.text = getString(R.string.evento_boleto_pagamento_fail)
            textVencimento.visibility = View.GONE
        }

        if (!ingressos.isNullOrEmpty()) {
            recyclerIngressos.layoutManager = LinearLayoutManager(this)
            // Fees are shown per ticket only when flagAssumirTaxasServico is false; a null flag or
            // a missing event counts as fees absorbed.
            recyclerIngressos.adapter = IngressoResumoAdapter(this, ingressos, evento?.flagAssumirTaxasServico == false)
        } else {
            recyclerIngressos.visibility = View.GONE
        }

        btnFinalizar.setOnClickListener { finish() }
    }
}
