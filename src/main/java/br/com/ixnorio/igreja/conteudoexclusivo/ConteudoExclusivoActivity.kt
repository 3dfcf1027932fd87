/*
 * Asks eventoViewModel for the ticket's content list behind a progress dialog. Once the list
 * arrives, it is handed to a RecyclerView adapter. A row click calls abrirConteudo, which first
 * checks the content's availability status and, only when it is available, picks the player screen
 * or the browser by the content type's description. The ticket read in onCreate is captured in the
 * click lambda, so the event name goes along to the video screen.
 */
package br.com.ixnorio.igreja.conteudoexclusivo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conteudoexclusivo.ConteudoExclusivo.StatusDisponibilidadeConteudo
import br.com.ixnorio.igreja.eventos.Ingresso
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.initDarkToolbar
import kotlinx.android.synthetic.main.activity_conteudo_exclusivo.*
import org.jetbrains.anko.browse
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

/**
 * The exclusive content of a ticket (extra "ingresso", from the ticket screens): videos and lives
 * open in ConteudoExclusivoVideoActivity, files and other links in the browser. Content outside its
 * publication dates is listed but does not open.
 */
class ConteudoExclusivoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conteudo_exclusivo)
        initDarkToolbar(toolbar, getString(R.string.evento_conteudo_exclusivo))

        // The extra is required: if it is missing or of another type, the cast throws and the
        // screen fails at start.
        val ingresso = intent.getSerializableExtra("ingresso") as Ingresso
        label_evento_conteudo.text = ingresso.evento?.nome.orEmpty()
        label_seleciona_conteudo.text = getString(R.string.conteudo_exclusivo_selecione)
        recycler_conteudo_exclusivo.layoutManager = LinearLayoutManager(this)

        val progresso = indeterminateProgressDialog(R.string.carregado_conteudo)
        // With no event on the ticket, id 0 is sent. The callback closes the progress dialog
        // before the list is shown.
        eventoViewModel.getConteudoExclusivo(ingresso.evento?.id ?: 0, ingresso.id) { conteudos ->
            progresso.dismiss()
            // An empty list still gets an adapter with zero rows; only the prompt changes to the
            // empty message.
            if (conteudos.isEmpty()) label_seleciona_conteudo.text = getString(R.string.conteudo_exclusivo_vazio)
            recycler_conteudo_exclusivo.adapter = ConteudosAdapter(this, conteudos) { abrirConteudo(it, ingresso) }
        }
    }

    private fun abrirConteudo(conteudo: ConteudoExclusivo, ingresso: Ingresso) {
        // The status is checked first, so a video that is coming soon or expired only shows a
        // toast: its dates for EM_BREVE, its label for EXPIRADO.
        when (conteudo.statusDisponibilidadeConteudo) {
            StatusDisponibilidadeConteudo.EM_BREVE -> toast(conteudo.getTextDataDisponibilidade(this))
            StatusDisponibilidadeConteudo.EXPIRADO -> toast(conteudo.getLabelDataDisponibilidadeConteudo(this))
            // The match is exact and case-sensitive: "Video" would fall to the link branch.
            StatusDisponibilidadeConteudo.DISPONIVEL -> when (conteudo.tipoConteudo?.descricao) {
                "video", "live" -> startActivity<ConteudoExclusivoVideoActivity>(
                    "conteudo" to conteudo,
                    "evento" to ingresso.evento?.nome
                )
                else -> {
                    // A null or empty link shows an error toast instead of opening the browser.
                    val link = conteudo.linkExterno
                    if (link.isNullOrEmpty()) toast(R.string.conteudo_erro) else browse(link)
                }
            }
        }
    }

    /** One row per content: its kind, title, description and availability. */
    private inner class ConteudosAdapter(
        val context: Context,
        val conteudos: List<ConteudoExclusivo>,
        val onClick: (ConteudoExclusivo) -> Unit
    ) : RecyclerView.Adapter<ConteudosAdapter.Holder>() {

        /**
         * The four text views are found once per holder and reused on every bind.
         */
        inner class Holder(v: View) : RecyclerView.ViewHolder(v) {
            val tipo: TextView = v.findViewById(R.id.tipoConteudo)
            val titulo: TextView = v.findViewById(R.id.tituloConteudo)
            val descricao: TextView = v.findViewById(R.id.descricaoConteudo)
            val disponibilidade: TextView = v.findViewById(R.id.disponibilidadeConteudo)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(context).inflate(R.layout.item_conteudo_exclusivo, parent, false))

        override fun getItemCount() = conteudos.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val conteudo = conteudos[position]
            holder.tipo.text = conteudo.tipoConteudo?.descricao.orEmpty()
            holder.titulo.text = conteudo.titulo.orEmpty()
            holder.descricao.text = conteudo.descricao.orEmpty()
            // Its dates, or, for expired content, the label that says so
            val texto = conteudo.getTextDataDisponibilidade(context).ifEmpty { conteudo.getLabelDataDisponibilidadeConteudo(context) }
            holder.disponibilidade.text = texto
            // When both the dates and the label are empty, the line is hidden, so the row leaves
            // no blank gap.
            holder.disponibilidade.visibility = if (texto.isEmpty()) View.GONE else View.VISIBLE
            // The listener is set again on each bind, so a recycled row opens the content it now
            // shows.
            holder.itemView.setOnClickListener { onClick(conteudo) }
        }
    }
}
