/*
 * Supplies ViewPager pages, one per service, each inflated from itemLayoutRes with a title, a date
 * line and an image. instantiateItem builds the page, adds it to the container and returns the
 * view itself as the page key. isViewFromObject matches that key by equality, and destroyItem
 * removes it.
 */
package br.com.ixnorio.igreja.cultos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.mapIntToDia
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CultosMainPagerAdapter(val context: Context, val itemLayoutRes: Int, val cultos: List<Culto>) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount() = cultos.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val c = cultos[position]
        val data = c.data
        // Recurring entries take the day from their own recorrenciaShow, cut at the first hyphen
        // and suffixed with "s". Dated entries show both date and time in UTC. Otherwise the line
        // is empty.
        val dataText = if (c.recorrenciaShow != null && c.recorrenciaShow?.horaString(context).isNullOrEmpty().not()) {
            val dia = c.recorrenciaShow?.diaSemana.mapIntToDia(context)
            "${dia.split("-").first()}s ${context.getString(R.string.evento_sep_time)} ${c.recorrenciaShow?.horaString(context)} "
        } else {
            if (data != null) {
                val date = SimpleDateFormat(context.getString(R.string.data_format), Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(data)
                val hora = SimpleDateFormat(context.getString(R.string.hora_format), Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }.format(data)

                "$date ${context.getString(R.string.evento_sep_time)} $hora"
            } else {
                ""
            }
        }

        // itemLayoutRes must contain tituloCulto, dataCulto and imagemCulto, because these lookups
        // are not null-checked.
        val view = LayoutInflater
            .from(context)
            .inflate(itemLayoutRes, container, false)

        view.findViewById<TextView>(R.id.tituloCulto).text = c.titulo
        view.findViewById<TextView>(R.id.dataCulto).text = dataText

        Glide
            .with(context)
            .load(c.image)
            .placeholder(R.drawable.menu_aovivo)
            .into(view.findViewById<ImageView>(R.id.imagemCulto))

        // ViewPager expects instantiateItem to attach the view it returns to the container.
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
