/*
 * Tests MainScrollActivity, the home screen. It loads the stored church's info into Prefs and
 * shows the services section only for one of the two churches. It sends each menu code to its own
 * screen or link, and it asks for login instead of opening an item that needs an account.
 * rotasDoMenu finds the routes by binding each menu item into a fresh row, clicking it and
 * recording the intent started; destino turns that intent into a short string to compare. Churches
 * 93 and 94 send some of the same codes to different places, so the routing depends on the loaded
 * church's data.
 */
package br.com.ixnorio.igreja.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.entrarComPerfil
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.esperarTexto
import br.com.ixnorio.igreja.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainScrollActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() = Backend.iniciar()

    @Test
    fun startsWithTheChurchsInfo() {
        val home = Robolectric.buildActivity(MainScrollActivity::class.java).setup().get()
        // Prefs.infoIgreja is filled by the home's own load, so the test waits for it before
        // reading the name.
        val info = esperar { Prefs.infoIgreja }
        assertEquals("Comunidade da Graça - Centro", info.nome)
        // the wait dialog is gone and no "no connection" alert came up
        esperar { ShadowDialog.getLatestDialog()?.takeIf { !it.isShowing } }
        // isFinishing is false, so the screen did not close itself after loading.
        assertFalse(home.isFinishing)
        // a full plan keeps the services section hidden
        assertEquals(View.GONE, home.findViewById<View>(R.id.pagerCultos).visibility)
    }

    @Test
    fun aLightPlanChurchShowsItsServicesOnTheHome() {
        // The other account logs in before church 94 is chosen, so the home loads that church's
        // info and its services.
        Backend.entrar("joao.lima@example.com", "joao2024")
        Prefs.idIgreja360 = 94
        val home = Robolectric.buildActivity(MainScrollActivity::class.java).setup().get()
        // A service title on screen shows that the services section was filled, and the section
        // title must be the cultos_main_light string.
        esperarTexto(home, "Culto de domingo")
        assertEquals(app.getString(R.string.cultos_main_light), home.findViewById<TextView>(R.id.tituloCultos).text.toString())
        assertEquals("Comunidade da Graça - Campinas", Prefs.infoIgreja?.nome)
    }

    @Test
    fun eachMenuCodeOpensItsScreenAndTheScreenStarts() {
        // The test logs in with a profile, so items that need an account open their screens
        // instead of the login prompt from the last test.
        entrarComPerfil()
        val centro = rotasDoMenu(93)
        // These are the expected destinations for church 93: activity names without the app
        // package, or the page address for items opened in the browser. Some codes share one
        // screen; for example, the donations and Bible codes both open WebViewActivity, and only
        // their extras differ.
        assertEquals(mapOf(
            "INPCAPP_NOTICIAS" to "noticias.NoticiasActivity", "INPCAPP_EVENTOS" to "eventos.EventosActivity",
            "INPCAPP_CELULA" to "celula.CelulasActivity", "INPCAPP_ORACOES" to "oracoes.OracoesActivity",
            "INPCAPP_DEVOCIONAL" to "devocional.DevocionaisActivity", "INPCAPP_EBD" to "ebd.EDBListaActivity",
            "INPCAPP_LOUVOR" to "louvor.LouvoresActivity", "INPCAPP_PODCAST" to "podcast.PodcastActivity",
            "INPCAPP_VIDEOS" to "videos.VideosActivity", "INPCAPP_CULTO" to "cultos.CultosActivity",
            "INPCAPP_CULTO_AO_VIVO" to "cultos.AoVivoActivity", "INPCAPP_IGREJA" to "igreja.SobreIgrejaActivity",
            "INPCAPP_PLANO_ORACAO" to "plano.PlanoOracaoActivity", "INPCAPP_VELA" to "plano.VelaActivity",
            "INPCAPP_MINISTERIOS" to "ministerios.MinisteriosActivity", "INPCAPP_DOACOES" to "utils.WebViewActivity",
            "INPCAPP_RADIO" to "streaming.RadioActivity", "INPCAPP_BIBLIA" to "utils.WebViewActivity",
            "MARANATA_IGREJAS" to "igreja.LocaisIgrejasActivity", "INPCAPP_PODCAST_ANCHOR_graca-talks" to "podcast.PodcastActivity",
            "INPCAPP_FACEBOOK" to "https://www.facebook.example/gracacentro"
        ), centro.mapValues { (_, intent) -> destino(intent) })
        // The menu intents carry extras: the item's title, the anchor taken from the code's suffix
        // (graca-talks from INPCAPP_PODCAST_ANCHOR_graca-talks), and the url of the radio and
        // Bible items.
        assertEquals("News", centro.getValue("INPCAPP_NOTICIAS").getStringExtra("titulo"))
        assertEquals("graca-talks", centro.getValue("INPCAPP_PODCAST_ANCHOR_graca-talks").getStringExtra("anchor"))
        assertEquals("https://radio.example/graca.mp3", centro.getValue("INPCAPP_RADIO").getStringExtra("url"))
        assertEquals("https://biblia.example/nvi", centro.getValue("INPCAPP_BIBLIA").getStringExtra("url"))

        // each screen starts from the intent the menu gives it
        centro.values.filter { it.component != null }.forEach { intent ->
            @Suppress("UNCHECKED_CAST")
            val tela = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            // Each activity is built from the exact intent the menu produced. Intents without a
            // component were filtered out above. The class name serves as the failure message, so
            // a failing assertion names the screen that finished itself.
            assertFalse(intent.component!!.className, tela.isFinishing)
        }

        // the other church: live services on an external page, open prayer requests, its giving page in the browser
        val campinas = rotasDoMenu(94).mapValues { (_, intent) -> destino(intent) }
        // Church 94 sends the same codes elsewhere: live services go to VideoExternoActivity,
        // prayers go to the request form, and donations go to a browser page.
        assertEquals("videos.VideoExternoActivity", campinas["INPCAPP_CULTO_AO_VIVO"])
        assertEquals("oracoes.PedidoOracaoActivity", campinas["INPCAPP_ORACOES"])
        assertEquals("https://doe.example/gracacampinas", campinas["INPCAPP_DOACOES"])
    }

    @Test
    fun anItemThatNeedsAnAccountAsksForTheLoginInstead() {
        // Clearing both user fields leaves no account, so an item that needs one must be refused.
        Prefs.usuario = null
        Prefs.user = null
        val home = Robolectric.buildActivity(MainScrollActivity::class.java).setup().get()
        // The wait ends once the menu grid has a MenuAdapter, which means the items are loaded.
        val menu = esperar { home.findViewById<RecyclerView>(R.id.recyclerMenu).adapter as? MenuAdapter }
        // menuItemClicked is called directly with the INPCAPP_CELULA item, without clicking a row.
        home.menuItemClicked(menu.itens.first { it.codigo == "INPCAPP_CELULA" })
        // No activity was started; a dialog showing the login message appears instead.
        assertNull(shadowOf(home).nextStartedActivity)
        val dialogo = ShadowDialog.getLatestDialog()
        assertTrue(dialogo.isShowing)
        assertEquals(app.getString(R.string.main_msg_login), dialogo.findViewById<TextView>(android.R.id.message).text.toString())
    }

    /** Opens the church's home and taps each item of its menu grid: code to the intent it starts. */
    private fun rotasDoMenu(idIgreja: Int): Map<String?, Intent> {
        // The id is stored before the home is built, so the home loads this church.
        Prefs.idIgreja360 = idIgreja
        val home = Robolectric.buildActivity(MainScrollActivity::class.java).setup().get()
        val grade = home.findViewById<RecyclerView>(R.id.recyclerMenu)
        // The wait also requires Prefs.infoIgreja to match the requested id, so the menu belongs
        // to this church and not to one loaded earlier in the same test.
        val menu = esperar { (grade.adapter as? MenuAdapter)?.takeIf { Prefs.infoIgreja?.id == idIgreja } }
        // Each item is bound into a row created outside the grid, so every item can be clicked
        // even if the grid never laid it out; view type 0 is used for every item.
        return menu.itens.indices.associate { i ->
            val linha = menu.createViewHolder(grade, 0).also { menu.bindViewHolder(it, i) }
            linha.itemView.performClick()
            // nextStartedActivity removes the intent it returns, so the next click's intent cannot
            // be mistaken for this one. If a code appears twice, the map keeps only its last
            // intent.
            menu.itens[i].codigo to esperar { shadowOf(home).nextStartedActivity }
        }
    }

    /**
     * An intent with a component gives its class name without the app package, so
     * br.com.ixnorio.igreja.noticias.NoticiasActivity becomes noticias.NoticiasActivity. An intent
     * without a component gives its data URI.
     */
    private fun destino(intent: Intent) = intent.component?.className?.removePrefix("br.com.ixnorio.igreja.") ?: intent.dataString
}
