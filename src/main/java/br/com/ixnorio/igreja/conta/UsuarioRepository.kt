/*
 * Talks to the API for the signed-in account in two styles. The suspend functions (login and
 * lookups) return the answer or throw. The callback functions all go through entregar, which
 * reduces every outcome to "a body arrived" or "no body". Calls carry a bearer token and, where
 * they take one, the church id from Prefs.idIgreja360. Calls about the user's own records use
 * userId(). The account's shared state lives in Prefs: refreshToken writes new tokens there, and
 * removeUsuario clears them together with the user.
 */
package br.com.ixnorio.igreja.conta

import android.content.Context
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.Response
import br.com.ixnorio.igreja.api.ResponseUsuarios
import br.com.ixnorio.igreja.api.bearer
import br.com.ixnorio.igreja.pagamento.CartaoUsuario
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.dataIso
import java.util.Date
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback

/**
 * The signed-in user's account: login, profile, documents, cards, children and addresses.
 * Callback forms hand on false, or nothing, when the call fails.
 */
class UsuarioRepository @Inject constructor(private val apiService: API) {

    /**
     * Falls back to 0 when nobody is signed in, so user-scoped calls are still sent, with id 0.
     */
    private fun userId() = Prefs.user?.id ?: 0

    /** Runs [onBody] with the body of a successful answer, or [onErro] when there is none. */
    private fun <T> Call<T>?.entregar(onErro: () -> Unit = {}, onBody: (T) -> Unit) {
        // A null Call runs neither onErro nor onBody, so a caller waiting on its callback hears
        // nothing.
        this?.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: retrofit2.Response<T>) {
                val body = response.body()
                // A 2xx answer with an empty body counts as a failure: a 204 runs onErro, and so
                // does any non-2xx answer.
                if (response.isSuccessful && body != null) onBody(body) else onErro()
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Network errors and failures to read the body end here as well, running onErro
                // after printing the trace.
                t.printStackTrace()
                onErro()
            }
        })
    }

    /**
     * Retrofit's suspend form throws on a non-2xx answer or a network error, so callers must catch
     * rather than wait for a false.
     */
    suspend fun login360(email: String, senha: String): LoginResponse =
        apiService.loginUser360(mapOf("username" to email, "password" to senha))

    /**
     * A null answer becomes an IllegalStateException, so callers see a missing account as a
     * failure, like any other.
     */
    suspend fun getUser360(token: String): Usuario360Response =
        apiService.getUser360(bearer(token)) ?: throw IllegalStateException("Usuário não encontrado")

    suspend fun getUsuariosByUserId(token: String, userId: Int): ResponseUsuarios =
        apiService.getUsuariosByUserId(bearer(token), userId, Prefs.idIgreja360, "")

    suspend fun getUserDocuments(token: String, userId: Int): ResponseDocumentos =
        apiService.getDocumentosUser(bearer(token), userId, Prefs.idIgreja360, "")

    /** Saves the phone, birth date (dd/MM/yyyy) and CPF asked for before a payment. */
    fun atualizaUsuario(context: Context, telefone: String, nascimento: String, cpf: String, callback: (Boolean) -> Unit) {
        // The birth date goes as typed (dd/MM/yyyy), and the CPF goes as the only document in the
        // list.
        val corpo = mapOf<String?, Any?>(
            "igreja" to Prefs.idIgreja360,
            "telefone" to telefone,
            "dataNascimento" to nascimento,
            "documentos" to listOf(mapOf("tipo" to "CPF", "numero" to cpf))
        )
        // Failure gives false; success gives the answer's status, and true when the answer carries
        // no status.
        apiService.updateUser(bearer(), corpo).entregar({ callback(false) }) { resposta: Response? ->
            callback(resposta?.status ?: true)
        }
    }

    /** Signs out: the account, its church profile and its tokens are forgotten. */
    fun removeUsuario() {
        // All four are cleared together; the tokens become empty strings, not null.
        Prefs.usuario = null
        Prefs.user = null
        Prefs.token = ""
        Prefs.refreshToken = ""
    }

    /**
     * Only the first matching profile is delivered; no match, or a failed call, never invokes the
     * callback.
     */
    fun getVisitante(callback: (Usuario) -> Unit, email: String) {
        apiService.getVisitante(bearer(), Prefs.idIgreja360, email).entregar { resposta ->
            resposta?.usuarios?.firstOrNull()?.let(callback)
        }
    }

    /**
     * A failure and a search with no match both give an empty list.
     */
    fun getVisitantes(callback: (List<Usuario>) -> Unit, nome: String) {
        apiService.getVisitantes(bearer(), Prefs.idIgreja360, nome)
            .entregar({ callback(emptyList()) }) { resposta -> callback(resposta?.usuarios.orEmpty()) }
    }

    /**
     * Each token is stored only when present: an answer carrying only a new token keeps the old
     * refresh token, and a failure keeps both. A missing stored refresh token is sent as "".
     */
    fun refreshToken() {
        apiService.refreshToken(mapOf("refreshToken" to (Prefs.refreshToken ?: ""))).entregar { novo ->
            novo?.token?.let { Prefs.token = it }
            novo?.refreshToken?.let { Prefs.refreshToken = it }
        }
    }

    fun getCartoesUsuario(callback: (List<CartaoUsuario>) -> Unit) {
        // callback is passed straight as onBody, so the answer's body is the card list itself.
        apiService.getCartoes(bearer(), Prefs.idIgreja360, userId()).entregar({ callback(emptyList()) }, callback)
    }

    fun getPais(callback: (List<ObjetoSpinnerPais>) -> Unit) {
        apiService.getPais().entregar({ callback(emptyList()) }) { callback(it.paises.orEmpty()) }
    }

    /**
     * When dataIso gives null, dataNascimento is sent as an empty string.
     */
    private fun corpoCrianca(nome: String, sobrenome: String, sexo: String, observacoes: String, nascimento: Date?) =
        mapOf("nome" to nome, "sobrenome" to sobrenome, "sexo" to sexo, "observacoes" to observacoes,
            "dataNascimento" to (dataIso(nascimento) ?: ""))

    /**
     * Any successful answer with a body counts as true; its content is not read.
     */
    fun cadastrarCrianca(nome: String, sobrenome: String, sexo: String, observacoes: String, nascimento: Date?, callback: (Boolean) -> Unit) {
        apiService.cadastraCrianca(bearer(), userId(), corpoCrianca(nome, sobrenome, sexo, observacoes, nascimento))
            .entregar({ callback(false) }) { callback(true) }
    }

    fun alterarCrianca(idCrianca: String, nome: String, sobrenome: String, sexo: String, observacoes: String, nascimento: Date?, callback: (Boolean) -> Unit) {
        // idCrianca.toInt() throws NumberFormatException for a non-numeric id before any request
        // is made.
        apiService.alterarCrianca(bearer(), userId(), idCrianca.toInt(), corpoCrianca(nome, sobrenome, sexo, observacoes, nascimento))
            .entregar({ callback(false) }) { callback(true) }
    }

    /**
     * The same keys serve both creating and updating an address.
     */
    private fun corpoEndereco(endereco: String, complemento: String, cidade: String, estado: String, pais: String, cep: String, categoria: String) =
        mapOf("logradouro" to endereco, "complemento" to complemento, "cidade" to cidade, "estado" to estado,
            "pais" to pais, "codigoPostal" to cep, "categoria" to categoria)

    fun cadastrarEndereco(endereco: String, complemento: String, cidade: String, estado: String, pais: String, cep: String, categoria: String, callback: (Boolean) -> Unit) {
        apiService.cadastraEndereco(bearer(), userId(), corpoEndereco(endereco, complemento, cidade, estado, pais, cep, categoria))
            .entregar({ callback(false) }) { callback(true) }
    }

    fun atualizarEndereco(idEndereco: String, endereco: String, complemento: String, cidade: String, estado: String, pais: String, cep: String, categoria: String, callback: (Boolean) -> Unit) {
        // As with children, a non-numeric idEndereco throws in toInt() before the request.
        apiService.atualizarEndereco(bearer(), userId(), idEndereco.toInt(), corpoEndereco(endereco, complemento, cidade, estado, pais, cep, categoria))
            .entregar({ callback(false) }) { callback(true) }
    }
}
