/*
 * Checks which media StreamingService loads and whether it is set to play, by reading the
 * ExoPlayer the bound service exposes. It also checks that RadioActivity sends the service a play
 * command. acao builds the start intents: an Action number plus optional VideoUrl and Position
 * extras. The steps in the first test share one player, so their order matters: bind, play, pause,
 * play again, load an episode at a position, then stop.
 */
package br.com.ixnorio.igreja.streaming

import android.content.Intent
import android.widget.Button
import android.view.View
import br.com.ixnorio.igreja.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The streams are hosts (nothing plays here): these check what the service is told to play. */
@RunWith(RobolectricTestRunner::class)
class StreamingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val radio = "https://radio.example.com/stream"
    private val episodio = "https://podcast.example.com/ep1.mp3"

    /**
     * url and posicao are added only when they are non-null, so acao(1) sends just the Action.
     */
    private fun acao(acao: Int, url: String? = null, posicao: Long? = null) =
        Intent(app, StreamingService::class.java).putExtra("Action", acao).also { intent ->
            url?.let { intent.putExtra("VideoUrl", it) }
            posicao?.let { intent.putExtra("Position", it) }
        }

    @Test
    fun playsPausesTogglesAndStopsWhatTheScreensAsk() {
        val controle = Robolectric.buildService(StreamingService::class.java).create()
        val servico = controle.get()
        val binder = servico.onBind(Intent(app, StreamingService::class.java).putExtra("VideoUrl", radio))
            as StreamingService.VideoServiceBinder
        val player = binder.getExoPlayerInstance()!!
        // binding loads the stream without playing it
        assertEquals(radio, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertFalse(player.playWhenReady)

        // As the asserts below show, Action 0 plays, 1 pauses, 4 loads a URL at a Position and
        // plays, and 3 stops. The last argument is the start id, raised by one for each command.
        servico.onStartCommand(acao(0, radio), 0, 1)
        assertTrue(player.playWhenReady)
        servico.onStartCommand(acao(1), 0, 2)
        assertFalse(player.playWhenReady)
        servico.onStartCommand(acao(0), 0, 3)
        assertTrue("play toggles a loaded stream back on", player.playWhenReady)

        // an episode from where it stopped
        servico.onStartCommand(acao(4, episodio, 90_000L), 0, 4)
        assertEquals(episodio, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(90_000L, player.currentPosition)
        assertTrue(player.playWhenReady)

        // After action 3, the binder returns null in place of a player, and the service has
        // stopped itself.
        servico.onStartCommand(acao(3), 0, 5)
        assertNull(binder.getExoPlayerInstance())
        assertTrue(shadowOf(servico).isStoppedBySelf)
    }

    @Test
    fun theRadioScreenPlaysItsStreamThroughTheService() {
        val tela = Robolectric.buildActivity(RadioActivity::class.java,
            Intent(app, RadioActivity::class.java).putExtra("titulo", "Rádio").putExtra("url", radio)).setup().get()
        tela.findViewById<Button>(R.id.btnPlayRadio).performClick()

        // (the screen's bind comes first)
        val pedido = generateSequence { shadowOf(app).nextStartedService }.first { it.hasExtra("Action") }
        assertEquals(StreamingService::class.java.name, pedido.component!!.className)
        assertEquals(0, pedido.getIntExtra("Action", -1))
        assertEquals(radio, pedido.getStringExtra("VideoUrl"))
        // After play, the screen swaps its buttons: pause becomes visible, and play goes
        // INVISIBLE, so it still keeps its space.
        assertEquals(View.VISIBLE, tela.findViewById<View>(R.id.btnPauseRadio).visibility)
        assertEquals(View.INVISIBLE, tela.findViewById<View>(R.id.btnPlayRadio).visibility)
    }
}
