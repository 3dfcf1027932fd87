package br.com.ixnorio.igreja.videos

import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.esperarTexto
import br.com.ixnorio.igreja.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VideosActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() = Backend.iniciar()

    @Test
    fun listsTheVideosAndPlaysOneFullScreen() {
        val lista = Robolectric.buildActivity(VideosActivity::class.java,
            Intent(app, VideosActivity::class.java).putExtra("titulo", "Vídeos")).setup().get()
        esperarTexto(lista, "Culto de celebração")

        val recycler = lista.findViewById<RecyclerView>(R.id.recyclerVideos)
        val posicao = (recycler.adapter as VideosAdapter).videos.indexOfFirst { it.title == "Culto de celebração" }
        recycler.findViewHolderForAdapterPosition(posicao)!!.itemView.findViewById<android.view.View>(R.id.imagem).performClick()
        val aberta = shadowOf(lista).nextStartedActivity
        assertEquals(YoutubeFullscreenActivity::class.java.name, aberta.component!!.className)
        assertEquals("yt-93-001", aberta.getStringExtra("video"))

        // the YouTube player is a host: its stand-in never initializes, and the screen says so
        Robolectric.buildActivity(YoutubeFullscreenActivity::class.java, aberta).setup()
        val aviso = esperar { ShadowToast.getTextOfLatestToast() }
        assertEquals(app.getString(R.string.youtube_erro_player, "SERVICE_MISSING"), aviso)
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().duration)
    }

    @Test
    fun aVimeoVideoOpensInTheExternalPlayerWithItsControls() {
        Prefs.idIgreja360 = 94
        val lista = Robolectric.buildActivity(VideosActivity::class.java).setup().get()
        esperarTexto(lista, "Culto de domingo")

        val recycler = lista.findViewById<RecyclerView>(R.id.recyclerVideos)
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.imagem).performClick()
        val aberta = shadowOf(lista).nextStartedActivity
        assertEquals(VideoExternoActivity::class.java.name, aberta.component!!.className)
        assertEquals("vm-94-001", aberta.getStringExtra("idVimeo"))

        assertEquals(true, aberta.getBooleanExtra("habilitarBotoes", false))
    }
}
