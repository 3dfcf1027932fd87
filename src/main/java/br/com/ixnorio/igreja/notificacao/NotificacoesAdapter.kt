/*
 * Lists notifications in a RecyclerView and reports row taps through the notificacaoClicked
 * callback. Each bind sets the title, body and a relative past time, and uses a lighter title font
 * for seen notifications and a heavier one for unseen ones.
 */
package br.com.ixnorio.igreja.notificacao

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.getPrettyPastTime

import io.github.inflationx.calligraphy3.CalligraphyUtils

/**
 * The list is only read here and is never replaced, so a caller that changes it must notify the
 * adapter itself.
 */
class NotificacoesAdapter (val context: Context, val notificacoes: List<Notificacao>, val notificacaoClicked: (Notificacao) -> Unit): RecyclerView.Adapter<NotificacoesAdapter.NotificacoesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificacoesViewHolder {
        return NotificacoesViewHolder(LayoutInflater.from(context).inflate(R.layout.item_notificacao, parent, false))
    }

    override fun getItemCount(): Int {
        return notificacoes.size
    }

    override fun onBindViewHolder(holder: NotificacoesViewHolder, position: Int) {
        val notificacao = notificacoes.get(position)

        holder.titulo.setText(notificacao.titulo)
        // The typeface is loaded from assets on every bind: when visto is true the Light face is
        // used, otherwise the Heavy face.
        CalligraphyUtils.applyFontToTextView(holder.titulo, Typeface.createFromAsset(context.getAssets(), if (notificacao.visto) "fonts/AvenirLTStd-Light.otf" else "fonts/AvenirLTStd-Heavy.otf"))
        holder.body.setText(notificacao.corpo)
        // A null dataCadastro sets the date to blank, so a recycled row does not keep the previous
        // item's date.
        holder.data.setText(notificacao.dataCadastro?.getPrettyPastTime(context) ?: "")

        // The listener is set again on each bind, so a recycled row reports its current
        // notificacao and not an earlier one.
        holder.itemView.setOnClickListener {
            notificacaoClicked.invoke(notificacao)
        }

    }

    class NotificacoesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titulo = itemView.findViewById(R.id.titulo) as TextView
        val body = itemView.findViewById(R.id.body) as TextView
        val icOpen = itemView.findViewById(R.id.icNext) as ImageView
        val data = itemView.findViewById(R.id.data) as TextView
    }


}
