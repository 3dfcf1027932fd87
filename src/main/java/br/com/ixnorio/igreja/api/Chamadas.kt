package br.com.ixnorio.igreja.api

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.utils.Prefs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.awaitResponse

/** The Authorization header for [token], by default the signed-in account's ("Bearer " alone without one). */
fun bearer(token: String? = Prefs.token) = "Bearer ${token.orEmpty()}"

/**
 * Hands [cb] the server's answer, or null when there was none (or no call was made). The call runs
 * in the view model's scope, so [cb] runs on the main thread and not after the screen is gone.
 */
fun <T> ViewModel.executar(chamada: () -> Call<T>?, cb: (retrofit2.Response<T>?) -> Unit) {
    viewModelScope.launch {
        cb(
            try {
                // A null Call means there is nothing to send, and cb then gets null, just as on a
                // failure.
                chamada()?.awaitResponse()
            } catch (e: CancellationException) {
                // Cancellation is rethrown, so a cleared view model stops the coroutine instead of
                // handing cb a null.
                throw e
            } catch (e: Exception) {
                Log.d(javaClass.simpleName, "executar: ${e.message}")
                null
            }
        )
    }
}

/** Hands [cb] the body of a successful answer, or null when the call fails or is refused. */
fun <T> ViewModel.buscar(chamada: () -> Call<T>?, cb: (T?) -> Unit) {
    // An error status and an empty body both reach cb as null.
    executar(chamada) { cb(it?.takeIf { resposta -> resposta.isSuccessful }?.body()) }
}
