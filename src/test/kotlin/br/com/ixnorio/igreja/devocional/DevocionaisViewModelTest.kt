/*
 * Calls the devotionals view model directly. The list fetch must return ids 801 and 802. Fetching
 * 801 alone must give exactly one attached file with the expected original name.
 */
package br.com.ixnorio.igreja.devocional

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
class DevocionaisViewModelTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        Backend.entrar()
    }

    @Test
    fun listsTheChurchsDevotionalsAndOpensOne() {
        val viewModel = DevocionaisViewModel(RuntimeEnvironment.getApplication())
        var devocionais: List<Devocional>? = null
        viewModel.getDevocionais { devocionais = it }
        // Compared as sets, so order and repeated ids are ignored.
        assertEquals(setOf(801, 802), esperar { devocionais }.map { it.id }.toSet())

        var devocional: Devocional? = null
        viewModel.getDevocional(801) { devocional = it }
        // arquivos!! fails if the list is null, and single() fails unless there is exactly one
        // file.
        assertEquals("devocional-0603.pdf", esperar { devocional }.arquivos!!.single().originalName)
    }
}
