package br.com.ixnorio.igreja.podcast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The podcast list: each episode's title and date with play / pause and share buttons. Play hands
 * the episode and its row's progress bar to [onPlay] (PodcastActivity.play), pause to [onPause],
 * share to [onShare]. The adapter keeps which episode is playing: its row shows pause and the
 * progress bar, the others show play.
 */
class PodcastAdapter(
    val context: Context,
    val podcasts: List<Podcast>,
    private val onPlay: (Podcast, ProgressBar?) -> Unit,
    private val onPause: (Podcast) -> Unit,
    private val onShare: (Podcast) -> Unit
) : RecyclerView.Adapter<PodcastAdapter.PodcastViewHolder>() {

    /**
     * The filtered list. Adapter positions index this list, not podcasts.
     */
    private var mostrados: List<Podcast> = podcasts
    /**
     * The current episode is matched by id, not by identity, so an equal episode from a fresh list
     * still counts as current.
     */
    private var tocando: Podcast? = null
    private var pausado = false

    /** Shows only the episodes whose title or description holds [query] (any case); all when empty. */
    fun filtrar(query: String?) {
        // A null or blank query shows every episode.
        val termo = query?.trim().orEmpty()
        mostrados = if (termo.isEmpty()) podcasts
        else podcasts.filter { it.title?.contains(termo, true) == true || it.description?.contains(termo, true) == true }
        notifyDataSetChanged()
    }

    /**
     * The episode that was playing stops being the current one: it keeps [position] (the player's
     * position, in milliseconds) to resume from later, and its row goes back to "play".
     */
    fun limparUltimoTocando(position: Int) {
        // Nothing is current, so there is nothing to save or redraw.
        val anterior = tocando ?: return
        anterior.ultimaPosicao = position.toLong()
        tocando = null
        pausado = false
        notificaLinha(anterior)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastViewHolder =
        PodcastViewHolder(LayoutInflater.from(context).inflate(R.layout.item_podcast, parent, false))

    override fun getItemCount(): Int = mostrados.size

    override fun onBindViewHolder(holder: PodcastViewHolder, position: Int) {
        val podcast = mostrados[position]
        holder.titulo.text = podcast.title.orEmpty()
        holder.data.text = dataFormatada(podcast.pubDate)

        val ehAtual = tocando?.id == podcast.id
        val tocandoAgora = ehAtual && !pausado
        holder.play.visibility = if (tocandoAgora) View.GONE else View.VISIBLE
        holder.pause.visibility = if (tocandoAgora) View.VISIBLE else View.GONE
        // The progress bar stays on while paused; only play and pause swap.
        holder.progressBar?.visibility = if (ehAtual) View.VISIBLE else View.GONE

        holder.play.setOnClickListener {
            // The screen first clears the previous episode (limparUltimoTocando), then this one plays.
            onPlay(podcast, holder.progressBar)
            tocando = podcast
            pausado = false
            // Redraws every row, because the episode that was current before may be on any row and
            // its position is not kept.
            notifyDataSetChanged()
        }
        holder.pause.setOnClickListener {
            onPause(podcast)
            pausado = true
            // Pausing changes only this row.
            notificaLinha(podcast)
        }
        holder.compartilhar.setOnClickListener { onShare(podcast) }
    }

    private fun notificaLinha(podcast: Podcast) {
        // The episode may be filtered out of the shown list; then there is no row to redraw.
        val linha = mostrados.indexOfFirst { it.id == podcast.id }
        if (linha >= 0) notifyItemChanged(linha)
    }

    /** pubDate as the platform sends it ("2026-03-01T20:00:00-0300") in the app's date format; as is when unreadable. */
    private fun dataFormatada(pubDate: String?): String {
        if (pubDate.isNullOrEmpty()) return ""
        return try {
            // "Z" reads offsets like "-0300". A string that does not fit throws ParseException and
            // is shown as it came.
            val data = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(pubDate)
            SimpleDateFormat(context.getString(R.string.data_format), Locale.getDefault()).format(data!!)
        } catch (e: ParseException) {
            pubDate
        }
    }

    class PodcastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titulo: TextView = itemView.findViewById(R.id.titulo)
        val data: TextView = itemView.findViewById(R.id.data)
        val play: ImageView = itemView.findViewById(R.id.play)
        val pause: ImageView = itemView.findViewById(R.id.pause)
        val compartilhar: ImageView = itemView.findViewById(R.id.compartilhar)
        /**
         * Nullable, so a row layout without this view still binds. Callers get null instead of a
         * bar.
         */
        val progressBar: ProgressBar? = itemView.findViewById(R.id.progressBar)
    }
}
