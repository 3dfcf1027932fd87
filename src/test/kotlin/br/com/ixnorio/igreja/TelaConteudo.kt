package br.com.ixnorio.igreja

import android.app.Activity
import android.view.View
import br.com.ixnorio.igreja.conta.Usuario
import br.com.ixnorio.igreja.conta.UsuarioRepository
import br.com.ixnorio.igreja.utils.Prefs
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking

/**
 * What a screen shows: the texts of its visible TextViews, after a layout pass at a phone's width
 * and [altura] (lists and pagers make their rows while laying out).
 */
fun textosDaTela(activity: Activity, altura: Int = 1920): List<String> {
    // Without a measure and layout pass, RecyclerView and ViewPager make no rows, so their texts
    // would be missing from the list.
    val raiz = activity.window.decorView
    raiz.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(altura, View.MeasureSpec.EXACTLY)
    )
    // Lays out at the same 1080 by altura size that was measured above.
    raiz.layout(0, 0, 1080, altura)
    return raiz.textos()
}

/** Runs the main looper until the screen shows [texto]; the screen's texts otherwise fail the test. */
fun esperarTexto(activity: Activity, texto: String): List<String> {
    // Keeps the last texts read so the failure message can show what the screen showed instead.
    var ultimos: List<String> = emptyList()
    return try {
        // takeIf gives null until the text appears, so esperar keeps waiting.
        esperar { textosDaTela(activity).also { ultimos = it }.takeIf { texto in it } }
    } catch (e: AssertionError) {
        // The timeout from esperar is thrown again with the texts seen last.
        throw AssertionError("\"$texto\" not on screen; it shows $ultimos")
    }
}

/**
 * Signs in (Backend.entrar) and also keeps the church profile, as the login screen does. The
 * answer comes back through the main looper, so the call waits on another thread while it runs.
 */
fun entrarComPerfil(email: String = "maria.souza@example.com", senha: String = "graca123") {
    Backend.entrar(email, senha)
    // A separate thread does the call, so the main looper stays free to deliver the answer.
    val perfil = Executors.newSingleThreadExecutor().submit<Usuario> {
        runBlocking { UsuarioRepository(Backend.api()).getUsuariosByUserId(Prefs.token!!, Prefs.user!!.id).usuarios.first() }
    }
    // Polls so the main looper keeps turning. If the account has no profile, first() throws and
    // get() throws that error again.
    Prefs.usuario = esperar { if (perfil.isDone) perfil.get() else null }
}
