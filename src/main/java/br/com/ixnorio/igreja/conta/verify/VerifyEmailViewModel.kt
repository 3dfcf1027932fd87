/*
 * Checks an email against the user repository and emits one outcome per lookup to the screen: no
 * account, inactive account, account already tied to a church, account without a church, or an
 * error. getUsuarioByEmail runs on the main dispatcher, turns the loading LiveData on and off
 * around the repository calls, and sends its result through a channel exposed as the triggers
 * flow.
 */
package br.com.ixnorio.igreja.conta.verify

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.conta.cadastro.UserRepository
import br.com.ixnorio.igreja.utils.fetchErrorMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import retrofit2.HttpException

@HiltViewModel
class VerifyEmailViewModel @Inject constructor(
    private val userRepository: UserRepository
): ViewModel() {

    /**
     * Every path of getUsuarioByEmail sends exactly one of these.
     */
    sealed class VerifyEmailResponse {
        data class JalreVioAccountMissing(val email: String): VerifyEmailResponse()
        data object HasAccountInChurch: VerifyEmailResponse()
        data class HasJalreVioAccount(val email: String): VerifyEmailResponse()
        data object JalrevioAccountNotActive: VerifyEmailResponse()
        data class OnErro(val msgError: String): VerifyEmailResponse()
    }

    val loading = MutableLiveData(false)

    /**
     * Writes only when the value actually changes, so observers never get a repeated true or
     * false.
     */
    private fun setLoading(isVisible: Boolean) {
        if(isVisible && loading.value == false) {
            loading.value = true
        } else if(!isVisible && loading.value == true) {
            loading.value = false
        }
    }

    /**
     * Default rendezvous channel: send suspends until triggers is collected, so loading stays true
     * until the screen takes the result.
     */
    private val verifyEmailChannel = Channel<VerifyEmailResponse>()
    val triggers = verifyEmailChannel.receiveAsFlow()

    fun getUsuarioByEmail(email: String) {
        viewModelScope.launch(Dispatchers.Main) {
            setLoading(true)
            try {
                val response = userRepository.getUsuariosByEmail(email)
                val users = response.users

                if (users.isEmpty()) {
                    verifyEmailChannel.send(VerifyEmailResponse.JalreVioAccountMissing(email))
                } else {
                    // Only the first match is checked; with two users where the first is inactive,
                    // the result is JalrevioAccountNotActive whatever the second is.
                    val usuario = users.first()
                    if(!usuario.isActive) {
                        verifyEmailChannel.send(VerifyEmailResponse.JalrevioAccountNotActive)
                    } else {
                        // Looks up churches by the address stored on the user record, while
                        // HasJalreVioAccount still reports the email typed in.
                        val usuariosPlano = userRepository.getIgrejasByEmail(usuario.email)

                        val existeUsuario = usuariosPlano.usuarios.isNotEmpty()

                        if (existeUsuario) {
                            verifyEmailChannel.send(VerifyEmailResponse.HasAccountInChurch)
                        } else {
                            verifyEmailChannel.send(VerifyEmailResponse.HasJalreVioAccount(email))
                        }
                    }
                }
            } catch (exception: HttpException) {
                // HTTP failures carry the parsed error message, or an empty string when none is
                // found; any other exception sends an empty message.
                verifyEmailChannel.send(VerifyEmailResponse.OnErro(exception.fetchErrorMessage() ?: ""))
            } catch (exception: Exception) {
                verifyEmailChannel.send(VerifyEmailResponse.OnErro(""))
            }
            // Reached on success and after either catch, since both handle the exception.
            setLoading(false)
        }
    }
}
