/*
 * Backs the account screens by running the login and document requests in coroutines and handing
 * the other account, child, address and card operations to UsuarioRepository with caller
 * callbacks. Login chains three repository calls, saves the resulting tokens and users in Prefs,
 * and reports the outcome as a RequestLoginResponse on a channel. Document loading reports through
 * a second channel. Both coroutines raise the shared loading flag before their requests and lower
 * it after sending their event.
 */
package br.com.ixnorio.igreja.conta

import dagger.hilt.android.lifecycle.HiltViewModel
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixnorio.igreja.pagamento.CartaoUsuario
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.fetchErrorMessage
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class UsuarioViewModel @Inject constructor(
    private val repository: UsuarioRepository
) : ViewModel() {

    /**
     * Shared by login and getDocumentosUser, so overlapping calls can clear the flag while the
     * other request is still running.
     */
    val loading = MutableLiveData(false)
    /**
     * A default Channel has no buffer, so each send suspends until a collector takes the event.
     */
    private val loginChannel = Channel<RequestLoginResponse>()

    /**
     * receiveAsFlow hands each event to only one collector, even when several collect it.
     */
    val loginTriggers = loginChannel.receiveAsFlow()

    private val documentoChannel = Channel<RequestDocumentosResponse>()

    val documentoTriggers = documentoChannel.receiveAsFlow()

    /**
     * The steps must run in this order, because each request needs the token or user id from the
     * one before.
     */
    fun login(email: String, senha: String) {
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
            try {
                val loginResponse = repository.login360(email, senha)
                val getUser360 = repository.getUser360(loginResponse.token)
                val response = repository.getUsuariosByUserId(
                    loginResponse.token,
                    getUser360.user.id
                )
                // With no matching usuario, nothing is written to Prefs. The 360 user and login
                // response go back to the caller instead.
                if(response.usuarios.isNotEmpty()) {
                    val usuario = response.usuarios.first()

                    Prefs.token = loginResponse.token
                    // A missing refresh token is stored as an empty string, not null.
                    Prefs.refreshToken = loginResponse.refreshToken ?: ""
                    Prefs.usuario = usuario

                    Prefs.user = getUser360.user

                    loginChannel.send(RequestLoginResponse.OnLoginSucess(usuario))
                } else {
                    loginChannel.send(RequestLoginResponse.OnNoUsuarioFound(getUser360.user, loginResponse))
                }
                // Runs only after the send above returns, so loading stays true until a collector
                // receives the event.
                loading.value = false
            } catch (e: HttpException) {
                Log.d("UsuarioViewModel", e.message.toString())
                loading.value = false
                // Only HTTP errors carry a message from fetchErrorMessage. Any other exception is
                // reported with an empty message, as in the next catch.
                loginChannel.send(RequestLoginResponse.OnRequestLoginError(e.fetchErrorMessage()))
            } catch (e: Exception) {
                loginChannel.send(RequestLoginResponse.OnRequestLoginError(""))
                loading.value = false
            }
        }
    }

    /**
     * Refreshes the cached usuario in the background and returns the Job. It does nothing when
     * Prefs.user is null or the token is null or blank.
     */
    fun getUsuario() = viewModelScope.launch {
        val user = Prefs.user ?: return@launch
        val token = Prefs.token
        if(!token.isNullOrBlank()) {
            try {
                val response = repository.getUsuariosByUserId(
                    token,
                    user.id
                )
                val usuario = response.usuarios.firstOrNull()
                if(usuario != null) {
                    // An empty result leaves the previously stored usuario in place.
                    Prefs.usuario = usuario
                }
            } catch (e: Exception) {
                // Failures are ignored; the cached usuario is kept
            }
        }
    }

    /**
     * The repository reports success or failure through callback, not through loading or a
     * channel.
     */
    fun updateUser(
        context: Context,
        telefone: String,
        nascimento: String,
        cpf: String,
        callback: (Boolean) -> Unit
    ) {
        repository.atualizaUsuario(
            context,
            telefone,
            nascimento,
            cpf,
            callback
        )
    }

    /**
     * Leaves the tokens in Prefs as they are here. Only the repository call runs.
     */
    fun logout() {
        repository.removeUsuario()
    }

    fun getVisitante(email: String, callback: (Usuario) -> Unit) {
        repository.getVisitante(
            callback,
            email
        )
    }

    fun getVisitantes(nome: String, callback: (List<Usuario>) -> Unit) {
        repository.getVisitantes(
            callback,
            nome
        )
    }

    fun refreshToken() {
        repository.refreshToken()
    }

    fun getCartoesUsuario(callback: (List<CartaoUsuario>) -> Unit) {
        repository.getCartoesUsuario(callback)
    }

    fun getPais(callback: (List<ObjetoSpinnerPais>) -> Unit) {
        repository.getPais(callback)
    }

    fun cadastrarCrianca(
        nome: String,
        sobrenome: String,
        sexo: String,
        observacoes: String,
        nascimento: Date?,
        callback: (Boolean) -> Unit
    ) {
        repository.cadastrarCrianca(
            nome,
            sobrenome,
            sexo,
            observacoes,
            nascimento,
            callback
        )
    }

    fun alterarCrianca(
        idCrianca: String,
        nome: String,
        sobrenome: String,
        sexo: String,
        observacoes: String,
        nascimento: Date?,
        callback: (Boolean) -> Unit
    ) {
        repository.alterarCrianca(
            idCrianca,
            nome,
            sobrenome,
            sexo,
            observacoes,
            nascimento,
            callback
        )
    }

    fun cadastrarEndereco(
        endereco: String,
        complemento: String,
        cidade: String,
        estado: String,
        pais: String,
        cep: String,
        categoria: String,
        callback: (Boolean) -> Unit) {

        repository.cadastrarEndereco(
            endereco,
            complemento,
            cidade,
            estado,
            pais,
            cep,
            categoria,
            callback
        )
    }

    fun atualizarEndereco(
        idEndereco: String,
        endereco: String,
        complemento: String,
        cidade: String,
        estado: String,
        pais: String,
        cep: String,
        categoria: String,
        callback: (Boolean) -> Unit) {

        repository.atualizarEndereco(
            idEndereco,
            endereco,
            complemento,
            cidade,
            estado,
            pais,
            cep,
            categoria,
            callback
        )
    }

    /**
     * A missing token becomes "" and a missing user becomes id 0, so the request is still sent
     * without a logged-in user.
     */
    fun getDocumentosUser() {
        viewModelScope.launch(Dispatchers.Main) {
            loading.value = true
            try {
                val token = Prefs.token ?: ""
                val user = Prefs.user
                val documentos = repository.getUserDocuments(
                    token,
                    user?.id ?: 0
                )
                documentoChannel.send(RequestDocumentosResponse.OnGetDocumentosUserSucess(documentos.documentos))
            } catch (e: Exception) {
                // A null exception message becomes the string "null" through toString.
                documentoChannel.send(RequestDocumentosResponse.OnRequestDocumentoError(e.message.toString()))
            }
            // Placed after the try/catch so the flag is lowered on both success and error.
            loading.value = false
        }
    }

    /**
     * Login outcomes sent on loginChannel. OnNoUsuarioFound carries the 360 user and the login
     * response because nothing was saved to Prefs in that case.
     */
    sealed class RequestLoginResponse {
        data class OnLoginSucess(val usuario: Usuario): RequestLoginResponse()
        data class OnRequestLoginError(val msg: String?): RequestLoginResponse()
        data class OnNoUsuarioFound(val usuario360: Usuario360, val loginResponse: LoginResponse): RequestLoginResponse()
    }

    /**
     * Outcomes sent on documentoChannel by getDocumentosUser.
     */
    sealed class RequestDocumentosResponse {
        data class OnGetDocumentosUserSucess(val documentos: List<Documento>): RequestDocumentosResponse()
        data class OnRequestDocumentoError(val msg: String?): RequestDocumentosResponse()
    }

}
