/*
 * RecyclerView adapter over a fixed list of cell meetings. Each row shows the weekday from
 * diaDaSemana as its title and the start time formatted in UTC with the app's hour format. The
 * share button hands that row's meeting to compartilharClickListener.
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

import java.text.SimpleDateFormat
import java.util.TimeZone

class ReuniaoAdapter(
    val context: Context,
    val reunioes: List<ReuniaoCelula>,
    val compartilharClickListener: (ReuniaoCelula) -> Unit,
) : RecyclerView.Adapter<ReuniaoAdapter.ReuniaoViewHolder>() {

    class ReuniaoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titulo: TextView = itemView.findViewById(R.id.titulo)
        val dataHora: TextView = itemView.findViewById(R.id.dataHora)
        val btnCompartilhar: ImageView = itemView.findViewById(R.id.btnCompartilhar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReuniaoViewHolder {
        return ReuniaoViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_reuniao_celula, parent, false)
        )
    }

    /**
     * One row per meeting; the list is set at construction.
     */
    override fun getItemCount(): Int = reunioes.count()

    override fun onBindViewHolder(holder: ReuniaoViewHolder, position: Int) {
        val reuniao = reunioes[position]

        holder.titulo.text = reuniao.diaDaSemana.mapIntToDiaRecorrente(context).toString()
        // The time text is written only when a start time exists.
        if (reuniao.horarioInicio != null) {
            val formatter = SimpleDateFormat(context.getString(R.string.hora_format))
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            val formatado = formatter.format(reuniao.horarioInicio)
            holder.dataHora.text = formatado
        }

        // The listener is replaced on every bind, so a recycled holder shares the meeting now at
        // this position, not one it showed before.
        holder.btnCompartilhar.setOnClickListener {
            compartilharClickListener(reuniao)
        }
    }
}
