/*
 * Implements the function type (Oracao?) -> Unit, so an instance is passed directly as the
 * getOracao callback. Each call closes the loading dialog first, so the dialog also goes away on
 * failure. It then shows msgFail for a null request, or reveals layoutOracao and fills it.
 */
package br.com.ixnorio.igreja.oracoes

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R

/**
 * Answer of OracaoViewModel.getOracao for OracaoActivity: fills the screen with the prayer request
 * (name, reason, text, how many are praying, the messages of support, the share button), or shows
 * the failure when there is none.
 */
class OracaoInitListener(val activity: OracaoActivity) : (Oracao?) -> Unit {

    override fun invoke(oracao: Oracao?) {
        activity.fecharCarregando()
        if (oracao == null) {
            activity.findViewById<TextView>(R.id.msgFail).apply {
                setText(R.string.oracao_erro)
                visibility = View.VISIBLE
            }
            return
        }
        activity.findViewById<View>(R.id.layoutOracao).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.nome).text = oracao.nome
        // Joins the reason and "cidade - estado" with " · ", dropping null parts: motivo "Saúde"
        // with only cidade "Recife" gives "Saúde · Recife", and all three null gives an empty
        // text.
        activity.findViewById<TextView>(R.id.motivo).text =
            listOfNotNull(oracao.motivo, listOfNotNull(oracao.cidade, oracao.estado).joinToString(" - ").ifEmpty { null })
                .joinToString(" · ")
        activity.findViewById<TextView>(R.id.msgOracao).text = oracao.mensagem
        activity.findViewById<TextView>(R.id.pessoasOrando).text =
            activity.resources.getQuantityString(R.plurals.oracao_pessoas_orando, oracao.qtdeOrando, oracao.qtdeOrando)
        activity.findViewById<View>(R.id.btnCompartilhar).setOnClickListener(OracaoShareListener(this, oracao))

        val mensagens = oracao.mensagens.orEmpty()
        // The label hides when there are no messages; the list still gets an empty adapter.
        activity.findViewById<TextView>(R.id.labelMensagens).visibility = if (mensagens.isEmpty()) View.GONE else View.VISIBLE
        activity.findViewById<RecyclerView>(R.id.recyclerMensagens).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = MensagemAdapter(activity, mensagens)
        }
    }
}
