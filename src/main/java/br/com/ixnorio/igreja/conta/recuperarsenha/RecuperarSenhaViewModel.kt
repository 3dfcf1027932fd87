/*
 * Sends one reset request per getResponse call and turns its result into a single event. While the
 * request runs, loading is true. The outcome goes through an unbuffered channel exposed as
 * triggers for the screen's collector.
 */
package br.com.ixnorio.igreja.conta.recuperarsenha

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.conta.cadastro.UserRepository
import br.com.ixnorio.igreja.utils.fetchErrorMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/** Asks the platform to e-mail a password reset link; the outcome comes once through triggers. */
@HiltViewModel
class RecuperarSenhaViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {

    sealed class RecuperarSenhaEvents {
        data class OnEmailEnviado(val msg: String) : RecuperarSenhaEvents()
        data class OnErro(val msg: String) : RecuperarSenhaEvents()
    }

    val loading = MutableLiveData(false)

    /**
     * With no buffer, send waits until a collector takes the event, and receiveAsFlow gives each
     * event to one collector only once.
     */
    private val eventsChannel = Channel<RecuperarSenhaEvents>()
    val triggers = eventsChannel.receiveAsFlow()

    fun getResponse(email: String) {
        viewModelScope.launch {
            loading.value = true
            // An HTTP error carries the server's message (empty if none); any other failure gives
            // an empty message.
            val evento = try {
                RecuperarSenhaEvents.OnEmailEnviado(userRepository.recuperarSenha(email))
            } catch (e: HttpException) {
                RecuperarSenhaEvents.OnErro(e.fetchErrorMessage() ?: "")
            } catch (e: Exception) {
                RecuperarSenhaEvents.OnErro("")
            }
            // Loading is cleared before send, so the wait dialog closes even while send waits for
            // the screen to collect.
            loading.value = false
            eventsChannel.send(evento)
        }
    }
}
