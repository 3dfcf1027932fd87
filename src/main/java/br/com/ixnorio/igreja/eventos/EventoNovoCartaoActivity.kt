/*
 * Collects a new card's details for a paid event registration, gets a card hash from the gateway
 * picked by idGatewayPagamento, and submits the registration. onCreate reads the intent extras and
 * asks usuarioViewModel for the user's documents. Only when the documents arrive are the fields
 * set up and the finish button wired, so documentos is set before btnClicked reads it. btnClicked
 * validates the form and either creates the hash at once or first opens AtualizaDadosFragment,
 * whose callback reloads the documents and sets comprarAposDocumentos so the collector resumes the
 * purchase. createHashCartaoNovo hands the hash to compraCartaoNovo, and fazendoInscricao blocks a
 * second submission while one is in flight.
 */
package br.com.ixnorio.igreja.eventos

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.AtualizaDadosFragment
import br.com.ixnorio.igreja.conta.Documento
import br.com.ixnorio.igreja.conta.UsuarioViewModel
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Mask
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import br.com.ixnorio.igreja.utils.isValidCPF
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.android.synthetic.main.activity_evento_novo_cartao.*
import kotlinx.coroutines.flow.collect
import org.jetbrains.anko.alert
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.info
import org.jetbrains.anko.startActivity

class EventoNovoCartaoActivity : BaseActivity() {

    /**
     * Set when a hash request starts and cleared when compraCartaoNovo gets a null hash or the
     * registration callback returns, so repeated taps do not send a second request.
     */
    internal var fazendoInscricao = false
    internal lateinit var evento : Evento
    private lateinit var ingressosComprar : List<IngressoComprar>
    private var taxas : Float = 0.0f
    /**
     * Gateway id from the intent; it decides which fields initCampos hides, whether btnClicked
     * asks for missing user data, and which hash method createHashCartaoNovo calls.
     */
    private var idGatewayPagamento = 0
    internal lateinit var documentos: List<Documento>
    private var dialog: AlertDialog? = null
    /**
     * Set by the AtualizaDadosFragment callback and cleared by the next successful document load,
     * which then continues straight to createHashCartaoNovo.
     */
    private var comprarAposDocumentos = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evento_novo_cartao)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initDarkToolbar(toolbar, getString(R.string.evento_novo_cartao_titulo))

        getExtras()
    }

    private fun getExtras() {

        // All four extras are required; if any is absent the activity closes before any view model
        // call.
        if (intent.hasExtra("evento") && intent.hasExtra("ingressos") && intent.hasExtra("taxas")
            && intent.hasExtra("idGatewayPagamento")){

            evento = intent.getSerializableExtra("evento") as Evento
            ingressosComprar = intent.getSerializableExtra("ingressos") as List<IngressoComprar>
            taxas = intent.getFloatExtra("taxas", 0.0f)
            idGatewayPagamento = intent.getIntExtra("idGatewayPagamento", 0)

            // The request is sent before the observers below are attached.
            usuarioViewModel.getDocumentosUser()
            usuarioViewModel.loading.observe(this){
                loadingDialogObserver(it)
            }
            // Every successful document load runs initCampos again and rewires the button,
            // including the reload that the AtualizaDadosFragment callback triggers.
            lifecycleScope.launchWhenStarted {
                usuarioViewModel.documentoTriggers.collect {
                    when(it){
                        is UsuarioViewModel.RequestDocumentosResponse.OnGetDocumentosUserSucess->{
                            documentos = it.documentos
                            initCampos()
                            btnFinalizar.setOnClickListener{ btnClicked() }
                            if (comprarAposDocumentos) {
                                comprarAposDocumentos = false
                                createHashCartaoNovo()
                            }
                        }
                        is UsuarioViewModel.RequestDocumentosResponse.OnRequestDocumentoError ->{
                            // A document failure closes the screen, because btnClicked and
                            // compraCartaoNovo both need documentos.
                            Toast.makeText(this@EventoNovoCartaoActivity, R.string.evento_erro, Toast.LENGTH_SHORT).apply { show() }
                            finish()
                        }
                    }
                }
            }
        } else {
            finish()
        }
    }

    internal fun initCampos(){
        // Gateway 2 does not use the CEP field; gateways 1 and 5 hide CPF, birth date and the
        // holder switch, so the switch stays checked and validation never asks for those fields.
        if (idGatewayPagamento == 2){

            cep.visibility = View.GONE
            labelCep.visibility = View.GONE

        } else if (idGatewayPagamento == 1 || idGatewayPagamento == 5) {

            cpf.visibility = View.GONE
            cpfLabel.visibility = View.GONE
            nascimentoLabel.visibility = View.GONE
            nascimento.visibility = View.GONE
            labelTitular.visibility = View.GONE
            switchTitular.visibility = View.GONE

        }

        switchTitular.setOnCheckedChangeListener { _, isChecked ->
            layoutNaoTitular.visibility = if (isChecked) View.GONE else View.VISIBLE
        }
        // Set after the listener is attached so that the listener fires and hides layoutNaoTitular
        // from the start.
        switchTitular.isChecked = true

        validadeNovo.addTextChangedListener(Mask("##/##", validadeNovo))
        numeroCartaoNovo.addTextChangedListener(Mask("#### #### #### ####", numeroCartaoNovo))
        cpf.addTextChangedListener(Mask("###.###.###-##", cpf))
        nascimento.addTextChangedListener(Mask("##/##/####", nascimento))

        numeroCartaoNovo.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val unmasked = Mask.unmask(s.toString())
                // Shows the digits after the twelfth on the card preview: 16 digits give the last
                // 4, and 14 digits give 2.
                if (unmasked.length > 12){
                    ultimosNumeroCartaoBg.text = unmasked.substring(12)
                } else {
                    ultimosNumeroCartaoBg.text = ""
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        nomeCartaoNovo.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                nomeCartaoBg.text = s
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })

        validadeNovo.addTextChangedListener(object: TextWatcher{
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validadeCartaoBg.text = s
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    internal fun btnClicked(){
        if (todosDadosNovoCartaoCompletos()) {

            // Gateways 1 e 5 seguem direto; os demais exigem telefone, data de nascimento e CPF

            val usuario = Prefs.usuario

            // Gateways 1 and 5 go straight to the hash in every branch. Other gateways open
            // AtualizaDadosFragment when the stored user has no phone or birth date, or when no
            // document is of type CPF.
            if (idGatewayPagamento == 1){

                createHashCartaoNovo()

            } else if (usuario?.telefone == null || usuario.dataNascimento == null
                || !documentos.any { it.tipo.descricao == "CPF" }) {

                if (idGatewayPagamento == 5){

                    createHashCartaoNovo()

                } else if (usuario?.telefone == null || usuario.dataNascimento == null
                    || !documentos.any { it.tipo.descricao == "CPF" }) {

                    // The callback re-requests documents; the hash is created once the new
                    // documents arrive.
                    AtualizaDadosFragment.getInstance(idGatewayPagamento, documentos) {
                        comprarAposDocumentos = true
                        usuarioViewModel.getDocumentosUser()
                    }.show(supportFragmentManager, "TAG_ATT_DADOS")

                }
            }
            else {
                createHashCartaoNovo()
            }
        }
    }

    private fun todosDadosNovoCartaoCompletos(): Boolean {

        // The checks run in order and only the first failing one shows a toast. The expiry must
        // have 5 characters, as in "12/27", and the CVV exactly 3.
        when {
            Mask.unmask(numeroCartaoNovo.text.toString()).length != 16 ->
                Toast.makeText(this, R.string.evento_novo_cartao_numero_empty, Toast.LENGTH_SHORT).apply { show() }
            nomeCartaoNovo.text.isEmpty() ->
                Toast.makeText(this, R.string.evento_novo_cartao_nome_empty, Toast.LENGTH_SHORT).apply{ show() }
            validadeNovo.text.length != 5 ->
                Toast.makeText(this, R.string.evento_novo_cartao_validade_empty, Toast.LENGTH_SHORT).apply{ show() }
            cvvNovo.text.length != 3 ->
                Toast.makeText(this, R.string.evento_novo_cartao_cvv_empty, Toast.LENGTH_SHORT).apply{ show() }
            cep.visibility == View.VISIBLE && cep.text.isEmpty() ->
                Toast.makeText(this, R.string.evento_novo_cartao_cep_empty, Toast.LENGTH_SHORT).apply{ show() }

            // A checked holder switch accepts the form here, skipping the CPF and birth date
            // checks, which only apply to a card holder other than the user.
            switchTitular.isChecked -> return true
            cpf.visibility == View.VISIBLE && !cpf.text.toString().isValidCPF() ->
                Toast.makeText(this, R.string.evento_novo_cartao_cpf_empty, Toast.LENGTH_SHORT).apply{ show() }
            // The birth date must have 10 characters, as in "25/12/1990", which compraCartaoNovo
            // later parses with dd/MM/yyyy.
            nascimento.visibility == View.VISIBLE && nascimento.text.length != 10 ->
                Toast.makeText(this, R.string.evento_novo_cartao_nascimento, Toast.LENGTH_SHORT).apply{ show() }

            else -> { return true }
        }

        return false
    }

    private fun createHashCartaoNovo(){

        info { "create hash cartao novo / $fazendoInscricao / $idGatewayPagamento"}

        // The flag stays set until compraCartaoNovo resets it, so a hash already requested cannot
        // be requested again.
        if (!fazendoInscricao){
            fazendoInscricao = true

            // Gateway 1 gets only the card number. Gateways 2 and 5 also get the CVV and the
            // expiry split at "/", so "12/27" gives mes "12" and ano "27".
            when (idGatewayPagamento) {
                1 -> {
                    val numeroCartao = Mask.unmask(numeroCartaoNovo.text.toString())
                    eventoViewModel.getHashCartaoCardConnect(numeroCartao){
                        info { "get hash cardconnect" }
                        compraCartaoNovo(it)
                    }
                }
                2 -> {
                    val numeroCartao = Mask.unmask(numeroCartaoNovo.text.toString())
                    val cvv = cvvNovo.text.toString()
                    val mes = validadeNovo.text.split("/")[0]
                    val ano = validadeNovo.text.split("/")[1]

                    eventoViewModel.getHashCartaoWirecard(numeroCartao, cvv, mes, ano){
                        info { "get hash wirecard" }
                        compraCartaoNovo(it)
                    }
                }
                5 -> {
                    val numeroCartao = Mask.unmask(numeroCartaoNovo.text.toString())
                    val cvv = cvvNovo.text.toString()
                    val mes = validadeNovo.text.split("/")[0]
                    val ano = validadeNovo.text.split("/")[1]

                    eventoViewModel.getHashCartaoStripe(numeroCartao, cvv, mes, ano){
                        info { "get hash wirecard" }
                        compraCartaoNovo(it)
                    }
                }
            }
        }
    }

    /**
     * A null hash means tokenisation failed. The flag is then cleared and a toast is shown, so the
     * user can try again.
     */
    private fun compraCartaoNovo(cardHash: String?) {
        if (cardHash != null) {
            val usuario = Prefs.usuario

            val dialog = indeterminateProgressDialog(R.string.evento_inscricao_loading){
                setCancelable(true)
            }

            val eventoId = evento.id
            val cvv = cvvNovo.text.toString()
            val mes = validadeNovo.text.split("/")[0]
            val ano = validadeNovo.text.split("/")[1]
            val cep= cep.text.toString()
            val nome = nomeCartaoNovo.text.toString()
            // Without the holder switch, the typed CPF is sent with its pattern removed. With it,
            // the number of the first CPF document is sent, or an empty string if there is none,
            // since indexing an empty list throws.
            val cpf = if (!switchTitular.isChecked){
                Mask.unmask(cpf.text.toString())
            } else try{
                documentos.filter { it.tipo.descricao == "CPF" }[0].numero
            } catch (e: Exception) {
                ""
            }

            // Turns the typed date "25/12/1990" into "1990-12-25". An unparsable date, or a holder
            // with no stored birth date, sends an empty string.
            val nascCartao = if (!switchTitular.isChecked) {
                try{
                    val input = SimpleDateFormat("dd/MM/yyyy")
                    val output = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    output.format(input.parse(nascimento.text.toString()))
                } catch (e:Exception) {
                    ""
                }
            } else if (usuario?.dataNascimento != null) {
                val output = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                output.format(usuario.dataNascimento)
            } else ""

            val salvarCartao = switchSalvar.isChecked

            eventoViewModel.fazerInscricaoEventoPagoCartao(eventoId, ingressosComprar, taxas, cardHash,
                cvv, mes, ano, cep, nome, cpf, nascCartao, false, salvarCartao) {
                ingressos, mensagem, erroInesperado ->
                dialog.dismiss()
                fazendoInscricao = false
                // Only a non-empty ticket list counts as success. The result is set and this
                // screen closed before the confirmation screen is started with the tickets and the
                // event.
                if (ingressos != null && ingressos.isNotEmpty()) {
                    setResult(Activity.RESULT_OK)
                    finish()
                    startActivity<EventoConfirmacaoActivity>("ingressos" to ingressos, "evento" to evento)
                } else {
                    // On an unexpected error the alert shows the server message or a default text,
                    // and the activity stays open for another attempt. Otherwise the analysis
                    // dialog is shown, and both its button and cancelling it return RESULT_OK and
                    // close the screen.
                    if (erroInesperado) {
                        alert(mensagem ?: getString(R.string.evento_cartao_pagamento_fail)) {
                            positiveButton(android.R.string.ok) {}
                        }.show()
                    } else {
                        val view1 = layoutInflater.inflate(R.layout.dialog_inscricao_cartao_analise, null)
                        val alertDialog = alert {
                            this.customView = view1
                            this.onCancelled {
                                this@EventoNovoCartaoActivity.setResult(Activity.RESULT_OK)
                                this@EventoNovoCartaoActivity.finish()
                            }
                        }.show()
                        view1.findViewById<Button>(R.id.btnFinalizarCartao)
                            .setOnClickListener {
                                alertDialog.dismiss()
                                this@EventoNovoCartaoActivity.setResult(Activity.RESULT_OK)
                                this@EventoNovoCartaoActivity.finish()
                            }
                    }
                }
            }
        }
        else {
            fazendoInscricao = false
            Toast.makeText(this, R.string.evento_cartao_pagamento_fail, Toast.LENGTH_SHORT).apply { show() }
        }
    }

    private fun loadingDialogObserver(loading: Boolean) {
        // A dialog is created only when loading is true and none is open. Any other value
        // dismisses the current dialog, if there is one, and clears the field.
        dialog = if (loading && dialog == null) {
            indeterminateProgressDialog(R.string.aguarde){
                setCancelable(false)
            }
        } else {
            dialog?.dismiss()
            null
        }
    }
}
