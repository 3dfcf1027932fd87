/*
 * Lists the events in a RecyclerView, one item_inscricao row per Evento, showing its image and
 * name and wiring two buttons. Every view in the holder is looked up as nullable, so if a row
 * layout lacks one of them, binding simply skips that part. The ticket button hands the whole
 * Evento to verIngressoClickListener, while the event button passes only its id to clickListener.
 */
package br.com.ixnorio.igreja.eventos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class InscricoesAdapter(
    val context: Context,
    val eventos: List<Evento>,
    val clickListener: (Int) -> Unit,
    val verIngressoClickListener: (Evento) -> Unit
) : RecyclerView.Adapter<InscricoesAdapter.InscricoesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InscricoesViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_inscricao, parent, false)

        return InscricoesViewHolder(view)
    }

    override fun getItemCount() = eventos.size

    override fun onBindViewHolder(holder: InscricoesViewHolder, position: Int) {
        val evento = eventos[position]

        // Views are looked up once per holder in its constructor. Binding only sets content and
        // listeners, replacing any listener left from the event a recycled row showed before.
        holder.imagem?.let {
            it.visibility = View.VISIBLE
            Glide.with(context)
                .load(evento.image?.url)
                .apply(RequestOptions.placeholderOf(R.drawable.bg_gradiente_mural_oracao))
                .into(it)
        }
        holder.titulo?.text = evento.nome
        holder.btnVerIngresso?.setOnClickListener { verIngressoClickListener(evento) }
        holder.btnVerEvento?.setOnClickListener { clickListener(evento.id) }
    }

    class InscricoesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imagem: ImageView? = itemView.findViewById(R.id.imagem)
        val titulo: TextView? = itemView.findViewById(R.id.titulo)
        val btnVerIngresso: View? = itemView.findViewById(R.id.btnVerIngresso)
        val btnVerEvento: View? = itemView.findViewById(R.id.btnVerEvento)
    }
}
