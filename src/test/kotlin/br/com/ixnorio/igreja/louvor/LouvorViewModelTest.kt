/*
 * Checks that LouvorViewModel loads songs and themes, and that filtro narrows the list to one
 * group ordered by title. The full list is captured first, so the wait after filtering can tell
 * the new value from the old one. One known title must already be missing from the loaded list.
 */
package br.com.ixnorio.igreja.louvor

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
class LouvorViewModelTest {

    @Before
    fun iniciar() = Backend.iniciar()

    @Test
    fun filtersByGroupAndSortsByTitle() {
        val viewModel = LouvorViewModel()
        viewModel.getLouvores()
        val todos = esperar { viewModel.louvoresList.value }
        assertTrue(todos.none { it.titulo == "Porque Ele vive" })
        assertEquals(setOf("Contemporâneo", "Hinário"), esperar { viewModel.temasList.value }.map { it.categoriaPrincipal }.toSet())

        viewModel.filtro(OrdemEnum.TITULO, listOf("Hinário"), emptyList())
        val hinos = esperar { viewModel.louvoresList.value?.takeIf { it != todos } }
        assertTrue(hinos.all { it.grupo == "Hinário" })
        assertEquals(hinos.map { it.titulo }.sortedBy { it }, hinos.map { it.titulo })
    }
}
