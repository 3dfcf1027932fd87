package br.com.ixnorio.igreja.videos

import android.content.Intent
import android.widget.Toast
import br.com.ixnorio.igreja.R
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

/**
 * Base of the screens that host a YouTube player: when the player cannot start, a recoverable
 * cause (e.g. an outdated YouTube app) gets the API's own dialog, and initialization is retried
 * once the user comes back from it; any other cause is shown in a toast.
 */
abstract class YouTubeFailureRecoveryActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {

    companion object {
        /**
         * Request code of the recovery dialog; onActivityResult retries initialization only for
         * this code.
         */
        private const val RECOVERY_DIALOG_REQUEST = 1
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, errorReason: YouTubeInitializationResult?) {
        if (errorReason?.isUserRecoverableError == true) {
            // errorReason is non-null in this branch because of the == true check.
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show()
        } else {
            // A null errorReason appears as "null" in the message, since toString on a null
            // receiver gives that text.
            val errorMessage = getString(R.string.youtube_erro_player, errorReason.toString())
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The retry happens whatever resultCode is, so closing the dialog without acting also
        // retries.
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            // Retry initialization if the user performed a recovery action
            getYouTubePlayerProvider().initialize(getString(R.string.youtube_api_key), this)
        }
    }

    /**
     * The player view to initialize again after recovery, with this activity as its listener.
     */
    protected abstract fun getYouTubePlayerProvider(): YouTubePlayer.Provider
}
