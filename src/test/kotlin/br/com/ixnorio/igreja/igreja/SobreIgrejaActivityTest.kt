/*
 * Exercises SobreIgrejaActivity after login, with Prefs.infoIgreja filled before each test from
 * the backend's info for church 93. One test reads the history and address views and follows the
 * services button to CultosActivity. The other taps the video thumbnail and checks that
 * YoutubeFullscreenActivity is started with the church's video id. Both wait for a click listener
 * to appear rather than for a fixed time, because the button and the thumbnail are wired only
 * after the services load.
 */
package br.com.ixnorio.igreja.igreja

import android.content.Intent
import android.view.View
import android.widget.TextView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.cultos.CultosActivity
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.videos.YoutubeFullscreenActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SobreIgrejaActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() {
        Backend.iniciar()
        Backend.entrar()
        // execute() runs the request before the activity is built, so the history and address
        // checks need no wait after setup.
        Prefs.infoIgreja = Backend.api().getInfoIgreja(93).execute().body()
    }

    @Test
    fun showsTheChurchsHistoryAndLeadsToItsServices() {
        // The "titulo" extra is given as a launch intent would give it; the video test builds the
        // screen with no extras, so the screen must also start without it.
        val tela = Robolectric.buildActivity(SobreIgrejaActivity::class.java,
            Intent(app, SobreIgrejaActivity::class.java).putExtra("titulo", "A igreja")).setup().get()
        assertEquals("Fundada em 1987 por um pequeno grupo de famílias, a igreja cresceu servindo ao bairro.",
            tela.findViewById<TextView>(R.id.historia).text.toString())
        assertEquals("Rua da Consolação, 1200 - Consolação, São Paulo - SP", tela.findViewById<TextView>(R.id.endereco).text.toString())

        // once the services have loaded the services button leads to them
        val btnCults = tela.findViewById<View>(R.id.btnCults)
        esperar { btnCults.takeIf { it.hasOnClickListeners() } }
        assertEquals(View.VISIBLE, btnCults.visibility)
        btnCults.performClick()
        // nextStartedActivity removes and returns the first intent the screen started, so the
        // services click must be the only start so far.
        assertEquals(CultosActivity::class.java.name, shadowOf(tela).nextStartedActivity.component!!.className)
    }

    @Test
    fun theChurchsVideoOpensThePlayerWithItsId() {
        val tela = Robolectric.buildActivity(SobreIgrejaActivity::class.java).setup().get()
        // the video is set up once the services have loaded
        esperar { tela.findViewById<View>(R.id.videoThumb).takeIf { it.hasOnClickListeners() } }.performClick()
        val aberta = shadowOf(tela).nextStartedActivity
        assertEquals(YoutubeFullscreenActivity::class.java.name, aberta.component!!.className)
        // The video id travels in the "video" extra, and its value is the one the backend holds
        // for church 93.
        assertEquals("gracaSede93", aberta.getStringExtra("video"))
    }
}
