/*
 * Opens VideosActivity on the list from Backend, taps a video's image, and checks which player
 * screen starts and with what id. In the first test, YoutubeFullscreenActivity gets the video
 * extra and, once built, loads that video full screen. For church 94, the Vimeo video starts
 * VideoExternoActivity with idVimeo and with habilitarBotoes set to true.
 */
package br.com.ixnorio.igreja.videos

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.esperarTexto
import br.com.ixnorio.igreja.utils.Prefs
import com.google.android.youtube.player.YouTubePlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideosActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() = Backend.iniciar()

    @Test
    fun listsTheVideosAndPlaysOneFullScreen() {
        val lista = Robolectric.buildActivity(VideosActivity::class.java,
            Intent(app, VideosActivity::class.java).putExtra("titulo", "Vídeos")).setup().get()
        esperarTexto(lista, "Louvor ao vivo")

        val recycler = lista.findViewById<RecyclerView>(R.id.recyclerVideos)
        // The row is found by title in the adapter's videos, not by a fixed index. Its holder must
        // already be bound, or the !! fails.
        val posicao = (recycler.adapter as VideosAdapter).videos.indexOfFirst { it.title == "Louvor ao vivo" }
        recycler.findViewHolderForAdapterPosition(posicao)!!.itemView.findViewById<android.view.View>(R.id.imagem).performClick()
        val aberta = shadowOf(lista).nextStartedActivity
        assertEquals(YoutubeFullscreenActivity::class.java.name, aberta.component!!.className)
        assertEquals("yt-93-002", aberta.getStringExtra("video"))

        // once the player is ready the screen loads the tapped video, full screen
        val tela = Robolectric.buildActivity(YoutubeFullscreenActivity::class.java, aberta).setup().get()
        // The block yields null until the player view's player reports a loaded video, so esperar
        // returns only after the screen has asked for one.
        val player = esperar { tela.findViewById<YouTubePlayerView>(R.id.player).player?.takeIf { it.videoCarregado != null } }
        assertEquals("yt-93-002", player.videoCarregado)
        assertTrue(player.telaCheia)
    }

    @Test
    fun aVimeoVideoOpensInTheExternalPlayerWithItsControls() {
        // Church 94 is set before the list is built so that its videos are shown. Row 0 must be
        // the Vimeo video.
        Prefs.idIgreja360 = 94
        val lista = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        esperarTexto(lista, "Culto de domingo")

        val recycler = lista.findViewById<RecyclerView>(R.id.recyclerVideos)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.imagem).performClick()
        val aberta = shadowOf(lista).nextStartedActivity
        assertEquals(VideoExternoActivity::class.java.name, aberta.component!!.className)
        assertEquals("vm-94-001", aberta.getStringExtra("idVimeo"))

        // getBooleanExtra defaults to false here, so this passes only if the extra is present and
        // true.
        assertEquals(true, aberta.getBooleanExtra("habilitarBotoes", false))
    }
}
