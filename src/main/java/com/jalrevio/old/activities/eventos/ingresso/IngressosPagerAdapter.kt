/*
 * Builds one ticket page per Ingresso for a ViewPager, filling each inflated TicketIngressoBinding
 * with the shared Evento's name, date, time and address, plus the holder and user names, a QR code
 * and exclusive-content controls. instantiateItem inflates, fills and attaches a page and returns
 * its root view as the page key. destroyItem detaches that view, and isViewFromObject compares a
 * view with that key. User names edited through the onUserEditClicked callback come back through
 * setNomeUtilizador, which updates the list and asks the pager to redraw.
 */
package com.jalrevio.old.activities.eventos.ingresso

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.jalrevio.commons.extension.provideHourMinutesFromDateUTC
import com.jalrevio.commons.extension.providesDateFormatThree
import com.jalrevio.old.R
import com.jalrevio.old.activities.eventos.Evento
import com.jalrevio.old.databinding.TicketIngressoBinding
import com.jalrevio.old.utils.Prefs

class IngressosPagerAdapter(
    val context: Context,
    val evento: Evento,
    val ingressos: List<Ingresso>,
    private val showEditUser: Boolean,
    val onUserEditClicked: (position: Int) -> Unit = {},
    val onClickVerConteudoExclusivo: (ingresso: Ingresso) -> Unit = {},
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // The cast requires the ticket layout's root to be a LinearLayout; any other root type
        // throws ClassCastException here.
        container.removeView(view as LinearLayout)
    }

    override fun getCount(): Int {
        return ingressos.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return "•"
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val ingresso = ingressos[position]
        val binding: TicketIngressoBinding = TicketIngressoBinding.inflate(LayoutInflater.from(container.context), container, false).also {
            // numIngresso is 1-based: position 0 becomes 1, shown as "1/3" for three tickets and
            // passed back as 0 to onUserEditClicked.
            initEventoInfo(it, ingresso, position + 1)
        }
        container.addView(binding.root)
        return binding.root
    }

    private fun initEventoInfo(v: TicketIngressoBinding, ingresso: Ingresso, numIngresso: Int) {
        v.nomeEvento.text = evento.nome
        v.data.text = evento.dataInicio.providesDateFormatThree(v.root.context)
        v.horario.text = evento.dataInicio.provideHourMinutesFromDateUTC(v.root.context)
        v.bgTicketEvento.bgIngresso.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary))
        v.tipoIngresso.text = ingresso.tipoIngresso?.descricao
        // Without a place name nor any address there is nothing to show
        v.endereco.text = if (evento.local == null && evento.enderecos.isNullOrEmpty()) "-" else listOfNotNull(
            evento.local,
            evento.enderecos?.firstOrNull().takeUnless { evento.enderecos.isNullOrEmpty() }?.toString()
        ).joinToString(", ")
        v.nomeInscrito.text = Prefs.usuario?.nome
        // Only the first ticket falls back to the logged-in user's name when utilizador is null;
        // for example, ticket 2 with a null utilizador shows empty text.
        if (numIngresso > 1) {
            v.nomeUtilizador.text = ingresso.utilizador.orEmpty()
        } else {
            v.nomeUtilizador.text = ingresso.utilizador ?: Prefs.usuario?.nome
        }
        if (showEditUser) {
            v.btnEditarUtilizador.visibility = View.VISIBLE
            v.btnEditarUtilizador.setOnClickListener {
                onUserEditClicked(numIngresso - 1)
            }
        } else v.btnEditarUtilizador.visibility = View.GONE

        v.numeroIngresso.text = "$numIngresso/${ingressos.size}"
        if (ingresso.qrCodeUrl != null) {
            v.qrCode.visibility = View.VISIBLE
            Glide.with(context).load(ingresso.qrCodeUrl).into(v.qrCode)
        } else v.qrCode.visibility = View.GONE
        // possuiEndereco also requires a non-empty enderecos list, so an event with only a local
        // name hides the address row even though its text was set above.
        if (possuiEndereco()) {
            v.labelEndereco.visibility = View.VISIBLE
            v.endereco.visibility = View.VISIBLE
        } else {
            v.labelEndereco.visibility = View.GONE
            v.endereco.visibility = View.GONE
        }

        // A missing tipoIngresso or a false flag both count as no active exclusive content.
        val conteudoExclusivo = ingresso.tipoIngresso?.flagConteudoAtivoNaoExpirado == true
        v.labelIngressoConteudoExclusivo.visibility = if (conteudoExclusivo) View.VISIBLE else View.GONE
        v.btnVerConteudoExclusivo.visibility = if (conteudoExclusivo) View.VISIBLE else View.GONE

        // Net result: the expired-content label shows only when the ticket has content but
        // conteudoExclusivo is false.
        v.ingressoConteudoExpiradoLabel.visibility = View.GONE
        if (ingresso.flagPossuiConteudo)
            v.ingressoConteudoExpiradoLabel.visibility = if (conteudoExclusivo) View.GONE else View.VISIBLE
        else v.ingressoConteudoExpiradoLabel.visibility = if (!ingresso.flagPossuiConteudo) View.GONE else View.VISIBLE

        v.btnVerConteudoExclusivo.setOnClickListener { onClickVerConteudoExclusivo(ingresso) }
    }

    private fun dateFormatLocale() = "dd/MM/yyyy/".plus(context.getString(R.string.hora_format))

    private fun possuiEndereco(): Boolean = (evento.local != null || !evento.enderecos.isNullOrEmpty()) &&
            (evento.enderecos?.isNotEmpty() ?: false)

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view.equals(`object`)
    }

    // position indexes ingressos directly, matching the value given to onUserEditClicked; an
    // out-of-range position throws IndexOutOfBoundsException.
    fun setNomeUtilizador(nome: String, position: Int) {
        ingressos[position].utilizador = nome
        notifyDataSetChanged()
    }

    // Returning POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every page, so
    // the new utilizador is shown.
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
