/*
 * Collects, for every ticket chosen for an event, the name of the person who will use it and any
 * answers to the event's custom questions, then either registers directly or moves on to payment.
 * The event and optional card data arrive as intent extras; initAdapter expands the chosen ticket
 * types into one IngressoComprar per ticket and sums the price. Events without custom questions
 * show every ticket in a single list, while events with questions show one ticket at a time, paged
 * forward by the confirm button and backward by the back key. A zero total registers through
 * eventoViewModel and opens the confirmation screen; a positive total opens the payment screen and
 * closes with OK when that screen returns OK.
 */
package br.com.ixnorio.igreja.eventos

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.pagamento.CartaoUsuario
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.addOpcoes
import br.com.ixnorio.igreja.utils.initDarkToolbar

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

import kotlinx.android.synthetic.main.activity_add_utilizador.*
import kotlinx.android.synthetic.main.pergunta.view.*
import kotlinx.android.synthetic.main.pergunta_checkbox.view.*
import kotlinx.android.synthetic.main.pergunta_radio.view.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.childrenSequence
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.info
import org.jetbrains.anko.okButton
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast

class AddUtilizadorActivity : BaseActivity() {

    /**
     * Assigned only in getExtras; initAdapter and the button handler run after that assignment, so
     * they can read it.
     */
    private lateinit var evento: Evento
    private var adapter: UtilizadorAdapter? = null
    /**
     * Index into ingressosComprar of the ticket whose question card is showing; it only moves
     * between 0 and ingressosComprar.size - 1 through btnClicked and onBackPressed.
     */
    private var positionPergunta = 0
    /**
     * Sum of price times quantity over the chosen ticket types; zero selects free registration in
     * finalizarUtilizadores.
     */
    var valorTotal: Float = 0f
    private var numeroCartao: String = ""
    private var cvv: String = ""
    private var validade: String = ""
    private var nomeTitular: String = ""
    private var titular: Boolean = true
    private var nascimento: String = ""
    private var cpf: String = ""
    private var salvarCartao = false
    private var cartaoSalvo: CartaoUsuario? = null

    /**
     * One entry per ticket, in ticket-type order, and the object sent to registration or payment.
     */
    val ingressosComprar = mutableListOf<IngressoComprar>()
    /**
     * Joins and splits several chosen options into one answer string, and splits the option list
     * of a question.
     */
    private val SEPARADOR_OPCOES = ";"

    /**
     * Set while a free registration request is pending, so that repeated taps on confirm send only
     * one request.
     */
    private var fazendoInscricao = false

    /**
     * The watcher currently attached to the shared name field, kept so it can be detached when the
     * card moves to another ticket.
     */
    private var textWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_utilizador)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initDarkToolbar(
            toolbar,
            getString(R.string.evento_utilizador_titulo)
        )

        getExtras()
    }

    /**
     * Each optional extra falls back to an empty string, or to true for titular and false for
     * salvarCartao, when it is missing.
     */
    private fun getExtras() {
        if (intent.hasExtra("evento")) {
            evento = intent.getSerializableExtra("evento") as Evento
            info("evento: $evento")

            // Runs only after evento is set, since building the tickets reads it.
            initAdapter()

            btnConfirmar.setOnClickListener { btnClicked(evento) }

            cartaoSalvo = if (intent.hasExtra("cartaoSalvo"))
                intent.getSerializableExtra("cartaoSalvo") as CartaoUsuario
            else
                null

            numeroCartao = if (intent.hasExtra("numeroCartao"))
                intent.getStringExtra("numeroCartao")
            else
                ""

            cvv = if (intent.hasExtra("cvv"))
                intent.getStringExtra("cvv")
            else
                ""

            validade = if (intent.hasExtra("validade"))
                intent.getStringExtra("validade")
            else
                ""

            nomeTitular = if (intent.hasExtra("nomeTitular"))
                intent.getStringExtra("nomeTitular")
            else
                ""

            titular = if (intent.hasExtra("titular"))
                intent.getBooleanExtra("titular", true)
            else
                true

            nascimento = if (intent.hasExtra("nascimento"))
                intent.getStringExtra("nascimento")
            else
                ""

            cpf = if (intent.hasExtra("cpf"))
                intent.getStringExtra("cpf")
            else
                ""

            salvarCartao = if (intent.hasExtra("salvarCartao"))
                intent.getBooleanExtra("salvarCartao", false)
            else
                false

        } else
            finish()
    }

    /**
     * Example: types with quantities 2 at 10f and 1 at 0f give valorTotal 20f and three tickets.
     * The first ticket of each type is prefilled with the logged-in user's name.
     */
    private fun initAdapter() {
        evento.tiposIngresso?.forEach { tipoIngresso ->
            if (tipoIngresso.quantidadeComprar > 0) {
                valorTotal += (tipoIngresso.valor ?: 0f) * tipoIngresso.quantidadeComprar

                // The user's name goes only on pos 0, so each type's first ticket gets it and the
                // rest start blank.
                ingressosComprar.addAll((0 until tipoIngresso.quantidadeComprar).map { pos ->
                    val utilizador =
                        if (pos == 0) "${Prefs.usuario?.nome} ${Prefs.usuario?.sobrenome}" else ""
                    IngressoComprar(
                        tipoIngresso,
                        utilizador,
                        evento.camposDinamicos ?: emptyList()
                    )
                })
            }
        }

        // Without questions a list of all tickets is enough; otherwise the card shows one ticket
        // and its questions at a time.
        if (evento.camposDinamicos.isNullOrEmpty()) {
            cardInformacoes.visibility = View.GONE
            adapter =
                UtilizadorAdapter(this, ingressosComprar, Prefs.usuario?.nome.orEmpty())
            recyclerUtilizadores.layoutManager = LinearLayoutManager(this)
            recyclerUtilizadores.adapter = adapter
        } else {
            recyclerUtilizadores.visibility = View.GONE
            setInfoCardInformacoes()
        }
    }

    /**
     * Rebuilds the card for ingressosComprar[positionPergunta]. The counter reads, for example,
     * 2/3 at position 1 of three tickets.
     */
    private fun setInfoCardInformacoes() {
        val ingresso = ingressosComprar[positionPergunta]
        tipoIngresso.text = ingresso.tipoIngresso.descricao
        numeroIngresso.text = "${positionPergunta + 1}/${ingressosComprar.size}"

        // The name field outlives page changes, so the old watcher must come off before setText.
        // Otherwise it would write the new ticket's name into the previous ticket.
        utilizador.removeTextChangedListener(textWatcher)
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                ingresso.utilizador = s?.toString().orEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        // The text is filled before the new watcher is attached, so loading it does not trigger a
        // write back.
        utilizador.setText(ingresso.utilizador)
        utilizador.addTextChangedListener(textWatcher)

        // Each page adds fresh question views, and their watchers are dropped along with the old
        // views.
        layoutPerguntas.removeAllViews()

        // Question types other than text, radio or checkbox get no view. Answers are read by the
        // question's index in camposDinamicos.
        evento.camposDinamicos!!.forEachIndexed { position, pergunta ->
            when (pergunta.tipo) {
                "text" ->
                    addPerguntaTexto(ingresso, pergunta, position)
                "radio" ->
                    addPerguntaRadio(ingresso, pergunta, position)
                "checkbox" ->
                    addPerguntaCheckbox(ingresso, pergunta, position)
            }
        }
    }

    private fun addPerguntaTexto(
        ingresso: IngressoComprar,
        pergunta: PerguntaEvento,
        position: Int
    ) {
        val layoutPergunta = layoutInflater.inflate(R.layout.pergunta, null)
        val perguntaText =
            "${position + 1} - ${pergunta.descricao}"
        val perguntaBuilder = SpannableStringBuilder()
            .append(perguntaText)
        // Required questions get the required marker appended. The span covers only that suffix:
        // for "1 - Nome" (8 chars), it runs from 8 to the end and includes the leading space.
        if (pergunta.flagObrigatorio) {
            perguntaBuilder.append(" ${getString(R.string.evento_utilizador_obrigatorio)}")
            val fonte = CalligraphyTypefaceSpan(
                TypefaceUtils.load(
                    assets,
                    "fonts/AvenirNextLTPro-UltLt.otf"
                )
            )
            perguntaBuilder.setSpan(
                fonte,
                perguntaText.length,
                perguntaBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        layoutPergunta.pergunta.text = perguntaBuilder
        // Restores any answer already typed for this ticket when the user pages back.
        layoutPergunta.resposta.setText(ingresso.respostas[position].resposta)

        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                ingresso.respostas[position].resposta = s?.toString().orEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        layoutPergunta.resposta.addTextChangedListener(textWatcher)

        layoutPerguntas.addView(layoutPergunta)
    }

    /**
     * Example: options "A;B;C" and a stored answer "A;C" check A and C. Checking B then stores
     * "A;B;C".
     */
    private fun addPerguntaCheckbox(
        ingresso: IngressoComprar,
        pergunta: PerguntaEvento,
        position: Int
    ) {
        val layoutPergunta =
            layoutInflater.inflate(R.layout.pergunta_checkbox, null)
        val perguntaText =
            "${position + 1} - ${pergunta.descricao}"
        val perguntaBuilder = SpannableStringBuilder()
            .append(perguntaText)
        if (pergunta.flagObrigatorio) {
            perguntaBuilder.append(" ${getString(R.string.evento_utilizador_obrigatorio)}")
            val fonte = CalligraphyTypefaceSpan(
                TypefaceUtils.load(
                    assets,
                    "fonts/AvenirNextLTPro-UltLt.otf"
                )
            )
            perguntaBuilder.setSpan(
                fonte,
                perguntaText.length,
                perguntaBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        layoutPergunta.perguntaCheck.text = perguntaBuilder
        // The option list is rebuilt from scratch, so the loop below adds one checkbox per option.
        layoutPergunta.layoutCheckboxes.removeAllViews()
        val opcoes = pergunta.opcoes?.split(SEPARADOR_OPCOES) ?: emptyList()
        val respostas = ingresso.respostas[position].resposta.split(
            SEPARADOR_OPCOES
        )
        // A null option list gives no options, and then the question view is not added at all.
        if (opcoes.isNotEmpty()) {
            opcoes.forEach { opcao ->
                val checkbox = layoutInflater.inflate(
                    R.layout.checkbox,
                    null
                ) as CheckBox
                checkbox.text = opcao
                checkbox.isChecked = respostas.contains(opcao)
                // Each change restyles the box and then rebuilds the whole answer from every
                // checked box in view order. The answer is never patched with only the toggled
                // option.
                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    checkbox.setTextColor(
                        resources.getColor(
                            if (isChecked)
                                R.color.colorPrimary
                            else
                                R.color.gray_text
                        )
                    )
                    checkbox.typeface = Typeface.createFromAsset(
                        assets,
                        getString(
                            if (isChecked)
                                R.string.medium
                            else
                                R.string.default_font
                        )
                    )
                    val selectedOpcoes = mutableListOf<String>()

                    // Every child of layoutCheckboxes is cast to CheckBox, since only the
                    // checkboxes inflated above are placed there.
                    layoutPergunta.layoutCheckboxes.childrenSequence().forEach {
                        if ((it as CheckBox).isChecked)
                            selectedOpcoes.add(it.text.toString())
                    }
                    ingresso.respostas[position].resposta =
                        selectedOpcoes.joinToString(
                            SEPARADOR_OPCOES
                        )
                }
                layoutPergunta.layoutCheckboxes.addView(checkbox)
            }
            layoutPerguntas.addView(layoutPergunta)
        }
    }

    private fun addPerguntaRadio(
        ingresso: IngressoComprar,
        pergunta: PerguntaEvento,
        position: Int
    ) {
        val layoutPergunta =
            layoutInflater.inflate(R.layout.pergunta_radio, null)
        val perguntaText =
            "${position + 1} - ${pergunta.descricao}"
        val perguntaBuilder = SpannableStringBuilder()
            .append(perguntaText)
        if (pergunta.flagObrigatorio) {
            perguntaBuilder.append(" ${getString(R.string.evento_utilizador_obrigatorio)}")
            val fonte = CalligraphyTypefaceSpan(
                TypefaceUtils.load(
                    assets,
                    "fonts/AvenirNextLTPro-UltLt.otf"
                )
            )
            perguntaBuilder.setSpan(
                fonte,
                perguntaText.length,
                perguntaBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        layoutPergunta.perguntaRadio.text = perguntaBuilder
        layoutPergunta.respostaRadio.setText(ingresso.respostas[position].resposta)
        // Options come from the same separator-split string as checkbox questions. With none, the
        // question is not shown.
        val opcoes = pergunta.opcoes?.split(SEPARADOR_OPCOES) ?: emptyList()
        if (opcoes.isNotEmpty()) {
            // Picking an option shows it in the field and stores it as this ticket's answer,
            // replacing any earlier choice.
            layoutPergunta.respostaRadio.addOpcoes(
                opcoes
            ) { opcao ->
                layoutPergunta.respostaRadio.setText(opcao)
                ingresso.respostas[position].resposta = opcao
            }
            layoutPerguntas.addView(layoutPergunta)
        }
    }

    /**
     * With questions, each press validates the current ticket and either advances the card or, on
     * the last ticket, finishes. Example: with three tickets, presses move 0 to 1 to 2, and the
     * press at 2 submits.
     */
    private fun btnClicked(evento: Evento) {
        info("utilizadores ${adapter?.utilizadores} / position Info = $positionPergunta / ingressos = ${adapter?.tiposIngressos}")
        if (!evento.camposDinamicos.isNullOrEmpty()) {
            if (respondeuPerguntasObrigatorias()) {
                if (positionPergunta == ingressosComprar.size - 1) {
                    info("ingressos a enviar: $ingressosComprar")
                    finalizarUtilizadores()
                } else {
                    positionPergunta++
                    setInfoCardInformacoes()
                }
            } else
                toast(R.string.evento_utilizador_campos_obrigatorios)
        } else
            finalizarUtilizadores()
    }

    /**
     * Checks only the ticket on the card: a blank name or any required answer left empty fails it.
     * Optional questions are ignored.
     */
    private fun respondeuPerguntasObrigatorias(): Boolean {
        val ingresso = ingressosComprar[positionPergunta]
        if (ingresso.utilizador.isEmpty())
            return false

        evento.camposDinamicos!!.forEachIndexed { index, pergunta ->
            if (pergunta.flagObrigatorio && ingresso.respostas[
                    index
                ].resposta.isEmpty()
            )
                return false
        }
        return true
    }

    /**
     * A total of exactly 0f registers here. Any other total goes to the payment screen, which
     * receives the same event and ticket list.
     */
    private fun finalizarUtilizadores() {
        info("valor total da compra = $valorTotal")
        if (valorTotal == 0f) {
            if (!fazendoInscricao) {
                fazendoInscricao = true
                val loading = indeterminateProgressDialog(R.string.evento_inscricao_loading) {
                    setCancelable(true)
                }
                // The callback gets the created tickets or an error. Non-empty tickets count as
                // success, and anything else shows the error text or a default message.
                eventoViewModel.fazerIncricaoEvento(
                    evento.id,
                    ingressosComprar
                ) { ingressos, error ->
                    loading.dismiss()
                    // Cleared before the result is handled, so a failed attempt can be retried
                    // from the same screen.
                    fazendoInscricao = false
                    if (!ingressos.isNullOrEmpty()) {
                        // OK is set before finishing so the screen that opened this one learns of
                        // the registration. The confirmation screen then opens on top of the
                        // caller with the returned tickets.
                        setResult(RESULT_OK)
                        finish()
                        startActivity<EventoConfirmacaoActivity>(
                            "ingressos" to ingressos,
                            "evento" to evento
                        )
                    } else
                        alert(error ?: getString(R.string.evento_inscricao_error)) {
                            okButton { }
                        }.show()
                }
            }
        } else
            // 447: request code of the payment screen
            startActivityForResult<EventoPagamentoActivity>(
                447,
                "evento" to evento,
                "ingressos" to ingressosComprar
            )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Any OK result, such as a completed payment, is passed on to the caller and closes this
        // screen. Other results leave it open for changes.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * With questions, back steps to the previous ticket's card and keeps the answers already
     * given. Only on the first card, or with no questions, does it leave the screen.
     */
    override fun onBackPressed() {
        if (!evento.camposDinamicos.isNullOrEmpty() && positionPergunta > 0) {
            positionPergunta--
            setInfoCardInformacoes()
        } else
            super.onBackPressed()
    }
}
