package br.com.ixnorio.igreja

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.listaigrejas.ListaIgrejasActivity
import br.com.ixnorio.igreja.utils.Prefs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of the README's start command: Robolectric stands in for the device. It starts
 * the backend stand-in, launches the manifest's launcher activity as on a first run (no church
 * chosen) and follows the screens it opens, printing the texts each one shows; on the church list
 * it taps the first church, as a person would. Left out of `mvn test` (pom.xml's surefire excludes).
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {

    @Test
    fun start() {
        Backend.iniciar()
        // 0 means no church is chosen, overriding the 93 set by iniciar, so the launcher takes the
        // first-run path.
        Prefs.idIgreja360 = 0
        val app = RuntimeEnvironment.getApplication()
        // The loop ends when a screen opens nothing further within its time.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val classe = Class.forName(intent.component!!.className) as Class<Activity>
            intent = mostrar(Robolectric.buildActivity(classe, intent).setup().get())
        }
    }

    /** Runs the screen for up to 6 s, prints what it shows and returns the next screen's intent, if it opens one. */
    private fun mostrar(tela: Activity): Intent? {
        var textos = emptyList<String>()
        // Only the church list needs a tap; every other screen counts as already chosen.
        var escolhida = tela !is ListaIgrejasActivity
        // 300 rounds of idle plus a 20 ms sleep come to about 6 s. The sleep lets answers from
        // other threads arrive and be posted to the main looper.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            textos = textosDaTela(tela).map { it.trim() }.filter { it.isNotEmpty() }
            // The first activity the screen starts ends its turn; the texts printed are those of
            // that round.
            shadowOf(tela).nextStartedActivity?.let { imprimir(tela, textos); return it }
            // Taps the first row of the first non-empty list, and tries again each round until
            // performClick reports that a listener handled it.
            if (!escolhida) listas(tela.window.decorView).firstOrNull { it.childCount > 0 }?.getChildAt(0)
                ?.let { escolhida = it.performClick() }
            Thread.sleep(20)
        }
        // Nothing opened in time: the last texts are printed and null ends start's loop.
        imprimir(tela, textos)
        return null
    }

    private fun imprimir(tela: Activity, textos: List<String>) {
        println("== ${tela.javaClass.simpleName}")
        textos.forEach { println("   $it") }
    }

    private fun listas(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { listas(view.getChildAt(it)) }
        else -> emptyList()
    }
}
