package br.com.ixnorio.igreja

import android.os.Looper
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.ApiSettings
import br.com.ixnorio.igreja.conta.UsuarioRepository
import br.com.ixnorio.igreja.di.AppModule
import br.com.ixnorio.igreja.utils.Prefs
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import stubs.backend.BackendServer

/** The backend stand-in, started once on a free loopback port, with the app's API setting pointed at it. */
object Backend {
    private val servidor: BackendServer by lazy {
        // Port 0 lets the system pick a free port; the API setting is pointed at the server the
        // first time it is used.
        BackendServer.start(0).also { System.setProperty(ApiSettings.PROPRIEDADE, it.baseUrl()) }
    }

    /**
     * Back to the seed data, church 93 chosen. Each Robolectric sandbox has its own server, so the
     * setting is pointed at this one again.
     */
    fun iniciar() {
        // Back to the seed data, so changes made by one test do not show in the next.
        servidor.reset()
        System.setProperty(ApiSettings.PROPRIEDADE, servidor.baseUrl())
        Prefs.idIgreja360 = 93
    }

    /** The API client the app's Hilt component builds. */
    fun api(): API = AppModule.providesIgrejaApi(AppModule.providesIgrejaRetrofit())

    /**
     * Signs in the way the login screen's view model does, keeping the token and account in Prefs.
     * The answers come back through the main looper, so the calls wait on another thread while it runs.
     */
    fun entrar(email: String = "maria.souza@example.com", senha: String = "graca123") {
        // Runs off the main thread: the answers are posted to the main looper, which must keep
        // running while the calls wait.
        val feito = Executors.newSingleThreadExecutor().submit {
            runBlocking {
                val repositorio = UsuarioRepository(api())
                val login = repositorio.login360(email, senha)
                Prefs.token = login.token
                Prefs.user = repositorio.getUser360(login.token).user
            }
        }
        // get() is only called once the task is done, so it never blocks, and it rethrows a failed
        // sign-in into the test.
        esperar { feito.takeIf { it.isDone }?.also { it.get() } }
    }
}

/** Runs the main looper until [valor] gives non-null: answers arrive on other threads and are posted there. */
fun <T> esperar(valor: () -> T?): T {
    // 1000 rounds of 10 ms come to about 10 s. A null result keeps waiting and a non-null one ends
    // the wait.
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        valor()?.let { return it }
        Thread.sleep(10)
    }
    throw AssertionError("no answer within 10 s")
}
