/*
 * Feeds Louvor items to a RecyclerView through ListAdapter, which diffs each submitted list with
 * DiffCallback and updates only the rows that changed. Each row is inflated from the card layout.
 * bind fills its texts, shows or hides the three icons from the flags, rebuilds its tag chips and
 * routes taps to the supplied listener.
 */
package br.com.ixnorio.igreja.louvor

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.FlowLayout.FlowLayout

/**
 * The context is kept for inflating tag views and loading the tag font asset.
 */
class LouvorAdapter(
                    private val context: Context,
                    val louvorOnClickListener: LouvorOnClickListener
): ListAdapter<Louvor, LouvorAdapter.LouvorViewHolder>(DiffCallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LouvorAdapter.LouvorViewHolder {
        return LouvorViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cardview_louvor,parent,false))
    }

    override fun onBindViewHolder(holder: LouvorAdapter.LouvorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Inner so that bind and insereTag can reach the adapter's context and click listener.
     */
    inner class LouvorViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * Every view is set again on each bind, because recycled holders keep the previous item's
         * values and visibility.
         */
        fun bind(louvor: Louvor) {
            itemView.findViewById<TextView>(R.id.louvor_id).text = louvor.codigo
            itemView.findViewById<TextView>(R.id.titulo).text = louvor.titulo
            itemView.findViewById<ImageView>(R.id.letra).visibility = if(louvor.flagPossuiLetra) View.VISIBLE else View.GONE
            itemView.findViewById<ImageView>(R.id.partitura).visibility = if(louvor.flagPossuiPartitura) View.VISIBLE else View.GONE
            itemView.findViewById<ImageView>(R.id.cifra).visibility = if(louvor.flagPossuiCifra) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.louvor_id).text = louvor.codigo
            itemView.findViewById<TextView>(R.id.autor).text = louvor.autor
            configuraTags(louvor)

            //Configura o clique
            itemView.setOnClickListener {
                louvorOnClickListener.onItemClick(louvor)
            }

        }

        /**
         * Tags are added in the order grupo, tema, ritmo. Null or empty values are skipped, so a
         * row shows from zero to three tags.
         */
        private fun configuraTags(louvor: Louvor){
            val flowLayout = itemView.findViewById<FlowLayout>(R.id.conteudo)
            flowLayout.setMaxLines(1)

            //Limpa o conteúdo vindo da reciclagem do celular
            itemView.findViewById<FlowLayout>(R.id.conteudo).removeAllViews()

            insereTag(louvor.grupo)
            insereTag(louvor.tema)
            insereTag(louvor.ritmo)
        }

        /**
         * attachToRoot is false so the FlowLayout only supplies layout params, and addView at the
         * end does the attaching. The background alpha uses the 0–255 drawable scale, and the font
         * asset is loaded again for every tag.
         */
        private  fun insereTag(tagText: String?){
            if(tagText != null && tagText.isNotEmpty()){
                val inflater = LayoutInflater.from(context)
                val inflatedLayout = inflater.inflate(R.layout.item_tag_celula,itemView.findViewById<FlowLayout>(R.id.conteudo), false)
                inflatedLayout.findViewById<TextView>(R.id.textTag).background.alpha = 39
                inflatedLayout.findViewById<TextView>(R.id.textTag).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                inflatedLayout.findViewById<TextView>(R.id.textTag).typeface = Typeface.createFromAsset(context.assets,"fonts/Avenir-Medium.otf")
                inflatedLayout.findViewById<TextView>(R.id.textTag).text = tagText
                itemView.findViewById<FlowLayout>(R.id.conteudo).addView(inflatedLayout)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<Louvor>(){
        /**
         * Rows count as the same item when their ids match, so an edited Louvor updates in place
         * instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: Louvor, newItem: Louvor): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Louvor, newItem: Louvor): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Receives the Louvor bound to the row that was tapped.
     */
    interface LouvorOnClickListener{
        fun onItemClick(louvor: Louvor)
    }
}
