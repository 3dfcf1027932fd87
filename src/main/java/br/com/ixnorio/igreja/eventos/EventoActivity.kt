/*
 * Shows one church event's details and lets the user register, view their tickets or share the
 * event. Data comes from EventoActivityViewModel: onCreate collects its eventoInfo, verIngressos
 * and erro flows while the activity is started, and observes two loading values that show or
 * dismiss progress dialogs. Each eventoInfo emission goes through setInfoEvento, which fills the
 * toolbar, image, description, date, location, price, payment methods and buttons from the Evento
 * and the user's Ingresso list. Registration opens EscolhaIngressosActivity for a result, and a
 * successful result makes the view model load the event again, which redraws the screen.
 */
package br.com.ixnorio.igreja.eventos

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.LoginActivity
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.displayYesOrNoDialog
import br.com.ixnorio.igreja.utils.initDarkToolbar
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.android.synthetic.main.activity_evento2.*
import kotlinx.coroutines.flow.collect
import org.jetbrains.anko.browse
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

/**
 * Hilt generates Hilt_EventoActivity as a subclass of BaseActivity; extending it lets by
 * viewModels() obtain a Hilt-built view model.
 */
@AndroidEntryPoint(BaseActivity::class)
class EventoActivity : Hilt_EventoActivity() {
    internal val viewModel: EventoActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evento2)

        initDarkToolbar(toolbar)

        // Each collector runs only while the activity is at least started and is suspended when it
        // stops, so screen updates, navigation and toasts are not attempted in the background.
        lifecycleScope.launchWhenStarted {
            viewModel.eventoInfo.collect { (evento, ingressos) ->
                setInfoEvento(evento, ingressos)
            }
        }
        lifecycleScope.launchWhenStarted {
            // The ticket list is copied into an ArrayList so it can go into the intent as a
            // serializable extra.
            viewModel.verIngressos.collect { (evento, ingressos) ->
                startActivity<IngressosActivity>("evento" to evento, "ingressos" to ArrayList(ingressos))
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.erro.collect { Toast.makeText(this@EventoActivity, it, Toast.LENGTH_SHORT).show() }
        }

        // Each loading value drives its own dialog, so the event load and the ticket lookup keep
        // separate progress dialogs.
        viewModel.buscaEventoloading.observe(this, { loadingEventoDialogObserver(it) })
        viewModel.buscaEventoIgressosUsuarioLoading.observe(this, { loadingVerIngressoDialogObserver(it) })
    }

    /**
     * Can run many times, once per eventoInfo emission, including after a successful registration;
     * each run rewrites the texts and replaces the click listeners, so they capture the latest
     * evento and ingressos.
     */
    internal fun setInfoEvento(evento: Evento, ingressos: List<Ingresso>) {
        // A tipo of exactly "Curso" gets the courses title; any other value, including null, gets
        // the generic title.
        initDarkToolbar(
            toolbar,
            when (evento.tipo) {
                "Curso" -> getString(R.string.evento_titulo_cursos)
                else -> getString(R.string.evento_titulo)
            }
        )

        // With an image URL, the placeholder shows until Glide finishes loading; without one, the
        // view is removed from the layout.
        if (evento.image?.url != null) {
            Glide.with(this)
                .load(evento.image?.url)
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder_eventos))
                .into(imagem)
        } else {
            imagem.visibility = View.GONE
        }

        titulo.text = evento.nome

        descricao.text = Html.fromHtml(evento.descricao)
        // Without LinkMovementMethod, links inside the HTML description would render but not
        // respond to taps.
        descricao.movementMethod = LinkMovementMethod.getInstance()

        setData(evento)

// Configuracao do local
        if (evento.local == null &&
            (evento.enderecos == null || evento.enderecos.isEmpty())
        ) {
            localEvento1.visibility = View.GONE
            btnComoChegar.visibility = View.GONE
            labelLocalizacao.visibility = View.GONE
            cardLocalizacaoMapa.visibility = View.GONE
        } else {
            // Only the first address is used. For example, local "A" with an address whose
            // enderecoCompleto is "B" gives "A - B"; with no address the text is just "A".
            val localEvento2 = if (evento.enderecos.isNullOrEmpty()) {
                null
            } else {
                evento.enderecos.get(0)
            }
            val localTexto = listOfNotNull(evento.local, localEvento2?.enderecoCompleto).joinToString(" - ")

            // The location text, map preview and directions button appear only when the first
            // address has both coordinates. A local name alone is not enough, and the section is
            // then hidden as in the empty case.
            if (localEvento2?.latitude != null && localEvento2.longitude != null) {
                localEvento1.text = localTexto
                val url = "http://maps.googleapis.com/maps/api/staticmap?center=${localEvento2.latitude},${localEvento2.longitude}&zoom=15&size=200x100&markers=size:tiny%7C${localEvento2.latitude},${localEvento2.longitude}&key=YOUR_GOOGLE_MAPS_API_KEY"
                // The preview load is skipped when the layout does not provide web_view.
                if (web_view != null) {

                    Glide.with(this)
                        .load(url)
                        .apply(RequestOptions.placeholderOf(R.drawable.placeholder_ministerios))
                        .into(web_view)
                }

                btnComoChegar.setOnClickListener {
                    val uri =
                        "http://maps.google.com/maps?q=loc:${localEvento2.latitude},${localEvento2.longitude}(${evento.local})"
                    println("nomeaqui $uri")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    // setPackage restricts the intent to the Google Maps app. When that app is
                    // missing, resolveActivity returns null and the same URL opens in a browser
                    // through Anko's browse.
                    intent.setPackage("com.google.android.apps.maps")

                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    } else {
                        browse(uri)
                    }
                }
            } else {
                localEvento1.visibility = View.GONE
                btnComoChegar.visibility = View.GONE
                labelLocalizacao.visibility = View.GONE
                cardLocalizacaoMapa.visibility = View.GONE
            }

            if (!evento.enderecos.isNullOrEmpty()) {
                val localEvento2 = evento.enderecos[0]
                if (localEvento2.latitude != null && localEvento2.longitude != null) {
                    val url = "http://maps.googleapis.com/maps/api/staticmap?center=${localEvento2.latitude},${localEvento2.longitude}&zoom=15&size=200x100&markers=size:tiny%7C${localEvento2.latitude},${localEvento2.longitude}&key=YOUR_GOOGLE_MAPS_API_KEY"
                    if (web_view != null) {

                        Glide.with(this)
                            .load(url)
                            .apply(RequestOptions.placeholderOf(R.drawable.placeholder_ministerios))
                            .into(web_view)
                    }
                }
            }
        }

// Fim Configuracao do local

        if (!evento.urlEventoOnline.isNullOrEmpty() && evento.flagPermitirInscricoes == false) {
            // Online events take this branch only when flagPermitirInscricoes is exactly false; a
            // null flag falls through to the normal price path. The same check in
            // btnInscricaoClicked makes the button open the online URL, so its label and action
            // agree.
            hideFormasPagamento()
            inscricao.visibility = View.INVISIBLE
            labelValores.visibility = View.INVISIBLE
            btnInscricao.text = getString(R.string.evento_online_btn)
        } else {
            // Any exception in the price or payment setup is printed and swallowed, so the rest of
            // the screen still gets filled. Currency.getInstance throws when the church currency
            // code is null or not a valid ISO 4217 code, and the price text is then left unset.
            try {
                if (evento.gratuito) {
                    inscricao.text = getString(R.string.evento_valor_gratis)
                    labelValores.visibility = View.GONE
                    hideFormasPagamento()
                } else {
                    val currencyFormatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
                    currencyFormatter.currency = Currency.getInstance(Prefs.infoIgreja?.moeda)

                    // Equal minimum and maximum show one amount. Otherwise, for example, 10 and 50
                    // show the formatted 10, the separator string and the formatted 50.
                    inscricao.text = if (evento.menorValor == evento.maiorValor)
                        currencyFormatter.format(evento.menorValor)
                    else
                        "${currencyFormatter.format(evento.menorValor)} ${getString(R.string.evento_sep_valor)} ${currencyFormatter.format(
                            evento.maiorValor
                        )}"

                    // A null payment list counts as empty, which hides every method icon and text
                    // below.
                    val metodosPagamento = evento.metodosPagamento?.map { it.codigo } ?: emptyList()
                    if (!metodosPagamento.contains("CREDIT_CARD")) {
                        icCartao.visibility = View.GONE
                        textCartao.visibility = View.GONE
                    }
                    if (!metodosPagamento.contains("BOLETO")) {
                        icBoleto.visibility = View.GONE
                        textBoleto.visibility = View.GONE
                    }

                    // Cash and transfer share one row. With both codes the row keeps its layout
                    // text, only DINHEIRO sets the cash text, only TRANSFERENCIA sets the transfer
                    // text, and with neither the row is hidden.
                    if (metodosPagamento.contains("DINHEIRO") || metodosPagamento.contains("TRANSFERENCIA")) {
                        if (metodosPagamento.contains("DINHEIRO")) {
                            if (!metodosPagamento.contains("TRANSFERENCIA")) {
                                textDinheiro.text = getString(R.string.evento_forma_dinheiro)
                            }
                        } else {
                            textDinheiro.text = getString(R.string.evento_forma_transferencia)
                        }
                    } else {
                        icDinheiro.visibility = View.GONE
                        textDinheiro.visibility = View.GONE
                    }

                    if (!metodosPagamento.contains("PICPAY")) {
                        icPicpay.visibility = View.GONE
                        textPicpay.visibility = View.GONE
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

            // Registration stays open when a ticket type on sale still has quantity left. A user
            // who already holds tickets sees the already-registered label, but the button still
            // works. Otherwise the button is disabled and the price area is greyed.
            if (permitirInscricao(evento, ingressos)) {
                if (ingressos.isNotEmpty()) {
                    btnInscricao.text = getString(R.string.evento_usuario_ja_inscrito)
                }
            } else {
                btnInscricao.text = getString(R.string.evento_inscricao_fechada)
                btnInscricao.isEnabled = false
                inscricao.setTextColor(ContextCompat.getColor(this, R.color.gray))
                labelValores.setTextColor(ContextCompat.getColor(this, R.color.gray))
            }
        }


        // Verificacao de inscricao
        if (ingressos.isNotEmpty()) {
            btnVerIngresso.visibility = View.VISIBLE
            divider2.visibility = View.VISIBLE
        } else {
            btnVerIngresso.visibility = View.GONE
            divider2.visibility = View.GONE
        }

        // Fim

        btnInscricao.setOnClickListener {
            btnInscricaoClicked(evento, ingressos)
        }

        btnVerIngresso.setOnClickListener {
            btnVerIngressosClicked(evento)
        }

        contentShare.setOnClickListener {
            // Shares as plain text through ACTION_SEND: the event name, the app name and a link
            // built from the church code in Prefs and the event id.
            val sendIntent: Intent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // The homologation backend shares links on a separate domain
            val url = if ("https://admin.churchapp.example" == "https://admin-homologacao.churchapp.example") {
                "http://${Prefs.infoIgreja?.codigo}.churchapp-me.example/event/${evento.id}"
            } else {
                "https://${Prefs.infoIgreja?.codigo}.churchapp.example/event/${evento.id}"
            }
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.evento_compartilhar_link, evento.nome, getString(R.string.app_name), url))
            sendIntent.type = "text/plain"
            startActivity(sendIntent)
        }

        if (evento.flagPossuiConteudo) {
            labelConteudoEsclusivoTitulo.visibility = View.VISIBLE
            // An alpha of 39 out of 255 makes the container background about 15% opaque.
            containerConteudoExclusivo.background.alpha = 39
            containerConteudoExclusivo.visibility = View.VISIBLE
        } else {
            labelConteudoEsclusivoTitulo.visibility = View.GONE
            containerConteudoExclusivo.visibility = View.GONE
        }
    }

    private fun permitirInscricao(evento: Evento, ingressos: List<Ingresso>): Boolean {
        // Only an explicit true can allow registration; null or false returns false.
        if (evento.flagPermitirInscricoes == true) {
            val tiposVisiveis = evento.tiposIngresso?.filter { it.flagVendaDisponivel }
            if (tiposVisiveis != null && tiposVisiveis.isNotEmpty()) {
                // Each held ticket whose type matches a type on sale calls jaComprouUm on that
                // type. The matched objects belong to evento.tiposIngresso, so whatever the call
                // changes stays on the Evento that is later passed to EscolhaIngressosActivity.
                ingressos.forEach { ingresso ->
                    tiposVisiveis.find { it.id == ingresso.tipoIngresso?.id }?.apply {
                        jaComprouUm()
                    }
                }
                // Returns true at the first type on sale with quantidadePodeComprar above zero. If
                // no type qualifies, it falls through to false.
                tiposVisiveis.forEach {
                    if (it.quantidadePodeComprar > 0) {
                        return true
                    }
                }
            }

        }
        return false
    }

    /**
     * Also hides the divider and the payment label. It is used both for free events and for
     * online-only events.
     */
    private fun hideFormasPagamento() {
        divider1.visibility = View.GONE

        icCartao.visibility = View.GONE
        textCartao.visibility = View.GONE
        icBoleto.visibility = View.GONE
        textBoleto.visibility = View.GONE
        icDinheiro.visibility = View.GONE
        textDinheiro.visibility = View.GONE
        icPicpay.visibility = View.GONE
        textPicpay.visibility = View.GONE
        labelFormasPagamento.visibility = View.GONE
    }

    private fun setData(evento: Evento) {
        // Both strings are formatted by Evento using this activity as the context.
        dataEvento.text = evento.dataRealizacaoString(this)
        horaEvento.text = evento.horaRealizacaoString(this)
    }

    private fun btnInscricaoClicked(evento: Evento, ingressos: List<Ingresso>) {

        if (!evento.urlEventoOnline.isNullOrEmpty() && evento.flagPermitirInscricoes == false) {
            browse(evento.urlEventoOnline)
        } else {

            // Both stored user values must be present. If either is null, a Yes/No dialog offers
            // LoginActivity instead.
            if (Prefs.usuario != null && Prefs.user != null) {
                // onActivityResult never checks request code 445; only the resultCode matters.
                startActivityForResult<EscolhaIngressosActivity>(
                    445,
                    "evento" to evento,
                    "ingressos" to ingressos
                )
            } else {
                showDialogLogin(getString(R.string.evento_inscricao_login))
            }

        }
    }

    private fun btnVerIngressosClicked(evento: Evento) {
        viewModel.onButtonVerIngressosClicked(evento)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any RESULT_OK, whatever the request code, reloads the event with the id in
        // Prefs.onCLickID. The new eventoInfo emission then redraws the screen with the updated
        // tickets.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.getEventosInfo(Prefs.onCLickID)
        }
    }

    private fun showDialogLogin(mensagem: String) {
        displayYesOrNoDialog(this, "Login", mensagem, yesListener = {
            startActivity<LoginActivity>()
        })
    }

    /**
     * Holds the shown ticket-lookup dialog so a later call can dismiss it; null means none is
     * shown.
     */
    private var loadingIgressoDialog: AlertDialog? = null
    private fun loadingVerIngressoDialogObserver(loading: Boolean) {
        // A true with no dialog shown creates one. Every other case, including a repeated true
        // while a dialog is shown, dismisses any dialog and clears the field.
        if (loading && loadingIgressoDialog == null) {
            loadingIgressoDialog =
                indeterminateProgressDialog(R.string.evento_ingressos_loading) {}
        } else {
            loadingIgressoDialog?.let { it.dismiss() }
            loadingIgressoDialog = null
        }
    }


    private var loadingEventoDialog: AlertDialog? = null
    /**
     * Follows the same show and dismiss rule as the ticket dialog, with the generic wait message
     * for the event load.
     */
    private fun loadingEventoDialogObserver(loading: Boolean) {
        if (loading && loadingEventoDialog == null) {
            loadingEventoDialog =
                indeterminateProgressDialog(R.string.aguarde) {}
        } else {
            loadingEventoDialog?.let { it.dismiss() }
            loadingEventoDialog = null
        }
    }
}
