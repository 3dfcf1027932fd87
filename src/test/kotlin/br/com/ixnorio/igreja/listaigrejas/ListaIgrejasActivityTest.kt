/*
 * Tests church selection. ListaIgrejasActivity must list the organization's two churches, and a
 * row click must store the choice in Prefs and start MainScrollActivity. ListaIgrejasViewModel
 * must emit RequestIgrejaDataError for a church whose info request fails, and Prefs.idIgreja360
 * must stay unchanged. Setup clears the stored church and both user fields, so each test starts
 * with no church chosen and no one logged in. The helpers measure and lay out the RecyclerView by
 * hand because rows exist as children only after a layout pass.
 */
package br.com.ixnorio.igreja.listaigrejas

import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.Cliente
import br.com.ixnorio.igreja.conta.cadastro.UserRepository
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.main.MainScrollActivity
import br.com.ixnorio.igreja.utils.Prefs
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListaIgrejasActivityTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        Prefs.idIgreja360 = 0
        Prefs.usuario = null
        Prefs.user = null
    }

    @Test
    fun listsTheChurchesAndChoosingOneSavesItAndOpensTheHome() {
        val activity = Robolectric.buildActivity(ListaIgrejasActivity::class.java).setup().get()
        val lista = activity.findViewById<RecyclerView>(R.id.lista_igrejas_recyclerview)

        // The wait ends at exactly two rows; the rows come in no fixed order, so the names are
        // sorted before the comparison.
        val nomes = esperar { nomesNaLista(lista).takeIf { it.size == 2 } }
        assertEquals(listOf("Comunidade da Graça - Campinas", "Comunidade da Graça - Centro"), nomes.sorted())

        linhaDe(lista, "Comunidade da Graça - Centro").performClick()
        // The wait is needed because the start of the home screen comes after the click's
        // selection work, not during the click itself.
        val aberta = esperar { shadowOf(activity).nextStartedActivity }
        assertEquals(MainScrollActivity::class.java.name, aberta.component?.className)
        // 93 is the id of the "Centro" church that was clicked, and its info is stored alongside
        // it.
        assertEquals(93, Prefs.idIgreja360)
        assertEquals("Comunidade da Graça - Centro", Prefs.infoIgreja?.nome)
    }

    @Test
    fun aChurchWhoseDataCannotBeLoadedReportsTheErrorAndKeepsTheCurrentOne() {
        Prefs.idIgreja360 = 94
        val viewModel = ListaIgrejasViewModel(IgrejasDadosRepository(Backend.api()), UserRepository(Backend.api()))
        val eventos = mutableListOf<ListaIgrejasViewModel.ListaIgrejaEvents>()
        // Collection starts before rotinaDadosIgreja runs, so the event it emits is recorded in
        // eventos.
        viewModel.viewModelScope.launch { viewModel.triggers.collect { eventos.add(it) } }

        // No church 999 on the server: its info request answers 404.
        viewModel.rotinaDadosIgreja(RuntimeEnvironment.getApplication(), Cliente(999, "Inexistente"), 94, "")

        // The error event arrives, and the church stored before the call (94) remains the current
        // one.
        assertEquals(ListaIgrejasViewModel.ListaIgrejaEvents.RequestIgrejaDataError, esperar { eventos.firstOrNull() })
        assertEquals(94, Prefs.idIgreja360)
    }

    private fun nomesNaLista(lista: RecyclerView): List<String> {
        // measure(0, 0) passes UNSPECIFIED specs, and the 1080 by 4000 layout box leaves room for
        // both rows, so childCount covers the whole list.
        lista.measure(0, 0)
        lista.layout(0, 0, 1080, 4000)
        return (0 until lista.childCount).map {
            lista.getChildAt(it).findViewById<TextView>(R.id.card_igreja_nome).text.toString()
        }
    }

    /**
     * Returns the first laid-out row whose name view shows nome. It throws NoSuchElementException
     * if no row matches, so call it only after nomesNaLista has laid out the list.
     */
    private fun linhaDe(lista: RecyclerView, nome: String) = (0 until lista.childCount).map { lista.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.card_igreja_nome).text.toString() == nome }
}
