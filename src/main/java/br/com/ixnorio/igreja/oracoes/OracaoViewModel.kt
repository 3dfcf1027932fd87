package br.com.ixnorio.igreja.oracoes

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.bearer
import br.com.ixnorio.igreja.api.buscar
import br.com.ixnorio.igreja.api.executar
import br.com.ixnorio.igreja.api.Response
import br.com.ixnorio.igreja.utils.Prefs
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

/**
 * The prayer wall: requests, praying for one, messages, new and anonymous requests. Every callback
 * runs on the main thread and gets null (or false) when the request fails; none runs after the
 * screen is gone. An action counts as done when the server answers 2xx without "status": false.
 */
class OracaoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created on the first request, not with the ViewModel.
     */
    private val api by lazy { API.create() }

    fun getOracoes(cb: (List<Oracao>?) -> Unit) {
        buscar({ api.getOracoes(bearer(), Prefs.idIgreja360) }, cb)
    }

    fun getOracao(id: Int, cb: (Oracao?) -> Unit) {
        // Here the request id comes before the church id.
        buscar({ api.getOracao(bearer(), id, Prefs.idIgreja360) }, cb)
    }

    /** The reasons a new request can be filed under. */
    fun getMotivos(cb: (List<MotivoOracao>?) -> Unit) {
        // Sent without a bearer token; only the oracaoMotivos list is passed on, and a failed
        // answer gives null.
        buscar({ api.getMotivosOracao(Prefs.idIgreja360) }) { cb(it?.oracaoMotivos) }
    }

    /** Marks [userId] as praying for the request. ctx is not used; it stays for the callers' signature. */
    fun curtirOracao(ctx: Context, oracaoId: Int, userId: Int, cb: (Boolean) -> Unit) {
        // The user id goes before the request id.
        enviar({ api.orar(bearer(), userId, oracaoId) }, cb)
    }

    /** Undoes curtirOracao. ctx is not used; it stays for the callers' signature. */
    fun descurtirOracao(ctx: Context, oracaoId: Int, userId: Int, cb: (Boolean) -> Unit) {
        enviar({ api.naoOrar(bearer(), userId, oracaoId) }, cb)
    }

    /**
     * The server's answer, or on failure one made here with the HTTP code (0 when there was no
     * answer), status false and the HTTP message.
     */
    fun enviarMensagem(oracaoId: Int, userId: Int, mensagem: String, cb: (Response) -> Unit) {
        executar({ api.comentarOracao(bearer(), userId, oracaoId, mensagem) }) { resposta ->
            cb(resposta?.body() ?: Response(resposta?.code() ?: 0, false, resposta?.message()))
        }
    }

    /** Removes one of the signed-in user's own requests. */
    fun deletarOracao(oracaoId: Int, cb: (Boolean) -> Unit) {
        enviar({ api.deletarOracao(bearer(), oracaoId) }, cb)
    }

    /** A request without an account (the menu entry that needs no login). */
    fun cadastrarOracaoAnonima(
        nome: String, cidade: String, estado: String, motivo: String, descricao: String,
        cb: (Boolean) -> Unit
    ) {
        // Sent as a plain field map with no token; the church id goes as text.
        enviar({
            api.cadastraOracaoAnonima(
                mapOf(
                    "nome" to nome, "cidade" to cidade, "estado" to estado, "motivo" to motivo,
                    "mensagem" to descricao, "idIgreja" to Prefs.idIgreja360.toString()
                )
            )
        }, cb)
    }

    /**
     * A request from the signed-in account (false without one), filed under [motivo], with an
     * optional [imagem] sent as the "file" part.
     */
    fun cadastrarOracao(
        nome: String, mensagem: String, pais: String, estado: String, cidade: String,
        motivo: MotivoOracao, receberVisita: Boolean, receberLigacao: Boolean, publicarMural: Boolean,
        imagem: File? = null, cb: (Boolean) -> Unit
    ) {
        enviar({
            // Without a signed-in user the lambda yields no call, so no request is made.
            val userId = Prefs.user?.id ?: return@enviar null
            val idIgreja = Prefs.idIgreja360
            // Retrofit refuses a multipart request without parts, so without an image the church
            // id (also in the query) is the one part
            val parte = imagem?.let {
                MultipartBody.Part.createFormData("file", it.name, it.asRequestBody("image/*".toMediaTypeOrNull()))
            } ?: MultipartBody.Part.createFormData("idIgreja", idIgreja.toString())
            api.cadastraOracao(
                bearer(), userId, nome, mensagem, pais, estado, cidade, motivo.descricao, motivo.id,
                receberVisita.flag(), receberLigacao.flag(), publicarMural.flag(), parte, idIgreja
            )
        }, cb)
    }

    /**
     * The API takes these options as 1 or 0.
     */
    private fun Boolean.flag() = if (this) 1 else 0

    private fun enviar(chamada: () -> Call<Response>?, cb: (Boolean) -> Unit) {
        // Example: 200 with "status": false gives false, while 200 with no body or no status gives
        // true, as does any other 2xx.
        executar(chamada) { cb(it != null && it.isSuccessful && it.body()?.status != false) }
    }
}
