/*
 * Lists a cell's meeting records in a RecyclerView, one card per ReuniaoCelula. Each bound row
 * shows a study or free-theme label, a formatted date with an optional start–end time range, and,
 * for leaders only, a colour strip for the meeting state. Tapping a row passes the meeting to
 * onClickListener, but only when it has a study or a non-empty free-theme description. A flag in
 * Prefs makes the first row play a short sideways nudge only until that flag is cleared.
 */
package com.jalrevio.old.activities.celula.reuniao

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalrevio.communication.devotional.MessageFormatter
import com.jalrevio.old.R
import com.jalrevio.old.commom_prefs.ReuniaoCelula
import com.jalrevio.old.databinding.ItemReuniaoRegistroCelulaBinding
import com.jalrevio.old.utils.Prefs
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ReuniaoRegistroAdapter(val context: Context, private val reunioes: List<ReuniaoCelula>, val lider: Boolean, val onClickListener: (reuniao: ReuniaoCelula) -> Unit) : RecyclerView.Adapter<ReuniaoRegistroAdapter.ReuniaoRegistroViewHolder>() {

    /**
     * Returns the meeting's id, not a view or item object, and throws IndexOutOfBoundsException
     * for a position outside the list.
     */
    fun getItem(position: Int): Int {
        return reunioes[position].id
    }

    override fun getItemCount(): Int {
        return reunioes.size
    }

    override fun onBindViewHolder(holder: ReuniaoRegistroViewHolder, position: Int) {

        val reuniao = reunioes[position]

        // Played only once, on the first item
        if(position == 0) {
            // The flag is cleared right after starting, so later binds of position 0 skip the
            // nudge.
            if(Prefs.notSeenReunionAnimation) {
                // Five evenly spaced keyframes over 2500 ms give four 625 ms steps: the card stays
                // still until 1250 ms, slides 200 px left by 1875 ms, then returns to 0 at 2500
                // ms.
                val anim = ObjectAnimator.ofFloat(holder.cardview, "translationX", 0f, 0f, 0f, -200f, 0f)
                anim.duration = 2500
                anim.start()

                Prefs.notSeenReunionAnimation = false
            }
        }

        val data = reuniao.data

        holder.data.visibility = View.VISIBLE

        // Label chosen as follows: a held meeting with no free theme shows the study description
        // (null if there is no study), a held meeting with a free theme shows the lowercase
        // free-theme text, and anything else shows "-". The button caption is set only in the two
        // held cases.
        val targetDateText = if (reuniao.flagAconteceu == true) {
            if (reuniao.descricaoTemaLivre == null) {
                holder.btnEstudo.text = context.getString(R.string.celula_reuniao_btn_estudo)
                reuniao.estudo?.descricao
            } else {
                holder.btnEstudo.text = context.getString(R.string.celula_reuniao_btn_tema)
                context.getString(R.string.celula_reportar_reuniao_tema_livre_lowercase)
            }
        } else {
            "-"
        }
        holder.data.text = targetDateText

        val horarioInicio = reuniao.horarioInicio
        val horario: String
        var dataFormatada = ""
        if (horarioInicio != null) {
            // Formatting in UTC keeps the stored clock value from being shifted by the device's
            // time zone.
            val format = SimpleDateFormat(context.getString(R.string.hora_format), Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            horario = format.format(reuniao.horarioInicio)
            val horarioFim = reuniao.horarioTermino
            var horaTemp = horario
            if (horarioFim != null) {
                // The end time is appended after the separator resource only when horarioTermino
                // is present; otherwise only the start time is shown.
                horaTemp += " ${context.getString(R.string.evento_sep_time_range)} ${format.format(reuniao.horarioTermino)}"
            }
            if (data != null) {
                val format2 = SimpleDateFormat(context.getString(R.string.data_format_dia_mes_ano), Locale.getDefault())
                format2.timeZone = TimeZone.getTimeZone("UTC")
                dataFormatada = format2.format(data)
                // The pattern from the resource must produce at least two "/" separators, or
                // datas[1] or datas[2] throws.
                val datas = dataFormatada.split("/")
                dataFormatada = context.getString(R.string.data_dia_mes_ano, datas[0], datas[1], datas[2])
            }
            horaTemp = MessageFormatter.join(dataFormatada, " | ", horaTemp)
            holder.horario.visibility = View.VISIBLE
            holder.horario.text = horaTemp
        } else {
            // With no start time only the date is shown, and the text is empty when the date is
            // null too.
            if (data != null) {
                val format2 = SimpleDateFormat(context.getString(R.string.data_format_dia_mes_ano), Locale.getDefault())
                format2.timeZone = TimeZone.getTimeZone("UTC")
                dataFormatada = format2.format(data)
                val datas = dataFormatada.split("/")
                dataFormatada = context.getString(R.string.data_dia_mes_ano, datas[0], datas[1], datas[2])
            }
            holder.horario.visibility = View.VISIBLE
            holder.horario.text = dataFormatada
        }

        // Uses the same condition as the click handler below, so the button is visible exactly
        // when a tap does something.
        holder.btnEstudo.visibility = if (reuniao.estudo != null || (reuniao.descricaoTemaLivre?.isNotEmpty() == true)) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            if (reuniao.estudo != null || (reuniao.descricaoTemaLivre?.isNotEmpty() == true))
                onClickListener.invoke(reuniao)
        }

        // Any state other than the four listed sets no colour, so the strip keeps the background
        // it already had.
        if(lider) {
            holder.estado.visibility = View.VISIBLE
            when(reuniao.estado){
                "naorealizada" -> holder.estado.setBackgroundColor(ContextCompat.getColor(context, R.color.colorVermelho))
                "concluida" -> holder.estado.setBackgroundColor(ContextCompat.getColor(context, R.color.colorVerde))
                "pendente" -> holder.estado.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAmarelo))
                "arealizar" -> holder.estado.setBackgroundColor(ContextCompat.getColor(context, R.color.colorCinza))
            }
        } else {
            holder.estado.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReuniaoRegistroViewHolder {
        val itemBinding = ItemReuniaoRegistroCelulaBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return ReuniaoRegistroViewHolder(itemBinding)
    }

    class ReuniaoRegistroViewHolder(itemView: ItemReuniaoRegistroCelulaBinding) : RecyclerView.ViewHolder(itemView.root) {
        val data = itemView.data
        val horario = itemView.horario
        val btnEstudo = itemView.btnEstudo
        val estado = itemView.reportarReuniaoEstado
        val cardview = itemView.cardview1
    }
}
