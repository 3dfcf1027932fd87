/*
 * Follows the live-service path from the live list to its player screens. The list shows the
 * on-air card, and tapping it starts CultoAoVivoActivity with the service's data. That screen
 * loads the service's video inline and shows chat and Bible tabs. Its full-screen button opens
 * YoutubeFullscreenActivity on the same video. Each step's activity is built from the intent the
 * previous one started, taken through shadowOf.
 */
package br.com.ixnorio.igreja.cultos

import android.content.Intent
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.esperarTexto
import br.com.ixnorio.igreja.textosDaTela
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.videos.YoutubeFullscreenActivity
import com.google.android.youtube.player.YouTubePlayerFragment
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
class AoVivoActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() {
        Backend.iniciar()
        Backend.entrar()
        // The church info is fetched synchronously with execute() and stored in Prefs before any
        // screen is built.
        Prefs.infoIgreja = Backend.api().getInfoIgreja(93).execute().body()
    }

    @Test
    fun listsTheLiveServiceAndOpensItsPlayer() {
        val tela = Robolectric.buildActivity(AoVivoActivity::class.java,
            Intent(app, AoVivoActivity::class.java).putExtra("titulo", "Ao vivo")).setup().get()
        esperarTexto(tela, "Culto de celebração")
        // on air (the card), then its two Sunday transmissions as the next ones
        assertEquals(3, textosDaTela(tela).count { it == "Culto de celebração" })

        tela.findViewById<android.view.View>(R.id.cardAoVivo).performClick()
        val player = shadowOf(tela).nextStartedActivity
        // The started intent must target the live player and carry the title, live info with live
        // set to true, and the video id.
        assertEquals(CultoAoVivoActivity::class.java.name, player.component!!.className)
        assertEquals("Ao vivo", player.getStringExtra("titulo"))
        assertTrue((player.getSerializableExtra("aovivo") as InfoCultoAoVivo).live)
        // the service's own video, not the church's channel
        assertEquals("celebracao1301", player.getStringExtra("idYoutube"))

        // the live player screen: the inline player loads the service's video; the service's chat and the church's Bible tabs show
        val aoVivo = Robolectric.buildActivity(CultoAoVivoActivity::class.java, player).setup().get()
        esperarTexto(aoVivo, app.getString(R.string.aovivo_aba_biblia))
        assertTrue(app.getString(R.string.aovivo_chat_titulo) in textosDaTela(aoVivo))
        // Among all fragments' url arguments, exactly one must contain embed/chat. It must end
        // with the signed-in user's id.
        val chat = aoVivo.supportFragmentManager.fragments.mapNotNull { it.arguments?.getString("url") }.single { "embed/chat" in it }
        assertTrue(chat, chat.endsWith("&user=${Prefs.user!!.id}"))
        // The YouTube fragment lives in the platform fragmentManager, not the support one, so it
        // is looked up there. The block stays null until its player reports a loaded video.
        val inline = esperar { (aoVivo.fragmentManager.findFragmentById(R.id.frameYoutube) as? YouTubePlayerFragment)?.player?.videoCarregado }
        assertEquals("celebracao1301", inline)

        // its full-screen button opens the full-screen player on the same video
        aoVivo.findViewById<android.view.View>(R.id.btnFullscreen).performClick()
        // The full-screen intent is the one the live screen started. Its player must load the same
        // video id.
        val telaCheia = Robolectric.buildActivity(YoutubeFullscreenActivity::class.java, shadowOf(aoVivo).nextStartedActivity).setup().get()
        assertEquals("celebracao1301", esperar { telaCheia.findViewById<YouTubePlayerView>(R.id.player).player?.videoCarregado })
    }
}
