/*
 * Runs event, registration and payment requests against the REST API. Each method enqueues an
 * asynchronous Retrofit call and hands its outcome to a Kotlin lambda instead of returning it.
 * Authenticated calls send "Bearer " plus Prefs.token, with the church id or the stored user id
 * read from Prefs at call time. Card payment takes two steps: a getHashCartao method turns the
 * card into a hash or token, and the caller passes that to fazerInscricaoEventoPagoCartao. Every
 * registration posts to one endpoint with a different Pagamento, and the error body is read
 * through getErrorMessage or isErrorAtualizarDados.
 */
package br.com.ixnorio.igreja.eventos

import android.content.Context
import android.util.Log

import br.com.moip.encryption.entities.CreditCard
import br.com.moip.encryption.exception.MoipEncryptionException
import br.com.ixnorio.igreja.api.API
import br.com.ixnorio.igreja.api.ApiCardConnect
import br.com.ixnorio.igreja.api.ResponseInscricao
import br.com.ixnorio.igreja.api.ResponseInscricao.StatusInscricao
import br.com.ixnorio.igreja.conteudoexclusivo.ConteudoExclusivo
import br.com.ixnorio.igreja.pagamento.CartaoPagamento
import br.com.ixnorio.igreja.pagamento.ChavePublicaGateway
import br.com.ixnorio.igreja.pagamento.Pagamento
import br.com.ixnorio.igreja.utils.Prefs

import com.google.gson.Gson
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.Card
import com.stripe.android.model.Token

import java.security.Security

import org.jetbrains.anko.AnkoLogger
import org.spongycastle.jce.provider.BouncyCastleProvider

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * context is used only to set up the card SDK in getHashCartaoStripe, and AnkoLogger supplies the
 * loggerTag that every Log guard below checks.
 */
class EventosRepository(val context: Context) :
        AnkoLogger {
    /**
     * Built by createApiService on first use rather than at construction, while apiCardConnect on
     * the next line is created as soon as the repository is.
     */
    private val apiService: API by lazy {
        createApiService()
    }
    private val apiCardConnect = ApiCardConnect.create()

    fun getEventos(callback: (List<Evento>) -> Unit) {
        // Because of the safe call, a null Call enqueues nothing and the callback never runs, so
        // callers get no signal in that case.
        apiService.getEventos("Bearer " + Prefs.token, Prefs.idIgreja360)
            ?.enqueue(EventosCallback(callback))
    }

    fun getEvento(eventoID: Int, callback: (Evento) -> Unit) {
        apiService.getEvento("Bearer " + Prefs.token, Prefs.idIgreja360, eventoID)
            .enqueue(EventoCallback(callback))
    }

    fun getEventosUsuarioInscrito(callback: (List<Evento>) -> Unit) {
        // A missing Prefs.user falls back to id 0, so the request is still sent rather than
        // skipped.
        apiService.getEventosUsuarioInscrito(
            "Bearer " + Prefs.token,
            Prefs.user?.id ?: 0
        )
            ?.enqueue(EventosUsuarioInscritoCallback(callback))
    }

    /**
     * Registers tickets with no payment. The callback gets the created tickets and a server error
     * message. A transport failure gives (null, null), the same pair as an error reply whose body
     * can't be parsed.
     */
    fun fazerInscricaoEvento(
        eventoID: Int,
        ingressosInscrever: List<IngressoComprar>,
        callback: (List<Ingresso>?, String?) -> Unit
    ) {
        // The paid variants below send this same "inscricoes" entry plus a "pagamento" entry in
        // one map.
        val params = mapOf("inscricoes" to ingressosInscrever)
        apiService.fazerInscricaoEvento(
            "Bearer " + Prefs.token,
            Prefs.user?.id ?: 0,
            eventoID,
            params
        )
            .enqueue(object : Callback<ResponseInscricao> {
                override fun onFailure(call: Call<ResponseInscricao>, t: Throwable) {
                    t.printStackTrace()
                    callback(null, null)
                }

                override fun onResponse(
                    call: Call<ResponseInscricao>,
                    response: Response<ResponseInscricao>
                ) {
                    // The isLoggable guard means the log string, which includes the body, is built
                    // only when INFO is enabled for loggerTag.
                    if (Log.isLoggable(loggerTag, Log.INFO)) {
                        Log.i(loggerTag, "onresponse ${response.body()}")
                    }
                    // Retrofit leaves body() null on a non-2xx status, so tickets come only from
                    // successful replies.
                    val inscricoesResponse: List<Ingresso>? =
                        if (response.isSuccessful) response.body()?.inscricoes else null
                    // errorBody() is null on a 2xx reply, so a success passes a null message and
                    // an error passes the parsed server text.
                    callback(inscricoesResponse, getErrorMessage(response.errorBody()?.string()))
                }
            })
    }

    /**
     * Registers tickets paid by card, where hashCartao is the value a getHashCartao method
     * produced. The Boolean in the callback is true whenever payment is not confirmed.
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
        callback: (List<Ingresso>?, String?, Boolean) -> Unit
    ) {
        // The total is the sum of ticket prices, with a null valor counted as 0, plus the fee. For
        // example, tickets of 50 and 30, one with null valor, and valorTaxa 2.5 give 82.5.
        var totalValor = 0f
        ingressosComprar.forEach {
            totalValor += it.tipoIngresso.valor ?: 0f
        }

        totalValor += valorTaxa
        val pagamento = Pagamento(
            "CREDIT_CARD",
            totalValor,
            CartaoPagamento(
                hashCartao,
                cvv,
                mesValidade + anoValidade.takeLast(2),
                cep,
                cartaoSalvo,
                nomeCartao,
                nascimentoCartao,
                cpfCartao
            ),
            salvarCartao
        )
        val params = mapOf("inscricoes" to ingressosComprar, "pagamento" to pagamento)
        apiService.fazerInscricaoEvento(
            "Bearer " + Prefs.token,
            Prefs.user?.id ?: 0,
            eventoID,
            params
        )
            .enqueue(object : Callback<ResponseInscricao> {
                override fun onFailure(call: Call<ResponseInscricao>, t: Throwable) {
                    t.printStackTrace()
                    // A transport failure reports the not-confirmed flag as true, with no tickets
                    // and no message.
                    callback(null, null, true)
                }

                override fun onResponse(
                    call: Call<ResponseInscricao>,
                    response: Response<ResponseInscricao>
                ) {
                    // On an error reply body is null, which leaves situacaoPagamento null as well.
                    val body = response.body()
                    val situacaoPagamento = body?.pagamento?.status?.situacao
                    val inscricoesResponse: List<Ingresso>? =
                        if (response.isSuccessful) body?.inscricoes else null
                    callback(
                        inscricoesResponse,
                        getErrorMessage(response.errorBody()?.string()),
                        situacaoPagamento == null || situacaoPagamento == ResponseInscricao.StatusInscricao.NAO_APROVADO
                    )
                }
            })
    }

    /**
     * Registers tickets paid by boleto. The callback gets success, the server error message, and
     * the URL of the first boleto or null.
     */
    fun fazerInscricaoEventoPagoBoleto(
        eventoID: Int,
        ingressosComprar: List<IngressoComprar>,
        valorTaxa: Float,
        callback: (Boolean, String?, String?) -> Unit
    ) {
        var totalValor = 0f
        ingressosComprar.forEach {
            totalValor += it.tipoIngresso.valor ?: 0f
        }

        totalValor += valorTaxa
        // Only the type and the total are sent, with no card data.
        val pagamento = Pagamento("BOLETO", totalValor)
        val params = mapOf("inscricoes" to ingressosComprar, "pagamento" to pagamento)
        apiService.fazerInscricaoEvento(
            "Bearer " + Prefs.token,
            Prefs.user?.id ?: 0,
            eventoID, params
        )
            .enqueue(object : Callback<ResponseInscricao> {
                override fun onFailure(call: Call<ResponseInscricao>, t: Throwable) {
                    t.printStackTrace()
                    callback(false, null, null)
                }

                override fun onResponse(
                    call: Call<ResponseInscricao>,
                    response: Response<ResponseInscricao>
                ) {
                    val body = response.body()
                    val situacaoPagamento = body?.pagamento?.status?.situacao
                    if (Log.isLoggable(loggerTag, Log.INFO)) {
                        Log.i(loggerTag, "response == ${Gson().toJson(body)}")
                    }
                    val boletos = body?.pagamento?.boletos
                    // Only APROVADO or EM_ANALISE count as success. Any other status, or none at
                    // all, is a failure.
                    val success =
                        situacaoPagamento == StatusInscricao.APROVADO || situacaoPagamento == StatusInscricao.EM_ANALISE
                    callback(
                        success,
                        getErrorMessage(response.errorBody()?.string()),
                        if (!boletos.isNullOrEmpty()) boletos[0].url else null
                    )
                }
            })
    }

    /**
     * Registers tickets paid through PicPay. The callback gets the first QR code URL, the error
     * message, and whether the server asks for updated personal data. A transport failure gives
     * (null, null, false).
     */
    fun fazerInscricaoEventoPagoPicpay(
        eventoID: Int,
        ingressosComprar: List<IngressoComprar>,
        valorTaxa: Float,
        callback: (String?, String?, Boolean) -> Unit
    ) {
        var totalValor = 0f
        ingressosComprar.forEach {
            totalValor += it.tipoIngresso.valor ?: 0f
        }

        totalValor += valorTaxa
        val pagamento = Pagamento("PICPAY", totalValor)
        val params = mapOf("inscricoes" to ingressosComprar, "pagamento" to pagamento)
        apiService.fazerInscricaoEvento(
            "Bearer " + Prefs.token,
            Prefs.user?.id ?: 0,
            eventoID, params
        )
            .enqueue(object : Callback<ResponseInscricao> {
                override fun onFailure(call: Call<ResponseInscricao>, t: Throwable) {
                    t.printStackTrace()
                    callback(null, null, false)
                }

                override fun onResponse(
                    call: Call<ResponseInscricao>,
                    response: Response<ResponseInscricao>
                ) {
                    val body = response.body()
                    if (Log.isLoggable(loggerTag, Log.INFO)) {
                        Log.i(loggerTag, "response == ${Gson().toJson(body)}")
                    }
                    val qrCodes = body?.pagamento?.qrCodes
                    // OkHttp's response body can be read only once, so the error text is read into
                    // json a single time and that string feeds both parsers. A second string()
                    // call would not return the content.
                    val json = response.errorBody()?.string()
                    callback(
                        if (!qrCodes.isNullOrEmpty()) qrCodes[0].url else null,
                        getErrorMessage(json),
                        isErrorAtualizarDados(json)
                    )
                }
            })
    }

    /**
     * Registers tickets paid in cash. Success means the status is APROVADO or AGUARDANDO, unlike
     * the boleto path, which accepts EM_ANALISE instead.
     */
    fun fazerInscricaoEventoPagoDinheiro(
        eventoID: Int,
        ingressosComprar: List<IngressoComprar>,
        valorTaxa: Float,
        callback: (Boolean, String?) -> Unit
    ) {
        var totalValor = 0f
        ingressosComprar.forEach {
            totalValor += it.tipoIngresso.valor ?: 0f
        }

        totalValor += valorTaxa
        val pagamento = Pagamento("DINHEIRO", totalValor)
        val params = mapOf("inscricoes" to ingressosComprar, "pagamento" to pagamento)
        apiService.fazerInscricaoEvento(
            "Bearer " + Prefs.token,
            Prefs.user?.id ?: 0,
            eventoID, params
        )
            .enqueue(object : Callback<ResponseInscricao> {
                override fun onFailure(call: Call<ResponseInscricao>, t: Throwable) {
                    t.printStackTrace()
                    callback(false, null)
                }

                override fun onResponse(
                    call: Call<ResponseInscricao>,
                    response: Response<ResponseInscricao>
                ) {
                    val body = response.body()
                    val situacaoPagamento = body?.pagamento?.status?.situacao
                    if (Log.isLoggable(loggerTag, Log.INFO)) {
                        Log.i(loggerTag, "response == ${Gson().toJson(body)}")
                    }
                    // Any other status, or none, reports false along with the parsed error
                    // message.
                    val success =
                        situacaoPagamento == StatusInscricao.APROVADO || situacaoPagamento == StatusInscricao.AGUARDANDO
                    callback(
                        success,
                        getErrorMessage(response.errorBody()?.string())
                    )
                }
            })
    }

    /**
     * Encrypts the card on the device with a public key fetched from the API and passes the
     * resulting hash to callback. It passes null when the request fails, no key comes back, or
     * encryption throws MoipEncryptionException.
     */
    fun getHashCartaoWirecard(
        numeroCartao: String,
        cvv: String,
        mesValidade: String,
        anoValidade: String, callback: (String?) -> Unit
    ) {
        // The third argument, 2 here and 5 in getHashCartaoStripe, picks which key list is
        // requested. Only the first entry of the list is used.
        apiService.getChavePublicaGateway(
            "Bearer " + Prefs.token,
            Prefs.idIgreja360,
            2
        )
            .enqueue(object : Callback<List<ChavePublicaGateway>> {
                override fun onFailure(call: Call<List<ChavePublicaGateway>>, t: Throwable) {
                    t.printStackTrace()
                    callback(null)
                }

                override fun onResponse(
                    call: Call<List<ChavePublicaGateway>>,
                    response: Response<List<ChavePublicaGateway>>
                ) {
                    val body = response.body()
                    val chavePublica = if (!body.isNullOrEmpty()) {
                        body[0].chavePublicaGatewayPagamento
                    } else {
                        null
                    }
                    if (Log.isLoggable(loggerTag, Log.INFO)) {
                        Log.i(loggerTag, "chave publica $chavePublica")
                    }

                    // A null or empty list, or a null key in its first entry, ends here with
                    // callback(null).
                    if (chavePublica == null) {
                        callback(null)
                        return
                    }
                    val creditCard = CreditCard()
                    creditCard.cvc = cvv
                    creditCard.number = numeroCartao
                    creditCard.expirationMonth = mesValidade
                    // anoValidade must be two digits, since "20" is prefixed: "31" becomes "2031".
                    creditCard.expirationYear = "20$anoValidade"
                    creditCard.publicKey = chavePublica
                    try {
                        // Security.addProvider returns -1 and changes nothing if a provider with
                        // that name is already installed, so calling it on every response keeps
                        // only one copy.
                        Security.addProvider(BouncyCastleProvider())
                        val hash = creditCard.encrypt()
                        callback(hash)
                    } catch (exception: MoipEncryptionException) {
                        exception.printStackTrace()
                        callback(null)
                    }
                }
            })
    }

    /**
     * Sends the raw card number under "account" to the ApiCardConnect token call.
     */
    fun getHashCartaoCardConnect(numeroCartao: String, callback: (String?) -> Unit) {
        apiCardConnect.getCardToken(mapOf("account" to numeroCartao))
            .enqueue(HashCartaoCardConnectCallback(callback))
    }

    /**
     * Does the same key lookup as getHashCartaoWirecard with argument 5, then asks the Stripe SDK
     * for a card token and passes its id to callback, or null on any failure.
     */
    fun getHashCartaoStripe(
        numeroCartao: String,
        cvv: String,
        mesValidade: String,
        anoValidade: String,
        callback: (String?) -> Unit
    ) {
        apiService.getChavePublicaGateway(
            "Bearer " + Prefs.token,
            Prefs.idIgreja360,
            5
        )
            .enqueue(object : Callback<List<ChavePublicaGateway>> {
                override fun onFailure(call: Call<List<ChavePublicaGateway>>, t: Throwable) {
                    t.printStackTrace()
                    callback(null)
                }

                override fun onResponse(
                    call: Call<List<ChavePublicaGateway>>,
                    response: Response<List<ChavePublicaGateway>>
                ) {
                    val body = response.body()
                    val chavePublica = if (!body.isNullOrEmpty()) {
                        body[0].chavePublicaGatewayPagamento
                    } else {
                        null
                    }
                    if (Log.isLoggable(loggerTag, Log.INFO)) {
                        Log.i(loggerTag, "chave publica $chavePublica")
                    }

                    if (chavePublica == null) {
                        callback(null)
                        return
                    }
                    // PaymentConfiguration holds a single process-wide key, and the next line
                    // reads it back, so each call here replaces the key any other
                    // PaymentConfiguration user would see.
                    PaymentConfiguration.init(
                        context,
                        chavePublica
                    )
                    val stripe = Stripe(
                        context, PaymentConfiguration.getInstance(context).publishableKey
                    )
                    // mesValidade and anoValidade must be numeric strings, since toInt throws
                    // NumberFormatException otherwise, and nothing in this handler catches it.
                    stripe.createCardToken(
                        Card.create(
                            numeroCartao,
                            mesValidade.toInt(),
                            anoValidade.toInt(),
                            cvv
                        ), null, null,
                        object : ApiResultCallback<Token> {
                            override fun onError(e: Exception) {
                                Log.v("Token!", "Token Not Created!!")
                                callback(null)
                            }

                            override fun onSuccess(result: Token) {
                                Log.v("Token!", "Token Created!!" + result.id)
                                callback(result.id)
                            }
                        }
                    )
                }
            })
    }

    /**
     * Sends the stored user id, or 0 when none is stored, together with the event id.
     */
    fun getIngressosUsuarioEvento(idEvento: Int, callback: (List<Ingresso>) -> Unit) {
        apiService.getInscricoesEvento(
            "Bearer " + Prefs.token,
            Prefs.user?.id ?: 0,
            idEvento
        )
            .enqueue(IngressosUsuarioEventoCallback(callback))
    }

    fun getConteudoExclusivo(
        idEvento: Int,
        idIncricao: Int,
        callback: (List<ConteudoExclusivo>) -> Unit
    ) {
        // The registration id idIncricao is sent after the event id, alongside the user id.
        apiService.getConteudoExclusivo(
            "Bearer " + Prefs.token,
            Prefs.user?.id ?: 0,
            idEvento,
            idIncricao
        )
            .enqueue(ConteudoExclusivoCallback(callback))
    }

    /**
     * Sets the holder name on ticket idIngresso by sending a "nome" entry. Only the token
     * identifies the caller, and no user id is sent.
     */
    fun editarUtilizadorIngresso(idIngresso: Int, nome: String, callback: (Boolean) -> Unit) {
        apiService.editarUtilizador(
            "Bearer " + Prefs.token,
            idIngresso,
            mapOf("nome" to nome)
        )
            .enqueue(EditarUtilizadorIngressoCallback(callback))
    }

    /**
     * Cancels using the registration id and token alone, and the result reaches the caller as a
     * Boolean.
     */
    fun cancelarInscricaoEvento(idInscricao: Int, callback: (Boolean) -> Unit) {
        apiService.cancelarInscricaoEvento(
            "Bearer " + Prefs.token, idInscricao
        )
            .enqueue(CancelarInscricaoEventoCallback(callback))
    }

    /**
     * Parses an error body as a ResponseInscricao and returns error.message. It returns null for a
     * null or empty body, for JSON Gson can't parse, or when error or message is absent. The inner
     * returns leave the method directly.
     */
    fun getErrorMessage(errorBody: String?): String? {
        if (Log.isLoggable(loggerTag, Log.INFO)) {
            Log.i(loggerTag, "json $errorBody")
        }
        return if (!errorBody.isNullOrEmpty()) {
            try {
                return Gson().fromJson(
                    errorBody,
                    ResponseInscricao::class.java
                )?.error?.message
            } catch (exception: Exception) {
                exception.printStackTrace()
                return null
            }
        } else {
            if (Log.isLoggable(loggerTag, Log.INFO)) {
                Log.i(loggerTag, "retornou null final")
            }
            return null
        }
    }

    /**
     * Parses the error body the same way as getErrorMessage but reads atualizarDadosPessoais. A
     * null or empty body, a parse exception or a missing flag all become false.
     */
    fun isErrorAtualizarDados(errorBody: String?): Boolean {
        if (Log.isLoggable(loggerTag, Log.INFO)) {
            Log.i(loggerTag, "json atualizar dados $errorBody")
        }
        return if (!errorBody.isNullOrEmpty()) {
            try {
                return Gson().fromJson(
                    errorBody,
                    ResponseInscricao::class.java
                )?.atualizarDadosPessoais ?: false
            } catch (exception: Exception) {
                exception.printStackTrace()
                return false
            }
        } else {
            if (Log.isLoggable(loggerTag, Log.INFO)) {
                Log.i(loggerTag, "retornou null final")
            }
            return false
        }
    }
}
