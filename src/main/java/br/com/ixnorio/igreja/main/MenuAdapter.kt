package br.com.ixnorio.igreja.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import com.bumptech.glide.Glide

/**
 * The home menu grid: each item's image (loaded with Glide) over its name in the device's
 * language (ItemMenu.nomeNoIdioma, the rule BaseActivity.localeTitle also uses). A tap passes
 * the item to [clickListener] (BaseActivity.menuItemClicked).
 */
class MenuAdapter(
    val context: Context,
    val itens: List<ItemMenu>,
    private val clickListener: (ItemMenu) -> Unit
) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(LayoutInflater.from(context).inflate(R.layout.item_menu_scroll, parent, false))

    override fun getItemCount(): Int = itens.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = itens[position]
        holder.titulo.text = item.nomeNoIdioma()
        // Screen readers read the same name that is shown.
        holder.titulo.contentDescription = holder.titulo.text
        // into() replaces any earlier load on the recycled view, so a row never keeps the previous
        // item's image; a null url loads nothing.
        Glide.with(context).load(item.image?.url).into(holder.imagem)
        // Set on every bind, so a recycled row passes its current item.
        holder.itemView.setOnClickListener { clickListener(item) }
    }

    class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imagem: ImageView = itemView.findViewById(R.id.imagem)
        val titulo: TextView = itemView.findViewById(R.id.titulo)
    }
}
