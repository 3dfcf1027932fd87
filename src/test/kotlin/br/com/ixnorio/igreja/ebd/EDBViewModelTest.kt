/*
 * Drives the lesson view model through its LiveData. getListaEDB fills edbList, then getEDB with
 * the slug of lesson 901 fills edb, whose single attached file is checked.
 */
package br.com.ixnorio.igreja.ebd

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
class EDBViewModelTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        Backend.entrar()
    }

    @Test
    fun listsTheLessonsAndOpensOneBySlug() {
        val viewModel = EDBViewModel(EDBRepository(Backend.api()))
        viewModel.getListaEDB()
        val lista = esperar { viewModel.edbList.value }
        assertEquals(setOf("Lição 1 - A criação", "Lição 2 - A queda"), lista.map { it.descricao }.toSet())

        // Lesson 901 is looked up in the fetched list, so the test uses whatever slug the server
        // gave it.
        viewModel.getEDB(lista.first { it.id == 901 }.slug)
        val licao = esperar { viewModel.edb.value }
        assertEquals("licao-01.pdf", licao.arquivos!!.single().originalName)
    }
}
