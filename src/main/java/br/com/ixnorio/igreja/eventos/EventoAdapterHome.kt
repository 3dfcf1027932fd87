/*
 * Shows a list of events as rows on the home screen, each with its name and a line built from day,
 * full month name and time. Each event's start string is parsed into an instant, then reformatted
 * in UTC with a pattern that always begins "dd/MM/yyyy", so day and month can be cut from fixed
 * character positions. Tapping a row's content area passes the event id to clickListener, and the
 * share icon passes the whole Evento to shareEvento.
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
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class EventoAdapterHome(
        val context: Context,
        val eventos: List<Evento>,
        private val clickListener: (Int) -> Unit,
        private val shareEvento: (Evento) -> Unit
) : RecyclerView.Adapter<EventoAdapterHome.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_eventos_home, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val evento = eventos[position]
        val meses: Array<String> = context.resources.getStringArray(R.array.mesesCompletos)
        holder.titulo?.text = evento.nome
        // Expects a string such as "yyyy-MM-ddTHH:mm:ss" followed by a numeric offset like -0300.
        // The offset fixes the absolute instant that is then reformatted.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        val date = sdf.parse(evento.dataInicio)
        val sdf2 = SimpleDateFormat(dateFormatLocale(), Locale.getDefault())
        // Output is in UTC, so the day and month shown are the UTC ones, whatever the device zone.
        sdf2.timeZone = TimeZone.getTimeZone("UTC")
        val teste = sdf2.format(date)
        Log.d("data", teste)
        // dia e mês ficam nas posições fixas do prefixo "dd/MM/yyyy"
        val dia = teste.substring(0, 2)
        // Characters 3–4 hold the month, so "11" becomes index 10. This needs mesesCompletos to
        // list at least twelve names in calendar order.
        val mes = meses[teste.substring(0 + 3, 2 + 3).toInt() - 1]
        holder.dia?.text = context.getString(R.string.evento_data, dia, mes,evento.horaRealizacaoString(context))

        // Listeners are set again on every bind, which replaces those of a recycled holder so they
        // report the event now shown.
        holder.content.setOnClickListener {
            clickListener(evento.id)
        }
        holder.share.setOnClickListener {
            shareEvento(evento)
        }
    }

    /**
     * The time pattern comes from the hora_format resource and is appended after the fixed date
     * prefix that the substring offsets rely on.
     */
    fun dateFormatLocale():String{
        return "dd/MM/yyyy"+context.getString(R.string.hora_format)
    }


    override fun getItemCount(): Int = eventos.size

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val titulo = itemView?.findViewById<TextView>(com.jalrevio.nationsunited.silverspringmd.R.id.titulo)
        val dia = itemView?.findViewById<TextView>(com.jalrevio.nationsunited.silverspringmd.R.id.data)
        val share = itemView.findViewById<ImageView>(R.id.share)
        val content = itemView.findViewById<View>(R.id.content)
    }
}
