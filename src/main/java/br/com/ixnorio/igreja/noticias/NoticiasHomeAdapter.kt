/*
 * Adapts a list of Noticia items to rows inflated from item_noticia_home. Each bind sets the
 * description, loads the main image with Glide behind a placeholder, and wires taps: the content
 * area passes the news id to clickListener, and the share area passes the whole Noticia to
 * shareNoticia.
 */
package br.com.ixnorio.igreja.noticias

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class NoticiasHomeAdapter(
        val context: Context,
        val noticias: List<Noticia>,
        private val clickListener: (Int) -> Unit,
        private val shareNoticia: (Noticia) -> Unit
) : RecyclerView.Adapter<NoticiasHomeAdapter.NoticiasViewHolder>() {

    override fun onBindViewHolder(holder: NoticiasViewHolder, position: Int) {
        val noticia = noticias[position]

        holder.description?.text = noticia.descricao

        // The content and share views are required, and a layout without them throws here; the
        // description and image are optional.
        holder.content!!.setOnClickListener {
            clickListener(noticia.id)
        }

        holder.share!!.setOnClickListener {
            shareNoticia(noticia)
        }

        holder.imagem?.let {
            Glide.with(context)
                .load(noticia.imagemPrincipal)
                .apply(RequestOptions.placeholderOf(R.drawable.placeholder_ministerios))
                .into(it)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticiasViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(R.layout.item_noticia_home, parent, false)
        return NoticiasViewHolder(view)
    }

    override fun getItemCount() = noticias.size

    /**
     * The views are looked up once per inflated row and reused on every bind.
     */
    class NoticiasViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val description: TextView? = itemView.findViewById(R.id.description)
        val imagem: ImageView? = itemView.findViewById(R.id.imagem)
        val content : FrameLayout? = itemView.findViewById(R.id.content)
        val share: ConstraintLayout? = itemView.findViewById(R.id.content_share)

    }
}
