/*
 * Checks with Robolectric that LocaisIgrejasActivity, opened after Backend.iniciar and
 * Backend.entrar, lists the church's locations from the backend. It waits for one location name,
 * then checks the screen's texts: the neighbourhood, address, room and "Como chegar" label must be
 * present, and one other location name must not.
 */
package br.com.ixnorio.igreja.igreja

import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.esperarTexto
import br.com.ixnorio.igreja.textosDaTela
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocaisIgrejasActivityTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        Backend.entrar()
    }

    @Test
    fun listsTheChurchsLocations() {
        val tela = Robolectric.buildActivity(LocaisIgrejasActivity::class.java).setup().get()
        // The texts are read only after this name shows, so the assertions below see the loaded
        // list and not an empty screen.
        esperarTexto(tela, "Sede - Consolação")
        val textos = textosDaTela(tela)
        assertTrue(textos.toString(), textos.containsAll(listOf("Bela Vista", "Rua Treze de Maio, 500, São Paulo - SP", "Salão 2, térreo", "Como chegar")))
        assertTrue(textos.toString(), "Cambuí" !in textos)
    }
}
