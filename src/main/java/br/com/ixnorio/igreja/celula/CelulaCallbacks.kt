/*
 * Turns Retrofit answers into plain values for the cell screens. CelulaCallback splits every
 * answer into sucesso, for 2xx statuses, and falha, for error statuses and failed calls. List
 * callbacks override falha to hand on an empty list. Item callbacks keep the empty default, so on
 * failure the screen's callback is not called. GetDetalhesCelulaCallback chains a second request
 * through CelulaRepository before answering, and CadastraVistanteCallback parses the raw string of
 * success and error bodies itself.
 */
package br.com.ixnorio.igreja.celula

import br.com.ixnorio.igreja.api.ResponseCelula
import br.com.ixnorio.igreja.api.ResponseCelulas
import br.com.ixnorio.igreja.api.ResponseEstudo
import br.com.ixnorio.igreja.api.ResponseParticipantes
import br.com.ixnorio.igreja.api.ResponseReuniao
import br.com.ixnorio.igreja.api.ResponseReuniaoRegistro
import br.com.ixnorio.igreja.api.ResponseReunioes
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callbacks of CelulaRepository: each hands the body's list or item to the screen's
 * callback; a failed call or an error status hands on an empty list (lists) or nothing (items).
 */
abstract class CelulaCallback<T> : Callback<T> {
    /**
     * Receives the body of a 2xx answer, which may be null.
     */
    abstract fun sucesso(body: T?)
    /**
     * Empty by default, so for callbacks that do not override it, a failure reaches no one.
     */
    open fun falha() {}

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Only the status decides; a successful answer with an empty body still goes to sucesso as
        // null.
        if (response.isSuccessful) sucesso(response.body()) else falha()
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
        // Network errors and errors decoding the body both arrive here.
        falha()
    }
}

class GetCelulasCallback(private val callback: (List<Celula>) -> Unit) : CelulaCallback<ResponseCelulas>() {
    /**
     * A null body or a null list becomes empty, so the screen cannot tell an empty answer from a
     * missing one.
     */
    override fun sucesso(body: ResponseCelulas?) = callback(body?.celulas.orEmpty())
    override fun falha() = callback(emptyList())
}

class GetCelulasUsuarioCallback(private val callback: (List<Celula>) -> Unit) : CelulaCallback<ResponseCelulas>() {
    override fun sucesso(body: ResponseCelulas?) = callback(body?.celulas.orEmpty())
    override fun falha() = callback(emptyList())
}

/** Once the cell arrives, its meetings are asked for, and both go to the callback together. */
class GetDetalhesCelulaCallback(
    private val repository: CelulaRepository,
    private val callback: (Celula, List<ReuniaoCelula>) -> Unit,
    private val idCelula: Int,
    private val igrejaId: Int,
    private val token: String?
) : CelulaCallback<ResponseCelula>() {
    override fun sucesso(body: ResponseCelula?) {
        // A missing cell ends here with no callback, and the meetings are never requested.
        val celula = body?.celula ?: return
        // The screen's callback runs only once the meetings request answers, with whatever list
        // getReunioes hands back.
        repository.getReunioes(idCelula, igrejaId, token) { reunioes -> callback(celula, reunioes) }
    }
}

class GetReunioesCallback(private val callback: (List<ReuniaoCelula>) -> Unit) : CelulaCallback<ResponseReunioes>() {
    /**
     * The list comes from the answer's reunioes_registro field.
     */
    override fun sucesso(body: ResponseReunioes?) = callback(body?.reunioes_registro.orEmpty())
    override fun falha() = callback(emptyList())
}

class GetParticipantesCallback(private val callback: (List<Participantes>) -> Unit) : CelulaCallback<ResponseParticipantes>() {
    override fun sucesso(body: ResponseParticipantes?) = callback(body?.participantes.orEmpty())
    override fun falha() = callback(emptyList())
}

class GetDetalhesReuniaoCallback(private val callback: (ReuniaoCelula) -> Unit) : CelulaCallback<ResponseReuniao>() {
    override fun sucesso(body: ResponseReuniao?) {
        // let(callback) calls the screen only when the body carries a meeting.
        body?.reuniao?.let(callback)
    }
}

class ReportarReuniaoCallback(private val callback: (ReuniaoCelula) -> Unit) : CelulaCallback<ResponseReuniaoRegistro>() {
    override fun sucesso(body: ResponseReuniaoRegistro?) {
        body?.reuniao?.let(callback)
    }
}

class EditarReportarReuniaoCallback(private val callback: (ReuniaoCelula) -> Unit) : CelulaCallback<ResponseReuniaoRegistro>() {
    override fun sucesso(body: ResponseReuniaoRegistro?) {
        body?.reuniao?.let(callback)
    }
}

class GetEstudoCallback(private val callback: (List<EstudoReportarReuniao>) -> Unit) : CelulaCallback<ResponseEstudo?>() {
    override fun sucesso(body: ResponseEstudo?) = callback(body?.estudos.orEmpty())
    override fun falha() = callback(emptyList())
}

/** The new visitor's id, read from the "usuario" of the answer, or the server's error message. */
class CadastraVistanteCallback(private val callback: (Int?, String?) -> Unit) : Callback<String> {
    /**
     * Private shapes for Gson: only usuario.id and message are read, and other keys are ignored.
     */
    private data class Cadastro(val usuario: Id?, val message: String?)
    private data class Id(val id: Int?)

    override fun onResponse(call: Call<String>, response: Response<String>) {
        /**
         * An error status carries its JSON in errorBody, which string() reads once and consumes.
         */
        val texto = if (response.isSuccessful) response.body() else response.errorBody()?.string()
        val cadastro = try {
            // fromJson gives null for null text; malformed text throws and becomes null through
            // the catch.
            Gson().fromJson(texto, Cadastro::class.java)
        } catch (e: Exception) {
            null
        }
        /**
         * Success with an unreadable body gives (null, null), while an error status gives (null,
         * the message or null).
         */
        if (response.isSuccessful) callback(cadastro?.usuario?.id, null) else callback(null, cadastro?.message)
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        t.printStackTrace()
        // A network failure hands on the exception's message as the error text.
        callback(null, t.message)
    }
}
