/*
 * Logs in and calls the two callback loaders of NoticiasViewModel. getNoticias must deliver news
 * items 701 and 702, and getNoticia for 702 must deliver the item with its description. Each
 * callback writes to a local var that esperar polls until it is non-null, and the ids are sorted
 * so their order does not matter.
 */
package br.com.ixnorio.igreja.noticias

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
class NoticiasViewModelTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        Backend.entrar()
    }

    @Test
    fun listsTheChurchsNewsAndOpensOne() {
        val viewModel = NoticiasViewModel(RuntimeEnvironment.getApplication())
        var noticias: List<Noticia>? = null
        viewModel.getNoticias { noticias = it }
        assertEquals(listOf(701, 702), esperar { noticias }.map { it.id }.sorted())

        var noticia: Noticia? = null
        viewModel.getNoticia(RuntimeEnvironment.getApplication(), 702) { noticia = it }
        assertEquals("Campanha do agasalho", esperar { noticia }.descricao)
    }
}
