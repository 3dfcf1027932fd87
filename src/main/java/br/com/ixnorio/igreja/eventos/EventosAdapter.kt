/*
 * Binds each event to a list row: title, a day and month badge, a date line, a Glide-loaded image,
 * and a label shown when the event has content. The badge comes from parsing dataInicio,
 * formatting it in UTC with a pattern whose first slash-separated fields are day and month, and
 * splitting that text on slashes. Tapping a row passes the event id to the click listener given to
 * the constructor.
 */
package br.com.ixnorio.igreja.eventos

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.jetbrains.anko.AnkoLogger

class EventosAdapter(val context: Context,
                     val eventos: List<Evento>,
                     private val clickListener: (Int) -> Unit) : RecyclerView.Adapter<EventosAdapter.ViewHolder>(), AnkoLogger {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_evento2, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return eventos.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val evento = eventos[position]

        val mesConvertido = context.resources.getStringArray(R.array.meses)

        holder.titulo?.text = evento.nome
        val data = evento.dataInicio
        // The pattern uses HH (hour 0-23) and a numeric Z offset. parse throws ParseException on
        // text that does not match.
        val formatDeEntrada = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(data)

        val formatDeSaida = SimpleDateFormat(dateFormatLocale())
        // Output is rendered in UTC, so the badge shows the UTC day of the parsed instant, which
        // can differ from the day in the source offset.
        formatDeSaida.timeZone = TimeZone.getTimeZone("UTC")

        val s: String
        s = if (formatDeEntrada != null) {
            formatDeSaida.format(formatDeEntrada)
        } else {
            ""
        }
        Log.d("data", s)

        // After splitting, the day is at index 0 and the month at index 1. A month field of 03
        // selects mesConvertido[2], which is then upper-cased.
        val array = s.split("/")
        holder.data?.text = evento.dataRealizacaoString(context)

        // The badge is set only when parsing produced a date; otherwise the recycled row keeps the
        // text it already held.
        if (formatDeEntrada != null) {
            holder.dia?.text = array[0]
            holder.mes?.text = (mesConvertido[array[1].toInt() - 1]).toUpperCase()
        }

        holder.itemView.setOnClickListener { clickListener(evento.id) }

        // The placeholder drawable is shown while the image loads.
        holder.imagem?.apply {
            visibility = View.VISIBLE
            with(this@EventosAdapter.context) {
                Glide.with(this)
                    .load(evento.image?.url)
                    .placeholder(R.drawable.bg_gradiente_mural_oracao)
                    .into(this@apply)
            }
        }

        if (evento.flagPossuiConteudo) {
            holder.conteudoExclusivo.visibility = View.VISIBLE
        } else {
            holder.conteudoExclusivo.visibility = View.GONE
        }
    }

    /**
     * The fixed dd/MM/yyyy/ prefix lets onBindViewHolder read day and month by index; the time
     * part comes from a string resource.
     */
    fun dateFormatLocale(): String {
        return "dd/MM/yyyy/" + context.getString(R.string.hora_format)
    }

    /**
     * Most views are looked up as nullable and used through safe calls; conteudoExclusivo is used
     * directly.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titulo: TextView? = itemView.findViewById(com.jalrevio.nationsunited.silverspringmd.R.id.titulo)
        val dia: TextView? = itemView.findViewById(R.id.dia)
        val mes: TextView? = itemView.findViewById(R.id.mes)
        val imagem: ImageView? = itemView.findViewById(com.jalrevio.nationsunited.silverspringmd.R.id.imagem)
        val data: TextView? = itemView.findViewById(com.jalrevio.nationsunited.silverspringmd.R.id.dataEvento)
        val conteudoExclusivo = itemView.findViewById<TextView>(R.id.labelConteudoEsclusivo)
    }
}
