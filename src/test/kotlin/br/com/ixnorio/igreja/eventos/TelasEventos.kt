package br.com.ixnorio.igreja.eventos

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.conta.UsuarioRepository
import br.com.ixnorio.igreja.esperar
import br.com.ixnorio.igreja.textos
import br.com.ixnorio.igreja.utils.Prefs
import java.time.Duration
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import retrofit2.Retrofit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Helpers of the event screens' tests: sign-in with the church profile, starting screens, reading what they show. */
internal object TelasEventos {

    val app get() = RuntimeEnvironment.getApplication()

    /**
     * On a device Retrofit hands its answers to the main thread (it takes the VM named "Dalvik" for
     * Android); under Robolectric it sees a plain JVM and answers on OkHttp's threads, where the
     * screens' dialogs and toasts cannot be made. So the screens' tests run in a sandbox of their
     * own (`@Config(instrumentedPackages = ["retrofit2"])`), whose Retrofit is started here, before
     * any call, as on a device. Blocking on a call (runBlocking) would then wait for the main thread
     * forever: calls are awaited with [esperar], which runs it.
     */
    fun retrofitComoNoAparelho() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Retrofit.Builder()
        } finally {
            System.setProperty("java.vm.name", vm)
        }
        check(Retrofit.Builder().baseUrl("http://127.0.0.1/").build().callbackExecutor() != null) {
            "Retrofit was started on OkHttp's threads before the test: run it with @Config(instrumentedPackages = [\"retrofit2\"])"
        }
    }

    /** Signs in as the login screen does, keeping the account's profile in this church too (the screens read Prefs.usuario). */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun entrar(email: String = "maria.souza@example.com", senha: String = "graca123") {
        retrofitComoNoAparelho()
        val login = MainScope().async {
            val repositorio = UsuarioRepository(Backend.api())
            val resposta = repositorio.login360(email, senha)
            Prefs.token = resposta.token
            Prefs.user = repositorio.getUser360(resposta.token).user
            Prefs.usuario = repositorio.getUsuariosByUserId(resposta.token, Prefs.user!!.id).usuarios.first()
        }
        esperar { login.takeIf { it.isCompleted } }.getCompleted()
    }

    /** Starts [tela] with [intent] written out and read back, as the system hands it over on a device. */
    fun <T : Activity> abrir(tela: Class<T>, intent: Intent = Intent(app, tela)): T = controle(tela, intent).get()

    /** As [abrir], keeping the controller that can recreate the screen. */
    fun <T : Activity> controle(tela: Class<T>, intent: Intent): ActivityController<T> {
        val parcel = Parcel.obtain()
        try {
            intent.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Robolectric.buildActivity(tela, Intent.CREATOR.createFromParcel(parcel)).setup()
        } finally {
            parcel.recycle()
        }
    }

    /** Starts the screen that [origem] started last, as the system would. */
    fun <T : Activity> seguir(origem: Activity, tela: Class<T>): T {
        val intent = esperar { shadowOf(origem).nextStartedActivity }
        check(intent.component?.className == tela.name) { "started ${intent.component?.className}, not ${tela.name}" }
        return abrir(tela, intent)
    }

    /** Lets posted work and the next frames run, so that lists bind their rows. */
    fun desenhar(activity: Activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts on screen (shown text views), after a layout pass. */
    fun textos(activity: Activity): List<String> {
        desenhar(activity)
        return activity.window.decorView.textos()
    }

    /** Waits until the screen shows a text containing [trecho]. */
    fun esperarTexto(activity: Activity, trecho: String): String =
        esperar { textos(activity).firstOrNull { it.contains(trecho) } }
}
