/*
 * Binds each Devocional to a card showing its description, its creation date reformatted for
 * display, its first category in upper case, and an image loaded by Glide. A tap on a card hands
 * that Devocional to clickListener. A fresh date parser and formatter are built on every bind.
 */
package br.com.ixnorio.igreja.devocional

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Locale
import org.jetbrains.anko.AnkoLogger

class DevocionaisAdapter(
    val context: Context,
    val devocionais: List<Devocional>,
    private val clickListener: (Devocional) -> Unit):
    RecyclerView.Adapter<DevocionaisAdapter.DevocionaisViewHolder>(),
    AnkoLogger
{



    override fun onBindViewHolder(holder: DevocionaisViewHolder, position: Int) {
        val devocional = devocionais.get(position)
        // The Z in the pattern expects a numeric offset such as -0300. dataCadastro must match
        // this pattern, or parse throws ParseException, which is not caught here.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ",
            Locale.getDefault())
        val dt = sdf.parse(devocional.dataCadastro)
        val txtDate = SimpleDateFormat(context.getString(R.string.data_format), Locale.getDefault())
            .format(dt)
        holder.description.text = devocional.descricao
        holder.data.text = txtDate

        holder.itemView.setOnClickListener {
            clickListener(devocional)
        }

        holder.categoria.apply {

            // Only the first category is shown. Null or empty hides the view, and the explicit
            // VISIBLE restores it on recycled rows that were hidden before.
            if(devocional.categorias != null
                && devocional.categorias.isNotEmpty()) {
                visibility = View.VISIBLE
                text = devocional.categorias.get(0).nome?.uppercase(Locale.getDefault())
            } else  {
                visibility = View.GONE
            }
        }

        // Loading into the same ImageView makes Glide cancel the recycled row's earlier request;
        // the placeholder shows until the new image arrives.
        Glide.with(context).load(devocional.image?.url)
            .apply(
                RequestOptions.placeholderOf(R.drawable.placeholder_devocionais)).into(
            holder.imagem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevocionaisViewHolder
    = DevocionaisViewHolder(LayoutInflater.from(context).inflate(
        R.layout.item_devocionais,
    parent, false))

    override fun getItemCount() = devocionais.size


    // Views are looked up once per holder and reused on every bind.
    class DevocionaisViewHolder(itemView: View ): RecyclerView.ViewHolder(itemView) {

        val description = itemView.findViewById<TextView>(R.id.description)
        val imagem = itemView.findViewById<ImageView>(R.id.imagem)
        val data = itemView.findViewById<TextView>(R.id.data)
        val categoria = itemView.findViewById<TextView>(R.id.categoria)

    }
}
