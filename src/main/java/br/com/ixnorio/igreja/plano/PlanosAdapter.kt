/*
 * Binds a list of `Plano` to `item_plano` rows, each showing the plan's weekdays, its formatted
 * time and an options button. The days are written as full names when a plan has at most three and
 * as short names otherwise. The stored "HH:mm" time is reparsed and reformatted with the
 * `hora_format` pattern from resources. A tap on the options button hands that row's plan to the
 * `opcoesClicked` callback, which the caller supplies.
 */
package br.com.ixnorio.igreja.plano

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.mapIntToDia
import br.com.ixnorio.igreja.utils.mapIntToDiaShort

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The list is held as given; the adapter has no method to replace it, so showing new data means
 * creating a new adapter.
 */
class PlanosAdapter(val context: Context, val planos: List<Plano>, val opcoesClicked: (plano: Plano) -> Unit) : RecyclerView.Adapter<PlanosAdapter.PlanosViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanosAdapter.PlanosViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_plano, parent, false)
        return PlanosViewHolder(view)
    }

    override fun getItemCount(): Int = planos.size

    override fun onBindViewHolder(holder: PlanosAdapter.PlanosViewHolder, position: Int) {
        val plano = planos[position]
        // With three or fewer days each number goes through `mapIntToDia`, while a fourth day
        // switches every entry to `mapIntToDiaShort`; names are joined by ", " and end with ".".
        holder.dias?.text = plano.dias.map {
            if(plano.dias.size <= 3)
                mapIntToDia(it, context)
            else
                mapIntToDiaShort(it, context)
        }.joinToString(", ") + "."
        holder.horario?.text = formatTime(plano.horario)
        holder.btnOpcoes?.setOnClickListener {
            opcoesClicked.invoke(plano)
        }
    }

    /**
     * A stored "19:30" is parsed with the fixed "HH:mm" pattern into a `Date`, which is then
     * printed with the pattern held in the `hora_format` string resource.
     */
    fun formatTime(horario : String) : String {
        val sdf = SimpleDateFormat("HH:mm")
        var d: Date? = null
        try {
            d = sdf.parse(horario)
        } catch (e: Exception) {

        }
        try {
            sdf.parse(horario)
        } catch (e: Exception) {

        }
        // Because the output pattern is a resource, the shown clock style can differ per locale
        // without changing this code.
        val sdf2 = SimpleDateFormat(context.getString(R.string.hora_format))
        val formattedTime = sdf2.format(d)
        return formattedTime
    }

    /**
     * Views are looked up once per holder and kept nullable, and the bind step uses safe calls, so
     * a view missing from the layout is skipped.
     */
    class PlanosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dias: TextView? = itemView.findViewById(R.id.dias)
        val horario: TextView? = itemView.findViewById(com.jalrevio.nationsunited.silverspringmd.R.id.horario)
        val btnOpcoes: ImageButton? = itemView.findViewById(R.id.btnOpcoes)
    }
}
