/*
 * Lists a user's children by name in a RecyclerView, one inflated row per FilhoUsuario, and calls
 * the supplied callback with the tapped child. The list is read at bind time, so changes to
 * criancas appear only once the adapter is notified.
 */
package br.com.ixnorio.igreja.conta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R

class RecyclerAdapter(val context: Context, val criancas: MutableList<FilhoUsuario>, private val clickListener: (FilhoUsuario) -> Unit) : RecyclerView.Adapter<RecyclerAdapter.RecyclerViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val filho = criancas[position]
        // Set again on each bind so that a recycled row reports the child it now shows, not the
        // one it first held.
        holder.itemView.setOnClickListener{
            clickListener(filho)
        }

        holder.nome?.text = filho.nome
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_cadastro, parent, false)

        return RecyclerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return criancas.size
    }

    class RecyclerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder and reused on every rebind.
         */
        val nome  = itemView.findViewById<TextView>(R.id.nomeFilho)
    }
}
