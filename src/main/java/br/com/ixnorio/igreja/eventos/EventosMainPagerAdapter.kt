/*
 * Builds one swipeable page per event, showing its name and date text, and passes the whole Evento
 * to the click callback on tap. Each page is a freshly inflated view that is added to the
 * container and returned as the page key. That is why isViewFromObject compares the view with the
 * key, and why destroyItem removes that same view.
 */
package br.com.ixnorio.igreja.eventos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import br.com.ixnorio.igreja.R

class EventosMainPagerAdapter(val context: Context,
                              val eventos: List<Evento>,
                              val onClickListener: (Evento) -> Unit) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return eventos.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val evento = eventos[position]

        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_evento_main, container, false)

        val titulo = view.findViewById<TextView>(com.jalrevio.nationsunited.silverspringmd.R.id.titulo)
        titulo.text = evento.nome

        val data = view.findViewById<TextView>(com.jalrevio.nationsunited.silverspringmd.R.id.data)
        data.text = evento.dataRealizacaoString(context)

        view.setOnClickListener {
            onClickListener(evento)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
