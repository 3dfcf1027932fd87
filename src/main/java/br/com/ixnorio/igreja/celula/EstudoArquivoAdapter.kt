/*
 * Supplies RecyclerView rows for a list of ReuniaoCelula.Arquivo, inflating item_arquivo_estudo
 * for each row and sending a tap to the caller's lambda with that row's file. Binding only sets
 * the click listener, so the row views show nothing taken from the file.
 */
package br.com.ixnorio.igreja.celula

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R

class EstudoArquivoAdapter(
    val context: Context,
    val arquivos: List<ReuniaoCelula.Arquivo>,
    val clickListener: (ReuniaoCelula.Arquivo) -> (Unit)
) : RecyclerView.Adapter<EstudoArquivoAdapter.EstudoArquivoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstudoArquivoViewHolder {
        return EstudoArquivoViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_arquivo_estudo, parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return arquivos.size
    }

    override fun onBindViewHolder(holder: EstudoArquivoViewHolder, position: Int) {
        // The file is looked up by the position given at bind time, when the row is tapped.
        holder.itemView.setOnClickListener {
            clickListener.invoke(arquivos[position])
        }
    }

    class EstudoArquivoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

}
