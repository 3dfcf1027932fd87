/*
 * Fills the church "about" screen from the church info stored in Prefs: history, location and
 * contact details, an image carousel, social links and a YouTube video card. onCreate sets up the
 * toolbar and then hands off to initInfoIgreja. From there, each section's view is either filled
 * with data and click handlers or hidden with GONE when its field is null or empty.
 * initInfoHistoria also asks cultosViewModel for services, passing an InitInfoHistoriaCallback
 * that wraps this activity; the video section is built later from that callback rather than in the
 * first pass.
 */
package br.com.ixnorio.igreja.igreja

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View.GONE
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.SlidingImageAdapter
import br.com.ixnorio.igreja.utils.initDarkToolbar
import br.com.ixnorio.igreja.videos.YoutubeFullscreenActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.viewpagerindicator.CirclePageIndicator

import org.jetbrains.anko.browse
import org.jetbrains.anko.makeCall

class SobreIgrejaActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sobre_igreja)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The toolbar title comes from the optional "titulo" extra; when it is absent the title is
        // an empty string.
        initDarkToolbar(toolbar, if (intent.hasExtra("titulo")) intent.getStringExtra("titulo") else "")
        initInfoIgreja()
    }

    private fun initInfoIgreja() {
        // When no church info is stored, none of the sections are touched, and the layout keeps
        // its default content and visibility.
        val info = Prefs.infoIgreja
        if (info != null ) {
            initInfoHistoria(info)
            initInfoLocation(info)
            initRedesSociais(info)
        }
    }

    /**
     * Called by InitInfoHistoriaCallback once the services have loaded, not from initInfoIgreja.
     */
    internal fun initVideo(info: IgrejaInfo) {
        val url = info.urlVideoYoutube
        // The URL must have at least 11 characters. The extracted id is reused for the thumbnail,
        // the fullscreen player extra and the share link.
        if (url != null) {
            // The video id is the last 11 characters of the YouTube URL
            val video = url.substring(url.length - 11)
            val imgUrl = "https://img.youtube.com/vi/$video/hqdefault.jpg"
            val imgVideo = findViewById<ImageView>(R.id.videoThumb)
            // The thumbnail is loaded only when the view exists; Glide crops it to fill the view
            // and rounds the corners with a radius of 15.
            if (imgVideo != null) {
                Glide.with(this)
                    .load(imgUrl)
                        .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(15)))
                    .into(imgVideo)
            }
            findViewById<ImageView>(R.id.videoThumb).setOnClickListener {
                if (Log.isLoggable(loggerTag, Log.INFO)) Log.i(loggerTag, "click imagem $video")
                val intent = Intent(this, YoutubeFullscreenActivity::class.java)
                intent.putExtra("video", video)
                startActivity(intent)
            }

            val btnCompartilhar = findViewById<ImageView>(R.id.btnCompartilhar)
            btnCompartilhar.setOnClickListener {
                // Sharing needs a stored user with a non-zero id; an id of 0 counts as not logged
                // in, so the login dialog is shown instead.
                if (Prefs.user != null && Prefs.user!!.id != 0){
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    // The shared link is built from the site_lang string, Prefs.idIgreja360, the
                    // video id and the user id, in that order.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.video_compartilhar,
                        getString(R.string.igreja_video), "https://admin.sharehost.example/${getString(R.string.site_lang)}/${Prefs.idIgreja360}/compartilhamento/video/$video/${Prefs.user!!.id}")
                        )
                    shareIntent.type = "text/plain"
                    startActivity(shareIntent)

                } else {
                    showDialogLogin("Login", getString(R.string.video_compartilhar_login))
                }
            }

        } else {
            // Without a video URL, the whole video card is hidden.
            findViewById<CardView>(R.id.videoIgreja).visibility = GONE
        }
    }

    private fun initInfoHistoria(info: IgrejaInfo) {

        if (info.historia != null) {
            findViewById<TextView>(R.id.historia).text = info.historia
        } else {
            findViewById<TextView>(R.id.historiaLabel).visibility = GONE
            findViewById<CardView>(R.id.historiaCard).visibility = GONE
        }

        // This request runs even when the history is hidden, because the video section depends on
        // its callback.
        cultosViewModel.getCultos(InitInfoHistoriaCallback(this))
    }

    private fun initInfoLocation(info: IgrejaInfo) {
        // The directions button needs both coordinates; if only one of them is present, the button
        // is hidden.
        if (info.latitude != null && info.longitude != null) {
            findViewById<Button>(R.id.btnComoChegar).setOnClickListener {
                val gmmIntentUri = Uri.parse("http://maps.google.com/maps?q=loc:${info.latitude},${info.longitude}")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                // The intent is pinned to the Maps app; when no activity can resolve it, the same
                // URL is opened in the browser instead.
                mapIntent.setPackage("com.google.android.apps.maps")

                if (mapIntent.resolveActivity(packageManager) != null) {
                    startActivity(mapIntent)
                } else {
                    browse(gmmIntentUri.toString())
                }

            }
        }else{
            findViewById<Button>(R.id.btnComoChegar).visibility = GONE
        }

        if (info.endereco != null) {
            val endereco: TextView = findViewById(R.id.endereco)
            endereco.text = info.endereco
        } else {
            findViewById<ImageView>(R.id.icMapa).visibility = GONE
            findViewById<TextView>(R.id.endereco).visibility = GONE
        }

        if ( info.site != null) {
            findViewById<TextView>(R.id.site).text = info.site
            findViewById<TextView>(R.id.site).setOnClickListener {
                browse(info.site)
            }
        } else {
            findViewById<ImageView>(R.id.icSite).visibility = GONE
            findViewById<TextView>(R.id.site).visibility = GONE
        }

        if ( info.telefone != null) {
            findViewById<TextView>(R.id.telefone).text = info.telefone
            findViewById<TextView>(R.id.telefone).setOnClickListener {
                makeCall(info.telefone)
            }
        } else {
            findViewById<ImageView>(R.id.icTelefone).visibility = GONE
            findViewById<TextView>(R.id.telefone).visibility = GONE
        }

        // The location card and its label are hidden only when all five fields are null. For
        // example, with only telefone set, the card stays visible and shows just the phone row.
        if (info.latitude == null && info.longitude == null && info.endereco == null && info.site == null && info.telefone == null) {
            findViewById<CardView>(R.id.localCard).visibility = GONE
            findViewById<TextView>(R.id.localLabel).visibility = GONE
        }

        // Images are set from here, so the carousel is filled only when church info exists.
        setImages(info)
    }

    private fun setImages(info: IgrejaInfo) {
        // A null or empty image list hides both the pager and its indicator.
        if (info.imagens != null && info.imagens.isNotEmpty()){
            findViewById<ViewPager>(R.id.viewPager).adapter = SlidingImageAdapter(this, info.imagens)
            // The indicator must be bound after the adapter is set, so it can read the page count.
            findViewById<CirclePageIndicator>(R.id.indicator).setViewPager(findViewById(R.id.viewPager))

            val density = resources.displayMetrics.density
            // The radius is 3 dp converted to pixels; for example, at density 2.0 it becomes 6 px.
            findViewById<CirclePageIndicator>(R.id.indicator).radius = 3 * density
        } else {
            findViewById<ViewPager>(R.id.viewPager).visibility = GONE
            findViewById<CirclePageIndicator>(R.id.indicator).visibility = GONE
        }
    }

    private fun initRedesSociais(info: IgrejaInfo) {
        // The label is hidden only when both links are missing; each card below is hidden on its
        // own.
        if (info.facebook.isNullOrEmpty() && info.instagram.isNullOrEmpty()) {
            findViewById<TextView>(R.id.redesSociaisLabel).visibility = GONE
        }

        val cardInstagram = findViewById<CardView>(R.id.cardInstagram)
        if (info.instagram.isNullOrEmpty()) {
            cardInstagram.visibility = GONE
        } else {
            cardInstagram.setOnClickListener {
                // Null was already ruled out when the listener was set, so the fallback only
                // satisfies the nullable type.
                browse(info.instagram ?: "")
            }
        }

        val cardFacebook = findViewById<CardView>(R.id.cardFacebook)
        if (info.facebook.isNullOrEmpty()) {
            cardFacebook.visibility = GONE
        } else {
            cardFacebook.setOnClickListener {
                browse(info.facebook ?: "")
            }
        }

    }
}
