package br.com.ixnorio.igreja.api

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Where the app's servers are. The system property "igreja.api.url" (e.g. "http://127.0.0.1:8089/")
 * points every API client at one server, such as the stand-in in stubs/backend; without it each
 * client keeps the address written in the code.
 */
object ApiSettings {
    const val PROPRIEDADE = "igreja.api.url"

    /**
     * The property wins whenever it is set. Its value must end in "/", as Retrofit's baseUrl
     * requires when it has a path.
     */
    fun url(padrao: String): String = System.getProperty(PROPRIEDADE) ?: padrao

    /**
     * Retrofit's callbacks run on the main thread, as Retrofit does by itself on a device; named
     * here because Retrofit recognises a device by its VM's name, which a host such as Robolectric
     * does not carry.
     */
    val principal = Executor { Handler(Looper.getMainLooper()).post(it) }
}
