/*
 * Opens PodcastActivity after Backend.iniciar and Backend.entrar have run. The test passes once
 * esperarTexto finds an episode's title on the screen.
 */
package br.com.ixnorio.igreja.podcast

import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.esperarTexto
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PodcastActivityTest {

    @Before
    fun iniciar() {
        Backend.iniciar()
        Backend.entrar()
    }

    @Test
    fun listsTheChurchsPodcasts() {
        val tela = Robolectric.buildActivity(PodcastActivity::class.java).setup().get()
        esperarTexto(tela, "Mensagem de domingo - Salmo 23")
    }
}
