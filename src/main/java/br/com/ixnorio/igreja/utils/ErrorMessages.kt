package br.com.ixnorio.igreja.utils

import com.google.gson.Gson
import retrofit2.HttpException

private data class MensagemErro(val message: String?, val error: String?)

/** The message of a platform error answer ({"message": ...} or {"error": ...}), if it has one. */
fun HttpException.fetchErrorMessage(): String? = try {
    Gson().fromJson(response()?.errorBody()?.string(), MensagemErro::class.java)
        ?.let { it.message ?: it.error }
} catch (e: Exception) {
    null
}

/** The server's reason for refusing a sign-up or a profile update. */
fun fetchCadastroErrorMsg(exception: HttpException): String? = exception.fetchErrorMessage()
