/*
 * Shows an event's tickets as ViewPager pages, one inflated ticket_ingresso view per Ingresso.
 * Each page is filled from the shared Evento, the logged-in user in Prefs and the ticket itself.
 * instantiateItem inflates the page, fills it through initEventoInfo and attaches it, returning
 * the view as its key so isViewFromObject and destroyItem can use it directly. Editing a holder
 * name goes out through onUserEditClicked with a zero-based position, and the caller hands the
 * name back through setNomeUtilizador, which writes it into the list and rebuilds the pages. The
 * exclusive-content button reports its ticket through onClickVerConteudoExclusivo.
 */
package br.com.ixnorio.igreja.eventos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.Prefs

import com.bumptech.glide.Glide

import java.text.SimpleDateFormat
import java.util.TimeZone

import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.find
import org.jetbrains.anko.info

class IngressosPagerAdapter(
    val context: Context,
    val evento: Evento,
    val ingressos: List<Ingresso>,
    val showEditUser: Boolean,
    val onUserEditClicked: (position: Int) -> Unit = {},
    val onClickVerConteudoExclusivo: (Ingresso) -> Unit = {}
) : PagerAdapter(), AnkoLogger {

    // Pages are keyed by their own root view, so a page matches only the object that
    // instantiateItem returned for it.
    override fun isViewFromObject(view: View, any: Any) = view == any

    override fun getCount() = ingressos.size

    // Returning POSITION_NONE makes the ViewPager drop and re-create every page on
    // notifyDataSetChanged, which is how a name set in setNomeUtilizador reaches the visible
    // ticket.
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        info("instanitate Item")
        val ingresso = ingressos[position]
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.ticket_ingresso, container, false)
        // The ticket number passed on is one-based, so position 0 becomes ticket 1.
        initEventoInfo(v, ingresso, position + 1)
        container.addView(v)
        return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    private fun initEventoInfo(v: View, ingresso: Ingresso, numIngresso: Int) {
        v.find<TextView>(R.id.nomeEvento).let {
            it.text = evento.nome
        }

        setData(v)
        v.find<ImageView>(R.id.bgIngresso).setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))

        v.find<TextView>(R.id.tipoIngresso).let {
            it.text = ingresso.tipoIngresso?.descricao
        }

        v.find<TextView>(R.id.endereco).let {
            val endereco =
                if (evento.local == null && evento.enderecos.isNullOrEmpty()) {
                    "-"
                } else {
                    // Joins the place name and the first address, skipping whichever is null, e.g.
                    // local "Templo" plus one address gives "Templo, <address text>"; with only
                    // one of them present no separator appears.
                    listOf(
                        evento.local,
                        evento.enderecos?.takeIf { it.isNotEmpty() }?.get(0)?.toString()
                    )
                        .filterNotNull()
                        .joinToString(separator = ", ")
                }

            it.text = endereco
        }

        v.find<TextView>(R.id.nomeInscrito).let {
            it.text = Prefs.usuario?.nome
        }

        when {
            // Only the first ticket falls back to the logged-in user's name when no holder is set;
            // later tickets show an empty name until one is assigned.
            numIngresso > 1 -> v.find<TextView>(R.id.nomeUtilizador).text = ingresso.utilizador ?: ""
            else -> v.find<TextView>(R.id.nomeUtilizador).text = ingresso.utilizador ?: Prefs.usuario?.nome
        }

        when {
            showEditUser -> {
                v.find<ImageButton>(R.id.btnEditarUtilizador).let {
                    it.visibility = View.VISIBLE

                    v.find<ImageButton>(R.id.btnEditarUtilizador).setOnClickListener {
                        // Converts back to the zero-based page position, the same index that
                        // setNomeUtilizador expects.
                        onUserEditClicked(numIngresso - 1)
                    }
                }
            }
            else -> v.find<ImageButton>(R.id.btnEditarUtilizador).visibility = View.GONE
        }

        v.find<TextView>(R.id.numeroIngresso).let {
            // Shows the ticket's place in the set, e.g. the second of three tickets reads "2/3".
            it.text = "$numIngresso/${ingressos.size}"
        }

        if (ingresso.qrCodeUrl != null) {
            v.find<ImageView>(R.id.qrCode).visibility = View.VISIBLE
            Glide.with(context).load((ingresso.qrCodeUrl)).into(v.find<ImageView>(R.id.qrCode))
        } else {
            v.find<ImageView>(R.id.qrCode).visibility = View.GONE
        }

        // Visibility depends only on the address list, so a place name with no addresses is
        // written into the field but stays hidden.
        if (possuiEndereco()) {
            v.find<TextView>(R.id.labelEndereco).visibility = View.VISIBLE
            v.find<TextView>(R.id.endereco).visibility = View.VISIBLE
        } else {
            v.find<TextView>(R.id.labelEndereco).visibility = View.GONE
            v.find<TextView>(R.id.endereco).visibility = View.GONE
        }

        // VER SE O INGRESSO POSSUI CONTEÚDO EXCLUSIVO PARA SHOW OU NÃO O BOTÃO DE VER CONTEÚDO
        when {
            ingresso.evento?.flagPossuiConteudo!! -> {
                v.find<TextView>(R.id.labelIngressoConteudoExclusivo).visibility = View.VISIBLE
                v.find<Button>(R.id.btnVerConteudoExclusivo).visibility = View.VISIBLE
                v.find<Button>(R.id.btnVerConteudoExclusivo).setOnClickListener {
                    onClickVerConteudoExclusivo(ingresso)
                }
            }
            else -> {
                v.find<TextView>(R.id.labelIngressoConteudoExclusivo).visibility = View.GONE
                v.find<Button>(R.id.btnVerConteudoExclusivo).visibility = View.GONE
            }
        }
    }

    fun setNomeUtilizador(nome: String, position: Int) {
        // Changes the Ingresso object inside the list passed to the constructor, so whoever holds
        // that list sees the new name too.
        ingressos[position].utilizador = nome
        notifyDataSetChanged()
        info("setNomeUtilizador $ingressos")
    }

    private fun possuiEndereco() = !evento.enderecos.isNullOrEmpty()

    private fun dateFormatLocale() =
        "dd/MM/yyyy/${context.getString(R.string.hora_format)}"

    // The input pattern uses "HH" (0-23 hour), so a value like 2020-05-10T15:00:00-0300 is read
    // as is; the result is then formatted in UTC, not the device zone.
    private fun setData(v: View) {
        // The formatted text is split on "/" into day, month, year and time, e.g.
        // "10/05/2020/18:00" fills R.string.data with 10, 05 and 2020 and puts "18:00" in the time
        // field, so the time pattern must contain no slash.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .parse(evento.dataInicio)
            .let { date ->
                SimpleDateFormat(dateFormatLocale())
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .format(date)
            }
            .let { date ->
                context.getString(
                    R.string.data,
                    date.split("/")[0],
                    date.split("/")[1],
                    date.split("/")[2]
                ) to date.split("/")[3]
            }
            .apply {
                v.find<TextView>(R.id.data).text = this.first
                v.find<TextView>(R.id.horario).text = this.second
            }
    }

    override fun getPageTitle(position: Int) = "•"
}
