/*
 * Backs a card registration screen. On creation it starts loading the user's documents and
 * address, and cadastrarCartao later submits a card through the repository. Each result, including
 * loading start and stop, is sent as a CadastroCartaoEvents value into one Channel that the screen
 * collects as a Flow. Both loads read the session token and user id from Prefs.
 */
package com.jalrevio.old.activities.eventos.novocartao

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrevio.old.activities.conta.Documento
import com.jalrevio.old.activities.conta.EnderecoUsuario
import com.jalrevio.old.activities.conta.UsuarioRepository
import com.jalrevio.old.activities.conta.cadastro.UserRepository
import com.jalrevio.old.common.fetchMessage
import com.jalrevio.old.pagamento.PortadorCartao
import com.jalrevio.old.utils.Prefs
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CadastroCartaoViewModel(
    private val userRepository: UserRepository,
    private val usuarioRepository: UsuarioRepository
  ) : ViewModel() {

   /**
    * A default Channel has no buffer, so each send suspends until the screen collects the event.
    */
   val events = Channel<CadastroCartaoEvents>()
   val viewModelEvents = events.receiveAsFlow()
   /**
    * Stays null until getEnderecos succeeds; an error leaves the previous value.
    */
   var endereco: EnderecoUsuario? = null

   /**
    * Both loads run at once, so their Loading(true) and Loading(false) events can interleave.
    */
   init {
    getDocumentosUser()
    getEnderecos()
   }

   sealed class CadastroCartaoEvents {
    data class Loading(val isLoading : Boolean) : CadastroCartaoEvents()
    data class CadastroError(val errorMsg : String?) : CadastroCartaoEvents()
    data class OnGetDocumentosSucess(val documentos : List<Documento>) : CadastroCartaoEvents()
    data object CadastroSucess : CadastroCartaoEvents()
    data object DataConnectionError : CadastroCartaoEvents()
     data object OnGetDocumentosError : CadastroCartaoEvents()
   }

   fun cadastrarCartao(
    portadorCartao: PortadorCartao,
    token : String,
    cvv: String,
    codigoPostal: String,
    validade: String,
    cartaoMaskedNumber: String,

   ) = viewModelScope.launch {
    try {
     events.send(CadastroCartaoEvents.Loading(true))
     userRepository.cadastrarCartao(portadorCartao, token, cvv, codigoPostal, validade, cartaoMaskedNumber)
     events.send(CadastroCartaoEvents.CadastroSucess)
    } catch (ex : HttpException) {
     events.send(CadastroCartaoEvents.CadastroError(ex.fetchMessage()))
    } catch (ex : IOException) {
     events.send(CadastroCartaoEvents.DataConnectionError)
    } finally {
     // Sent after success and after either caught error; any other exception still propagates
     // after this send.
     events.send(CadastroCartaoEvents.Loading(false))
    }

   }

   fun getDocumentosUser() = viewModelScope.launch {
    events.send(CadastroCartaoEvents.Loading(true))
    try {
     // A missing token becomes an empty string and a missing user id becomes 0; the request is
     // still sent.
     val response = usuarioRepository.getUserDocuments(Prefs.token ?: "", Prefs.user?.id ?: 0)
     events.send(CadastroCartaoEvents.OnGetDocumentosSucess(response.documentos))
    } catch (ex: Exception) {
     events.send(CadastroCartaoEvents.OnGetDocumentosError)
    } finally {
     events.send(CadastroCartaoEvents.Loading(false))
    }
   }

   fun getEnderecos() = viewModelScope.launch(Dispatchers.Main) {
    events.send(CadastroCartaoEvents.Loading(true))
    try {
     // coroutineScope returns only once the async child is done, so the awaits below get an
     // already finished result.
     val response = coroutineScope {
      async {
       usuarioRepository.getEndereco(
        Prefs.token ?: "",
        Prefs.user?.id ?: 0,
       )
      }
     }
     awaitAll(response)
     endereco = response.await()
    } catch (ex : HttpException) {
     events.send(CadastroCartaoEvents.CadastroError(ex.fetchMessage()))
    } catch (ex : IOException) {
     events.send(CadastroCartaoEvents.DataConnectionError)
    } finally {
     events.send(CadastroCartaoEvents.Loading(false))
    }
   }
  }
