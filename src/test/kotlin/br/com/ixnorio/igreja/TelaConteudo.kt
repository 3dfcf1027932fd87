package br.com.ixnorio.igreja

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.ixnorio.igreja.conta.Usuario
import br.com.ixnorio.igreja.conta.UsuarioRepository
import br.com.ixnorio.igreja.utils.Prefs
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking

/**
 * What a screen shows: the texts of its visible TextViews, after a layout pass at a phone's size
 * (lists and pagers make their rows while laying out).
 */
fun textosDaTela(activity: Activity): List<String> {
    val raiz = activity.window.decorView
    raiz.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
    )
    raiz.layout(0, 0, 1080, 1920)
    return textosVisiveis(raiz)
}

private fun textosVisiveis(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { textosVisiveis(view.getChildAt(it)) }
    else -> emptyList()
}

/** Runs the main looper until the screen shows [texto]; the screen's texts otherwise fail the test. */
fun esperarTexto(activity: Activity, texto: String): List<String> {
    var ultimos: List<String> = emptyList()
    return try {
        esperar { textosDaTela(activity).also { ultimos = it }.takeIf { texto in it } }
    } catch (e: AssertionError) {
        throw AssertionError("\"$texto\" not on screen; it shows $ultimos")
    }
}

/**
 * Signs in (Backend.entrar) and also keeps the church profile, as the login screen does. The
 * answer comes back through the main looper, so the call waits on another thread while it runs.
 */
fun entrarComPerfil(email: String = "maria.souza@example.com", senha: String = "graca123") {
    Backend.entrar(email, senha)
    val perfil = Executors.newSingleThreadExecutor().submit<Usuario> {
        runBlocking { UsuarioRepository(Backend.api()).getUsuariosByUserId(Prefs.token!!, Prefs.user!!.id).usuarios.first() }
    }
    Prefs.usuario = esperar { if (perfil.isDone) perfil.get() else null }
}
