package br.com.ixnorio.igreja.videos

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.initDarkToolbar
import org.jetbrains.anko.share
import org.jetbrains.anko.startActivity

/**
 * The church's video gallery (menu INPCAPP_VIDEOS, extra "titulo"). A cover tap plays the video
 * full screen: a Vimeo video (the church streams on Vimeo, or the link is Vimeo's) in the external
 * player by its Vimeo id, with the player's controls; any other by its YouTube id. The share
 * button sends the video's link.
 */
class VideosActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lista_videos)

        // The title from the menu wins; the string resource is only used when the extra is absent.
        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar),
            intent.getStringExtra("titulo") ?: getString(R.string.videos_titulo))

        initVideos()
    }

    private fun initVideos() {
        val progress = findViewById<ProgressBar>(R.id.progress)
        val msgFail = findViewById<TextView>(R.id.msgFail)
        // The spinner stays up until the callback, which runs on the main thread, hides it.
        progress.visibility = View.VISIBLE

        videoViewModel.getVideos { videos ->
            progress.visibility = View.GONE
            // null is a failed request; an empty list is a church without videos
            if (videos.isNullOrEmpty()) {
                // The message depends on why the list is empty: videos_erro for null, videos_vazio
                // for an empty list.
                msgFail.setText(if (videos == null) R.string.videos_erro else R.string.videos_vazio)
                msgFail.visibility = View.VISIBLE
                return@getVideos
            }
            findViewById<RecyclerView>(R.id.recyclerVideos).apply {
                layoutManager = LinearLayoutManager(this@VideosActivity)
                // videos is non-null and non-empty here, because of the early return above.
                adapter = VideosAdapter(this@VideosActivity, videos, { abrirVideo(it) }, { compartilharVideo(it) })
            }
        }
    }

    private fun abrirVideo(video: Video) {
        // Either condition is enough for Vimeo. The link check matches "vimeo" anywhere in the
        // text, and a null link counts as not Vimeo.
        if (infoIgreja?.servicoStreaming == "vimeo" || video.link?.contains("vimeo") == true)
            startActivity<VideoExternoActivity>("idVimeo" to video.id, "titulo" to video.title, "habilitarBotoes" to true)
        else
            startActivity<YoutubeFullscreenActivity>("video" to video.id)
    }

    private fun compartilharVideo(video: Video) {
        // A missing title or link is shared as an empty string rather than the word "null".
        share(getString(R.string.video_compartilhar, video.title ?: "", video.link ?: ""))
    }
}
