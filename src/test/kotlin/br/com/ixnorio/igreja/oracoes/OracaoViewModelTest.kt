/*
 * Exercises OracaoViewModel against Backend: it reads the prayer list through a callback, marks a
 * prayer as being prayed for and submits an anonymous request. criar runs before each test,
 * calling Backend.iniciar and then Backend.entrar before it builds the view model on the
 * Robolectric application.
 */
package br.com.ixnorio.igreja.oracoes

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
class OracaoViewModelTest {

    private lateinit var viewModel: OracaoViewModel

    @Before
    fun criar() {
        Backend.iniciar()
        Backend.entrar()
        viewModel = OracaoViewModel(RuntimeEnvironment.getApplication())
    }

    /**
     * Wraps the callback-based getOracoes: the callback stores the list in a local variable, and
     * esperar is given a block that reads it, so the list can arrive after getOracoes returns.
     */
    private fun oracoes(): List<Oracao> {
        var lista: List<Oracao>? = null
        viewModel.getOracoes { lista = it }
        return esperar { lista }
    }

    @Test
    fun listsPraysAndTakesAnAnonymousRequest() {
        // Prayer 601 is read before and after curtirOracao so the test can check that qtdeOrando
        // rises by exactly one and that flagOrando becomes true.
        val antes = oracoes().single { it.id == 601 }
        var orou: Boolean? = null
        viewModel.curtirOracao(RuntimeEnvironment.getApplication(), 601, 1001) { orou = it }
        assertTrue(esperar { orou })
        val depois = oracoes().single { it.id == 601 }
        assertEquals(antes.qtdeOrando + 1, depois.qtdeOrando)
        assertTrue(depois.flagOrando)
        assertTrue(oracoes().none { it.id == 604 })

        var aceito: Boolean? = null
        viewModel.cadastrarOracaoAnonima("Visitante", "Campinas", "SP", "Saúde", "Pela minha mãe") { aceito = it }
        assertTrue(esperar { aceito })
    }
}
