/*
 * Shows a live or most recent church service: it reads the service data and video source from the
 * launching intent, plays the video in a YouTube player fragment or an embedded web page, and
 * builds tabs below it. onCreate runs setAoVivo first so aoVivasso is filled before getVideoExtra
 * and initViewPager read it. getVideoExtra finishes the activity when no video extra is present,
 * and the pager is then never built. Page changes update tabSelecionada, which the keyboard
 * listener combines with flagChat to hide the toolbar while typing.
 */
package br.com.ixnorio.igreja.cultos

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.WebViewFragment
import br.com.ixnorio.igreja.utils.initDarkToolbar
import br.com.ixnorio.igreja.videos.TwitchFullscreenActivity
import br.com.ixnorio.igreja.videos.YoutubeFullscreenActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerFragment
import kotlinx.android.synthetic.main.activity_culto_ao_vivo.*
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.jetbrains.anko.info
import org.jetbrains.anko.startActivity

class CultoAoVivoActivity : BaseActivity() {
    /**
     * Service data from the "aovivo" extra; later steps read it with !!, so setAoVivo must run
     * before them.
     */
    private var aoVivasso: InfoCultoAoVivo? = null
    /**
     * Set only on a first, non-restored initialization; until then onResume skips reloading and
     * darPLayYoutube does nothing.
     */
    private var playerYoutube: YouTubePlayer? = null
    /**
     * Index of the current pager page, written by onPageSelected; page 0 is the one the keyboard
     * rule treats as chat.
     */
    private var tabSelecionada = 0
    /**
     * Keeps the YouTube id so onResume can rebuild the player; it stays empty for embedded
     * streams.
     */
    private var urlYoutube = ""
    private var flagChat = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_culto_ao_vivo)

        setContentView(R.layout.activity_culto_ao_vivo)
        setAoVivo()
        getVideoExtra()
        eventoTeclado()
    }

    private fun eventoTeclado() {
        // Esconde a toolbar enquanto o teclado está aberto na aba do chat
        val keyboardVisibilityEventListener = object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(visible: Boolean) {
                // All three must hold: with the keyboard open on page 1, or on page 0 without
                // chat, the toolbar stays visible.
                if (visible && tabSelecionada == 0 && flagChat) {
                    toolbar.visibility = View.GONE

                } else {
                    toolbar.visibility = View.VISIBLE
                }
            }
        }
        KeyboardVisibilityEvent.setEventListener(this, keyboardVisibilityEventListener)

    }

    override fun onResume() {
        super.onResume()
        // Each resume after a player exists replaces the player fragment and loads the stored id
        // again.
        if (playerYoutube != null && urlYoutube != "") {
            initYoutube(urlYoutube)
        }


    }

    private fun setAoVivo() {
        // A missing extra makes this cast throw, so the intent must always carry "aovivo".
        aoVivasso = intent.getSerializableExtra("aovivo") as InfoCultoAoVivo
        // Live services use the "titulo" extra when present, else the default title; other
        // services get a different string resource.
        if (aoVivasso!!.live) {
            initDarkToolbar(toolbar, if (intent.hasExtra("titulo")) intent.getStringExtra("titulo") else getString(R.string.aovivo_titulo))
        } else {
            initDarkToolbar(toolbar, getString(R.string.aovivo_tag_ultima))
        }
    }

    private fun getVideoExtra() {
        // idYoutube takes priority over embeddedUrl.
        if (intent.hasExtra("idYoutube")) {
            val idYoutube = intent.getStringExtra("idYoutube")
            urlYoutube = idYoutube ?: ""
            initYoutube(idYoutube)
            btnFullscreen.setOnClickListener({
                startActivity<YoutubeFullscreenActivity>("video" to idYoutube)
            })


        } else if (intent.hasExtra("embeddedUrl")) {

            // For "twitch" the extra URL is used as given, and "&autoplay=true" is added only for
            // the fullscreen screen.
            if (infoIgreja?.servicoStreaming == "twitch") {
                val urlStream = intent.getStringExtra("embeddedUrl")
                initVideoEmbbed(urlStream)
                btnFullscreen.setOnClickListener {
                    startActivity<TwitchFullscreenActivity>("twitchUrl" to urlStream + "&autoplay=true")
                }
            } else {
                // Other services ignore the extra's value and build a player URL from the church
                // code and service id; code "abc" with id 42 yields a vimeo_event player on abc's
                // subdomain with code=42.
                val urlStream =
                        if ("https://admin.churchportal.example" == "https://admin-homologacao.churchportal.example") "https://${infoIgreja?.codigo}.churchportal-dev.example/embed/player?service=vimeo_event&code=${aoVivasso?.id}"
                        else "https://${infoIgreja?.codigo}.churchportal.example/embed/player?service=vimeo_event&code=${aoVivasso?.id}"
                initVideoEmbbed(urlStream)
                btnFullscreen.setOnClickListener {
                    startActivity<TwitchFullscreenActivity>("twitchUrl" to urlStream)
                }
            }



        } else {
            finish()
            return
        }
        initViewPager()
    }

    private fun darPLayYoutube() {
        playerYoutube?.play()

    }


    private fun initYoutube(urlVideo: String?) {
        var fragment = YouTubePlayerFragment.newInstance()
        fragment.initialize(getString(R.string.youtube_api_key), object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(provider: YouTubePlayer.Provider, youTubePlayer: YouTubePlayer, restored: Boolean) {
                // On a restored player the earlier reference and settings are kept, but loadVideo
                // below still runs.
                if (!restored) {
                    playerYoutube = youTubePlayer
                    playerYoutube?.setFullscreen(true)
                    playerYoutube?.setFullscreenControlFlags(8)
                    playerYoutube?.setShowFullscreenButton(false)
                }
                playerYoutube?.loadVideo(urlVideo)
            }

            override fun onInitializationFailure(p0: YouTubePlayer.Provider?, p1: YouTubeInitializationResult?) {

            }
        })
        // replace, not add, so repeated calls from onResume do not stack player fragments in
        // frameYoutube.
        fragmentManager.beginTransaction().replace(R.id.frameYoutube, fragment).commit()
    }

    private fun initVideoEmbbed(urlVideo: String?) {
        info("url embbeded = $urlVideo ")
        supportFragmentManager.beginTransaction().add(R.id.frameYoutube, WebViewFragment.getInstance(urlVideo
                ?: "")).commit()
    }


    private fun initViewPager() {
        val infoIgreja = Prefs.infoIgreja
        if (aoVivasso!!.flagChat) {
            flagChat = true
        }
        var verChat: Boolean = false
        // The base URL ends in "?", so the channel parameter is appended directly.
        var urlChat = if ("https://admin.churchportal.example".contains("homologacao")) "http://${infoIgreja!!.codigo}.churchportal-dev.example/embed/chat?" else "https://${infoIgreja!!.codigo}.churchportal.example/embed/chat?"
        val usuario = Prefs.user

        // Users with a nonzero id get token and user parameters and the chat enabled; channel "c1"
        // and user 7 give "channel=c1&token=…&user=7".
        if (usuario != null && usuario.id != 0) {
            verChat = true
            urlChat += "channel=" + aoVivasso!!.canalChat +
                    "&token=" + Prefs.token +
                    "&user=" + usuario.id
        } else {
            urlChat += "channel=" + aoVivasso!!.canalChat
        }

        // The lambda lets the adapter start YouTube playback through darPLayYoutube.
        pager.adapter = AoVivoPagerAdapter(this, infoIgreja, verChat, urlChat, aoVivasso?.flagChat
                ?: false, {
            darPLayYoutube()
        },

                supportFragmentManager)
        // Keeps up to three pages on each side alive, so tab fragments are not recreated when
        // switching.
        pager.offscreenPageLimit = 3
        tab.setupWithViewPager(pager)
        applyFontBold(tab)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                tabSelecionada = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }
}
