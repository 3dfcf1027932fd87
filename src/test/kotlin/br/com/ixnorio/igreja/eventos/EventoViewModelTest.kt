/*
 * Drives EventoViewModel directly, with no screens, through a free registration: it lists the
 * events, loads the youth retreat, builds one purchase of its first ticket type, registers it, and
 * then looks for the new ticket among the user's tickets for that event. Each call answers through
 * a callback that fills a local variable, and esperar polls until that variable is set, so each
 * step uses the previous one's result.
 */
package br.com.ixnorio.igreja.eventos

import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.esperar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EventoViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: EventoViewModel

    @Before
    fun criar() {
        Backend.iniciar()
        Backend.entrar()
        viewModel = EventoViewModel(app)
    }

    @Test
    fun registersForAFreeEventAndFindsTheTicket() {
        var eventos: List<Evento>? = null
        viewModel.getEventos(app) { eventos = it }
        val retiro = esperar { eventos }.single { it.nome == "Retiro de Jovens" }

        var evento: Evento? = null
        viewModel.getEvento(app, retiro.id) { evento = it }
        val tipo = esperar { evento }.tiposIngresso!!.first()
        val compra = IngressoComprar(tipo, "Maria Souza", evento!!.camposDinamicos.orEmpty())
        // Every dynamic question gets the same answer "Sim", so the event's questions are all
        // filled whatever their type.
        compra.respostas.forEach { it.resposta = "Sim" }

        var resultado: Pair<List<Ingresso>?, String?>? = null
        viewModel.fazerIncricaoEvento(retiro.id, listOf(compra)) { ingressos, erro -> resultado = ingressos to erro }
        val (ingressos, erro) = esperar { resultado }
        assertEquals(null, erro)
        assertEquals("Maria Souza", ingressos!!.single().utilizador)

        var meus: List<Ingresso>? = null
        viewModel.getIngressosUsuarioEvento(retiro.id) { meus = it }
        // The check uses any rather than single, so it still holds if the user's list has other
        // tickets besides the one just created.
        assertTrue(esperar { meus }.any { it.id == ingressos.single().id })
    }
}
