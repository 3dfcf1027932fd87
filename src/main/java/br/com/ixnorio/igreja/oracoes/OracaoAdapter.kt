package br.com.ixnorio.igreja.oracoes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.Prefs
import org.jetbrains.anko.share

/**
 * The prayer wall: each request's name, reason and text, how many are praying and how many
 * messages it has. A tap on the request opens it ([onOpen] with its id); the praying icon
 * toggles "I am praying" ([queroOrar] with the id and true to start, false to stop; the count
 * follows at once for a signed-in user); the messages icon asks for a message of support
 * ([enviarMensagem] with the id and the requester's name); the options icon ([opcoes]) is for
 * signed-in users only. [mostrarOrando] false hides the praying icon and count.
 */
class OracaoAdapter(
    val context: Context,
    private val isAnonimo: Boolean,
    val oracoes: List<Oracao>,
    private val mostrarOrando: Boolean,
    private val onOpen: (Int) -> Unit,
    private val queroOrar: (Int, Boolean) -> Unit,
    private val enviarMensagem: (Int, String) -> Unit,
    private val opcoes: (Oracao) -> Unit
) : RecyclerView.Adapter<OracaoAdapter.OracaoViewHolder>() {

    /** "Praying" state changed on this screen: request id to (praying, count). */
    private val orando = mutableMapOf<Int, Pair<Boolean, Int>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OracaoViewHolder =
        OracaoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_oracao, parent, false))

    override fun getItemCount(): Int = oracoes.size

    override fun onBindViewHolder(holder: OracaoViewHolder, position: Int) {
        val oracao = oracoes[position]
        // A blank or missing name becomes the anonymous label, which also goes to the message
        // prompt and the share text.
        val nome = oracao.nome?.takeIf { it.isNotBlank() } ?: context.getString(R.string.oracao_anonimo)

        holder.nome.text = nome
        holder.oracao.text = oracao.mensagem.orEmpty()
        holder.motivo.text = oracao.motivo.orEmpty()
        // The reason's container and its text are hidden together when the reason is blank.
        holder.layoutMotivo?.visibility = if (oracao.motivo.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.motivo.visibility = if (oracao.motivo.isNullOrBlank()) View.GONE else View.VISIBLE
        // The number of messages in the loaded request; 0 when the list is null.
        holder.numeroDeMensagens.text = (oracao.mensagens?.size ?: 0).toString()

        // Changes made on this screen override the server's values, so a rebind shows the toggled
        // state without a reload.
        val (estaOrando, quantos) = orando[oracao.id] ?: (oracao.flagOrando to oracao.qtdeOrando)
        val visibilidadeOrando = if (mostrarOrando) View.VISIBLE else View.GONE
        holder.curtidas.visibility = visibilidadeOrando
        holder.numeroDeCurtida.visibility = visibilidadeOrando
        holder.numeroDeCurtida.text = quantos.toString()
        holder.curtidas.isSelected = estaOrando
        holder.curtidas.setOnClickListener {
            // The callback gets the new state and is called even for anonymous users.
            queroOrar(oracao.id, !estaOrando)
            // Without an account the screen asks to sign in instead, so nothing changes here.
            if (!isAnonimo) {
                // Example: praying with 3 gives (false, 2); the count never drops below 0, even if
                // the server sent 0.
                orando[oracao.id] = !estaOrando to (quantos + if (estaOrando) -1 else 1).coerceAtLeast(0)
                // bindingAdapterPosition is read at tap time, since the row may have moved since
                // it was bound.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }

        holder.mensagens.setOnClickListener { enviarMensagem(oracao.id, nome) }
        // Options are for signed-in users only.
        holder.btnOpcoes.visibility = if (isAnonimo) View.GONE else View.VISIBLE
        holder.btnOpcoes.setOnClickListener { opcoes(oracao) }
        holder.share.setOnClickListener {
            val igreja = Prefs.infoIgreja
            // The share text carries the name and both of the church's store links.
            context.share(context.getString(R.string.oracao_compartilhar_msg, nome, igreja?.urlAppleStore, igreja?.urlGooglePlay))
        }
        holder.itemView.setOnClickListener { onOpen(oracao.id) }
    }

    class OracaoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nome: TextView = itemView.findViewById(R.id.nome)
        val oracao: TextView = itemView.findViewById(R.id.oracao)
        val motivo: TextView = itemView.findViewById(R.id.motivo_oracao)
        /**
         * Nullable, so a layout without layoutMotivo still binds.
         */
        val layoutMotivo: View? = itemView.findViewById(R.id.layoutMotivo)
        val numeroDeCurtida: TextView = itemView.findViewById(R.id.numeroDeCurtida)
        val numeroDeMensagens: TextView = itemView.findViewById(R.id.numeroDeMensagens)
        val curtidas: ImageView = itemView.findViewById(R.id.drawableCurtidas)
        val mensagens: ImageView = itemView.findViewById(R.id.drawableMensagens)
        val btnOpcoes: ImageView = itemView.findViewById(R.id.btnOpcoes)
        val share: ImageView = itemView.findViewById(R.id.shareButton)
    }
}
