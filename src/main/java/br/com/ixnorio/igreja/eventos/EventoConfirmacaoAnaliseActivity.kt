package br.com.ixnorio.igreja.eventos

import android.app.Activity
import android.os.Bundle
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.initDarkToolbar
import kotlinx.android.synthetic.main.activity_evento_confirmacao_analise.*

/**
 * Shown after a card payment was sent (EventoPagamentoActivity, for result 123, with "cartao" =
 * true): the payment is under review and the confirmation comes by e-mail. However it is left,
 * it answers RESULT_OK without data, so the payment screen closes too (a result carrying
 * "cartao" would be read there as a chosen card).
 */
class EventoConfirmacaoAnaliseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evento_confirmacao_analise)
        initDarkToolbar(toolbar, getString(R.string.evento_pagamento_titulo))

        tituloAnalise.text = getString(R.string.evento_cartao_analise_titulo)
        // The card extra only picks the wording; other payments get the general review text.
        textAnalise.text = getString(
            if (intent.getBooleanExtra("cartao", false)) R.string.evento_cartao_analise_info
            else R.string.evento_analise_info
        )

        // Set before any button is tapped, so leaving with back also answers OK. No Intent is
        // passed, so the payment screen finds no "cartao" extra.
        setResult(Activity.RESULT_OK)
        btnFinalizarAnalise.setOnClickListener { finish() }
    }
}
