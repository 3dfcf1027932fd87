/*
 * Binds one day's services into item_culto rows for a list built by CultosActivity. Each row shows
 * the title, a day-and-time line, a Glide-loaded image and an invite button that passes the bound
 * service to convidarClicked. The day text comes from diaSemana, the one weekday given for the
 * whole list, not from each service.
 */
package br.com.ixnorio.igreja.cultos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.mapIntToDia
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CultosAdapter(
    val context: Context,
    val cultos: List<Culto>,
    val diaSemana: Int,
    val convidarClicked: (Culto) -> Unit
) : RecyclerView.Adapter<CultosAdapter.CultosViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CultosViewHolder {
        return CultosViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_culto, parent, false)
        )
    }

    override fun getItemCount() = cultos.size

    override fun onBindViewHolder(holder: CultosViewHolder, position: Int) {
        val c = cultos[position]
        val data = c.data

        holder.titulo?.text = c.titulo
        // Recurring entries show the day name up to its first hyphen plus "s". Dated entries fall
        // back to the full name and the date's UTC time. Every branch sets visibility because rows
        // are reused.
        if (c.recorrenciaShow != null && c.recorrenciaShow?.horaString(context).isNullOrEmpty().not()) {
            holder.horario?.visibility = View.VISIBLE
            holder.horario?.text =
                "${diaSemana.mapIntToDia(context).split("-").first()}s ${context.getString(R.string.evento_sep_time)} ${c.recorrenciaShow?.horaString(context)} "
        } else {
            if (data != null) {
                val dia = diaSemana.mapIntToDia(context)
                val hora = SimpleDateFormat(context.getString(R.string.hora_format), Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(data)

                holder.horario?.visibility = View.VISIBLE
                holder.horario?.text = "$dia ${context.getString(R.string.evento_sep_time)} $hora"
            } else {
                holder.horario?.visibility = View.GONE
            }
        }

        // The listener is replaced on each bind, so a reused row invites the service now at this
        // position.
        holder.btnConvidar?.setOnClickListener { convidarClicked.invoke(c) }

        // RoundedCorners takes a radius in pixels, so it does not scale with screen density.
        holder.imagem?.let { image ->
            Glide
                .with(context)
                .load(c.image?.url)
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(15))
                        .placeholder(R.drawable.placeholder_programacao)
                )
                .into(image)
        }
    }


    /**
     * These views are nullable so that a layout missing an id skips that part of the binding.
     */
    class CultosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imagem: ImageView? = itemView.findViewById(R.id.imagem)
        val titulo: TextView? = itemView.findViewById(R.id.titulo)
        val horario: TextView? = itemView.findViewById(R.id.horario)
        val btnConvidar: TextView? = itemView.findViewById(R.id.btnConvidar)
    }
}
