/*
 * Drives the cell activities under Robolectric, with Backend.iniciar run before each test, and
 * checks both what the screens show and what the backend then returns. Every test except the last
 * calls Backend.entrar before opening a screen. Screens load asynchronously, so tests hand esperar
 * blocks that return null until the awaited text, view or state is there. The private helpers read
 * backend data for church 93 through the same CelulaViewModel calls the screens use, passing
 * Prefs.token.
 */
package br.com.ixnorio.igreja.celula

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.textosDaTela
import br.com.ixnorio.igreja.textos
import br.com.ixnorio.igreja.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The cell screens against the backend stand-in (church 93). */
@RunWith(RobolectricTestRunner::class)
class CelulaTelasTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() = Backend.iniciar()

    @Test
    fun cellsScreenListsTheChurchsCellsAndSearchesThem() {
        // Maria leads "Esperança" and co-leads "Vitória": the screen lists her cells
        Backend.entrar()
        val tela = Robolectric.buildActivity(CelulasActivity::class.java).setup().get()
        // The block returns null until "Célula Vitória" is on screen, so esperar keeps trying.
        val textos = esperar { textosDaTela(tela, 6000).takeIf { "Célula Vitória" in it } }
        assertTrue(textos.contains("Célula Esperança"))

        // "Buscar célula", then "jovens": at a phone's size the results list shows the youth cell
        tela.findViewById<View>(R.id.cardBusca).performClick()
        // Builds the search screen from the intent the card click started, so it gets whatever
        // extras the list screen put in.
        val busca = Robolectric.buildActivity(BuscaCelulasActivity::class.java, shadowOf(tela).nextStartedActivity).setup().get()
        // Passing true submits the query, not just typing it.
        busca.findViewById<SearchView>(R.id.busca).setQuery("jovens", true)
        val resultados = textosDaTela(busca)
        assertTrue(resultados.toString(), "Célula Vitória" in resultados)
        assertFalse("Célula Esperança" in resultados)
    }

    @Test
    fun cellDetailShowsItsLeader() {
        Backend.entrar()
        // Opens the detail for cell 1 and marks the user as a participant.
        val intent = Intent(app, DetalheCelulaActivity::class.java).putExtra("idCelula", 1).putExtra("participante", true)
        val tela = Robolectric.buildActivity(DetalheCelulaActivity::class.java, intent).setup().get()
        esperar { tela.findViewById<TextView>(R.id.titulo).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Célula Esperança", tela.findViewById<TextView>(R.id.titulo).text.toString())
        assertEquals("Maria Souza", tela.findViewById<TextView>(R.id.nomeResponsavel).text.toString().trim())
        // A participant gets the meetings button, not the join one
        assertEquals(View.VISIBLE, tela.findViewById<View>(R.id.btnReunioes).visibility)
        assertEquals(View.GONE, tela.findViewById<View>(R.id.btnParticipar).visibility)
    }

    @Test
    fun leadersMeetingReportIsStored() {
        Backend.entrar()
        val celula = celula(1)
        // Counted before any screen opens, so the final check sees only the report made here.
        val antes = reunioes(1).size

        // The leader opens the cell's meetings and reports a new one from there
        val reunioes = Robolectric.buildActivity(ReunioesActivity::class.java, Intent(app, ReunioesActivity::class.java).putExtra("celula", celula)).setup().get()
        val botao = reunioes.findViewById<View>(R.id.btnReportarReuniao)
        assertEquals(View.VISIBLE, botao.visibility)
        botao.performClick()
        val aberta = shadowOf(reunioes).nextStartedActivity
        // The started intent's target is checked before it is used to build the report screen.
        assertEquals(ReportarReuniaoActivity::class.java.name, aberta.component?.className)

        val tela = Robolectric.buildActivity(ReportarReuniaoActivity::class.java, aberta).setup().get()
        val data = esperar { textosDaTela(tela, 6000).let { tela.findViewById<EditText>(R.id.dataReuniao) } }
        data.setText("10/03/2026")
        tela.findViewById<EditText>(R.id.horaInicioReuniao).setText("20:00")
        tela.findViewById<EditText>(R.id.horaFimReuniao).setText("21:30")
        tela.findViewById<EditText>(R.id.campoAssuntoTemaLivre).setText("Oração pelas famílias")
        tela.findViewById<EditText>(R.id.local).setText("Casa do João")
        // On the attendance tab the leader (Maria, user 1001) and João (participant 301) are marked present
        val presenca = tela.findViewById<RecyclerView>(R.id.recyclerPresenca)
        esperar { textosDaTela(tela, 6000).takeIf { "João Lima" in it } }
        // Each row is found among the RecyclerView's attached children by its texts, then clicked
        // to mark that person present.
        for (nome in listOf("João Lima", "Maria Souza")) {
            (0 until presenca.childCount).map { presenca.getChildAt(it) }.first { nome in it.textos() }.performClick()
        }
        // On the visitors tab Carlos is found and added, a new visitor is registered, and Carlos taken off again
        val visitantes = tela.findViewById<RecyclerView>(R.id.recyclerVisitantes)
        // Returns the first attached visitor row whose texts contain nome, or null so that esperar
        // tries again.
        fun visitante(nome: String) = esperar {
            textosDaTela(tela, 6000)
            (0 until visitantes.childCount).map { visitantes.getChildAt(it) }.firstOrNull { nome in it.textos() }
        }
        // false sets the text without submitting, so the search has to react to the text change.
        tela.findViewById<SearchView>(R.id.buscaVisitante).setQuery("Carlos", false)
        visitante("Carlos").findViewById<View>(R.id.container_adicionar_visitante).performClick()
        tela.findViewById<View>(R.id.btnNovoVisitante).performClick()
        val dialogo = ShadowDialog.getLatestDialog()
        dialogo.findViewById<EditText>(R.id.editTextNome).setText("Lia")
        dialogo.findViewById<EditText>(R.id.editTextEmail).setText("lia.visitante@example.com")
        dialogo.findViewById<View>(R.id.botaoRegistrar).performClick()
        // Waits for the new visitor's row, so the registration is done before the searched visitor
        // is removed.
        visitante("lia.visitante@example.com")
        visitante("Carlos Mendes").findViewById<View>(R.id.container_excluir_visitante).performClick()

        tela.findViewById<View>(R.id.btn_reportar_reuniao).performClick()
        // The screen finishing is taken as the sign that sending is done; the toast and backend
        // checks come after it.
        esperar { tela.isFinishing.takeIf { it } }
        assertEquals("Reunião reportada", ShadowToast.getTextOfLatestToast())

        val depois = reunioes(1)
        assertEquals(antes + 1, depois.size)
        // single fails if no meeting or more than one meeting has this theme.
        val nova = depois.single { it.descricaoTemaLivre == "Oração pelas famílias" }
        assertEquals("concluida", nova.estado)
        assertEquals("Casa do João", nova.local)
        val presentes = nova.listaPresenca.orEmpty().filter { it.flagPresente == true }
        // Each presence is identified by its participant id or, failing that, its leader id, so
        // the set holds one of each (301 and 1001).
        assertEquals(setOf(301, 1001), presentes.map { it.participante?.id ?: it.lider?.id }.toSet())
        // The searched visitor was added and then removed, so only the registered one is expected.
        assertEquals(listOf("lia.visitante@example.com"), nova.listaVisitantes.orEmpty().map { it.usuario?.email })
    }

    @Test
    fun reportWithoutDateOrTimesIsRefusedOnTheScreen() {
        Backend.entrar()
        val intent = Intent(app, ReportarReuniaoActivity::class.java).putExtra("celulaReportarReuniao", celula(1))
        val tela = Robolectric.buildActivity(ReportarReuniaoActivity::class.java, intent).setup().get()
        esperar { textosDaTela(tela, 6000).let { tela.findViewById<EditText>(R.id.dataReuniao) } }
        tela.findViewById<EditText>(R.id.campoAssuntoTemaLivre).setText("Sem data")
        val antes = reunioes(1).size

        tela.findViewById<View>(R.id.btn_reportar_reuniao).performClick()

        assertFalse(tela.isFinishing)
        // Counted right after the click: the three warnings must already be shown, and the screen
        // stays open.
        val avisos = ShadowToast.shownToastCount()
        assertEquals(3, avisos) // date, start and end time
        assertEquals(antes, reunioes(1).size)
    }

    @Test
    fun theReportScreenIsBuiltAgainAfterARotation() {
        Backend.entrar()
        val intent = Intent(app, ReportarReuniaoActivity::class.java).putExtra("celulaReportarReuniao", celula(1))
        val controle = Robolectric.buildActivity(ReportarReuniaoActivity::class.java, intent).setup()
        esperar { textosDaTela(controle.get(), 6000).let { controle.get().findViewById<EditText>(R.id.dataReuniao) } }

        // Destroys the activity and builds a new one; controle.get() below returns the new
        // instance.
        controle.recreate()
        enviarRelato(controle.get(), "Depois de girar")
        assertTrue(reunioes(1).any { it.descricaoTemaLivre == "Depois de girar" })
    }

    @Test
    fun aNewReportDoesNotSendTheLastOnesRating() {
        Backend.entrar()
        val intent = Intent(app, ReportarReuniaoActivity::class.java).putExtra("celulaReportarReuniao", celula(1))
        // A first report is rated 7 and left unsent
        val primeiro = Robolectric.buildActivity(ReportarReuniaoActivity::class.java, intent).setup().get()
        esperar { textosDaTela(primeiro, 6000).let { primeiro.findViewById<RadioButton>(R.id.nota7) } }.performClick()
        // Closed without sending, so nothing from this report reaches the backend.
        primeiro.finish()

        // The next one is sent without a rating
        enviarRelato(Robolectric.buildActivity(ReportarReuniaoActivity::class.java, intent).setup().get(), "Sem nota")
        // The second instance must start without the rating picked on the first; a null
        // notaAvaliacao shows none was sent.
        assertNull(reunioes(1).single { it.descricaoTemaLivre == "Sem nota" }.notaAvaliacao)
    }

    /** Fills the first tab of [tela] with a free [tema] and sends the report. */
    private fun enviarRelato(tela: ReportarReuniaoActivity, tema: String) {
        val data = esperar { textosDaTela(tela, 6000).let { tela.findViewById<EditText>(R.id.dataReuniao) } }
        data.setText("10/03/2026")
        tela.findViewById<EditText>(R.id.horaInicioReuniao).setText("20:00")
        tela.findViewById<EditText>(R.id.horaFimReuniao).setText("21:30")
        tela.findViewById<EditText>(R.id.campoAssuntoTemaLivre).setText(tema)
        tela.findViewById<View>(R.id.btn_reportar_reuniao).performClick()
        esperar { tela.isFinishing.takeIf { it } }
    }

    @Test
    fun meetingScreenShowsTheStudyOfAReportedMeeting() {
        Backend.entrar()
        val intent = Intent(app, ReuniaoActivity::class.java).putExtra("idCelula", 1).putExtra("idReuniao", 401)
        val tela = Robolectric.buildActivity(ReuniaoActivity::class.java, intent).setup().get()
        val titulo = esperar { tela.findViewById<TextView>(R.id.titulo).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals(estudo(1), titulo)
    }

    @Test
    fun detailWithoutCellIdShowsTheFailure() {
        // No extras at all, so there is no cell id to load.
        val tela = Robolectric.buildActivity(DetalheCelulaActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, tela.findViewById<View>(R.id.msgFail).visibility)
    }

    private fun celula(id: Int): Celula {
        var celula: Celula? = null
        // The callback's second value is ignored; esperar returns once the cell has been set.
        CelulaViewModel(app).getDetalhesCelula(id, 93, Prefs.token) { c, _ -> celula = c }
        return esperar { celula }
    }

    private fun reunioes(id: Int): List<ReuniaoCelula> {
        var lista: List<ReuniaoCelula>? = null
        CelulaViewModel(app).getReunioes(id, 93, Prefs.token) { lista = it }
        return esperar { lista }
    }

    private fun estudo(id: Int): String {
        var estudos: List<EstudoReportarReuniao>? = null
        CelulaViewModel(app).getEstudoReportarReuniao(93, Prefs.token) { estudos = it }
        // single throws unless exactly one study has this id, and !! fails if that study has no
        // description.
        return esperar { estudos }.single { it.id == id }.descricao!!
    }
}
