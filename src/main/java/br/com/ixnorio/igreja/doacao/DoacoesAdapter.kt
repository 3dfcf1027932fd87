/*
 * Shows a fixed list of donation accounts, each row tinted with the account's color and its text
 * set to white or black for contrast. onCreateViewHolder inflates item_doacao. onBindViewHolder
 * fills the image through Glide, the title and an optional description, applies the tint and sets
 * a click handler that passes the account to clickClistener. isColorDark picks the text color from
 * the tint's luminance. The list is given once in the constructor, and the adapter has no method
 * to replace it.
 */
package br.com.ixnorio.igreja.doacao

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import com.bumptech.glide.Glide

class DoacoesAdapter(
    val context: Context,
    val contas: List<DoacaoConta>,
    val clickClistener: (doacao: DoacaoConta) -> Unit
) :
    RecyclerView.Adapter<DoacoesAdapter.DoacoesViewHolder>() {
    /**
     * Each lookup is nullable, so a layout lacking one of these ids still binds and that part is
     * skipped through the ?. calls.
     */
    class DoacoesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imagem: ImageView? = itemView.findViewById(R.id.imagem)
        val titulo: TextView? = itemView.findViewById(R.id.titulo)
        val descricao: TextView? = itemView.findViewById(R.id.descricao)
        val divider: View? = itemView.findViewById(R.id.divider)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoacoesViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_doacao, parent, false)
        return DoacoesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return contas.count()
    }

    override fun onBindViewHolder(holder: DoacoesViewHolder, position: Int) {
        val conta = contas[position]
        // run makes the ImageView the receiver, so into(this) targets the row's image view.
        holder.imagem?.run {
            Glide.with(context).load(conta.imagem).into(this)
        }
        holder.titulo?.text = conta.nome

        // GONE removes the empty description from layout. VISIBLE must be set back in the else
        // branch because a recycled holder may have been hidden by an earlier row.
        if (conta.descricao.isEmpty()) {
            holder.descricao?.visibility = View.GONE
        } else {
            holder.descricao?.visibility = View.VISIBLE
            holder.descricao?.text = conta.descricao
        }

        // conta.cor is a color resource id resolved with getColor, and SRC_ATOP paints that color
        // only over the background's existing pixels, keeping its shape.
        holder.itemView.background
            .setColorFilter(
                PorterDuffColorFilter(
                    context.resources.getColor(conta.cor),
                    PorterDuff.Mode.SRC_ATOP
                )
            )

        // Example: black has luminance 0, below 0.5, so it gets white text and divider. White has
        // luminance 1.0, so it gets black.
        if (isColorDark(context.resources.getColor(conta.cor))) {
            holder.titulo?.setTextColor(context.resources.getColor(R.color.white))
            holder.descricao?.setTextColor(context.resources.getColor(R.color.white))
            holder.divider?.setBackgroundResource(R.color.white)
        } else {
            holder.titulo?.setTextColor(context.resources.getColor(R.color.black))
            holder.descricao?.setTextColor(context.resources.getColor(R.color.black))
            holder.divider?.setBackgroundResource(R.color.black)
        }

        // A new listener is set on every bind and replaces the previous one, so a recycled row
        // reports the account it now shows.
        holder.itemView.setOnClickListener {
            clickClistener(
                conta
            )
        }
    }

    /**
     * calculateLuminance returns a value from 0 to 1, and 0.5 is the split point between dark and
     * light.
     */
    private fun isColorDark(color: Int): Boolean {
        return ColorUtils.calculateLuminance(color) < 0.5
    }
}
