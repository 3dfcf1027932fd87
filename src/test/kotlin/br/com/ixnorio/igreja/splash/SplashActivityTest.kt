/*
 * Follows the app's start from the launcher intent. On a first run, the splash leads to the church
 * list; tapping a church reaches MainScrollActivity and its sections, and the choice is stored. On
 * a later start, the splash goes straight home and finishes. proxima reads the next activity a
 * screen started, and abrir checks that activity's target before building it, so each hop is
 * asserted before the next screen runs.
 */
package br.com.ixnorio.igreja.splash

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.esperarTexto
import br.com.ixnorio.igreja.listaigrejas.ListaIgrejasActivity
import br.com.ixnorio.igreja.main.MainScrollActivity
import br.com.ixnorio.igreja.textosDaTela
import br.com.ixnorio.igreja.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start chain from the manifest's launcher. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun iniciar() = Backend.iniciar()

    @Test
    fun theFirstRunPicksAChurchAndReachesTheHomeGrid() {
        // With idIgreja360 at 0, the splash leads to the church list. The launcher intent from the
        // package manager must point at SplashActivity.
        Prefs.idIgreja360 = 0
        val lancador = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, lancador.component?.className)

        val lista = abrir<ListaIgrejasActivity>(proxima(Robolectric.buildActivity(SplashActivity::class.java, lancador).setup().get()))
        esperarTexto(lista, "Comunidade da Graça - Centro")
        // Only attached rows are children of the RecyclerView, so the church is found among the
        // rows on screen by its card_igreja_nome text, and its row is clicked.
        val linhas = lista.findViewById<RecyclerView>(R.id.lista_igrejas_recyclerview)
        (0 until linhas.childCount).map { linhas.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.card_igreja_nome).text.toString() == "Comunidade da Graça - Centro" }
            .performClick()

        val home = abrir<MainScrollActivity>(proxima(lista))
        esperarTexto(home, "News")
        assertTrue(textosDaTela(home).containsAll(listOf("Events", "Small groups", "Prayer wall")))
        // Picking that row stores 93 as the chosen church.
        assertEquals(93, Prefs.idIgreja360)
    }

    @Test
    fun aLaterStartGoesStraightHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainScrollActivity::class.java.name, proxima(splash).component?.className)
        // The splash finishes itself after starting MainScrollActivity.
        assertTrue(splash.isFinishing)
    }

    /**
     * nextStartedActivity removes the intent it returns, so each call yields the next started
     * activity.
     */
    private fun proxima(tela: Activity): Intent = esperar { shadowOf(tela).nextStartedActivity }

    private inline fun <reified T : Activity> abrir(intent: Intent): T {
        assertEquals(T::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }
}
