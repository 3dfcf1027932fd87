/*
 * Drives ListaIgrejasViewModel the way a user does: load the organization's churches, filter them
 * by a query, then switch to the one church left. The collector started in setup records every
 * triggers event in eventos, so the test can wait for IgrejaAtualzidaComSucesso. The switch is
 * checked by its effects: Prefs holds the chosen id and info, and the logo file is written under
 * assets/<id>.
 */
package br.com.ixnorio.igreja.listaigrejas

import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.conta.cadastro.UserRepository
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.utils.FilesUtil
import br.com.ixnorio.igreja.utils.Prefs
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListaIgrejasViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: ListaIgrejasViewModel
    private val eventos = mutableListOf<ListaIgrejasViewModel.ListaIgrejaEvents>()

    @Before
    fun criar() {
        Backend.iniciar()
        Prefs.idIgreja360 = 0
        viewModel = ListaIgrejasViewModel(IgrejasDadosRepository(Backend.api()), UserRepository(Backend.api()))
        // The collector is launched before any call, so no event emitted by the later steps is
        // lost.
        viewModel.viewModelScope.launch { viewModel.triggers.collect { eventos.add(it) } }
    }

    @Test
    fun listsFiltersAndSwitchesToAChurch() {
        viewModel.getIgrejasFromOrganizacao()
        val igrejas = esperar { viewModel.igrejasList.value }
        assertEquals(listOf(93, 94), igrejas.map { it.id }.sorted())

        // The upper-case query still keeps the church whose name contains "Centro", so matching
        // ignores case.
        viewModel.onQueryTextChanged("CENTRO")
        esperar { viewModel.igrejasList.value?.takeIf { it.size == 1 } }
        val escolhida = viewModel.igrejasList.value!!.single()
        assertTrue(escolhida.nome!!.contains("Centro"))

        viewModel.rotinaDadosIgreja(app, escolhida, 0, "")
        esperar { eventos.firstOrNull { it == ListaIgrejasViewModel.ListaIgrejaEvents.IgrejaAtualzidaComSucesso } }
        assertEquals(escolhida.id, Prefs.idIgreja360)
        assertEquals(escolhida.nome, Prefs.infoIgreja?.nome)
        // The directory is built from the chosen id, for example assets/93 for the Centro church;
        // the file must exist and be non-empty.
        val logo = FilesUtil().retriveFileFromDirectory(app, "assets/${escolhida.id}", "iconLogoMarcaMenu.png")
        assertTrue(logo.length() > 0)
    }
}
