/*
 * Shows a Twitch address full screen. onCreate sets the layout, hides the status bar through
 * window flags and reads the address from the intent. Only on a fresh start does it host a
 * WebViewFragment for that address in the layout's frame.
 */
package br.com.ixnorio.igreja.videos

import android.os.Bundle
import android.view.WindowManager

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.WebViewFragment

import org.jetbrains.anko.info

class TwitchFullscreenActivity : BaseActivity(){

    /**
     * Filled by getVideoExtra on every onCreate, before initVideoTwitch reads it.
     */
    private var urlTwitch = ""

    companion object {

        private const val KEY_TWITCH_URL = "twitchUrl"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_twitch_fullscreen)

        RemoverBaraStatus()

        getVideoExtra()
        if (savedInstanceState == null) {
            initVideoTwitch(urlTwitch)
        }
    }

    private fun RemoverBaraStatus() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun getVideoExtra() {

        // The !! throws if the intent has no "twitchUrl" extra, so every caller must put one.
        urlTwitch = intent.getStringExtra(KEY_TWITCH_URL)!!
    }

    private fun initVideoTwitch(urlVideo: String?) {

        info("url tiwtch = $urlVideo ")

        // The fragment is added only on the first onCreate; a recreated activity keeps the one
        // the fragment manager restores.
        supportFragmentManager.beginTransaction()
            .add(R.id.frame_twitch_fullscreen, WebViewFragment.getInstance(urlVideo ?: ""))
            .commit()
    }
}
