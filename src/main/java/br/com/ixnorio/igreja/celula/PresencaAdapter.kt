package br.com.ixnorio.igreja.celula

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.celula.ReuniaoCelula.ReuniaoPresenca
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * The attendance list of a cell meeting: each person's photo and name, a "Líder" / "Colíder" mark
 * for the leaders, and a check box "was present". Ticking or unticking stores the answer in the
 * item's flagPresente and passes the item to [onPresencaChanged].
 */
class PresencaAdapter(
    val context: Context,
    val presencas: List<ReuniaoPresenca>,
    private val onPresencaChanged: (ReuniaoPresenca) -> Unit
) : RecyclerView.Adapter<PresencaAdapter.PresencaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresencaViewHolder =
        PresencaViewHolder(LayoutInflater.from(context).inflate(R.layout.item_presenca, parent, false))

    override fun getItemCount(): Int = presencas.size

    override fun onBindViewHolder(holder: PresencaViewHolder, position: Int) {
        val presenca = presencas[position]
        // The person is the participant, or the leader or co-leader for their own entries.
        val pessoa = presenca.participante ?: presenca.lider ?: presenca.coLider
        val usuario = pessoa?.usuario

        // A person with no user, or with no names, shows an empty name.
        holder.nome.text = listOfNotNull(usuario?.nome, usuario?.sobrenome).joinToString(" ")
        holder.lider.visibility = if (presenca.lider != null) View.VISIBLE else View.GONE
        // Visibility and text are set on every bind, so a recycled row keeps nothing from its
        // previous item.
        holder.lider.setText(R.string.presenca_lider)
        holder.colider.visibility = if (presenca.coLider != null) View.VISIBLE else View.GONE
        holder.colider.setText(R.string.presenca_colider)

        Glide.with(context)
            .load(usuario?.image?.url)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.ic_perfil)
            .into(holder.imagem)

        // The old listener goes first, so setting the recycled box's state reports nothing.
        holder.presente.setOnCheckedChangeListener(null)
        // A null flagPresente shows as unticked.
        holder.presente.isChecked = presenca.flagPresente == true
        holder.presente.setOnCheckedChangeListener { _, marcado ->
            presenca.flagPresente = marcado
            onPresencaChanged(presenca)
        }
        // Tapping anywhere on the row toggles the box, which runs the listener above.
        holder.itemView.setOnClickListener { holder.presente.toggle() }
    }

    class PresencaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val presente: CheckBox = itemView.findViewById(R.id.esteve_presente)
        val imagem: ImageView = itemView.findViewById(R.id.imagem)
        val nome: TextView = itemView.findViewById(R.id.txtNome)
        val lider: TextView = itemView.findViewById(R.id.txtLider)
        val colider: TextView = itemView.findViewById(R.id.txtColider)
    }
}
