/*
 * Shows a summary list of the tickets being bought, with one row per ticket type. The init block
 * groups the constructor list into map once, and getItemCount and onBindViewHolder only read that
 * map. Each row shows the type's description, the names of the users, the count times the price, a
 * fee label and an info button that opens a details dialog.
 */
package br.com.ixnorio.igreja.eventos

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.prettyPrice

import org.jetbrains.anko.alert

class IngressoResumoAdapter(val context: Context, val ingressosComprar: List<IngressoComprar>, val mostrarTaxa: Boolean)
    : RecyclerView.Adapter<IngressoResumoAdapter.IngressoResumoViewHolder>() {

    /**
     * Keyed by idTipoIngresso, and mutableMapOf keeps insertion order, so rows follow each type's
     * first appearance; types 3, 1, 3 give rows [3 with two tickets, 1].
     */
    private val map: MutableMap<Int, MutableList<IngressoComprar>> = mutableMapOf()

    init {
        // Groups the tickets by ticket type, one row per type
        ingressosComprar.forEach {
            if (map.containsKey(it.idTipoIngresso)) {
                map[it.idTipoIngresso]?.add(it)
            } else {
                map[it.idTipoIngresso] = mutableListOf(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IngressoResumoViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_ingresso_resumo, parent, false)
        return IngressoResumoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return map.size
    }

    override fun onBindViewHolder(holder: IngressoResumoViewHolder, position: Int) {
        // Position i picks the i-th key in that order; an empty fallback list leaves tipoIngresso
        // null and the title blank.
        val lista = map[map.keys.elementAt(position)] ?: listOf()
        val tipoIngresso = if(lista.isNotEmpty()) lista[0].tipoIngresso else null
        holder.tipoIngresso.text = tipoIngresso?.descricao

        val s = context.getString(R.string.evento_ticket_utilizador, lista.map { l -> l.utilizador }.joinToString())
        val span = SpannableString(s)
        // Colors only the text after the first colon; with no colon, indexOf gives -1 and the
        // whole string is colored.
        span.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.colorPrimary)), span.indexOf(":") + 1, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.utilizadores.text = span

        // Two tickets of one type give "2x - " followed by prettyPrice of the type's valor.
        holder.valor.text = "${lista.size}x - ${prettyPrice(tipoIngresso?.valor, context)}"

        // A null valor counts as 0, which hides the fee label.
        holder.taxa.visibility = if ((tipoIngresso?.valor ?: 0f) > 0 && mostrarTaxa) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Both branches set visibility because recycled holders keep the state of their previous
        // row.
        if(tipoIngresso != null && tipoIngresso.detalhes != null && tipoIngresso.detalhes.isNotEmpty()) {
            holder.btnInfo.setOnClickListener(View.OnClickListener {
                this.showDialogInfo(tipoIngresso.detalhes)
            })
            holder.btnInfo.visibility = View.VISIBLE
        } else {
            holder.btnInfo.visibility = View.GONE
        }
    }

    private fun showDialogInfo(info: String) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_informacoes_ingresso, null)
        // The dialog is shown before its views are looked up; btnFinalizar dismisses it.
        val di = context.alert { customView = view }.show()
        val informacoes = view.findViewById<TextView>(R.id.informacoes)
        informacoes.text = info
        val btnFinalizar = view.findViewById<Button>(R.id.btnFinalizar)
        btnFinalizar.setOnClickListener { di.dismiss() }
    }

    class IngressoResumoViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val tipoIngresso = itemView.findViewById<TextView>(R.id.titulo)
        val utilizadores = itemView.findViewById<TextView>(R.id.utilizadores)
        val valor = itemView.findViewById<TextView>(R.id.valor)
        val taxa = itemView.findViewById<TextView>(R.id.taxa)
        val btnInfo = itemView.findViewById<ImageView>(R.id.btnInfo)
    }
}
