/*
 * Exercises the user view model's login flow below the UI. Each result emitted on loginTriggers is
 * appended, in order, to a list. The failed attempt therefore sits at index 0 and the successful
 * one at index 1. Prefs is checked after each attempt.
 */
package br.com.ixnorio.igreja.conta

import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.utils.Prefs
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsuarioViewModelTest {

    private lateinit var viewModel: UsuarioViewModel
    /**
     * Filled only by the collector launched in setup, in the order the view model emits.
     */
    private val respostas = mutableListOf<UsuarioViewModel.RequestLoginResponse>()

    @Before
    fun criar() {
        Backend.iniciar()
        viewModel = UsuarioViewModel(UsuarioRepository(Backend.api()))
        // The collector starts before any login call, so both results land in respostas.
        viewModel.viewModelScope.launch { viewModel.loginTriggers.collect { respostas.add(it) } }
    }

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneSignsIn() {
        viewModel.login("maria.souza@example.com", "errada")
        // The cast fails the test if the first result is a success instead of an error.
        val erro = esperar { respostas.firstOrNull() } as UsuarioViewModel.RequestLoginResponse.OnRequestLoginError
        assertTrue(erro.msg!!.isNotEmpty())
        assertNull(Prefs.usuario)

        viewModel.login("maria.souza@example.com", "graca123")
        // Uses index 1 rather than the first item, because the error from the first attempt stays
        // in the list.
        val sucesso = esperar { respostas.getOrNull(1) } as UsuarioViewModel.RequestLoginResponse.OnLoginSucess
        assertEquals("Maria", sucesso.usuario.nome)
        assertEquals(1001, Prefs.usuario?.id)
        assertEquals("maria.souza@example.com", Prefs.user?.email)
        assertTrue(Prefs.token!!.isNotEmpty())
    }
}
