package br.com.ixnorio.igreja.streaming

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.info

/**
 * Plays one audio stream (the radio or a podcast episode) with a single ExoPlayer that outlives the
 * screens. Screens drive it with startService extras: "Action" 0 plays the "VideoUrl" (or, when
 * that stream is already loaded, toggles play/pause), 1 pauses, 3 stops and ends the service, 4
 * loads the "VideoUrl" and plays it from "Position" (ms). A bound screen reads the player through
 * VideoServiceBinder to show the play or pause button.
 */
class StreamingService : Service(), AnkoLogger {

    companion object {
        const val EXTRA_ACTION = "Action"
        const val EXTRA_URL = "VideoUrl"
        const val EXTRA_POSITION = "Position"

        const val ACTION_PLAY = 0
        const val ACTION_PAUSE = 1
        const val ACTION_STOP = 3
        const val ACTION_PLAY_POSITION = 4
    }

    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * The loaded stream decides between toggling, seeking and reloading. Null means nothing is
     * loaded.
     */
    private var urlCarregada: String? = null
    private val binder = VideoServiceBinder()

    inner class VideoServiceBinder : Binder() {
        /** Which screen is using the player (e.g. "RadioMainActivity"). */
        var typeStreaming: String = ""

        fun getExoPlayerInstance(): SimpleExoPlayer? = exoPlayer
    }

    /**
     * Binding makes the player (and loads the given stream, without playing it), so a bound screen
     * always gets the player that later plays.
     */
    override fun onBind(intent: Intent?): IBinder {
        val url = intent?.getStringExtra(EXTRA_URL)
        // A null or empty url only creates the player. An already-loaded different url is
        // replaced, unplayed.
        if (url.isNullOrEmpty()) player() else carregar(url, 0)
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra(EXTRA_URL)
        info { "action ${intent?.getIntExtra(EXTRA_ACTION, -1)} url $url" }
        // A missing action gives -1, which matches no branch, so the command does nothing.
        when (intent?.getIntExtra(EXTRA_ACTION, -1)) {
            ACTION_PLAY -> {
                val player = exoPlayer
                // A null url, or the one already loaded, toggles. A different url reloads from 0
                // and plays.
                if (player != null && urlCarregada != null && (url == null || url == urlCarregada))
                    player.playWhenReady = !player.playWhenReady
                else if (url != null)
                    carregar(url, 0).playWhenReady = true
            }
            ACTION_PAUSE -> exoPlayer?.playWhenReady = false
            ACTION_STOP -> {
                // urlCarregada is cleared with the player, so a later play with a url builds and
                // loads anew.
                liberar()
                stopSelf()
            }
            // On the stream already loaded, position 0 does not seek; it resumes where the player
            // is.
            ACTION_PLAY_POSITION -> if (url != null)
                carregar(url, intent.getLongExtra(EXTRA_POSITION, 0)).playWhenReady = true
        }
        // START_NOT_STICKY: the system does not restart the service after killing it.
        return START_NOT_STICKY
    }

    /** The player with [url] loaded at [posicao]; a stream already loaded is kept as it is. */
    private fun player(): SimpleExoPlayer =
        exoPlayer ?: SimpleExoPlayer.Builder(this).build().also { exoPlayer = it }

    /**
     * Example: carregar(url, 5000) on a new url loads it at 5000 ms. On the same url it seeks to
     * 5000. With 0 on the same url it does nothing.
     */
    private fun carregar(url: String, posicao: Long): SimpleExoPlayer {
        val player = player()
        if (url != urlCarregada) {
            urlCarregada = url
            player.setMediaItem(MediaItem.fromUri(url), posicao)
            player.prepare()
        } else if (posicao > 0) {
            player.seekTo(posicao)
        }
        return player
    }

    private fun liberar() {
        exoPlayer?.release()
        exoPlayer = null
        urlCarregada = null
    }

    override fun onDestroy() {
        liberar()
        super.onDestroy()
    }
}
