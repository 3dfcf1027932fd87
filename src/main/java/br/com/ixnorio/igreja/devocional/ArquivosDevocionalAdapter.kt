/*
 * Lists devotional attachment files by their originalName, and passes each tapped file to the
 * onArquivoClicked callback given by the owner.
 */
package br.com.ixnorio.igreja.devocional

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R

class ArquivosDevocionalAdapter(
    val context: Context,
    val arquivos: List<ArquivoDevocional>,
    val onArquivoClicked: (ArquivoDevocional) -> Unit
): RecyclerView.Adapter<ArquivosDevocionalAdapter.ArquivosDevocionalViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArquivosDevocionalViewHolder =
        ArquivosDevocionalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_arquivo_devocional, parent, false))

    override fun getItemCount(): Int = arquivos.size

    override fun onBindViewHolder(holder: ArquivosDevocionalViewHolder, position: Int) {

        val arquivo = arquivos.get(position)
        holder.titulo.text = arquivo.originalName
        // The listener is set again on every bind so a recycled row reports the file now at its
        // position, not the one it first showed.
        holder.itemView.setOnClickListener { onArquivoClicked(arquivo) }

    }

    class ArquivosDevocionalViewHolder(
        itemView: View
    ): RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, not on every bind.
         */
        val titulo = itemView.findViewById<TextView>(R.id.arquivo)
    }
}
