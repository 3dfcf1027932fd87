/*
 * Gives the event screens one entry point for event data, registration, payment, card tokenising,
 * tickets and cancellation. Each method passes its arguments unchanged to a single
 * EventosRepository built from the application. Results come back through the caller's callback,
 * not through LiveData.
 */
package br.com.ixnorio.igreja.eventos

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import br.com.ixnorio.igreja.conteudoexclusivo.ConteudoExclusivo

class EventoViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This is a public var, and each method reads it when called, so a repository assigned later
     * is used from the next call on.
     */
    var repository = EventosRepository(getApplication())
    val eventos = MutableLiveData<Evento>()

    /**
     * The context argument is not passed on. Only the callback reaches the repository.
     */
    fun getEventos(context: Context, callback: (List<Evento>) -> Unit){
        repository.getEventos(callback)
    }

    fun getEvento(context: Context, eventoID: Int, callback: (Evento) -> Unit){
        repository.getEvento(eventoID, callback)
    }

    fun getEventosUsuarioInscrito(callback: (List<Evento>) -> Unit){
        repository.getEventosUsuarioInscrito(callback)
    }

    /**
     * This is the free registration path. The callback gets the issued tickets or an error text,
     * and both are nullable.
     */
    fun fazerIncricaoEvento(
        eventoID: Int,
        ingressosComprar: List<IngressoComprar>,
        callback: (ingressos: List<Ingresso>?, error: String?) -> Unit
    ){
        repository.fazerInscricaoEvento(eventoID, ingressosComprar, callback)
    }

    /**
     * Card payment takes a card hash rather than the raw number, so it pairs with one of the
     * getHashCartao methods below. cpfCartao is the only nullable card field. The callback adds a
     * captura flag alongside tickets and error.
     */
    fun fazerInscricaoEventoPagoCartao(
        eventoID: Int,
        ingressosComprar: List<IngressoComprar>,
        valorTaxa: Float,
        hashCartao: String,
        cvv: String,
        mesValidade: String,
        anoValidade: String,
        cep: String,
        nomeCartao: String,
        cpfCartao: String?,
        nascimentoCartao: String,
        cartaoSalvo: Boolean,
        salvarCartao: Boolean,
        callback: (ingressos: List<Ingresso>?, error: String?, captura: Boolean) -> Unit
    ){
        repository.fazerInscricaoEventoPagoCartao(
            eventoID,
            ingressosComprar,
            valorTaxa,
            hashCartao,
            cvv,
            mesValidade,
            anoValidade,
            cep,
            nomeCartao,
            cpfCartao,
            nascimentoCartao,
            cartaoSalvo,
            salvarCartao,
            callback
        )
    }

    /**
     * Boleto payment reports a success flag, a nullable barcode and a nullable error text, but no
     * tickets.
     */
    fun fazerInscricaoEventoPagoBoleto(
        eventoID: Int,
        ingressosComprar: List<IngressoComprar>,
        valorTaxa: Float,
        callback: (ingressos: Boolean, codigoBarras: String?, error: String?) -> Unit
    ){
        repository.fazerInscricaoEventoPagoBoleto(
            eventoID,
            ingressosComprar,
            valorTaxa,
            callback
        )
    }

    /**
     * Unlike the other payment methods, the error here is a Boolean, and the result is a nullable
     * code plus a nullable link.
     */
    fun fazerInscricaoEventoPagoPicpay(
        eventoID: Int,
        ingressosComprar: List<IngressoComprar>,
        valorTaxa: Float,
        callback: (codigoBarras: String?, link: String?, error: Boolean) -> Unit
    ){
        repository.fazerInscricaoEventoPagoPicpay(
            eventoID,
            ingressosComprar,
            valorTaxa,
            callback
        )
    }

    /**
     * Cash payment returns only a payment flag and an optional error text.
     */
    fun fazerInscricaoEventoPagoDinheiro(
        eventoID: Int,
        ingressosComprar: List<IngressoComprar>,
        valorTaxa: Float,
        callback: (pagamento: Boolean, error: String?) -> Unit
    ){
        repository.fazerInscricaoEventoPagoDinheiro(
            eventoID,
            ingressosComprar,
            valorTaxa,
            callback
        )
    }

    /**
     * Wirecard and Stripe tokenising both need number, cvv and expiry. CardConnect needs only the
     * number. In each case the hash delivered to the callback may be null.
     */
    fun getHashCartaoWirecard(
        numeroCartao: String,
        cvv: String,
        mesValidade: String,
        anoValidade: String,
        callback: (hash: String?) -> Unit
    ){
        repository.getHashCartaoWirecard(
            numeroCartao,
            cvv,
            mesValidade,
            anoValidade,
            callback
        )
    }

    /**
     * Only the card number is forwarded here, with no cvv or expiry.
     */
    fun getHashCartaoCardConnect(
        numeroCartao: String,
        callback: (hash: String?) -> Unit
    ){
        repository.getHashCartaoCardConnect(
            numeroCartao,
            callback
        )
    }

    fun getHashCartaoStripe(
        numeroCartao: String,
        cvv: String,
        mesValidade: String,
        anoValidade: String,
        callback: (hash: String?) -> Unit
    ){
        repository.getHashCartaoStripe(
            numeroCartao,
            cvv,
            mesValidade,
            anoValidade,
            callback
        )
    }

    /**
     * Lists the tickets the current user holds for one event.
     */
    fun getIngressosUsuarioEvento(idEvento: Int, callback: (List<Ingresso>) -> Unit){
        repository.getIngressosUsuarioEvento(idEvento, callback)
    }

    /**
     * Needs both the event id and the registration id.
     */
    fun getConteudoExclusivo(idEvento: Int, idIncricao: Int, callback: (List<ConteudoExclusivo>) -> Unit){
        repository.getConteudoExclusivo(idEvento, idIncricao, callback)
    }

    /**
     * Renames the person using a ticket, and the callback reports success as a Boolean.
     */
    fun editarUtilizadorIngresso(
        idIngresso: Int,
        nome: String,
        callback: (Boolean) -> Unit
    ){
        repository.editarUtilizadorIngresso(idIngresso, nome, callback)
    }

    /**
     * The id passed in is the registration's, not the event's.
     */
    fun cancelarInscricaoEvento(
        idInscricao: Int,
        callback: (Boolean) -> Unit
    ){
        repository.cancelarInscricaoEvento(idInscricao, callback)
    }
}
