/*
 * Renders EDBBundle entries as cards showing a description, a formatted publish date, the first
 * category in upper case and a Glide image with a placeholder. Taps go to the EDBOnClickListener
 * given at construction, which EDBListaActivity implements. Lists arrive through submitList.
 * DiffCallback matches rows by id and rebinds a row when equals differs.
 */
package br.com.ixnorio.igreja.ebd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.Locale

class EDBListaAdapter(val edbOnClickListener: EDBOnClickListener) :
    ListAdapter<EDBBundle, EDBListaAdapter.EDBViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EDBViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_devocionais, parent, false)
        return EDBViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: EDBViewHolder, position: Int) {
        val current = getItem(position)
        holder.bind(current)
    }

    /**
     * Declared inner so bind can reach the adapter's edbOnClickListener.
     */
    inner class EDBViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(cliente: EDBBundle) {
            itemView.run {

                // The input pattern expects an ISO-like timestamp whose zone is a numeric offset
                // such as -0300, which Z accepts. A string that does not fit makes parse throw
                // ParseException during binding.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
                val date = dateFormat.parse(cliente.dataPublicacao)
                // The output pattern comes from the data_format string resource, so the format can
                // change per translation. Month and day names follow the device's default locale.
                val dateTitle = SimpleDateFormat(context.getString(R.string.data_format), Locale.getDefault())
                    .format(date)

                findViewById<TextView>(R.id.description).run {
                    text = cliente.descricao
                }

                findViewById<TextView>(R.id.data).run {
                    text = dateTitle
                }

                findViewById<TextView>(R.id.categoria).run {
                    // Only the first category is shown. Null or empty hides the label with GONE,
                    // and VISIBLE is set back for recycled rows.
                    if (cliente.categorias != null && cliente.categorias.isNotEmpty()) {
                        visibility = View.VISIBLE
                        // A null nome yields null text, which leaves the label empty. toUpperCase
                        // without an argument uses the default locale.
                        text = cliente.categorias[0].nome?.toUpperCase()
                    } else {
                        visibility = View.GONE
                    }
                }

                // Glide shows the placeholder while loading, and replaces any earlier request on
                // the same ImageView when the row is reused.
                Glide.with(context).load(cliente.image.url)
                    .apply(RequestOptions.placeholderOf(R.drawable.placeholder_devocionais))
                    .into(findViewById<ImageView>(R.id.imagem))

                // Reset on every bind so a recycled card reports the entry it now shows.
                itemView.setOnClickListener {
                    edbOnClickListener.onItemClick(cliente)
                }
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<EDBBundle>() {
        override fun areItemsTheSame(oldItem: EDBBundle, newItem: EDBBundle): Boolean {
            // Same id means the same entry, so ListAdapter updates that row in place rather than
            // treating it as a removal and insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: EDBBundle, newItem: EDBBundle): Boolean {
            // Relies on EDBBundle's equals; true skips rebinding the row.
            return oldItem == newItem
        }
    }

    interface EDBOnClickListener {
        fun onItemClick(cliente: EDBBundle)
    }
}
