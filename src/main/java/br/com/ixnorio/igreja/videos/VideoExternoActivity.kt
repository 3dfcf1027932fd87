/*
 * Plays an external video stream in landscape, immersive full screen, with ExoPlayer. onCreate
 * sets up the toolbar, then picks a source in getUrlVimeo, which feeds initPlayer. initPlayer
 * builds the player, attaches it to the PlayerView, registers the activity as its listener and
 * chooses a media source from the URL's content type. Buffering state and errors come back through
 * the Player.EventListener callbacks and switch the progress bar and failure message. Lifecycle
 * methods pause playback, and onDestroy releases the player.
 */
package br.com.ixnorio.igreja.videos

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_video_rtmp.*

import org.jetbrains.anko.info

class VideoExternoActivity :
    BaseActivity(),
    Player.EventListener {

    companion object {
        private const val KEY_ID_VIMEO = "idVimeo"
        private const val KEY_URL_EXTERNO = "urlExterno"
        private const val KEY_TITULO = "titulo"
        private const val KEY_HABILITAR_BOTOES = "habilitarBotoes"
    }

    /**
     * Null until initPlayer runs and again after releasePlayer, so every use goes through a safe
     * call.
     */
    private var player: SimpleExoPlayer? = null

    /**
     * Replaced on each show in controlsClicked, because a cancelled java.util.Timer rejects new
     * tasks.
     */
    private var timerToolbar = Timer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_video_rtmp)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initDarkToolbar(
            toolbar,
            if (intent.hasExtra(KEY_TITULO)) intent.getStringExtra(KEY_TITULO)
            else ""
        )

        getUrlVimeo()
        initUiFlags()
        goFullscreen()
    }

    /**
     * Sources are tried in this order: a Vimeo id resolved through videoViewModel, then the
     * "urlExterno" extra, then the church's saved streaming URL in Prefs. If none gives an
     * address, the failure message and toolbar are shown.
     */
    private fun getUrlVimeo() {

        info("getUrlVimeo tem extra ${intent.hasExtra(KEY_ID_VIMEO)}")
        if (intent.hasExtra(KEY_ID_VIMEO)) {
            progress.visibility = View.VISIBLE

            videoViewModel
                .getVideoVimeoUrl(
                    intent.getStringExtra(KEY_ID_VIMEO)!!
                ) { url ->
                    if (url != null && url.isNotEmpty()) {
                        initPlayer(url)
                    } else {
                        progress.visibility = View.GONE
                        msgFail.visibility = View.VISIBLE
                        findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
                    }
                }

            // Stops here so a Vimeo id always wins over the other sources, even when they are
            // present too.
            return
        }

        if (intent.hasExtra(KEY_URL_EXTERNO))
            initPlayer(intent.getStringExtra(KEY_URL_EXTERNO))
        else {
            val urlStreaming = Prefs.infoIgreja?.urlStreaming
            if (urlStreaming != null) {
                initPlayer(urlStreaming)
            } else {
                msgFail.visibility = View.VISIBLE
                findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs when the system bars change. If the FULLSCREEN bit is cleared, for example when a swipe
     * brings the bars back, the toolbar is shown. A visibility of 0 gives 0 and FULLSCREEN == 0,
     * so the toolbar appears.
     */
    private val fullscreenListener = View.OnSystemUiVisibilityChangeListener {
        if (it and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
            findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
        }
    }


    private fun initPlayer(videoUrl: String?) {

        val bandwidthMeter = DefaultBandwidthMeter()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)


        // The adaptive track selector can switch video quality using the bandwidth meter's
        // estimates.
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build()

        findViewById<PlayerView>(R.id.playerView).apply {
            this.player = this@VideoExternoActivity.player
        }

        // Registers the activity so onPlayerStateChanged and onPlayerError get this player's
        // events.
        player?.addListener(this)

        initControls()

        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, "JalreVio App")
        )

        val uri = Uri.parse(videoUrl)

        info("url=$videoUrl /// type ${Util.inferContentType(Uri.parse(videoUrl))}")


        // Util.inferContentType looks at the URL's path. An ".mpd" address gives DASH, ".ism"
        // gives SmoothStreaming and ".m3u8" gives HLS. Any other address, such as an ".mp4" file,
        // falls through to the progressive source.
        val mediaSource =
            when (
                Util.inferContentType(Uri.parse(videoUrl))
            ) {
                C.TYPE_DASH -> DashMediaSource.Factory(
                    DefaultDashChunkSource.Factory(dataSourceFactory),
                    dataSourceFactory
                )
                    .createMediaSource(uri)

                C.TYPE_SS -> SsMediaSource.Factory(
                    DefaultSsChunkSource.Factory(dataSourceFactory),
                    dataSourceFactory
                )
                    .createMediaSource(uri)

                C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory)
                    .setExtractorFactory(HlsExtractorFactory.DEFAULT)
                    .createMediaSource(uri)

                else -> ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(uri)
            }


        // prepare starts loading, and playWhenReady makes playback begin once enough is buffered.
        player?.apply {
            prepare(mediaSource)
            playWhenReady = true
        }
    }

    /**
     * Picks one of two control modes. Without a true "habilitarBotoes" extra, taps on the
     * layoutControls overlay toggle the toolbar through controlsClicked. With it, the PlayerView's
     * own controller is turned on, and the toolbar follows the controller's visibility.
     */
    private fun initControls() {

        if (!intent.hasExtra(KEY_HABILITAR_BOTOES)
            || !intent.getBooleanExtra(KEY_HABILITAR_BOTOES, false)
        ) {

            layoutControls.setOnClickListener { controlsClicked() }
            return
        }

        playerView.useController = true
        // Keeps the overlay from taking taps, so they reach the player's controller.
        layoutControls.isClickable = false

        playerView.setControllerVisibilityListener { visibility ->

            if (visibility == View.VISIBLE) {
                findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
            } else {
                findViewById<Toolbar>(R.id.toolbar).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Toggles the toolbar, and the player controller when one is enabled. Showing it schedules
     * this same method to run after 3 seconds. Because the toolbar is then visible, that run takes
     * the hide branch. Hiding it by hand cancels the pending timer, so the delayed call can't show
     * the toolbar again.
     */
    private fun controlsClicked() {

        if (findViewById<Toolbar>(R.id.toolbar).visibility == View.VISIBLE) {
            findViewById<Toolbar>(R.id.toolbar).visibility = View.INVISIBLE

            if (findViewById<PlayerView>(R.id.playerView).useController) {
                findViewById<PlayerView>(R.id.playerView).hideController()
            }

            timerToolbar.cancel()

        } else {
            findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE

            if (findViewById<PlayerView>(R.id.playerView).useController) {
                findViewById<PlayerView>(R.id.playerView).showController()
            }

            timerToolbar = Timer()
            // hides the toolbar again after 3 seconds
            timerToolbar.schedule(
                object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's own thread, and views may only be changed
                        // on the UI thread.
                        runOnUiThread { controlsClicked() }
                    }
                }, 3000)
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

    }

    override fun onSeekProcessed() {

    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    override fun onPositionDiscontinuity(reason: Int) {

    }

    override fun onLoadingChanged(isLoading: Boolean) {


    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {

        // The spinner is visible only while buffering. Every other state, including ready, ended
        // and idle, hides it.
        if (playbackState == Player.STATE_BUFFERING) {
            progress?.visibility = View.VISIBLE
        } else {
            progress?.visibility = View.GONE
        }
    }

    override fun onRepeatModeChanged(repeatMode: Int) {

    }

    /**
     * Any playback error leaves the player in place and shows the failure message. The toolbar is
     * shown too, so the user can still navigate away.
     */
    override fun onPlayerError(error: ExoPlaybackException) {
        info("onPlayerError")

        error.printStackTrace()

        msgFail.visibility = View.VISIBLE
        findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
    }

    override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {

    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) {

    }



    private fun releasePlayer() {
        player?.release()
        // Clearing the field turns the later safe calls, like those in onResume, into no-ops.
        player = null
    }

    override fun onResume() {
        super.onResume()
        // Resumes playback and reapplies the immersive flags, which the system may have cleared
        // while the activity was in the background.
        player?.playWhenReady = true

        goFullscreen()
    }

    override fun onPause() {
        super.onPause()
        // From API 24 an activity can stay visible while paused in multi-window mode. On those
        // levels playback stops in onStop instead, and this branch covers only older levels.
        if (Util.SDK_INT <= 23)
            player?.playWhenReady = false
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23)
            player?.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        info("Exo_onDestroy: ")

        releasePlayer()

        // Runs after release and clears the decor view's visibility flags to 0.
        exitFullscreen()
    }

    /**
     * Applies the immersive flags once and registers fullscreenListener on the decor view.
     * goFullscreen then reapplies the same set plus LOW_PROFILE.
     */
    private fun initUiFlags() {
        window.decorView.apply {
            systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
            setOnSystemUiVisibilityChangeListener(fullscreenListener)
        }

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    private fun getFullscreenUiFlags(): Int {
        return View.SYSTEM_UI_FLAG_IMMERSIVE or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LOW_PROFILE
    }

    private fun goFullscreen() {
        setUiFlags(true)
    }

    private fun exitFullscreen() {
        setUiFlags(false)
    }

    /**
     * Sets either the full flag set or 0. The landscape orientation is requested in both cases, so
     * leaving full screen does not rotate the screen back.
     */
    private fun setUiFlags(fullscreen: Boolean) {
        window.decorView.apply {
            systemUiVisibility = if (fullscreen) getFullscreenUiFlags() else 0
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}
