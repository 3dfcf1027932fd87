/*
 * Runs the cell view model for church 93 with a signed-in member. It lists the cells, reads cell
 * 1's meetings, reports a new meeting, then checks that the meeting list grew by exactly one and
 * holds the reported id. Each callback stores into a local variable, and esperar polls it while
 * the main looper runs.
 */
package br.com.ixnorio.igreja.celula

import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CelulaViewModelTest {

    private lateinit var viewModel: CelulaViewModel

    @Before
    fun criar() {
        Backend.iniciar()
        Backend.entrar()
        viewModel = CelulaViewModel(RuntimeEnvironment.getApplication())
    }

    @Test
    fun listsTheChurchsCellsAndStoresAMeetingReport() {
        var celulas: List<Celula>? = null
        viewModel.getCelulas(93, Prefs.token) { celulas = it }
        assertEquals(setOf("Célula Esperança", "Célula Vitória"), esperar { celulas }.map { it.nome }.toSet())

        var detalhe: Pair<Celula, List<ReuniaoCelula>>? = null
        viewModel.getDetalhesCelula(1, 93, Prefs.token) { celula, reunioes -> detalhe = celula to reunioes }
        // The meeting count before the report; the last checks expect exactly one more.
        val antes = esperar { detalhe }.second.size

        val relato = ReportarReuniao(Date(), true, null, Date(), Date(), null, "Oração", false, null, 5,
            "Bom encontro", null, "Casa da Maria", arrayListOf(1001), emptyList(), false)
        var registrada: ReuniaoCelula? = null
        viewModel.getReportarReuniao(relato, 1, 0, 93, Prefs.token) { registrada = it }
        // The returned meeting must carry the free-theme description sent in the report.
        assertEquals("Oração", esperar { registrada }.descricaoTemaLivre)

        var reunioes: List<ReuniaoCelula>? = null
        viewModel.getReunioes(1, 93, Prefs.token) { reunioes = it }
        assertEquals(antes + 1, esperar { reunioes }.size)
        assertTrue(reunioes!!.any { it.id == registrada!!.id })
    }
}
