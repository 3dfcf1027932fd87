package br.com.ixnorio.igreja.api

/**
 * Where the app's servers are. The system property "igreja.api.url" (e.g. "http://127.0.0.1:8089/")
 * points every API client at one server, such as the stand-in in stubs/backend; without it each
 * client keeps the address written in the code.
 */
object ApiSettings {
    const val PROPRIEDADE = "igreja.api.url"

    fun url(padrao: String): String = System.getProperty(PROPRIEDADE) ?: padrao
}
