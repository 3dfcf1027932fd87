package br.com.ixnorio.igreja.oracoes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R

/**
 * The cities suggested while typing in the city picker; a tap passes the city to
 * [onCidadeEscolhida]. setOpcoes replaces the suggestions (the screen then calls
 * notifyDataSetChanged).
 */
class CidadeEscolhaAdapter(
    val context: Context,
    cidades: List<String>,
    private val onCidadeEscolhida: (String) -> Unit
) : RecyclerView.Adapter<CidadeEscolhaAdapter.CidadeViewHolder>() {

    /**
     * Replaced whole by setOpcoes, never changed in place.
     */
    private var opcoes: List<String> = cidades

    /** The suggestions to show from now on. */
    fun setOpcoes(cidades: List<String>) {
        // Nothing is notified here, so rows stay stale until the caller notifies.
        opcoes = cidades
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CidadeViewHolder =
        CidadeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cidade, parent, false))

    override fun getItemCount(): Int = opcoes.size

    override fun onBindViewHolder(holder: CidadeViewHolder, position: Int) {
        val cidade = opcoes[position]
        holder.cidade.text = cidade
        // Set again on every bind, so a recycled row never passes the city it showed before.
        holder.itemView.setOnClickListener { onCidadeEscolhida(cidade) }
    }

    class CidadeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cidade: TextView = itemView.findViewById(R.id.cidade)
    }
}
