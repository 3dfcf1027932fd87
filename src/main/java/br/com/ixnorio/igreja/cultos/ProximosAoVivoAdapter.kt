/*
 * Shows upcoming services as rows with a title and an optional date/time line. onCreateViewHolder
 * inflates one row layout, and onBindViewHolder fills it from the Culto at that position. The
 * date/time line is picked in order: the recurrence weekday plus its hour text if that text is
 * non-empty, else the fixed date if one is set, else the line is hidden.
 */
package br.com.ixnorio.igreja.cultos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.mapIntToDia
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.android.synthetic.main.item_proximos_aovivo.view.*

class ProximosAoVivoAdapter (val context: Context,
                             val cultos: List<Culto>):
    RecyclerView.Adapter<ProximosAoVivoAdapter.ProximosAoVivoViewHolder> () {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProximosAoVivoViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_proximos_aovivo, parent, false)
        return ProximosAoVivoViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
       return cultos.size
    }

    override fun onBindViewHolder(holder: ProximosAoVivoViewHolder, position: Int) {
        val culto = cultos[position]

        holder.titulo?.setText(culto.titulo)
        // A null recorrenciaShow or an empty hour string makes this false, so the row falls
        // through to the fixed-date branch.
        if(culto.recorrenciaShow?.horaString(context)?.isNotEmpty() == true) {
            holder.dataHora?.visibility = View.VISIBLE
            holder.dataHora?.setText(
                "${culto.recorrenciaShow?.diaSemana?.mapIntToDia(context)} " +
                        "${context.getString(R.string.evento_sep_time)} " +
                        culto.recorrenciaShow?.horaString(context)
            )
        } else if(culto.data != null) {
            val dataSdf = SimpleDateFormat(context.getString(R.string.data_format), Locale.getDefault())
            val horaSdf = SimpleDateFormat(context.getString(R.string.hora_format), Locale.getDefault())

            // Only the hour formatter is switched to UTC; the date formatter keeps its default
            // time zone.
            horaSdf.timeZone = TimeZone.getTimeZone("UTC")

            val dataHoraStr = dataSdf.format(culto.data) + " " +
                    context.getString(R.string.evento_sep_time) + " " +
                    horaSdf.format(culto.data)

            holder.dataHora?.visibility = View.VISIBLE
            holder.dataHora?.setText(dataHoraStr)
        } else {
            // Recycled holders keep their old text, so the line must be hidden here or a previous
            // row's date would stay visible.
            holder.dataHora?.visibility = View.GONE
        }
    }

    class ProximosAoVivoViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
      /**
       * Nullable synthetic lookups; the safe calls in onBindViewHolder skip any view that resolves
       * to null.
       */
      val  titulo: TextView? = itemView.titulo
      val dataHora: TextView? = itemView.dataHora
    }
}
