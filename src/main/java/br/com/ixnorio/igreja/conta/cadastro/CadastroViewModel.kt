/*
 * Backs the account registration and profile screen. Each public method launches a coroutine on
 * the main dispatcher in viewModelScope and calls UserRepository. It reports the outcome as a
 * CadastroVMResponse sent through one channel, which the screen collects as triggers. Addresses
 * and children live in LiveData lists that are reloaded from the repository after a fetch or a
 * deletion. Session data such as the token, the church id and the stored users is read from Prefs
 * when the work runs, and most operations raise and clear the shared loading flag around their
 * requests.
 */
package br.com.ixnorio.igreja.conta.cadastro

import dagger.hilt.android.lifecycle.HiltViewModel
import android.util.Log

import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.ixnorio.igreja.congregacao.Congregacao
import br.com.ixnorio.igreja.conta.EnderecoUsuario
import br.com.ixnorio.igreja.conta.FilhoUsuario
import br.com.ixnorio.igreja.conta.LoginBundle
import br.com.ixnorio.igreja.conta.ObjetoSpinner
import br.com.ixnorio.igreja.conta.Usuario
import br.com.ixnorio.igreja.conta.Usuario360
import br.com.ixnorio.igreja.listaigrejas.IgrejasDadosRepository
import br.com.ixnorio.igreja.utils.fetchCadastroErrorMsg
import br.com.ixnorio.igreja.utils.Prefs

import java.io.File
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

import retrofit2.HttpException

@HiltViewModel
class CadastroViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val igrejasDadosRepository: IgrejasDadosRepository
) : ViewModel() {

    /**
     * Starts as an empty list rather than null, so observers always get a list. getCriancasUser
     * replaces the whole list.
     */
    private val criancas: MutableLiveData<List<FilhoUsuario>> = MutableLiveData(emptyList())
    private val enderecos: MutableLiveData<List<EnderecoUsuario>> = MutableLiveData(emptyList())

    /**
     * One-shot outcome events, one per operation result. The error messages may be empty strings
     * when no server message could be extracted.
     */
    sealed class CadastroVMResponse{
        object OnRequestInfoCadastroSucess : CadastroVMResponse()
        object OnRequestInfoError: CadastroVMResponse()
        data class OnCadastroSucesso(val usuario: Usuario?): CadastroVMResponse()
        data class OnCadastroErro(val msgError: String): CadastroVMResponse()
        object OnUpdateUsarioSucess : CadastroVMResponse()
        data class OnUpdateUsuarioError(val msgError: String): CadastroVMResponse()
        // Carries the dialog that started the deletion, so the collector can close or update it
        // after the list has been reloaded. Both address and child deletions use it.
        data class OnSucessDeletarEnderecoOuCrianca(val dialog: AppCompatDialog): CadastroVMResponse()
        object OnDeletarEnderecoError : CadastroVMResponse()
        data class OnGetCongregacoesSucess(val congregacoes: List<Congregacao>): CadastroVMResponse()
        data class OnGetEstadoCivilSucess(val estadoCivilOpcoes: List<ObjetoSpinner>): CadastroVMResponse()
        data class OnGetOcupacoesSucess(val ocupacoes: List<ObjetoSpinner>):CadastroVMResponse()
    }

    // Channels:
    private val cadastroChannel = Channel<CadastroVMResponse>() //Use this channel to trigger actions from viewmodel
    /**
     * The channel has no buffer, so each send suspends until the screen collects it. Each event
     * reaches only one collector. Until an event is received, the setLoading(false) that follows
     * it in each method does not run.
     */
    val triggers: Flow<CadastroVMResponse> = cadastroChannel.receiveAsFlow()              // Expose channel as flow

    /**
     * Returns the private MutableLiveData itself, not a read-only view, so callers can also write
     * to it.
     */
    val criancasValue: MutableLiveData<List<FilhoUsuario>>
        get() = criancas

    val enderecosValue: MutableLiveData<List<EnderecoUsuario>>
        get() = enderecos

    /**
     * Starts false and is changed through setLoading, which only writes on an actual change.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The repository call runs in the caller's context, and the result is assigned under
     * Dispatchers.Main because LiveData.value must be set on the main thread. A null list becomes
     * empty. Exceptions are not caught here; they reach the caller.
     */
    private suspend fun getEnderecosUser(token: String, idUser: Int) {
        val resEnds = userRepository.getEnderecosUser(token, idUser)
        withContext(Dispatchers.Main) {
            enderecos.value = resEnds.enderecos ?: emptyList()
        }
    }

    private suspend fun getCriancasUser(token: String, userId: Int) {
        val responseCriancas = userRepository.getCriancasUser(token, userId)
        withContext(Dispatchers.Main) {
            criancas.value = responseCriancas.criancas ?: emptyList()
        }
    }

    /**
     * Loads addresses first, then children. If the address call throws, children are not requested
     * and only OnRequestInfoError is sent. It never raises the flag itself; it only clears one
     * raised elsewhere.
     */
    fun getInfoCadastro(user: Usuario360, token: String) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                getEnderecosUser(token, user.id)
                getCriancasUser(token, user.id)
                cadastroChannel.send(CadastroVMResponse.OnRequestInfoCadastroSucess)
            } catch (e: Exception) {
                cadastroChannel.send(CadastroVMResponse.OnRequestInfoError)
            }
            setLoading(false)
        }
    }

    /**
     * Registers the user, then fetches the stored record only when loginBundle is given. Without a
     * loginBundle the success event carries null.
     */
    fun cadastrarUsuario(
        usuario: Usuario,
        loginBundle: LoginBundle? = null,
        usuarioJaTemContaJalrevio : Boolean = false
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            setLoading(true)
            try {
                val idIgreja360 = Prefs.idIgreja360
                userRepository.cadastrarUsuario(usuario, idIgreja360, usuarioJaTemContaJalrevio )
                val usuarioCadastrado = getUsuario(loginBundle, Prefs.idIgreja360)
                cadastroChannel.send(CadastroVMResponse.OnCadastroSucesso(usuarioCadastrado))
            }catch (e : HttpException){
                // HttpException is caught before Exception so the server's error text can be
                // extracted. If none is found, the message is an empty string.
                cadastroChannel.send(CadastroVMResponse.OnCadastroErro(fetchCadastroErrorMsg(e)?: ""))
            }
            catch (e: Exception){
                cadastroChannel.send(CadastroVMResponse.OnCadastroErro(""))
            }
            setLoading(false)
        }
    }

    /**
     * Returns null for a null bundle. Otherwise first() throws NoSuchElementException on an empty
     * list, which cadastrarUsuario reports as OnCadastroErro with an empty message.
     */
    private suspend fun getUsuario(loginBundle: LoginBundle?, idIgreja: Int): Usuario? {
        return loginBundle?.let { loginBundleNotNull ->
            with(loginBundleNotNull) {
                val responseUsuario =
                    userRepository.getUsuariosByUserId(
                        loginResponse.token,
                        user.id,
                        idIgreja
                    )
                responseUsuario.usuarios.first()

            }
        }
    }

    /**
     * Needs both Prefs.usuario and Prefs.user. If either is null, no event is sent and only the
     * loading flag is cleared. The steps run in order (data update, optional image upload,
     * reload), so a failure skips the steps after it.
     */
    fun updateUser(
        nome: String,
        sobrenome: String,
        telefone: String,
        nascimento: Date?,
        sexo: String?,
        casamento: Date?,
        visita: String,
        ligacao: String,
        qtdFilhos: Int?,
        estadoCivil: String,
        ocupacao: String,
        imageFile: File?
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            setLoading(true)
            val usuario = Prefs.usuario
            val user = Prefs.user
            if (usuario != null && user != null) {
                try {
                    userRepository.updateUsuario(
                        nome, sobrenome, telefone,
                        nascimento, sexo, estadoCivil,
                        casamento, ocupacao, visita,
                        ligacao, qtdFilhos, Prefs.token ?: "",
                        Prefs.idIgreja360
                    )

                    // The image is uploaded only when a file is passed, using the id of
                    // Prefs.user.
                    imageFile?.let {
                        userRepository.updateUsuarioImage(
                            Prefs.token ?: "",
                            Prefs.idIgreja360,
                            user.id,
                            imageFile
                        )
                    }

                    val responseUsuario =
                        userRepository.getUsuario(Prefs.token ?: "", user.id)

                    // The reloaded user is saved to Prefs before the success event, so code
                    // reading Prefs after the event sees the new data. An empty result is reported
                    // as an error with an empty message.
                    if (responseUsuario.usuarios.isNotEmpty()) {
                        Prefs.usuario = responseUsuario.usuarios.first()
                        cadastroChannel.send(CadastroVMResponse.OnUpdateUsarioSucess)
                    } else {
                        cadastroChannel.send(CadastroVMResponse.OnUpdateUsuarioError(""))
                    }
                }catch (e: HttpException){
                    Log.i("CadastroViewModel", "updateUser: ${e.message}")
                    cadastroChannel.send(CadastroVMResponse.OnUpdateUsuarioError(fetchCadastroErrorMsg(e)?: ""))
                }catch (e: Exception) {
                    Log.i("CadastroViewModel", "updateUser: ${e.message}")
                    cadastroChannel.send(CadastroVMResponse.OnUpdateUsuarioError(""))
                }
            }
            setLoading(false)
        }
    }

    /**
     * Writes only when the value changes, from false to true or from true to false; a null value
     * is left untouched. With two overlapping requests, the first setLoading(false) clears the
     * flag while the other request is still running.
     */
    fun setLoading(isVisible: Boolean) {
        if (loading.value == false && isVisible) {
            loading.value = true
        } else if (loading.value == true && !isVisible) {
            loading.value = false
        }
    }

    /**
     * Prefs.user is read once when the method is called, while the token is read later inside the
     * coroutine. If the user is null, no event is sent. The address list is reloaded before the
     * success event, so the dialog is handled only after the new data is in place.
     */
    fun deletarEnderecoUsuario360(enderecoId: Int, dialog: AppCompatDialog) {
        val user = Prefs.user
        viewModelScope.launch(Dispatchers.Main) {
            try {
                setLoading(true)
                if (user != null) {
                    userRepository.deletarEnderecoUser(
                        Prefs.token ?: "",
                        user.id,
                        enderecoId
                    )
                    getEnderecosUser(Prefs.token ?: "", user.id)
                    cadastroChannel.send(CadastroVMResponse.OnSucessDeletarEnderecoOuCrianca(dialog))
                }
            } catch (e: Exception) {
                cadastroChannel.send(CadastroVMResponse.OnDeletarEnderecoError)
            }
            setLoading(false)
        }
    }

    /**
     * Follows the same sequence as the address deletion but reloads children. A failure reuses
     * OnDeletarEnderecoError.
     */
    fun deletarCriancaUsuario360(criancaId: Int, dialog: AppCompatDialog) {
        val user = Prefs.user
        viewModelScope.launch(Dispatchers.Main) {
            try {
                setLoading(true)
                if (user != null) {
                    userRepository.deletarCriancaUser(
                        Prefs.token ?: "",
                        user.id,
                        criancaId
                    )
                    getCriancasUser(Prefs.token ?: "", user.id)
                    cadastroChannel.send(CadastroVMResponse.OnSucessDeletarEnderecoOuCrianca(dialog))
                }
            } catch (e: Exception) {
                cadastroChannel.send(CadastroVMResponse.OnDeletarEnderecoError)
            }
            setLoading(false)
        }
    }

    /**
     * Returns the Job so the caller can join or cancel it. Failures are only logged, so no loading
     * flag and no error event are produced.
     */
    fun getEstadoCivil(): Job = viewModelScope.launch(Dispatchers.Main) {
        try {
            val estadoCivilOpcoes = userRepository.getEstadoCivil()
            cadastroChannel.send(CadastroVMResponse.OnGetEstadoCivilSucess(estadoCivilOpcoes))
        } catch (e: Exception) {
            Log.i("CadastroViewModel", "getEstadoCivil: ${e.message}")
        }
    }

    /**
     * Follows the same pattern as getEstadoCivil: it returns the Job, and a failure is only
     * logged, with no event sent.
     */
    fun getOcupacoes(): Job = viewModelScope.launch(Dispatchers.Main) {
        try {
            val ocupacoes = userRepository.getOcupacoes()
            cadastroChannel.send(CadastroVMResponse.OnGetOcupacoesSucess(ocupacoes))
        } catch (e: Exception) {
            Log.i("CadastroViewModel", "getOcupacoes: ${e.message}")
        }
    }

    /**
     * Always sends OnGetCongregacoesSucess, even when the request fails. A failure and a church
     * with no congregations both arrive as an empty list.
     */
    fun getCongregacoes(idIgreja: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            setLoading(true)
            val congregacoes = try {
                // orEmpty turns a null congregacoes field into an empty list.
                userRepository.getCongregacoes(idIgreja).congregacoes.orEmpty()
            }catch(e: Exception) {
                emptyList()
            }
            cadastroChannel.send(CadastroVMResponse.OnGetCongregacoesSucess(congregacoes))
            setLoading(false)
        }
    }
}
