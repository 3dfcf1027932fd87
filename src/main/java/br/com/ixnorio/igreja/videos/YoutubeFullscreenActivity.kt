/*
 * Plays one YouTube video fullscreen, taking the video from the "video" intent extra. onCreate
 * hides the status bar, inflates the player and starts initialising it with the API key, passing
 * this activity as the listener. onInitializationSuccess then cues and plays the video.
 */
package br.com.ixnorio.igreja.videos

import android.os.Bundle
import android.view.WindowManager
import br.com.ixnorio.igreja.R
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView

class YoutubeFullscreenActivity : YouTubeFailureRecoveryActivity() {

    lateinit var link: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_youtube_fullscreen)

        // Without the extra the activity finishes before initialising, so the lateinit link is
        // never read unset.
        if (intent.hasExtra("video")) {
            link = intent.getStringExtra("video")!!
            val player = findViewById<YouTubePlayerView>(R.id.player)
            player.initialize(getString(R.string.youtube_api_key), this)
        } else {
            finish()
        }
    }

    override fun getYouTubePlayerProvider(): YouTubePlayer.Provider {
        return findViewById<YouTubePlayerView>(R.id.player)
    }


    override fun onInitializationSuccess(
        provider: YouTubePlayer.Provider,
        player: YouTubePlayer,
        wasRestored: Boolean
    ) {
        // A restored player skips both calls and keeps its state; a fresh one cues, then plays the
        // link.
        if (!wasRestored) {
            player.cueVideo(link)
        }
        player.setFullscreen(true)
        if (!wasRestored) player.loadVideo(link)
        player.setFullscreenControlFlags(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT)
    }
}
