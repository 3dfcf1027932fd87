/*
 * Lists EDBArquivo entries by their originalName and forwards taps to the
 * ArquivoEDBOnClickListener given at construction. Callers hand over lists with ListAdapter's
 * submitList. DiffCallback then works out which rows were inserted, removed, moved or changed, so
 * only those rows are rebound.
 */
package br.com.ixnorio.igreja.ebd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R

class ArquivoEDBListaAdapter(val edbOnClickListener: ArquivoEDBOnClickListener) :
    ListAdapter<EDBArquivo, ArquivoEDBListaAdapter.ArquivoEDBViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArquivoEDBViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_arquivo_devocional, parent, false)
        return ArquivoEDBViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: ArquivoEDBViewHolder, position: Int) {
        val current = getItem(position)
        holder.bind(current)
    }

    /**
     * Declared inner so bind can reach the adapter's edbOnClickListener.
     */
    inner class ArquivoEDBViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(cliente: EDBArquivo) {
            itemView.run {
                findViewById<TextView>(R.id.arquivo).run {
                    text = cliente.originalName
                }

                // Replaced on every bind so a recycled row forwards the entry it now displays.
                itemView.setOnClickListener {
                    edbOnClickListener.onItemClick(cliente)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<EDBArquivo>() {
        override fun areItemsTheSame(oldItem: EDBArquivo, newItem: EDBArquivo): Boolean {
            // Equal ids mark the same entry, so a change in other fields updates the row instead
            // of removing and reinserting it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: EDBArquivo, newItem: EDBArquivo): Boolean {
            // Uses EDBArquivo's equals; true lets ListAdapter skip rebinding that row.
            return oldItem == newItem
        }
    }

    interface ArquivoEDBOnClickListener {
        fun onItemClick(cliente: EDBArquivo)
    }
}
