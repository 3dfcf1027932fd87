/*
 * Shows a list of cell meetings, one row each with date, time range, a study button and a status
 * colour strip. The strip appears only when the adapter is built with lider set to true.
 * onCreateViewHolder inflates a row and onBindViewHolder fills it. Tapping a row passes the
 * meeting to onClickListener only when it has a study or a non-empty free-theme description.
 */
package br.com.ixnorio.igreja.celula

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R

import java.text.SimpleDateFormat
import java.util.TimeZone

class ReuniaoRegistroAdapter(val context: Context, val reunioes: List<ReuniaoCelula>, val lider: Boolean, val onClickListener: (cel: ReuniaoCelula) -> Unit) : RecyclerView.Adapter<ReuniaoRegistroAdapter.ReuniaoRegistroViewHolder>() {

    /**
     * Holds the four views, looked up once when the row is inflated and reused on every bind.
     */
    class ReuniaoRegistroViewHolder (itemView : View) : RecyclerView.ViewHolder(itemView) {
        val data: TextView = itemView.findViewById(R.id.data)
        val horario: TextView = itemView.findViewById(R.id.horario)
        val btnEstudo: Button = itemView.findViewById(R.id.btnEstudo)
        val estado: View = itemView.findViewById(R.id.reportar_reuniao_estado)
    }

    /**
     * Returns the meeting's id at position i, not the meeting itself.
     */
    fun getItem(i: Int): Int{
        return reunioes[i].id
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ReuniaoRegistroViewHolder {
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.item_reuniao_registro_celula, p0,
            false
        )
        return ReuniaoRegistroViewHolder(
            itemView
        )
    }

    override fun getItemCount(): Int {
        return reunioes.size
    }

    override fun onBindViewHolder(holder: ReuniaoRegistroViewHolder, position: Int) {
        val reuniao = reunioes[position]
        // Holders are recycled, so each optional view is set to VISIBLE or GONE on every bind;
        // otherwise a GONE from an earlier row would carry over.
        if (reuniao.data != null){
            holder.data.visibility = View.VISIBLE
            val simpleDate = SimpleDateFormat(context.getString(R.string.data_format))
            // Formats in UTC rather than the device zone, so the day shown is the stored UTC day.
            simpleDate.setTimeZone(TimeZone.getTimeZone("UTC"))
            // The text from data_format must contain at least two "/" separators, because parts 0,
            // 1 and 2 are indexed; a pattern with fewer would throw here.
            val dataSplit = simpleDate.format(reuniao.data!!).split("/")
            holder.data.text = context.getString(R.string.data, dataSplit[0], dataSplit[1], dataSplit[2])
        } else {
            holder.data.visibility = View.GONE
        }
        if (reuniao.horarioInicio != null){
            val simpleDate = SimpleDateFormat(context.getString(R.string.hora_format))
            simpleDate.setTimeZone(TimeZone.getTimeZone("UTC"))
            var horario = simpleDate.format(reuniao.horarioInicio!!)
            if (reuniao.horarioTermino != null)
                // The end time is added only when there is a start time; an end time without a
                // start time shows no time row.
                horario += " " + context.getString(R.string.evento_sep_time_range) + " " + simpleDate.format(reuniao.horarioTermino!!)
            holder.horario.visibility = View.VISIBLE
            holder.horario.text = horario
        } else {
            holder.horario.visibility = View.GONE
        }
        // An empty description counts as no theme. This test must stay the negation of the one in
        // the click handler, or a visible button would not react to a tap.
        holder.btnEstudo.visibility = if (reuniao.estudo != null || (reuniao.descricaoTemaLivre != null && reuniao.descricaoTemaLivre!!.length > 0)) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            if (reuniao.estudo == null && (reuniao.descricaoTemaLivre == null || reuniao.descricaoTemaLivre!!.length <= 0)) {
            } else {
                this.onClickListener(reuniao)
            }
        }
        if (lider){
            holder.estado.visibility = View.VISIBLE
            // Any other estado value leaves the strip with whatever colour this recycled holder
            // last had.
            when (reuniao.estado){
                "concluida" -> holder.estado.setBackgroundColor(ContextCompat.getColor(context, R.color.colorVerde))
                "arealizar" -> holder.estado.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCinza))
                "pendente" -> holder.estado.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAmarelo))
                "naorealizada" -> holder.estado.setBackgroundColor(ContextCompat.getColor(context, R.color.colorVermelho))
            }
        } else {
            holder.estado.visibility = View.GONE
        }
    }
}
