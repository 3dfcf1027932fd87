/*
 * Logs in with a profile and opens NotificacoesActivity, then checks both what it shows and what
 * it stored in the Room database. The stored ids are read through a LiveData observed forever.
 * Only ids from 1401 to 1405 are compared, so rows left by other tests do not affect the result.
 */
package br.com.ixnorio.igreja.notificacao

import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.database.local.LocalDB
import br.com.ixnorio.igreja.entrarComPerfil
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.esperarTexto
import br.com.ixnorio.igreja.textosDaTela
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificacoesActivityTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        entrarComPerfil()
    }

    @Test
    fun showsTheNotificationsFetchedAndStored() {
        val tela = Robolectric.buildActivity(NotificacoesActivity::class.java).setup().get()
        esperarTexto(tela, "Relatório recebido")
        assertTrue(textosDaTela(tela).containsAll(listOf("Nova notícia", "Evento", "Estamos ao vivo")))

        // kept in Room (the database outlives a test): church 93's own and the one addressed to
        // Maria, newest first, not church 94's
        var guardadas: List<Int>? = null
        // observeForever needs no lifecycle owner; the observer stays registered and updates
        // guardadas on each change.
        LocalDB.igrejaDatabase.notificacoesDao().getNotificacoes().observeForever { lista -> guardadas = lista.map { it.id } }
        val ids = esperar { guardadas?.takeIf { it.containsAll(listOf(1401, 1402, 1403, 1404)) } }
        // The filter keeps the order, so the ids must run from newest to oldest. 1405 is inside
        // the range but not expected, so it must not have been stored.
        assertEquals(listOf(1404, 1403, 1402, 1401), ids.filter { it in 1401..1405 })
    }
}
