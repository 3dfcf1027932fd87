/*
 * Builds each event-related adapter, plus the saved-cards adapter, over in-memory values and
 * compares the texts of bound rows or pager pages. linha binds a row under the parent list from
 * listaPai, and pagina instantiates a pager page. No server is involved. The expected strings fix
 * the formatting rules: dates shift to offset zero, months appear in Portuguese, single days and
 * multi-day ranges are written differently, prices carry a no-break space, and card numbers are
 * masked.
 */
package br.com.ixnorio.igreja.eventos

import android.view.View
import android.widget.EditText
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.contextoDoApp
import br.com.ixnorio.igreja.linha
import br.com.ixnorio.igreja.listaPai
import br.com.ixnorio.igreja.pagamento.CartaoUsuario
import br.com.ixnorio.igreja.pagamento.CartoesAdapter
import br.com.ixnorio.igreja.pagina
import br.com.ixnorio.igreja.texto
import br.com.ixnorio.igreja.textos
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The events' lists and pagers (and the saved cards') bind two items each and show them. */
@RunWith(RobolectricTestRunner::class)
class EventosAdaptersTest {

    private val ctx = contextoDoApp()
    private val pai = listaPai(ctx)

    /**
     * The eighth argument is true only when valor is null, which is the shape the free "Criança"
     * type takes. Every other field is fixed.
     */
    private fun tipo(id: Int, descricao: String, valor: Float?) =
        TipoIngresso(id, descricao, null, valor, 1, 100, 5, valor == null, false, true, null, null, false)

    /**
     * Fixtures differ only in id, name, start, end and ticket types. Place and kind are fixed, and
     * the remaining fields are null or false.
     */
    private fun evento(id: Int, nome: String, inicio: String, fim: String, tipos: List<TipoIngresso>? = null) =
        Evento(id, nome, "Templo central", "Evento", inicio, fim, null, null, null, true, null, null, null, null,
            null, null, null, tipos, null, null, false)

    private val conferencia = evento(501, "Conferência de Jovens", "2026-03-08T10:00:00-0300", "2026-03-08T18:00:00-0300")
    private val retiro = evento(502, "Retiro de Casais", "2026-04-17T19:00:00-0300", "2026-04-19T12:00:00-0300")

    @Test
    fun listasDeEventos() {
        val eventos = listOf(conferencia, retiro)

        val home = EventoAdapterHome(ctx, eventos, {}, {})
        // Only the first two texts of a home row are checked. 10:00 at -0300 is shown as 13:00,
        // the same instant at offset zero, and 19:00 at -0300 on 17 April becomes 22:00.
        assertEquals(listOf("Conferência de Jovens", "08 de março, 13:00"), home.linha(pai, 0).textos().take(2))
        assertEquals(listOf("Retiro de Casais", "17 de abril, 22:00"), home.linha(pai, 1).textos().take(2))

        val lista = EventosAdapter(ctx, eventos) {}
        // The list row splits the day from a three-letter upper-case month. It shows one date for
        // a single-day event and "start a end" when the two days differ.
        assertEquals(listOf("08", "MAR", "Conferência de Jovens", "08/03/2026"), lista.linha(pai, 0).textos())
        assertEquals(listOf("17", "ABR", "Retiro de Casais", "17/04/2026 a 19/04/2026"), lista.linha(pai, 1).textos())

        val pager = EventosMainPagerAdapter(ctx, eventos) {}
        assertEquals(listOf("Conferência de Jovens", "08/03/2026"), pager.pagina(ctx, 0).textos())
        assertEquals(listOf("Retiro de Casais", "17/04/2026 a 19/04/2026"), pager.pagina(ctx, 1).textos())

        val inscricoes = InscricoesAdapter(ctx, eventos, {}, {})
        assertEquals("Conferência de Jovens", inscricoes.linha(pai, 0).texto(R.id.titulo))
        assertEquals("Retiro de Casais", inscricoes.linha(pai, 1).texto(R.id.titulo))
    }

    @Test
    fun ingressos() {
        val inteira = tipo(1, "Inteira", 50f)
        val gratis = tipo(2, "Criança", null)

        val tipos = TipoIngressoAdapter(ctx, mutableListOf(inteira, gratis), false) {}
        tipos.linha(pai, 0).let {
            assertEquals("Inteira", it.texto(R.id.titulo))
            assertEquals("R$\u00A050,00", it.texto(R.id.preco))
        }
        assertEquals("Criança", tipos.linha(pai, 1).texto(R.id.titulo))

        val comprar = listOf(
            IngressoComprar(inteira, "Ana Lima", emptyList()),
            IngressoComprar(inteira, "Bruno Costa", emptyList()),
            IngressoComprar(gratis, "Lia Lima", emptyList())
        )
        val resumo = IngressoResumoAdapter(ctx, comprar, false)
        // Three purchases give two rows because they are grouped by ticket type. Holders are
        // joined by commas, and the count precedes the unit price: 2x with R$ 50,00, not the 100
        // total. A null price reads "Gratuito".
        assertEquals(2, resumo.itemCount)
        assertEquals(listOf("Inteira", "Utilizadores: Ana Lima, Bruno Costa", "2x - R$\u00A050,00"), resumo.linha(pai, 0).textos())
        assertEquals(listOf("Criança", "Utilizadores: Lia Lima", "1x - Gratuito"), resumo.linha(pai, 1).textos())

        val utilizadores = UtilizadorAdapter(ctx, comprar.take(2), "Ana")
        // Each holder row numbers its ticket as position/size, here 1/2 and 2/2 over the first two
        // purchases.
        assertEquals(listOf("Ingresso", "1/2", "Inteira", "Ana Lima"), utilizadores.linha(pai, 0).textos())
        val segundo = utilizadores.linha(pai, 1)
        assertEquals(listOf("Ingresso", "2/2", "Inteira", "Bruno Costa"), segundo.textos())
        segundo.findViewById<EditText>(R.id.utilizador).setText("Bruno C.")
        // The edit reaches utilizadores with no further call, so the adapter reads the names back
        // from its rows' fields.
        assertEquals(listOf("Ana Lima", "Bruno C."), utilizadores.utilizadores)
        assertEquals(listOf("Inteira", "Inteira"), utilizadores.tiposIngressos)

        val comConteudo = conferencia.copy(tiposIngresso = listOf(inteira))
        val bilhetes = listOf(
            Ingresso(9001, inteira, "Ana Lima", null, comConteudo),
            Ingresso(9002, inteira, "Bruno Costa", null, comConteudo)
        )
        // Pages number the tickets as position/size. Date and time come from the event's start,
        // shifted as in the lists.
        val pager = IngressosPagerAdapter(ctx, comConteudo, bilhetes, false)
        pager.pagina(ctx, 0).let {
            assertEquals("Conferência de Jovens", it.texto(R.id.nomeEvento))
            assertEquals("Inteira", it.texto(R.id.tipoIngresso))
            assertEquals("1/2", it.texto(R.id.numeroIngresso))
            assertEquals("Ana Lima", it.texto(R.id.nomeUtilizador))
            assertEquals("08/03/2026", it.texto(R.id.data))
            assertEquals("13:00", it.texto(R.id.horario))
        }
        pager.pagina(ctx, 1).let {
            assertEquals("2/2", it.texto(R.id.numeroIngresso))
            assertEquals("Bruno Costa", it.texto(R.id.nomeUtilizador))
        }
    }

    @Test
    fun inicioAoMeioDia() {
        // Both fixtures use +0000, so no offset shift enters either the ordering or the shown
        // time.
        val manha = evento(503, "Café da manhã", "2026-03-08T09:00:00+0000", "2026-03-08T10:00:00+0000")
        val almoco = evento(504, "Almoço da igreja", "2026-03-08T12:30:00+0000", "2026-03-08T14:00:00+0000")
        // hour 12 is noon, not midnight: the user's registrations keep the morning first
        assertEquals(listOf(manha.nome, almoco.nome), listOf(almoco, manha).sortedWith(EventosUsuarioDataInicioComparator()).map { it.nome })
        // and the ticket shows 12:30
        val bilhete = Ingresso(9003, tipo(1, "Inteira", 50f), "Ana Lima", null, almoco)
        assertEquals("12:30", IngressosPagerAdapter(ctx, almoco, listOf(bilhete), false).pagina(ctx, 0).texto(R.id.horario))
    }

    @Test
    fun cartoesSalvos() {
        val cartoes = listOf(
            CartaoUsuario(1, "tok-1", "4111111111111111", "ANA LIMA", "0527", 3),
            CartaoUsuario(2, "tok-2", "5555444433331234", "BRUNO COSTA", "1130", 3)
        )
        val escolhidos = mutableListOf<CartaoUsuario>()
        val adapter = CartoesAdapter(ctx, cartoes) { escolhidos.add(it) }
        val primeiro = adapter.linha(pai, 0)
        // Only the last four digits stay, behind a fixed mask, and the MMYY expiry 0527 is shown
        // as 05/27.
        assertEquals(listOf("••• ••• ••• 1111", "ANA LIMA", "05/27"), primeiro.textos())
        assertEquals(listOf("••• ••• ••• 1234", "BRUNO COSTA", "11/30"), adapter.linha(pai, 1).textos())
        // One click both hands the card to the callback and records it as cartaoEscolhido.
        primeiro.performClick()
        assertEquals(listOf(cartoes[0]), escolhidos)
        assertEquals(cartoes[0], adapter.cartaoEscolhido)
    }
}
