/*
 * Calls the services view model's two fetches directly. Each takes a callback that stores its
 * result. The test then checks the returned ids and the single live service's title.
 */
package br.com.ixnorio.igreja.cultos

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
class CultosViewModelTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        Backend.entrar()
    }

    @Test
    fun listsTheServicesAndTheLiveOne() {
        val viewModel = CultosViewModel(RuntimeEnvironment.getApplication())
        var cultos: List<Culto>? = null
        viewModel.getCultos { cultos = it }
        // Compared as sets, so order and repeated ids are ignored. A missing or extra id fails.
        assertEquals(setOf(1301, 1302, 1303), esperar { cultos }.map { it.id }.toSet())

        var aoVivo: ResponseAoVivo? = null
        viewModel.getAoVivo { aoVivo = it }
        // Compared as a list, so exactly one live service must come back. cultos!! fails if the
        // field is null.
        assertEquals(listOf("Culto de celebração"), esperar { aoVivo }.cultos!!.map { it.titulo })
    }
}
