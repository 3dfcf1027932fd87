package br.com.ixnorio.igreja.eventos

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.initDarkToolbar
import br.com.ixnorio.igreja.utils.prettyPrice
import kotlinx.android.synthetic.main.activity_escolha_ingressos.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast

/**
 * Ticket choice: the event's ticket types with their quantities (TipoIngressoAdapter) and the
 * total. Continuing goes to AddUtilizadorActivity with the event, whose ticket types now carry the
 * chosen quantities (quantidadeComprar). Started by EventoActivity for result 445 with "evento"
 * and "ingressos" (the tickets the user already holds for it); a completed registration closes
 * this screen with RESULT_OK, which makes the event screen reload.
 */
class EscolhaIngressosActivity : BaseActivity() {

    private lateinit var evento: Evento

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_escolha_ingressos)
        initDarkToolbar(toolbar, getString(R.string.evento_ingressos))

        // A missing extra, or one that is not an Evento, throws here; the screen cannot open
        // without one.
        evento = intent.getSerializableExtra("evento") as Evento
        @Suppress("UNCHECKED_CAST")
        val ingressos = intent.getSerializableExtra("ingressos") as? List<Ingresso>
        // The event screen already counted these tickets against each type's per-user limit; the
        // payment screen compares the user's tickets with this number to see a PicPay purchase land.
        evento.qntIngresosComprados = ingressos?.size ?: 0

        labelIngressos.text = getString(R.string.evento_ingressos)
        labelTotal.text = getString(R.string.evento_total)
        labelTaxaTotal.text = getString(R.string.evento_mais_taxa)
        btnContinuar.text = getString(R.string.continuar)
        btnVoltar.text = getString(R.string.escolha_ingressos_voltar)

        // Fees are shown on top of the price only when the event does not absorb them.
        val mostrarTaxa = evento.flagAssumirTaxasServico == false
        // A null flagAssumirTaxasServico counts as absorbing the fees, so no fee note is shown.
        // The adapter reports each quantity change, which keeps the total and the button current.
        val adapter = TipoIngressoAdapter(
            this,
            evento.tiposIngresso.orEmpty().toMutableList(),
            mostrarTaxa
        ) { tipos -> atualizarTotal(tipos, mostrarTaxa) }
        // Buying stays allowed unless the flag is explicitly false; null allows it.
        adapter.permitirCompra = evento.flagPermitirInscricoes != false
        recyclerIngressos.layoutManager = LinearLayoutManager(this)
        recyclerIngressos.adapter = adapter
        // Sets the total and the button from the starting quantities, without waiting for the
        // adapter to report a change.
        atualizarTotal(adapter.tiposIngressos, mostrarTaxa)

        initInfoDinheiro()

        btnContinuar.setOnClickListener { continuar(adapter.tiposIngressos) }
        btnVoltar.setOnClickListener { finish() }
    }

    private fun atualizarTotal(tipos: List<TipoIngresso>, mostrarTaxa: Boolean) {
        // Price times quantity, summed over the types; a type without a price counts as free. E.g.
        // 2 × 30.0 + 1 × 15.5 = 75.5.
        val total = tipos.fold(0f) { soma, tipo -> soma + (tipo.valor ?: 0f) * tipo.quantidadeComprar }
        valorTotal.text = if (total == 0f) getString(R.string.evento_valor_gratis) else total.prettyPrice(this)
        // The fee note only shows for a paid total when the event does not absorb the fees.
        labelTaxaTotal.visibility = if (mostrarTaxa && total > 0f) View.VISIBLE else View.GONE
        // Continue stays disabled until at least one ticket is chosen; continuar checks this
        // again.
        btnContinuar.isEnabled = tipos.any { it.quantidadeComprar > 0 }
    }

    /** The cash / transfer instructions, when the event takes those methods and has instructions. */
    private fun initInfoDinheiro() {
        val metodos = evento.metodosPagamento?.map { it.codigo }.orEmpty()
        val informacoes = evento.informacoesPagamentoDinheiroTransferencia
        // The card is hidden when there are no instructions, or when neither cash nor transfer is
        // accepted.
        if (informacoes.isNullOrEmpty() || !(metodos.contains("DINHEIRO") || metodos.contains("TRANSFERENCIA"))) {
            cardInfoDinheiro.visibility = View.GONE
            labelInfoDinheiro.visibility = View.GONE
            btnInfoDinheiro.visibility = View.GONE
            return
        }
        labelInfoDinheiro.text = getString(R.string.evento_forma_dinheiro_transferencia)
        btnInfoDinheiro.text = getString(R.string.evento_informacoes)
        btnInfoDinheiro.setOnClickListener {
            val view = layoutInflater.inflate(R.layout.dialog_informacao_dinheiro, null)
            val dialog = alert { customView = view }.show()
            view.findViewById<TextView>(R.id.textInformacao).apply {
                // The instructions are HTML and may hold links; LinkMovementMethod makes those
                // links tappable.
                text = Html.fromHtml(informacoes)
                movementMethod = LinkMovementMethod.getInstance()
            }
            view.findViewById<Button>(R.id.btnEntendi).setOnClickListener { dialog.dismiss() }
        }
    }

    /** With participation terms (the event's informacoes) the user accepts them before going on. */
    private fun continuar(tipos: List<TipoIngresso>) {
        // Repeats the button's enabled rule, so no screen opens with nothing chosen.
        if (tipos.none { it.quantidadeComprar > 0 }) {
            toast(R.string.escolha_ingressos_nenhum)
            return
        }
        val termos = evento.informacoes
        if (termos.isNullOrEmpty()) {
            abrirUtilizadores()
            return
        }
        val view = layoutInflater.inflate(R.layout.dialog_termos_participacao_evento, null)
        val dialog: DialogInterface = alert { customView = view }.show()
        view.findViewById<TextView>(R.id.tituloTermos).text = getString(R.string.evento_informacoes)
        view.findViewById<TextView>(R.id.textTermos).text = Html.fromHtml(termos)
        val aceite = view.findViewById<CheckBox>(R.id.checkbox)
        aceite.text = getString(R.string.escolha_ingressos_termos_aceite)
        view.findViewById<Button>(R.id.btnContinuar).apply {
            text = getString(R.string.continuar)
            setOnClickListener {
                // Going on requires the box to be ticked; otherwise the dialog stays open.
                if (aceite.isChecked) {
                    dialog.dismiss()
                    abrirUtilizadores()
                } else {
                    toast(R.string.escolha_ingressos_termos_obrigatorio)
                }
            }
        }
    }

    private fun abrirUtilizadores() {
        // The adapter's list is a new list of the same TipoIngresso objects, so the quantities set
        // there travel in evento's types.
        startActivityForResult<AddUtilizadorActivity>(REQUEST_UTILIZADORES, "evento" to evento)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A registration made on the next screens (free, or through payment) ends the choice too.
        if (requestCode == REQUEST_UTILIZADORES && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Distinct from 445, the code the event screen uses to start this screen.
         */
        private const val REQUEST_UTILIZADORES = 446
    }
}
