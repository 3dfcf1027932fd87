package br.com.ixnorio.igreja.eventos

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.eventos.TelasEventos.abrir
import br.com.ixnorio.igreja.eventos.TelasEventos.app
import br.com.ixnorio.igreja.eventos.TelasEventos.desenhar
import br.com.ixnorio.igreja.eventos.TelasEventos.esperarTexto
import br.com.ixnorio.igreja.eventos.TelasEventos.seguir
import br.com.ixnorio.igreja.eventos.TelasEventos.textos
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The payment screen's methods other than card, through the screens that follow them. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of their own, where Retrofit answers on the main thread as on a device (TelasEventos);
// a tall screen, so that the short lists show all of their rows.
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h2000dp")
class EventoPagamentoActivityTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        TelasEventos.entrar()
    }

    private fun pagamento(idEvento: Int, idTipo: Int): EventoPagamentoActivity = comprar(idEvento, idTipo).get()

    private fun comprar(idEvento: Int, idTipo: Int): ActivityController<EventoPagamentoActivity> {
        var carregado: Evento? = null
        EventoViewModel(app).getEvento(app, idEvento) { carregado = it }
        val evento = esperar { carregado }
        val compra = IngressoComprar(evento.tiposIngresso!!.single { it.id == idTipo }, "Maria Souza", evento.camposDinamicos.orEmpty())
        evento.camposDinamicos.orEmpty().forEachIndexed { i, pergunta ->
            compra.respostas[i].resposta = if (pergunta.tipo == "radio") "M" else if (pergunta.tipo == "text") "Maria" else ""
        }
        val controle = TelasEventos.controle(EventoPagamentoActivity::class.java,
            Intent(app, EventoPagamentoActivity::class.java).putExtra("evento", evento).putExtra("ingressos", arrayListOf(compra)))
        carregado(controle.get())
        return controle
    }

    /** The confirm button is wired once the user's documents and the church's methods are loaded. */
    private fun carregado(tela: EventoPagamentoActivity) {
        esperar { tela.findViewById<Button>(R.id.btnConfirmar).hasOnClickListeners().takeIf { it } }
        esperar { tela.gatewaysInfo.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun theDataFormClosesWhenThePaymentScreenIsRecreated() {
        // João has no phone, birth date or CPF yet, so a boleto first asks for them
        TelasEventos.entrar("joao.lima@example.com", "joao2024")
        val controle = comprar(201, 2011)
        fun pedirBoleto() {
            controle.get().findViewById<View>(R.id.cardBoleto).performClick()
            controle.get().findViewById<Button>(R.id.btnConfirmar).performClick()
            esperar { controle.get().supportFragmentManager.findFragmentByTag("TAG_ATT_DADOS") }
        }
        pedirBoleto()

        // Recreated, the form no longer knows the purchase it continues: it closes, and Confirmar opens it again
        controle.recreate()
        carregado(controle.get())
        assertNull(controle.get().supportFragmentManager.findFragmentByTag("TAG_ATT_DADOS"))
        pedirBoleto()
    }

    @Test
    fun theSavedCardIsChosenAndTheCardButtonOpensTheSavedCards() {
        val tela = pagamento(201, 2011)
        // Card is the event's last method, so it starts chosen; the saved card shows.
        esperar { tela.cartaoEscolhido }
        assertEquals("MARIA SOUZA", tela.findViewById<TextView>(R.id.nomeCartao).text.toString())
        assertTrue(tela.findViewById<TextView>(R.id.numeroCartao).text.endsWith("4242"))

        tela.findViewById<Button>(R.id.btnTrocar).performClick()
        val cartoes = seguir(tela, CartoesActivity::class.java)
        assertTrue(textos(cartoes).contains("MARIA SOUZA"))
    }

    @Test
    fun aBoletoRegistrationOpensTheBoletoScreen() {
        val tela = pagamento(201, 2011)
        tela.findViewById<View>(R.id.cardBoleto).performClick()
        tela.findViewById<Button>(R.id.btnConfirmar).performClick()

        val boleto = seguir(tela, EventoBoletoActivity::class.java)
        assertTrue(tela.isFinishing)
        val mostrados = textos(boleto)
        assertTrue(mostrados.toString(), mostrados.contains("Conferência da Família"))
        assertTrue(mostrados.contains(app.getString(R.string.evento_boleto_info)))
        assertTrue(mostrados.contains("O boleto vence em 3 dias."))
    }

    @Test
    fun aCashRegistrationShowsThePaymentInstructionsAndEnds() {
        // The cash answer is a success flag, not tickets: the instructions are shown (it used to
        // hand that flag to the confirmation screen as its tickets).
        val tela = pagamento(201, 2011)
        tela.findViewById<View>(R.id.cardDinheiro).performClick()
        assertEquals("Pague na secretaria em até 5 dias.", tela.findViewById<TextView>(R.id.textInfoPagamento).text.toString())
        tela.findViewById<Button>(R.id.btnConfirmar).performClick()

        val instrucoes = esperar { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<View>(R.id.textInformacao) != null } }
        assertEquals("Pague na secretaria da igreja de terça a sexta, das 9h às 17h.",
            instrucoes.findViewById<TextView>(R.id.textInformacao).text.toString())
        assertEquals(null, shadowOf(tela).nextStartedActivity)

        // "Entendi" ends the payment screen as done, so Confirmar cannot register again.
        instrucoes.findViewById<Button>(R.id.btnEntendi).performClick()
        assertTrue(tela.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(tela).resultCode)
    }

    @Test
    fun theCardUnderReviewScreenClosesThePaymentFlow() {
        val analise = abrir(EventoConfirmacaoAnaliseActivity::class.java,
            Intent(app, EventoConfirmacaoAnaliseActivity::class.java).putExtra("cartao", true))
        assertTrue(textos(analise).contains(app.getString(R.string.evento_cartao_analise_info)))
        analise.findViewById<Button>(R.id.btnFinalizarAnalise).performClick()
        assertTrue(analise.isFinishing)
        // Answers OK without a "cartao" extra, which the payment screen would read as a chosen card.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(analise).resultCode)
        assertEquals(null, shadowOf(analise).resultIntent?.extras?.get("cartao"))
    }
}
