/*
 * Every method forwards to one API call, with the bare token wrapped by bearer. Lookups that take
 * no church id read Prefs.idIgreja360 at call time, so they follow whatever church is stored
 * there; sign-up and profile update take the church from the caller. Sign-up and update build
 * their bodies as maps, so optional values are sent only when present.
 */
package br.com.ixnorio.igreja.conta.cadastro

import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.Response
import br.com.ixnorio.igreja.api.ResponseCongregacoes
import br.com.ixnorio.igreja.api.ResponseUsuarios
import br.com.ixnorio.igreja.api.bearer
import br.com.ixnorio.igreja.conta.CheckEmailResponse
import br.com.ixnorio.igreja.conta.ListaUsuariosCheck
import br.com.ixnorio.igreja.conta.ObjetoSpinner
import br.com.ixnorio.igreja.conta.ResponseCadastro
import br.com.ixnorio.igreja.conta.ResponseCriancas
import br.com.ixnorio.igreja.conta.ResponseEnderecos
import br.com.ixnorio.igreja.conta.Usuario
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.dataIso
import java.io.File
import java.util.Date
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The signed-in account's data on the platform: profile, addresses, children, sign-up and
 * church switch. Tokens are passed bare; "Bearer " is added here.
 */
class UserRepository @Inject constructor(private val api: API) {

    /** Body of API.trocaIgrejaUsuario: the church the signed-in user moves to. */
    data class TrocaIgrejaObject(val cliente: Int)

    suspend fun getUsuariosByEmail(email: String): CheckEmailResponse = api.getUsuarioByEmail(email)

    suspend fun getIgrejasByEmail(email: String): ListaUsuariosCheck =
        api.getUsuarioByEmail360(email, Prefs.idIgreja360, "")

    suspend fun getUsuariosByUserId(token: String, userId: Int, idIgreja: Int): ResponseUsuarios =
        api.getUsuariosByUserId(bearer(token), userId, idIgreja, "")

    /**
     * Same call as getUsuariosByUserId, with the church held in Prefs.idIgreja360 when it is
     * called.
     */
    suspend fun getUsuario(token: String, userId: Int): ResponseUsuarios =
        getUsuariosByUserId(token, userId, Prefs.idIgreja360)

    suspend fun getEnderecosUser(token: String, userId: Int): ResponseEnderecos =
        api.getEnderecosUser(bearer(token), userId, Prefs.idIgreja360, "")

    suspend fun getCriancasUser(token: String, userId: Int): ResponseCriancas =
        api.getCriancasUser(bearer(token), userId, Prefs.idIgreja360, "")

    /** Signs the user up in the church; one who already has a platform account sends no password. */
    suspend fun cadastrarUsuario(usuario: Usuario, idIgreja: Int, usuarioJaTemContaJalrevio: Boolean): ResponseCadastro {
        /**
         * Null text fields go out as empty strings rather than being dropped, so these five keys
         * are always in the body.
         */
        val corpo = mutableMapOf<String, Any>(
            "nome" to (usuario.nome ?: ""),
            "sobrenome" to (usuario.sobrenome ?: ""),
            "email" to (usuario.email ?: ""),
            "telefone" to (usuario.telefone ?: ""),
            "flagPossuiConta" to usuarioJaTemContaJalrevio
        )
        /**
         * When dataIso gives null (for example, no birth date), the key is left out, not sent
         * empty.
         */
        dataIso(usuario.dataNascimento)?.let { corpo["dataNascimento"] = it }
        /**
         * A password goes only for a new platform account; with usuarioJaTemContaJalrevio true,
         * any senha set on the user is ignored.
         */
        if (!usuarioJaTemContaJalrevio) usuario.senha?.let { corpo["senha"] = it }
        /**
         * The fields sit under a "usuario" key, and the church id goes as its own argument.
         */
        return api.cadastraUsuario360(mapOf("usuario" to corpo), idIgreja)
    }

    suspend fun updateUsuario(
        nome: String, sobrenome: String, telefone: String, nascimento: Date?, sexo: String?,
        estadoCivil: String, casamento: Date?, ocupacao: String, visita: String, ligacao: String,
        qtdFilhos: Int?, token: String, idIgreja: Int
    ): Response {
        val corpo = mutableMapOf<String, Any>(
            "igreja" to idIgreja, "nome" to nome, "sobrenome" to sobrenome, "telefone" to telefone,
            "estadoCivil" to estadoCivil, "ocupacao" to ocupacao,
            "flagReceberVisita" to visita, "flagReceberLigacao" to ligacao
        )
        // Only null leaves these out; qtdFilhos 0 is still sent as "qtdeFilhos": 0.
        sexo?.let { corpo["sexo"] = it }
        qtdFilhos?.let { corpo["qtdeFilhos"] = it }
        dataIso(nascimento)?.let { corpo["dataNascimento"] = it }
        dataIso(casamento)?.let { corpo["dataAniversarioCasamento"] = it }
        return api.updateUsuario360(bearer(token), corpo)
    }

    suspend fun updateUsuarioImage(token: String, idIgreja: Int, userId: Int, file: File): Response? {
        val parte = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        return api.updateUserImage360(bearer(token), idIgreja, userId, parte)
    }

    suspend fun deletarEnderecoUser(token: String, userId: Int, enderecoId: Int): Response =
        api.deletarEndereco360(bearer(token), userId, enderecoId)

    suspend fun deletarCriancaUser(token: String, userId: Int, criancaId: Int): Response =
        api.deletarCrianca360(bearer(token), userId, criancaId)

    /**
     * A null list in the answer becomes an empty list, so callers never get null.
     */
    suspend fun getEstadoCivil(): List<ObjetoSpinner> = api.getEstadoCivil().estadosCivis.orEmpty()

    suspend fun getOcupacoes(): List<ObjetoSpinner> = api.getOcupacoes().ocupacoes.orEmpty()

    suspend fun getCongregacoes(idIgreja: Int): ResponseCongregacoes = api.getCongregacoes360(idIgreja)

    /**
     * Unlike the other calls, the token is read from Prefs when called; a null token goes to
     * bearer as an empty string.
     */
    suspend fun trocaIgrejaUsuario(clienteId: Int) =
        api.trocaIgrejaUsuario(bearer(Prefs.token ?: ""), TrocaIgrejaObject(clienteId))

    /**
     * The plain text answer is what RecuperarSenhaViewModel shows as the sent message.
     */
    suspend fun recuperarSenha(email: String): String = api.recuperarSenha(email, Prefs.idIgreja360)
}
