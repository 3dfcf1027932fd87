/*
 * Shows a list of videos in a RecyclerView, one card per item from the item_video layout.
 * onCreateViewHolder inflates a card, and its holder looks up the title, cover, date and share
 * views once. onBindViewHolder then fills them from the Video at that position and routes taps on
 * the cover and share area to the caller's callbacks.
 */
package br.com.ixnorio.igreja.videos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import java.text.SimpleDateFormat
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

class VideosAdapter(
    val context: Context,
    val videos: List<Video>,
    val onClickListener: (Video) -> Unit,
    val onShareClickListener: ((Video) -> Unit)?
) : RecyclerView.Adapter<VideosAdapter.VideosViewHolder>(), AnkoLogger {
    /**
     * Holders are recycled, so every view is rewritten on each bind, including the share area's
     * visibility in both branches.
     */
    override fun onBindViewHolder(holder: VideosViewHolder, position: Int) {
        val video = videos[position]
        holder.titulo?.text = video.title
        // The cover loads asynchronously and is center-cropped to fill the view before 15-pixel
        // rounded corners are applied.
        holder.imagem?.let {
            Glide.with(context)
                .load(video.coverLink)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(15)
                    )
                )
                .into(it)
        }
        holder.imagem?.setOnClickListener {
            onClickListener(video)
        }
        info { "video ${Gson().toJson(video)}" }
        // The date pattern comes from a string resource, and a new formatter is built on every
        // bind.
        holder.data?.text = SimpleDateFormat(context.getString(R.string.video_data_format)).format(video.date)
        // A null share callback hides the share area on every card.
        if (onShareClickListener != null) {
            holder.btnCompartilhar!!.setOnClickListener {
                onShareClickListener?.invoke(video)
            }
            holder.btnCompartilhar.visibility = View.VISIBLE
        } else {
            holder.btnCompartilhar.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideosViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false)
        return VideosViewHolder(view)
    }

    override fun getItemCount(): Int = videos.size

    /**
     * The nullable fields let the safe calls in onBindViewHolder skip any view the layout lacks.
     */
    class VideosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titulo: TextView? = itemView.findViewById(com.jalrevio.nationsunited.silverspringmd.R.id.titulo)
        val imagem: ImageView? = itemView.findViewById(com.jalrevio.nationsunited.silverspringmd.R.id.imagem)
        val data: TextView? = itemView.findViewById(com.jalrevio.nationsunited.silverspringmd.R.id.data)
        val btnCompartilhar = itemView.findViewById<ConstraintLayout>(R.id.content_share)
    }

}
