package br.com.ixnorio.igreja.eventos

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R

/**
 * One row per ticket being bought (events without registration questions): the ticket's number
 * ("2/3") and type, and a field for the name of who will use it. What is typed goes straight into
 * the ticket's utilizador. The first row suggests [nomeUsuario], the buyer's name, as its hint.
 */
class UtilizadorAdapter(
    val context: Context,
    val ingressos: List<IngressoComprar>,
    private val nomeUsuario: String
) : RecyclerView.Adapter<UtilizadorAdapter.UtilizadorViewHolder>() {

    /** The names typed so far, one per ticket. */
    val utilizadores: List<String>
        get() = ingressos.map { it.utilizador }

    /** The type of each ticket, in the same order. */
    val tiposIngressos: List<String?>
        get() = ingressos.map { it.tipoIngresso.descricao }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UtilizadorViewHolder =
        UtilizadorViewHolder(LayoutInflater.from(context).inflate(R.layout.item_utilizador, parent, false))

    override fun getItemCount(): Int = ingressos.size

    override fun onBindViewHolder(holder: UtilizadorViewHolder, position: Int) {
        val ingresso = ingressos[position]
        holder.labelIngresso.setText(R.string.ingresso_label)
        // The row number is 1-based over the total; e.g. the third of three tickets reads "3/3".
        holder.numeroIngresso.text = "${position + 1}/${ingressos.size}"
        holder.tipoIngresso.text = ingresso.tipoIngresso.descricao

        // The recycled row's watcher goes first, so loading this ticket's name writes nowhere.
        holder.watcher?.let { holder.utilizador.removeTextChangedListener(it) }
        holder.utilizador.setText(ingresso.utilizador)
        // Only the first row shows the buyer's name, and only as a hint. The hint is never copied
        // into utilizador.
        holder.utilizador.hint = if (position == 0 && nomeUsuario.isNotBlank()) nomeUsuario
        else context.getString(R.string.evento_utilizador_nome)
        // The watcher is kept on the holder so the next bind can remove it. Without that, a
        // recycled row would write into every ticket it had shown before.
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Null text is stored as an empty name.
                ingresso.utilizador = s?.toString().orEmpty()
            }
        }.also { holder.utilizador.addTextChangedListener(it) }
    }

    class UtilizadorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val labelIngresso: TextView = itemView.findViewById(R.id.labelIngresso)
        val numeroIngresso: TextView = itemView.findViewById(R.id.numeroIngresso)
        val tipoIngresso: TextView = itemView.findViewById(R.id.tipoIngresso)
        val utilizador: EditText = itemView.findViewById(R.id.utilizador)
        /**
         * Null until the row's first bind.
         */
        var watcher: TextWatcher? = null
    }
}
