/*
 * Logs in, opens MinisteriosActivity and checks that it lists the church's ministries from the
 * backend. Once one ministry name shows, the screen's texts must include another ministry with its
 * description, and one ministry name must be missing.
 */
package br.com.ixnorio.igreja.ministerios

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
class MinisteriosActivityTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        Backend.entrar()
    }

    @Test
    fun listsTheChurchsMinistries() {
        val tela = Robolectric.buildActivity(MinisteriosActivity::class.java).setup().get()
        esperarTexto(tela, "Ministério de Louvor")
        val textos = textosDaTela(tela)
        assertTrue(textos.toString(), textos.containsAll(listOf("Ministério Infantil", "Cuidado e ensino das crianças.")))
        assertTrue(textos.toString(), "Recepção" !in textos)
    }
}
