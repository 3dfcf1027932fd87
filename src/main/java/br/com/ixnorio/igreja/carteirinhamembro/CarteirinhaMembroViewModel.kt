/*
 * Loads the member card and the user's documents in one coroutine, and reports the combined
 * outcome as a one-time event. getCarteirinhaMembro sets loading, fetches the card, then fetches
 * the documents with the stored token and user id. It then sends either a success event, holding
 * the first card entry and the documents, or an error event. These events go through a channel
 * that the view reads as a Flow.
 */
package br.com.ixnorio.igreja.carteirinhamembro

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.ixnorio.igreja.conta.Documento
import br.com.ixnorio.igreja.conta.UsuarioRepository
import br.com.ixnorio.igreja.utils.Prefs

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class CarteirinhaMembroViewModel @Inject constructor(
    private val usuarioRepository: UsuarioRepository,
    private val carteirinhaRepository: CarteirinhaMembroRepository
) : ViewModel() {

    sealed class RequestResponse {
        data class OnGetCarteirinhaSucess(
            val carteirinhaMembro: CarteirinhaMembro,
            val documentos: List<Documento>
        ) : RequestResponse()

        object OnRequestError : RequestResponse()
    }

    /**
     * The channel has no buffer, so send suspends until the view collects the event, and loading
     * stays true until then.
     */
    private val viewModelChannel = Channel<RequestResponse>()
    val viewModelTriggers: Flow<RequestResponse> = viewModelChannel.receiveAsFlow()

    val loading = MutableLiveData(false)

    fun getCarteirinhaMembro() {
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
            try {
                val carteirinha = carteirinhaRepository.getCarteirinhaMembro()
                // A missing token becomes an empty string and a missing user id becomes 0.
                val responseGetUserDoc = usuarioRepository.getUserDocuments(Prefs.token.orEmpty(), Prefs.user?.id ?: 0 )
                // A null card list sends an error, and an empty list makes first() throw, which
                // the catch below also turns into an error.
                carteirinha.usuarioCarteirinhas?.let { usuarioCarteirinhas ->
                    viewModelChannel.send(
                        RequestResponse.OnGetCarteirinhaSucess(
                            carteirinhaMembro = usuarioCarteirinhas.first(),
                            documentos = responseGetUserDoc.documentos
                        )
                    )
                } ?: run {
                    viewModelChannel.send(RequestResponse.OnRequestError)
                }
            } catch (e: Exception) {
                viewModelChannel.send(RequestResponse.OnRequestError)
            }
            // This runs on both the success and error paths, since exceptions are caught above.
            loading.value = false
        }
    }
}
