/*
 * Checks what VideoExternoActivity gives its player, using the church info that Backend returns
 * for the church id set in Prefs. For church 94, the stream is loaded and set to play; church 93
 * has no stream, so msgFail is shown. Both idIgreja360 and infoIgreja are set before the activity
 * is built, because the screen is started with no extras.
 */
package br.com.ixnorio.igreja.videos

import android.view.View
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.Prefs
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The stream is a host (nothing plays here): this checks what the player is given. */
@RunWith(RobolectricTestRunner::class)
class VideoExternoActivityTest {

    @Test
    fun playsTheChurchsExternalStream() {
        Backend.iniciar()
        Prefs.idIgreja360 = 94
        // execute runs the request synchronously, and body is the parsed info stored in Prefs for
        // the screen to read.
        Prefs.infoIgreja = Backend.api().getInfoIgreja(94).execute().body()

        val tela = Robolectric.buildActivity(VideoExternoActivity::class.java).setup().get()
        val player = tela.findViewById<PlayerView>(R.id.playerView).player!!
        assertEquals("https://stream.example/gracacampinas/live.m3u8",
            player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertTrue(player.playWhenReady)
    }

    @Test
    fun showsTheFailureWhenTheChurchHasNoStream() {
        Backend.iniciar()
        Prefs.idIgreja360 = 93
        Prefs.infoIgreja = Backend.api().getInfoIgreja(93).execute().body()

        // as the notifications open it: no extras, and church 93 has no stream
        val tela = Robolectric.buildActivity(VideoExternoActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, tela.findViewById<View>(R.id.msgFail).visibility)
    }
}
