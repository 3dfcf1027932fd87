package br.com.ixnorio.igreja.noticias

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.utils.Prefs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.awaitResponse

/**
 * The church's news. Every callback runs on the main thread and gets null when the request fails;
 * none runs after the screen is gone.
 */
class NoticiasViewModel(application: Application) : AndroidViewModel(application) {

    private val api by lazy { API.create() }

    private fun bearer() = "Bearer ${Prefs.token.orEmpty()}"

    fun getNoticias(cb: (List<Noticia>?) -> Unit) {
        buscar({ api.getNoticias(bearer(), Prefs.idIgreja360) }, cb)
    }

    /** context is not used; it stays for the callers' signature. */
    fun getNoticia(context: Context, id: Int, cb: (Noticia?) -> Unit) {
        buscar({ api.getNoticia(bearer(), Prefs.idIgreja360, id) }, cb)
    }

    /** Hands [cb] the body of a successful answer, or null when the call fails or is refused. */
    private fun <T> buscar(chamada: () -> Call<T>?, cb: (T?) -> Unit) {
        viewModelScope.launch {
            cb(
                try {
                    chamada()?.awaitResponse()?.takeIf { it.isSuccessful }?.body()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.d("NoticiasViewModel", "buscar: ${e.message}")
                    null
                }
            )
        }
    }
}
