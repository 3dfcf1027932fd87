package br.com.ixnorio.igreja.carteirinhamembro

import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.conta.UsuarioRepository
import br.com.ixnorio.igreja.esperar
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarteirinhaMembroViewModelTest {

    /**
     * Every event the view model emits is gathered here through carteirinhaDe.
     */
    private val respostas = mutableListOf<CarteirinhaMembroViewModel.RequestResponse>()

    @Before
    fun iniciar() = Backend.iniciar()

    private fun carteirinhaDe(email: String, senha: String): CarteirinhaMembroViewModel.RequestResponse {
        Backend.entrar(email, senha)
        val viewModel = CarteirinhaMembroViewModel(UsuarioRepository(Backend.api()), CarteirinhaMembroRepository(Backend.api()))
        // Collection starts before getCarteirinhaMembro is called, and the list is emptied just
        // before it. This makes the first element awaited the answer to that call.
        viewModel.viewModelScope.launch { viewModel.viewModelTriggers.collect { respostas.add(it) } }
        respostas.clear()
        viewModel.getCarteirinhaMembro()
        return esperar { respostas.firstOrNull() }
    }

    @Test
    fun memberWithACardGetsItsHashAndDocuments() {
        val sucesso = carteirinhaDe("maria.souza@example.com", "graca123") as CarteirinhaMembroViewModel.RequestResponse.OnGetCarteirinhaSucess
        assertTrue(sucesso.carteirinhaMembro.hash.isNotEmpty())
        assertEquals("CPF", sucesso.documentos.first().tipo.descricao)
    }

    @Test
    fun memberWithoutACardGetsAnError() {
        assertEquals(CarteirinhaMembroViewModel.RequestResponse.OnRequestError, carteirinhaDe("ana.pereira@example.com", "ana12345"))
    }
}
