/*
 * Runs the payment step of an event registration: it reads the event and the chosen tickets from
 * the intent, sums their prices, offers the payment methods allowed by both the event and the
 * gateways from igrejaViewModel, and places the registration by cash, boleto, PicPay or a saved
 * card. The method code held in metodoPagamento drives which card is highlighted, the fee kept in
 * taxas, and the branch taken when the user confirms. Each documents load reads the extras and
 * computes the total before the gateways are requested, so total is already set when fees are
 * computed. The fazendoInscricao flag blocks a second request while one is pending. After PicPay,
 * onResume polls the user's tickets once the external app hands control back.
 */
package br.com.ixnorio.igreja.eventos

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.AtualizaDadosFragment
import br.com.ixnorio.igreja.conta.Documento
import br.com.ixnorio.igreja.igreja.GatewayPagamento
import br.com.ixnorio.igreja.pagamento.CartaoUsuario
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.prettyPrice
import kotlinx.android.synthetic.main.activity_evento_pagamento.*
import kotlinx.android.synthetic.main.dialog_cvv.view.*
import kotlinx.android.synthetic.main.dialog_inscricao_cartao_analise.view.*
import kotlinx.coroutines.flow.collect
import org.jetbrains.anko.alert
import org.jetbrains.anko.dip
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.info
import org.jetbrains.anko.startActivity

/**
 * Card selection arrives through onActivityResult or CartoesUsuarioCarregado, and the registration
 * result arrives through view-model callbacks that run on this activity.
 */
class EventoPagamentoActivity : BaseActivity() {

    /**
     * Progress dialog driven by usuarioViewModel.loading; null whenever no loading dialog is
     * showing.
     */
    private var dialog: AlertDialog? = null
    /**
     * User documents; btnConfirmarClicked looks here for a "CPF" entry, so the field must be
     * assigned before the confirm button is pressed.
     */
    internal lateinit var documentos: MutableList<Documento>

    /**
     * Set only by getEventoExtra; if the extras are missing it stays uninitialised and any later
     * read throws.
     */
    lateinit var evento: Evento
    /**
     * Tickets to buy, shown by the adapter and sent unchanged with every purchase request.
     */
    internal lateinit var ingressosComprar: List<IngressoComprar>

    /**
     * Saved card used for card purchases; a null value makes the confirm button show the
     * empty-card toast.
     */
    internal var cartaoEscolhido: CartaoUsuario? = null

    /**
     * Fee added to the purchase, recomputed on every method change and passed to every purchase
     * call.
     */
    internal var taxas = 0F
    /**
     * Sum of ticket prices, the base for the fee formula in calculaTaxas.
     */
    private var total = 0F
    /**
     * One of "DINHEIRO", "PICPAY", "BOLETO" or "CREDIT_CARD"; while it is empty, confirming does
     * nothing.
     */
    internal var metodoPagamento = ""

    /**
     * Gateways with their fees; a method other than cash is offered only when a gateway here has
     * its code.
     */
    internal var gatewaysInfo: List<GatewayPagamento> = emptyList()

    /**
     * True from the moment a purchase request is sent until its callback runs, so a second tap
     * cannot send a duplicate request.
     */
    internal var fazendoInscricao = false

    /**
     * PicPay waiting dialog; buscaIngressosPicpay dismisses it once the new tickets appear.
     */
    private var dialogProcessandoPicpay: DialogInterface? = null
    /**
     * Set after the PicPay link is opened, so that each onResume checks whether the tickets were
     * issued.
     */
    internal var processandoPicpay = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evento_pagamento)

        // Requests the documents that the collector below consumes; the loading LiveData shows and
        // hides the blocking dialog meanwhile.
        usuarioViewModel.getDocumentosUser()
        usuarioViewModel.loading.observe(this, Observer { isLoading -> loadingDialogObserver(isLoading) })

        // Documents are collected for as long as the activity stays started, keeping documentos
        // current after updates in AtualizaDadosFragment. Each load also reads the event extras and
        // wires the confirm button (EventoPagamentoActivityOnCreate2).
        lifecycleScope.launchWhenStarted {
            EventoPagamentoActivityOnCreate2(this@EventoPagamentoActivity).collectDocumentos()
        }
    }

    /**
     * Reads the event and tickets passed by the caller. The order matters: initEventoInfo sets
     * total before getInfoGateways leads to initFormasPagamento and calculaTaxas, which read it.
     */
    internal fun getEventoExtra() {
        if (intent.hasExtra("evento") && intent.hasExtra("ingressos")) {
            evento = intent.getSerializableExtra("evento") as Evento
            ingressosComprar = intent.getSerializableExtra("ingressos") as List<IngressoComprar>

            initEventoInfo()

            getInfoGateways()
        } else {
            // With either extra missing, only a toast is shown and the activity stays open without
            // event data.
            Toast.makeText(this, R.string.evento_erro, Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initEventoInfo() {
        try {
            // Tickets without a price count as zero. The total is summed from zero: every
            // documents load (EventoPagamentoActivityOnCreate2) runs this again.
            total = 0F
            ingressosComprar.forEach { total += it.tipoIngresso.valor ?: 0F }

            // A zero total, for example two tickets with no price, shows the free-event text
            // instead of a formatted price.
            valorTotal.text =
                if (total == 0F) getString(R.string.evento_valor_gratis)
                else total.prettyPrice(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        initIngressos()
    }

    private fun initIngressos() {
        recyclerIngressos.layoutManager = LinearLayoutManager(this)
        // The adapter's flag is true only when flagAssumirTaxasServico is exactly false; a null
        // flag passes false.
        val ingressos =
            IngressoResumoAdapter(
                this,
                ingressosComprar,
                evento.flagAssumirTaxasServico == false
            )
        recyclerIngressos.adapter = ingressos
    }

    /**
     * A null list means the request failed, so the screen closes. An empty list still proceeds,
     * leaving cash as the only method that can appear.
     */
    private fun getInfoGateways() {
        igrejaViewModel.getMetodosPagamento {
            if (it != null) {
                gatewaysInfo = it

                initFormasPagamento()
            } else {
                Toast.makeText(this, R.string.evento_erro, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }

    /**
     * The blocking dialog stays up until the card request returns. CartoesUsuarioCarregado then
     * chooses the first saved card and wires the card button to the saved cards (CartoesActivity),
     * or, without saved cards, to a new card (EventoNovoCartaoActivity).
     */
    private fun getCartoesUsuario() {
        val dialog =
            indeterminateProgressDialog(R.string.evento_cartoes_loading) {
                setCancelable(false)
            }

        usuarioViewModel.getCartoesUsuario(CartoesUsuarioCarregado(this, dialog))
    }

    /**
     * Each method the event allows is selected as it is wired up, so the last available one
     * becomes the default, in the order cash, PicPay, boleto, card. For example, an event that
     * allows cash and boleto, with a boleto gateway, opens with boleto chosen.
     */
    private fun initFormasPagamento() {
        // A null method list from the event counts as no methods, which hides every card.
        val formasPagamento: List<String> =
            evento.metodosPagamento?.map { it.codigo } ?: emptyList()
        // Cash needs only the event's permission; the other three also need a matching gateway in
        // gatewaysInfo.
        if (!formasPagamento.contains("DINHEIRO")) {
            cardDinheiro.visibility = View.GONE
        } else {
            cardDinheiro.setOnClickListener {
                escolherMetodo("DINHEIRO")
            }
            escolherMetodo("DINHEIRO")
        }

        if (formasPagamento.contains("PICPAY")) {
            if (gatewaysInfo.any { it.codigoMetodoPagamento == "PICPAY" }) {
                cardPicpay.setOnClickListener {
                    escolherMetodo("PICPAY")
                }
                escolherMetodo("PICPAY")
            } else {
                cardPicpay.visibility = View.GONE
            }
        } else {
            cardPicpay.visibility = View.GONE
        }

        if (formasPagamento.contains("BOLETO")) {
            if (gatewaysInfo.any { it.codigoMetodoPagamento == "BOLETO" }) {
                cardBoleto.setOnClickListener {
                    escolherMetodo("BOLETO")
                }
                escolherMetodo("BOLETO")
            } else {
                cardBoleto.visibility = View.GONE
            }
        } else {
            cardBoleto.visibility = View.GONE
        }

        if (formasPagamento.contains("CREDIT_CARD")) {
            if (gatewaysInfo.any { it.codigoMetodoPagamento == "CREDIT_CARD" }) {
                cardCartao.setOnClickListener {
                    escolherMetodo("CREDIT_CARD")
                }
                escolherMetodo("CREDIT_CARD")

                // Saved cards are fetched only when card payment is actually offered.
                getCartoesUsuario()
            } else {
                cardCartao.visibility = View.GONE
            }
        } else {
            cardCartao.visibility = View.GONE
        }

    }

    /**
     * Every branch marks the chosen card with the bordered background, the check icon, the primary
     * tint and the raised elevation, and resets the other three cards. It then sets the info card
     * and the change-card button. Fees are recomputed at the end because each method has its own
     * gateway. An unknown code only stores the code and recomputes fees.
     */
    private fun escolherMetodo(metodo: String) {
        metodoPagamento = metodo
        when (metodo) {
            "CREDIT_CARD" -> {
                cardBoleto.setBackgroundResource(R.drawable.bg_white_rounded)
                cardPicpay.setBackgroundResource(R.drawable.bg_white_rounded)
                cardDinheiro.setBackgroundResource(R.drawable.bg_white_rounded)
                cardCartao.setBackgroundResource(R.drawable.bg_white_rounded_border_primary)

                icCheckBoleto.setImageResource(R.drawable.ic_cardcheck)
                icCheckPicpay.setImageResource(R.drawable.ic_cardcheck)
                icCheckDinheiro.setImageResource(R.drawable.ic_cardcheck)
                icCheckCartao.setImageResource(R.drawable.ic_validacao)

                icBoleto.setColorFilter(resources.getColor(R.color.colorIcPagamentoDefault))
                icPicpay.setColorFilter(resources.getColor(R.color.colorIcPagamentoDefault))
                icDinheiro.setColorFilter(resources.getColor(R.color.colorIcPagamentoDefault))
                icCartao.setColorFilter(resources.getColor(R.color.colorPrimary))

                // View elevation exists only from API 21, so older devices keep flat cards.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cardBoleto.elevation = 0F
                    cardPicpay.elevation = 0F
                    cardDinheiro.elevation = 0F
                    cardCartao.elevation = dip(5).toFloat()
                }

                cardInfoPagamento.visibility = View.GONE

                // The button for switching to another saved card is shown only while card payment
                // is chosen.
                btnTrocar.visibility = View.VISIBLE
            }
            "BOLETO" -> {
                cardCartao.setBackgroundResource(R.drawable.bg_white_rounded)
                cardPicpay.setBackgroundResource(R.drawable.bg_white_rounded)
                cardDinheiro.setBackgroundResource(R.drawable.bg_white_rounded)
                cardBoleto.setBackgroundResource(R.drawable.bg_white_rounded_border_primary)

                icCheckCartao.setImageResource(R.drawable.ic_cardcheck)
                icCheckPicpay.setImageResource(R.drawable.ic_cardcheck)
                icCheckDinheiro.setImageResource(R.drawable.ic_cardcheck)
                icCheckBoleto.setImageResource(R.drawable.ic_validacao)

                icCartao.setColorFilter(resources.getColor(R.color.colorIcPagamentoDefault))
                icPicpay.setColorFilter(resources.getColor(R.color.colorIcPagamentoDefault))
                icDinheiro.setColorFilter(resources.getColor(R.color.colorIcPagamentoDefault))
                icBoleto.setColorFilter(resources.getColor(R.color.colorPrimary))

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cardCartao.elevation = 0F
                    cardPicpay.elevation = 0F
                    cardDinheiro.elevation = 0F
                    cardBoleto.elevation = dip(5).toFloat()
                }

                cardInfoPagamento.visibility = View.GONE

                btnTrocar.visibility = View.GONE
            }
            "PICPAY" -> {
                cardCartao.setBackgroundResource(R.drawable.bg_white_rounded)
                cardBoleto.setBackgroundResource(R.drawable.bg_white_rounded)
                cardDinheiro.setBackgroundResource(R.drawable.bg_white_rounded)
                cardPicpay.setBackgroundResource(R.drawable.bg_white_rounded_border_primary)

                icCheckCartao.setImageResource(R.drawable.ic_cardcheck)
                icCheckBoleto.setImageResource(R.drawable.ic_cardcheck)
                icCheckDinheiro.setImageResource(R.drawable.ic_cardcheck)
                icCheckPicpay.setImageResource(R.drawable.ic_validacao)

                icCartao.setColorFilter(resources.getColor(R.color.colorIcPagamentoDefault))
                icBoleto.setColorFilter(resources.getColor(R.color.colorIcPagamentoDefault))
                icDinheiro.setColorFilter(resources.getColor(R.color.colorIcPagamentoDefault))
                icPicpay.setColorFilter(resources.getColor(R.color.colorPrimary))

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cardCartao.elevation = 0F
                    cardBoleto.elevation = 0F
                    cardDinheiro.elevation = 0F
                    cardPicpay.elevation = dip(5).toFloat()
                }

                // PicPay always shows its summary text in the info card.
                cardInfoPagamento.visibility = View.VISIBLE
                textInfoPagamento.setText(R.string.evento_forma_picpay_resumo)

                btnTrocar.visibility = View.GONE
            }
            "DINHEIRO" -> {
                cardCartao.setBackgroundResource(R.drawable.bg_white_rounded)
                cardBoleto.setBackgroundResource(R.drawable.bg_white_rounded)
                cardPicpay.setBackgroundResource(R.drawable.bg_white_rounded)
                cardDinheiro.setBackgroundResource(R.drawable.bg_white_rounded_border_primary)

                icCheckCartao.setImageResource(R.drawable.ic_cardcheck)
                icCheckBoleto.setImageResource(R.drawable.ic_cardcheck)
                icCheckPicpay.setImageResource(R.drawable.ic_cardcheck)
                icCheckDinheiro.setImageResource(R.drawable.ic_validacao)

                icCartao.setColorFilter(resources.getColor(R.color.colorIcPagamentoDefault))
                icBoleto.setColorFilter(resources.getColor(R.color.colorIcPagamentoDefault))
                icPicpay.setColorFilter(resources.getColor(R.color.colorIcPagamentoDefault))
                icDinheiro.setColorFilter(resources.getColor(R.color.colorPrimary))

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cardCartao.elevation = 0F
                    cardBoleto.elevation = 0F
                    cardPicpay.elevation = 0F
                    cardDinheiro.elevation = dip(5).toFloat()
                }

                // The cash info text shows the number of days from qtdeDiasVencimentoDinheiro;
                // without it, the info card is hidden.
                evento.qtdeDiasVencimentoDinheiro?.let {
                    cardInfoPagamento.visibility = View.VISIBLE
                    textInfoPagamento.text =
                        getString(R.string.evento_forma_dinheiro_resumo, it.toString())
                } ?: run { cardInfoPagamento.visibility = View.GONE }

                btnTrocar.visibility = View.GONE
            }
        }

        calculaTaxas()
    }

    private fun calculaTaxas() {
        // Method codes are matched against gateway codes; a method without a gateway, such as cash
        // when none is listed, yields no fee.
        val gateway = gatewaysInfo.firstOrNull { it.codigoMetodoPagamento == metodoPagamento }
        // The variable rate is grossed up so that the gateway's cut of the larger amount is
        // covered. For example, a total of 100 at 5% with a fixed fee of 0.50 gives 100 × 0.05 /
        // 0.95 ≈ 5.26, plus 0.50, about 5.76, and 5% of 105.26 is 5.26. Fees apply only when the
        // event does not take them on (flag exactly false).
        taxas =
            if (gateway != null && evento.flagAssumirTaxasServico == false) {
                (total * (gateway.percentualTaxaVariavel / 100)) / (1 - (gateway.percentualTaxaVariavel / 100)) + gateway.valorTaxaFixaTransacao
            } else {
                0F
            }

        // The fee line is hidden when the fee is zero, so a free or cash registration shows no
        // fee.
        taxaTotal.visibility = if (taxas > 0) View.VISIBLE else View.GONE
        taxaTotal.text = taxas.prettyPrice(this) + " " + getString(R.string.evento_escolha_taxa)
    }

    /**
     * Chooses the purchase path for the current method. Card and boleto skip the profile check on
     * gateway id 1. Card also skips it on id 5. PicPay always requires a phone, a birth date and a
     * CPF. When data is missing, AtualizaDadosFragment collects it and then reloads the documents
     * and resumes the same purchase.
     */
    fun btnConfirmarClicked() {
        val usuario = Prefs.usuario

        val gatewayPagamento =
            gatewaysInfo.firstOrNull { it.codigoMetodoPagamento == metodoPagamento }
        // With no matching gateway the id is 0, which matches neither special case, so the profile
        // check applies.
        val idGatewayPagamento = gatewayPagamento?.idGatewayPagamento ?: 0

        // User data counts as complete only when a stored user has a non-empty phone and a birth
        // date.
        val temDadosUser = usuario != null &&
                !usuario.telefone.isNullOrEmpty() &&
                usuario.dataNascimento != null

        // Declared as a local function so the documents are read only on the branches that call
        // it.
        fun temCpf() = documentos.any { it.tipo.descricao == "CPF" }

        if (metodoPagamento == "CREDIT_CARD") {
            if (cartaoEscolhido()) {
                // Gateway 1 needs no profile data; on other gateways, complete data with a CPF
                // goes straight to the CVV prompt.
                if (idGatewayPagamento == 1 || (temDadosUser && temCpf())) {
                    compraCartaoSalvo()
                } else if (idGatewayPagamento == 5) {
                    compraCartaoSalvo()
                } else {
                    if (temDadosUser && temCpf()) {
                        compraCartaoSalvo()
                    } else {
                        // The callback reloads the documents, so the collector sees the new CPF,
                        // and then continues to the CVV prompt.
                        val att = AtualizaDadosFragment
                            .getInstance(idGatewayPagamento, documentos) {
                                usuarioViewModel.getDocumentosUser()
                                compraCartaoSalvo()
                            }
                        att.show(supportFragmentManager, "TAG_ATT_DADOS")
                    }
                }
            } else {
                Toast.makeText(this, R.string.evento_cartao_empty, Toast.LENGTH_SHORT).show()
            }
        } else if (metodoPagamento == "BOLETO") {
            // Boleto follows the same rule as card: gateway 1, or complete data with a CPF,
            // proceeds directly.
            if (idGatewayPagamento == 1 || (temDadosUser && temCpf())) {
                fazerCompraBoleto()
            } else {
                val att = AtualizaDadosFragment
                    .getInstance(idGatewayPagamento, documentos) {
                        usuarioViewModel.getDocumentosUser()
                        fazerCompraBoleto()
                    }
                att.show(supportFragmentManager, "TAG_ATT_DADOS")
            }
        } else if (metodoPagamento == "PICPAY") {
            if (temDadosUser && temCpf()) {
                fazerCompraPicPay()
            } else {
                val att = AtualizaDadosFragment
                    .getInstance(idGatewayPagamento, documentos) {
                        usuarioViewModel.getDocumentosUser()
                        fazerCompraPicPay()
                    }
                att.show(supportFragmentManager, "TAG_ATT_DADOS")
            }
        } else if (metodoPagamento == "DINHEIRO") {
            // Cash has no profile requirement.
            fazerCompraDinheiro()
        }
    }

    private fun cartaoEscolhido() = cartaoEscolhido != null

    /**
     * Asks for the CVV in a non-cancelable dialog before charging the card. The dialog variable is
     * assigned after show(), which happens before any button can be tapped, so both buttons can
     * dismiss it.
     */
    private fun compraCartaoSalvo() {
        val cartao = cartaoEscolhido!!

        info { "cartao salvo" }

        var dialog: DialogInterface? = null

        val v = layoutInflater.inflate(R.layout.dialog_cvv, null)
        v.btnConfirmar.setOnClickListener {
            dialog?.dismiss()

            val cvv = v.cvv.text.toString()
            fazerCompraCartaoSalvo(cvv)
        }
        v.btnClose.setOnClickListener {
            dialog?.dismiss()
        }
        // The dialog can only be closed by its buttons: btnClose dismisses without purchasing, and
        // btnConfirmar forwards whatever CVV was typed.
        dialog = alert {
            customView = v
            isCancelable = false
        }.show()
    }

    /**
     * Sends the card registration with the token, the CVV and the card's validade. validade is
     * split into its first two and next two characters, for example "0827" into "08" and "27", so
     * it must hold at least four characters.
     */
    private fun fazerCompraCartaoSalvo(cvv: String) {
        val progress =
            indeterminateProgressDialog(R.string.evento_inscricao_loading) {
                setCancelable(false)
            }

        val cartao = cartaoEscolhido!!
        // The progress dialog is created before this guard, and only the request's callback
        // dismisses it.
        if (!fazendoInscricao) {
            fazendoInscricao = true
            eventoViewModel.fazerInscricaoEventoPagoCartao(
                evento.id,
                ingressosComprar,
                taxas,
                cartao.token,
                cvv,
                cartao.validade.substring(0, 2),
                cartao.validade.substring(2, 4),
                "",
                cartao.nome,
                "",
                "",
                true,
                true
            ) { resultado, _, _ ->
                fazendoInscricao = false

                progress.dismiss()

                // A non-null result opens the confirmation screen with "cartao" set. Its RESULT_OK
                // comes back to onActivityResult without a card extra and closes this screen.
                if (resultado != null) {
                    val intent = Intent(this, EventoConfirmacaoAnaliseActivity::class.java)
                    intent.putExtra("cartao", true)
                    startActivityForResult(intent, 123)
                } else {
                    Toast.makeText(this, R.string.evento_erro, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun fazerCompraBoleto() {
        val progress =
            indeterminateProgressDialog(R.string.evento_inscricao_loading) {
                setCancelable(false)
            }

        if (!fazendoInscricao) {
            fazendoInscricao = true
            eventoViewModel.fazerInscricaoEventoPagoBoleto(
                evento.id,
                ingressosComprar,
                taxas
            ) { boleto, _, _ ->
                fazendoInscricao = false

                progress.dismiss()

                // On success this screen reports RESULT_OK and finishes, and the boleto screen
                // opens with the event, the tickets and the returned boleto.
                if (boleto != null) {
                    setResult(RESULT_OK)
                    finish()

                    startActivity<EventoBoletoActivity>(
                        "ingressos" to ingressosComprar,
                        "evento" to evento,
                        "boleto" to boleto
                    )
                } else {
                    Toast.makeText(this, R.string.evento_erro, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Requests a PicPay link and opens it with ACTION_VIEW. Completion is detected later by
     * onResume through buscaIngressosPicpay, not by this callback.
     */
    private fun fazerCompraPicPay() {
        val progress = indeterminateProgressDialog(R.string.evento_inscricao_loading) {
            setCancelable(false)
        }

        if (!fazendoInscricao) {
            fazendoInscricao = true
            eventoViewModel.fazerInscricaoEventoPagoPicpay(evento.id, ingressosComprar, taxas) { deeplink, _, _ ->
                fazendoInscricao = false

                progress.dismiss()

                if (deeplink != null) {
                    processandoPicpay = true // essa flag é usada no onResume para verificar se as info foram atualizadas
                    info { "deeplink $deeplink" }

                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
                } else {
                    Toast.makeText(this, R.string.evento_erro, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun fazerCompraDinheiro() {
        val progress =
            indeterminateProgressDialog(R.string.evento_inscricao_loading) {
                setCancelable(false)
            }

        // The progress dialog is handed to FazerCompraDinheiroResultado, which closes it when the
        // answer arrives.
        if (!fazendoInscricao) {
            fazendoInscricao = true
            // The answer is only a success flag and a message (no tickets): the payment
            // instructions are shown, or the failure message.
            eventoViewModel.fazerInscricaoEventoPagoDinheiro(
                evento.id,
                ingressosComprar,
                taxas,
                FazerCompraDinheiroResultado(this, progress)
            )
        }
    }

    /**
     * Shows a non-cancelable waiting dialog. Its button closes the dialog and finishes this screen
     * with RESULT_OK, even before the tickets arrive.
     */
    fun showDialogProcessandoPicpay() {
        val v = layoutInflater.inflate(R.layout.dialog_inscricao_cartao_analise, null)
        dialogProcessandoPicpay = alert {
            customView = v
            isCancelable = false
        }.show()
        v.btnFinalizarCartao.setOnClickListener {
            dialogProcessandoPicpay?.dismiss()

            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Compares the tickets the user now holds for the event with evento.qntIngresosComprados, the
     * count carried in the event extra. For example, 2 held against 1 recorded means the purchase
     * went through. With no increase nothing happens, and the next resume checks again.
     */
    private fun buscaIngressosPicpay() {
        info { "buscaIngressosPicpay" }
        eventoViewModel.getIngressosUsuarioEvento(evento.id) {
            info { "buscaIngressosPicpay . ingressos ja comprados = ${evento.qntIngresosComprados} / ingressos novo= ${it?.size}" }

            // On success the screen finishes with RESULT_OK and opens the confirmation screen with
            // the fetched tickets.
            if (!it.isNullOrEmpty() && it.size > evento.qntIngresosComprados) {
                dialogProcessandoPicpay?.dismiss()

                setResult(RESULT_OK)
                finish()

                startActivity<EventoConfirmacaoActivity>(
                    "ingressos" to it,
                    "evento" to evento
                )
            }
        }
    }

    /**
     * Handles results from the card screens and from the confirmation screen; the request code is
     * not checked. RESULT_OK with a "cartao" extra selects that card. RESULT_OK without the extra
     * closes this screen with RESULT_OK. Other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (data != null && data.hasExtra("cartao")) {
                val cartao = data.getSerializableExtra("cartao") as CartaoUsuario?

                info { "cartao escohlido" }

                if (cartao != null) {
                    cartaoEscolhido = cartao

                    // The number is masked down to its last four digits, for example "••• ••• •••
                    // 1234".
                    numeroCartao.text = "\u2022\u2022\u2022 \u2022\u2022\u2022 \u2022\u2022\u2022 " +
                            cartao.cartao.takeLast(4) ?: "\u2022\u2022\u2022"

                    nomeCartao.visibility = View.VISIBLE
                    nomeCartao.text = cartao.nome
                }

            } else {
                // This covers the confirmation screen opened with request 123 after a card
                // purchase.
                setResult(RESULT_OK)
                finish()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Only after a PicPay link was opened does returning to this screen trigger the ticket
        // check.
        if (processandoPicpay) {
            buscaIngressosPicpay()
        }
    }

    /**
     * Only a true value with no dialog showing creates a dialog. Every other value dismisses the
     * current dialog, if any, and clears the field, so at most one loading dialog exists.
     */
    private fun loadingDialogObserver(loading: Boolean) {
        dialog = if (loading && dialog == null) {
            indeterminateProgressDialog(R.string.aguarde) {
                setCancelable(false)
            }
        } else {
            dialog?.dismiss()
            null
        }
    }

}
