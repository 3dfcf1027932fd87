/*
 * Checks the saved-cards screen of an event purchase. Setup signs in through TelasEventos. The
 * test fetches the user's cards and the event returned by getEvento for 201, then builds a
 * one-ticket purchase from that event's first ticket type. It opens the screen with these, plus
 * fee and gateway extras. The card list must show the holder in upper case and the number masked
 * to its last four digits. The add-card button must pass the gateway id and fees on to
 * EventoNovoCartaoActivity.
 */
package br.com.ixnorio.igreja.eventos

import android.content.Intent
import android.widget.Button
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.UsuarioRepository
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.eventos.TelasEventos.abrir
import br.com.ixnorio.igreja.eventos.TelasEventos.app
import br.com.ixnorio.igreja.eventos.TelasEventos.seguir
import br.com.ixnorio.igreja.eventos.TelasEventos.textos
import br.com.ixnorio.igreja.pagamento.CartaoUsuario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A sandbox of their own, where Retrofit answers on the main thread as on a device (TelasEventos);
// a tall screen, so that the short lists show all of their rows.
@Config(instrumentedPackages = ["retrofit2"], qualifiers = "w411dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class CartoesActivityTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        TelasEventos.entrar()
    }

    @Test
    fun listsTheSavedCardsAndOffersANewOne() {
        var cartoes: List<CartaoUsuario>? = null
        UsuarioRepository(Backend.api()).getCartoesUsuario { cartoes = it }
        var evento: Evento? = null
        EventoViewModel(app).getEvento(app, 201) { evento = it }
        // One IngressoComprar is built from the event's first ticket type with an empty list.
        // tiposIngresso!! fails if the event has no ticket types, and first() fails if the list is
        // empty.
        val compra = arrayListOf(IngressoComprar(esperar { evento }.tiposIngresso!!.first(), "Maria Souza", emptyList()))

        // The cards are copied into an ArrayList to go into the intent. The fee 3.69 and gateway 5
        // are the values the next screen must receive.
        val tela = abrir(CartoesActivity::class.java, Intent(app, CartoesActivity::class.java)
            .putExtra("cartoes", ArrayList(esperar { cartoes })).putExtra("evento", evento)
            .putExtra("ingressos", compra).putExtra("taxas", 3.69f).putExtra("idGatewayPagamento", 5))
        val mostrados = textos(tela)
        assertTrue(mostrados.toString(), mostrados.contains("MARIA SOUZA"))
        // Three groups of three bullets, then the last four digits, so only 4242 of the card
        // number is shown.
        assertTrue(mostrados.contains("\u2022\u2022\u2022 \u2022\u2022\u2022 \u2022\u2022\u2022 4242"))

        tela.findViewById<Button>(R.id.btnAddCartao).performClick()
        // The new-card screen must carry the same gateway id and fee that this screen was opened
        // with. The defaults 0 and 0f would fail the checks below.
        val novo = seguir(tela, EventoNovoCartaoActivity::class.java)
        assertEquals(5, novo.intent.getIntExtra("idGatewayPagamento", 0))
        assertEquals(3.69f, novo.intent.getFloatExtra("taxas", 0f))
    }
}
