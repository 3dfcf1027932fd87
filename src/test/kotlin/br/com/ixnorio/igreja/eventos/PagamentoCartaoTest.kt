package br.com.ixnorio.igreja.eventos

import android.app.ProgressDialog
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.eventos.TelasEventos.abrir
import br.com.ixnorio.igreja.eventos.TelasEventos.app
import br.com.ixnorio.igreja.eventos.TelasEventos.desenhar
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** A new card's payment for the family conference (R$ 80 ticket), refused; the screen says so. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of their own, where Retrofit answers on the main thread as on a device (TelasEventos);
// a tall screen, so that the short lists show all of their rows.
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h2000dp")
class PagamentoCartaoTest {

    private lateinit var evento: Evento
    private lateinit var compra: ArrayList<IngressoComprar>

    @Before
    fun iniciar() {
        Backend.iniciar()
        TelasEventos.entrar()
        var carregado: Evento? = null
        EventoViewModel(app).getEvento(app, 201) { carregado = it }
        evento = esperar { carregado }
        val tipo = evento.tiposIngresso!!.single { it.id == 2011 }
        // `!!` fails here if event 201 has no questions: the purchase needs its answers.
        val ingresso = IngressoComprar(tipo, "Maria Souza", evento.camposDinamicos!!)
        evento.camposDinamicos!!.forEachIndexed { i, pergunta ->
            ingresso.respostas[i].resposta = when (pergunta.tipo) {
                "radio" -> "M"
                "text" -> "Maria"
                else -> ""
            }
        }
        compra = arrayListOf(ingresso)
    }

    /**
     * Opens the new-card screen for the given gateway with no fees, then fills the whole form with
     * a valid name, expiry, CVV and CEP. Only the number changes between tests.
     */
    private fun novoCartao(gateway: Int, numero: String) =
        abrir(
            EventoNovoCartaoActivity::class.java,
            Intent(app, EventoNovoCartaoActivity::class.java)
                .putExtra("evento", evento).putExtra("ingressos", compra)
                .putExtra("taxas", 0f).putExtra("idGatewayPagamento", gateway)
        ).also { tela ->
            desenhar(tela)
            tela.findViewById<EditText>(R.id.numeroCartaoNovo).setText(numero)
            tela.findViewById<EditText>(R.id.nomeCartaoNovo).setText("MARIA SOUZA")
            tela.findViewById<EditText>(R.id.validadeNovo).setText("12/31")
            tela.findViewById<EditText>(R.id.cvvNovo).setText("123")
            tela.findViewById<EditText>(R.id.cep).setText("01302-001")
        }

    @Test
    fun theCardGatewayAnswersUnpaidAndTheScreenShowsTheError() {
        // Church 93 takes cards through gateway 5, whose stand-in gives no token: not paid.
        val tela = novoCartao(5, "4242424242424242")
        // The button is wired only after the screen's loads finish. Clicking earlier would do
        // nothing.
        esperar { tela.findViewById<Button>(R.id.btnFinalizar).hasOnClickListeners().takeIf { it } }
        tela.findViewById<Button>(R.id.btnFinalizar).performClick()

        // On this path the refusal comes as a toast. The declined card below gets an alert.
        val aviso = esperar { ShadowToast.getTextOfLatestToast() }
        assertEquals(app.getString(R.string.evento_cartao_pagamento_fail), aviso)
    }

    @Test
    fun aDeclinedCardIsRefusedAndTheScreenShowsTheError() {
        // Gateway 1 tokenizes through the server; a card ending in 0002 is declined when it pays.
        val tela = novoCartao(1, "4000000000000002")
        esperar { tela.findViewById<Button>(R.id.btnFinalizar).hasOnClickListeners().takeIf { it } }
        tela.findViewById<Button>(R.id.btnFinalizar).performClick()

        // The progress dialog is an alert too: the answer's alert comes after it.
        val alerta = esperar { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it !is ProgressDialog } }
        assertEquals(app.getString(R.string.evento_cartao_pagamento_fail), shadowOf(alerta).message.toString())
        // No ticket was created.
        var meus: List<Ingresso>? = null
        EventoViewModel(app).getIngressosUsuarioEvento(201) { meus = it }
        // Event 201 still holds only Maria's earlier ticket 3001: the refused payment added none.
        assertEquals(listOf(3001), esperar { meus }.map { it.id })
    }
}
