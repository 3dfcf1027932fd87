/*
 * Feeds a RecyclerView with cards built from a list of Celula, but shows only a subset that starts
 * as a copy of the whole list. filter replaces that subset and redraws everything.
 * onBindViewHolder reads the subset by position: it loads the image through Glide, formats the
 * first meeting's weekday and start time, and, once the title is laid out, fills a flow layout
 * with category and location tags. A tap hands the bound Celula to the caller's clickListener.
 */
package br.com.ixnorio.igreja.celula

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.mapIntToDiaRecorrente
import br.com.ixnorio.igreja.utils.FlowLayout.FlowLayout
import br.com.ixnorio.igreja.utils.Prefs

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import java.text.SimpleDateFormat
import java.util.TimeZone

import org.jetbrains.anko.AnkoLogger

class CelulasAdapter(val context: Context, val celulas: List<Celula>, val clickListener: (Celula) -> Unit) :
    RecyclerView.Adapter<CelulasAdapter.CelulasViewHolder>(), AnkoLogger {

    /**
     * filter always rebuilds this from celulas, so a new query never narrows the result of a
     * previous one.
     */
    private var celulasMostrar: List<Celula> = celulas.toList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CelulasViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_celula, parent, false)
        return CelulasViewHolder(view)
    }

    override fun getItemCount(): Int {
        return celulasMostrar.size
    }

    override fun onBindViewHolder(holder: CelulasViewHolder, position: Int) {
        val celula = celulasMostrar[position]

        // A null url leaves the placeholder showing, and the bitmap is cropped with 10 px rounded
        // corners.
        Glide.with(context).load(celula.image?.url).placeholder(R.drawable.placeholder_celula).apply(RequestOptions.bitmapTransform(RoundedCorners(10))).into(holder.imagem)

        holder.titulo.text = celula.nome

        // Only the first meeting is shown, as the weekday, then the separator text and the start
        // time. A null or empty meeting list gives an empty string. The time is formatted in UTC,
        // so the device time zone does not shift the stored hour.
        holder.dataHora.text = celula.reunioes?.let { if(it.isNotEmpty()) it[0] else null }?.let {
            val dia = mapIntToDiaRecorrente(it.diaDaSemana, context)
            var dataHora = dia.toString()
            it.horarioInicio?.let {
                val sdf = SimpleDateFormat(context.getString(R.string.hora_format))
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                dataHora += " ${context.getString(R.string.evento_sep_time)} ${sdf.format(it)}"
            }
            dataHora
        } ?: ""

        // Runs after layout so the title's line count is known
        holder.titulo.post {
            // A two-line title leaves room for one row of tags; otherwise two rows are allowed.
            holder.layoutTags.setMaxLines(if (holder.titulo.lineCount == 2) 1 else 2)
            // Holders are recycled, so tags from the previously bound item must be cleared before
            // new ones are added.
            holder.layoutTags.removeAllViews()
            celula.categorias?.map { it.nome }?.iterator()?.forEach {
                val layout = LayoutInflater.from(context)
                        .inflate(R.layout.item_tag_celula, holder.layoutTags, false)
                // Drawable alpha runs from 0 to 255, so 39 makes the tag background faint.
                layout.findViewById<TextView>(R.id.textTag).background.alpha = 39
                layout.findViewById<TextView>(R.id.textTag).text = it
                holder.layoutTags.addView(layout)
            }

            celula.enderecos?.takeIf { it.isNotEmpty() }?.let {
                // When the church country is BR, the first address contributes only its bairro,
                // which is skipped if null or empty. In any other case, a comma-joined line of
                // number, street, city and state is used.
                if (Prefs.infoIgreja?.pais == "BR") {
                    it[0].bairro?.let { bairro ->
                        if (bairro.isNotEmpty()) {
                            val layout = LayoutInflater.from(context)
                                .inflate(R.layout.item_tag_celula, holder.layoutTags, false)
                            layout.findViewById<TextView>(R.id.textTag).background.alpha = 39
                            layout.findViewById<TextView>(R.id.textTag).text = bairro
                            holder.layoutTags.addView(layout)
                        }
                    }
                } else {
                    val endereco =
                        "${it[0].numero}, ${it[0].logradouro}, ${it[0].cidade}, ${it[0].estado}"
                    if (endereco.isNotEmpty()) {
                        val layout = LayoutInflater.from(context)
                            .inflate(R.layout.item_tag_celula, holder.layoutTags, false)
                        layout.findViewById<TextView>(R.id.textTag).background.alpha = 39
                        layout.findViewById<TextView>(R.id.textTag).text = endereco
                        holder.layoutTags.addView(layout)
                    }
                }
            }
        }

        // The listener is set again on every bind so that it captures the celula now at this
        // position.
        holder.itemView.setOnClickListener {
            clickListener.invoke(celula)
        }

    }

    fun filter(query: String) {
        // A non-empty query matches, ignoring case, the name, any category name or any address
        // bairro. An empty query restores the full list.
        celulasMostrar = when {
            query.isNotEmpty() -> {
                celulas.filter {
                    it.nome?.contains(query, true) == true || it.categorias?.mapNotNull { it.nome }?.any { it.contains(query, true) } == true || it.enderecos?.mapNotNull { it.bairro }?.any { it.contains(query, true) } == true
                }
            }
            else -> {
                celulas.toList()
            }
        }
        // The subset can change arbitrarily, so the whole list is redrawn instead of only the
        // changed items.
        notifyDataSetChanged()
    }

    /**
     * Looks up the card's views once per inflated item so that binding can reuse them.
     */
    class CelulasViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imagem: ImageView = itemView.findViewById(R.id.imagem)
        val titulo: TextView = itemView.findViewById(R.id.titulo)
        val dataHora: TextView = itemView.findViewById(R.id.dataHora)
        val layoutTags: FlowLayout = itemView.findViewById(R.id.layoutTags)
    }
}
