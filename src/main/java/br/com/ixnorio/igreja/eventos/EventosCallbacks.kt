/*
 * Turns Retrofit's two-method callback into one-lambda results for the events screens.
 * EventoCallbackBase sends each outcome either to sucesso or to a fixed fallback. Each subclass
 * picks which part of the body to hand on and which value stands for failure. The fallback runs on
 * a network failure, an error status or an empty body alike.
 */
package br.com.ixnorio.igreja.eventos

import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.Response
import br.com.ixnorio.igreja.api.ResponseConteudoExclusivo
import br.com.ixnorio.igreja.api.ResponseEventos
import br.com.ixnorio.igreja.api.ResponseInscricao
import br.com.ixnorio.igreja.conteudoexclusivo.ConteudoExclusivo
import br.com.ixnorio.igreja.pagamento.CardConnectToken
import retrofit2.Call
import retrofit2.Callback

/** The API client of EventosRepository. */
fun createApiService(): API = API.create()

/**
 * Retrofit callbacks of EventosRepository: a successful answer's data goes to the screen's
 * callback; a failed call or an error status gives an empty list, false or null.
 */
abstract class EventoCallbackBase<T>(private val falha: () -> Unit) : Callback<T> {
    // Called only with the non-null body of a successful answer.
    abstract fun sucesso(body: T)

    // A non-2xx status and a null body both go to falha, so subclasses never receive null here.
    override fun onResponse(call: Call<T>, response: retrofit2.Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null) sucesso(body) else falha()
    }

    // Transport and conversion errors are logged, then get the same fallback as an error status.
    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
        falha()
    }
}

class EventosCallback(private val callback: (List<Evento>) -> Unit) :
    EventoCallbackBase<ResponseEventos?>({ callback(emptyList()) }) {
    // A body without eventos still succeeds, but as an empty list, the same result a failure
    // gives.
    override fun sucesso(body: ResponseEventos?) = callback(body?.eventos.orEmpty())
}

/** Only a found event is handed on; the screen keeps waiting otherwise. */
class EventoCallback(private val callback: (Evento) -> Unit) : EventoCallbackBase<Evento>({}) {
    override fun sucesso(body: Evento) = callback(body)
}

class EventosUsuarioInscritoCallback(private val callback: (List<Evento>) -> Unit) :
    EventoCallbackBase<ResponseEventos?>({ callback(emptyList()) }) {
    override fun sucesso(body: ResponseEventos?) = callback(body?.eventos.orEmpty())
}

class HashCartaoCardConnectCallback(private val callback: (String?) -> Unit) :
    EventoCallbackBase<CardConnectToken>({ callback(null) }) {
    override fun sucesso(body: CardConnectToken) = callback(body.token)
}

class IngressosUsuarioEventoCallback(private val callback: (List<Ingresso>) -> Unit) :
    EventoCallbackBase<ResponseInscricao>({ callback(emptyList()) }) {
    override fun sucesso(body: ResponseInscricao) = callback(body.inscricoes.orEmpty())
}

class ConteudoExclusivoCallback(private val callback: (List<ConteudoExclusivo>) -> Unit) :
    EventoCallbackBase<ResponseConteudoExclusivo>({ callback(emptyList()) }) {
    override fun sucesso(body: ResponseConteudoExclusivo) = callback(body.conteudos.orEmpty())
}

class EditarUtilizadorIngressoCallback(private val callback: (Boolean) -> Unit) :
    EventoCallbackBase<Response>({ callback(false) }) {
    // The answer's own status decides, so a successful reply whose status is false reads as a
    // failure.
    override fun sucesso(body: Response) = callback(body.status)
}

class CancelarInscricaoEventoCallback(private val callback: (Boolean) -> Unit) :
    EventoCallbackBase<Ingresso>({ callback(false) }) {
    // The returned ticket is ignored; any successful answer with a body counts as cancelled.
    override fun sucesso(body: Ingresso) = callback(true)
}
