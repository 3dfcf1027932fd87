package br.com.ixnorio.igreja.ministerios

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.projetos.ProjetoSocial
import br.com.ixnorio.igreja.utils.Prefs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.awaitResponse

/**
 * The church's ministries and their social projects. Every callback runs on the main thread and
 * gets null when the request fails; none runs after the screen is gone.
 */
class MinisteriosViewModel(application: Application) : AndroidViewModel(application) {

    private val api by lazy { API.create() }

    private fun bearer() = "Bearer ${Prefs.token.orEmpty()}"

    fun getMinisterios(cb: (List<Ministerio>?) -> Unit) {
        buscar({ api.getMinisterios(bearer(), Prefs.idIgreja360) }, cb)
    }

    fun getMinisterio(id: Int, cb: (Ministerio?) -> Unit) {
        buscar({ api.getMinisterio(bearer(), Prefs.idIgreja360, id) }, cb)
    }

    fun getProjetoSocial(id: Int, cb: (ProjetoSocial?) -> Unit) {
        buscar({ api.getProjetoSocial(bearer(), Prefs.idIgreja360, id) }, cb)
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
                    Log.d("MinisteriosViewModel", "buscar: ${e.message}")
                    null
                }
            )
        }
    }
}
