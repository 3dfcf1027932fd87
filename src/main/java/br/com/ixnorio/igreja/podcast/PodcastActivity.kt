/*
 * Lists the church's podcasts and plays them through the shared `StreamingService`. `onCreate`
 * starts the podcast load and binds to the service. The binding supplies the `ExoPlayer` instance,
 * which is read only for position and duration. Play, pause and stop requests go to the service as
 * `startService` intents carrying an "Action" number. `podcastPlaying`, `exoPlayer`,
 * `progressUpdating` and `timerProgress` are shared among these methods. A 500 ms timer copies the
 * player's position into the progress bar of the row being played. The search box only filters the
 * adapter that the load callback creates.
 */
package br.com.ixnorio.igreja.podcast

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.streaming.StreamingService
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar

import com.google.android.exoplayer2.SimpleExoPlayer

import java.util.Timer
import java.util.TimerTask

import org.jetbrains.anko.indeterminateProgressDialog

class PodcastActivity : BaseActivity() {
    /**
     * A cancelled `java.util.Timer` cannot schedule new tasks, so `startCountingProgress` swaps in
     * a fresh instance each time.
     */
    private var timerProgress = Timer()

    /**
     * Id of the podcast last started here; -1 means none has started, which `onDestroy` uses to
     * decide whether to stop playback.
     */
    var podcastPlaying = -1
    /**
     * Stays null until the service connection arrives, so the progress reads below fall back to 0
     * before then.
     */
    var exoPlayer: SimpleExoPlayer? = null
    var adapter: PodcastAdapter? = null
    var progressUpdating: ProgressBar? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_podcast)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initDarkToolbar(toolbar, getString(R.string.podcast_titulo))

        initPodcast(Prefs.idIgreja360)
        initPlayer()
    }

    /**
     * Filtering only works once the load callback has created the adapter; queries typed before
     * then are dropped.
     */
    private fun initPodcast(query: String?) {
        adapter?.filtrar(query)
    }

    private fun initPodcast(idIgreja: Int) {
        val progressDlg = indeterminateProgressDialog(getString(R.string.podcast_carregando)) {
            setCancelable(true)
        }

        val idAnchor = if(intent.hasExtra("anchor")) intent.getStringExtra("anchor") else null

        // Only when an "anchor" extra is present is the assets container hidden and the toolbar
        // recolored.
        anchorView(idAnchor)

        // The callback dismisses the progress dialog and builds a new adapter around the results,
        // treating a null list as empty; it also passes `play`, `pause` and `sharePodcast` as the
        // row actions.
        podcastViewModel.getPodcasts(idAnchor, idIgreja) { podcasts ->
            progressDlg.dismiss()
            adapter = PodcastAdapter(this, podcasts.orEmpty(), ::play, ::pause, sharePodcast)
            findViewById<RecyclerView>(R.id.recyclerPodcast).adapter = adapter
        }
    }

    private fun anchorView(idAnchor: String?) {
        idAnchor?.apply {
            findViewById<ConstraintLayout>(R.id.container_assets).visibility = View.GONE
            findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(ContextCompat.getColor(this@PodcastActivity, R.color.colorPrimary))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.options_menu, menu)
        val searchItem = menu.findItem(com.jalrevio.nationsunited.silverspringmd.R.id.search)
        (searchItem.actionView as SearchView).setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            // Filtering runs on every keystroke as well as on submit; returning false lets
            // `SearchView` keep its default handling.
            override fun onQueryTextChange(newText: String): Boolean {
                initPodcast(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                initPodcast(query)
                return false
            }
        })
        return true
    }

    fun initPlayer() {
        if (Log.isLoggable(loggerTag, Log.INFO)){
            Log.i(loggerTag, "initRadio")
        }
        val serviceRadio = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                exoPlayer = (service as? StreamingService.VideoServiceBinder)?.getExoPlayerInstance()
            }

            override fun onServiceDisconnected(name: ComponentName?) {
            }
        }
        val intent = Intent(this, StreamingService::class.java)
        // `BIND_AUTO_CREATE` starts the service if it is not running, so the player instance
        // exists even before anything plays.
        bindService(intent, serviceRadio, Context.BIND_AUTO_CREATE)
    }

    /**
     * Tapping the podcast already recorded as playing only sends Action 0. Any other podcast first
     * tells the adapter to clear the previous row, passing the current player position in
     * milliseconds (0 without a player). It then starts the new audio. Either way, the tapped
     * row's bar becomes the one the timer updates.
     */
    fun play(podcast: Podcast, progressBar: ProgressBar?) {
        if(podcast.id == podcastPlaying) {
            val intent = Intent(this, StreamingService::class.java)
            intent.putExtra("Action", 0)
            startService(intent)
        } else {
            adapter?.limparUltimoTocando(exoPlayer?.currentPosition?.toInt() ?: 0)
            startMediaPlayer(podcast)
            podcastPlaying = podcast.id
        }

        progressUpdating = progressBar
        // Right after a new start the duration may not be known yet; the timer resets `max` once
        // it reads a positive duration.
        progressBar?.max = exoPlayer?.duration?.toInt() ?: 0
        startCountingProgress()
    }

    fun pause(podcast: Podcast) {
        // The timer is stopped before the request is sent, so the bar freezes at its last
        // position.
        stopCountingProgress()
        val intent = Intent(this, StreamingService::class.java)
        intent.putExtra("Action", 1)
        startService(intent)

    }

    private fun stopPlayer() {
        val intent = Intent(this, StreamingService::class.java)
        intent.putExtra("Action", 3)
        startService(intent)

    }

    private fun initBtnsRadio() {
    }

    private fun startMediaPlayer(podcast: Podcast) {
        // If the podcast has no audio file, nothing is sent to the service, although `play` still
        // records its id.
        podcast.audioFile?.apply {
            val intent = Intent(this@PodcastActivity, StreamingService::class.java)
            intent.putExtra("Action", 4)
            intent.putExtra("VideoUrl", podcast.audioFile)
            intent.putExtra("Position", podcast.ultimaPosicao)
            startService(intent)
        }
    }

    private fun startCountingProgress() {
        // Cancelling the previous timer ensures only one task updates a bar when playback moves to
        // another row.
        timerProgress.cancel()
        timerProgress = Timer()
        timerProgress.schedule(object : TimerTask() {
            override fun run() {
                // `TimerTask` runs on the timer's own thread, so view updates are posted to the UI
                // thread.
                runOnUiThread {
                    exoPlayer?.duration?.takeIf { it > 0 }?.let { progressUpdating?.max = it.toInt() }
                    progressUpdating?.progress = exoPlayer?.currentPosition?.toInt() ?: 0
                }
            }
        }, 0, 500)
    }

    private fun stopCountingProgress() {
        timerProgress.cancel()
        timerProgress.purge()
    }

    /**
     * Builds a plain-text share of the podcast title and app name, adding each store link only
     * when the church info has a non-empty URL for it.
     */
    val sharePodcast : (podcast: Podcast) -> Unit = { podcast ->
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        var msg = getString(R.string.podcast_compartilhar, podcast.title, getString(R.string.app_name))
        infoIgreja?.apply {
            if(urlGooglePlay?.isNotEmpty() == true)
                msg += "\nAndroid: $urlGooglePlay"
            if(urlAppleStore?.isNotEmpty() == true)
                msg += "\niOS: $urlAppleStore"
        }
        intent.putExtra(Intent.EXTRA_TEXT, msg)
        intent.type = "text/plain"
        startActivity(intent)
    }

    override fun onDestroy() {
        // The timer is stopped first so no task keeps posting updates to this activity's views
        // after it is destroyed.
        stopCountingProgress()
        if (Log.isLoggable(loggerTag, Log.INFO))
            Log.i(loggerTag, "onDestroy Podcast")
        // Playback is stopped only if a podcast was started from this screen.
        if(podcastPlaying != -1)
            stopPlayer()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (Log.isLoggable(loggerTag, Log.INFO))
            Log.i(loggerTag, "isFinishing ${isFinishing}")
    }

}
