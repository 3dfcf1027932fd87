/*
 * Lists saved cards in a RecyclerView and tracks one chosen card. Each bind styles a row as chosen
 * or not by comparing it with cartaoEscolhido. A tap stores the card, passes it to onCartaoClicked
 * and rebinds every row, so the earlier choice loses its highlight.
 */
package br.com.ixnorio.igreja.pagamento

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.Mask

import org.jetbrains.anko.AnkoLogger

class CartoesAdapter (val context: Context, val cartoes: List<CartaoUsuario>, val onCartaoClicked: (CartaoUsuario) -> Unit) : RecyclerView.Adapter<CartoesAdapter.CartoesViewHolder>(), AnkoLogger {

    /**
     * Null until the first tap, so every row starts unselected; setting it before binding
     * preselects a card.
     */
    var cartaoEscolhido: CartaoUsuario? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartoesViewHolder {

        val inflater = LayoutInflater.from(context)
        return CartoesViewHolder(inflater.inflate(R.layout.item_cartao, parent, false))
    }

    override fun getItemCount(): Int {
        return cartoes.size
    }

    override fun onBindViewHolder(holder: CartoesViewHolder, position: Int) {
        val cartao = cartoes[position]

        // Data-class equality compares every field, so a different instance with equal values also
        // shows as chosen.
        if (cartao != cartaoEscolhido) {
            holder.check?.setImageResource(R.drawable.ic_cardcheck)
            holder.bg?.setBackgroundResource(R.drawable.bg_white_rounded)
        } else {
            holder.check?.setImageResource(R.drawable.ic_validacao)
            holder.bg?.setBackgroundResource(R.drawable.bg_white_rounded_border_primary)
        }

        // Only the last four characters of cartao are shown, after three masked groups;
        // "1234567812345678" ends in "5678".
        holder.numero?.text = "\u2022\u2022\u2022 \u2022\u2022\u2022 \u2022\u2022\u2022 ${cartao.cartao.takeLast(4)}" ?: "\u2022\u2022\u2022"
        holder.nome?.text = cartao.nome
        holder.validade?.text = Mask.mask("##/##", cartao.validade)

        holder.itemView.setOnClickListener {
            cartaoEscolhido = cartao
            onCartaoClicked(cartao)
            // A full refresh is used because the previously chosen row, whose position is not
            // tracked, must also redraw.
            notifyDataSetChanged()
        }
    }

    /**
     * Views are looked up as nullable, so a missing id skips that view's update instead of
     * failing.
     */
    class CartoesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val check = itemView.findViewById<ImageView?>(R.id.icCheck)
        val numero = itemView.findViewById<TextView?>(com.jalrevio.nationsunited.silverspringmd.R.id.numeroCartao)
        val nome = itemView.findViewById<TextView?>(com.jalrevio.nationsunited.silverspringmd.R.id.nomeCartao)
        val validade = itemView.findViewById<TextView?>(com.jalrevio.nationsunited.silverspringmd.R.id.validade)
        val bg = itemView.findViewById<View?>(R.id.bgCartao)
    }
}
