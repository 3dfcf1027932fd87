/*
 * Opening the screen binds to StreamingService with the stream's URL, so the service has it loaded
 * before any play. Once connected, the binder and its player are kept and the buttons are set from
 * the player. Play and Pause send commands with startService and swap the buttons at once, without
 * waiting for the player. onResume checks the buttons against the player again. Closing the screen
 * stops the radio, except on a rotation, and then unbinds.
 */
package br.com.ixnorio.igreja.streaming

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.net.toUri
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.FilesUtil
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import org.jetbrains.anko.info

/**
 * The church's radio (menu INPCAPP_RADIO; extras "titulo" and "url", the stream). The stream
 * plays in StreamingService, as the home's radio buttons do; the screen binds to it to show play
 * or pause, and stops the radio when it closes.
 */
class RadioActivity : BaseActivity() {

    /**
     * Null until onServiceConnected and again after a disconnect; while null, checkStatusRadio
     * shows Play.
     */
    private var serviceBinder: StreamingService.VideoServiceBinder? = null
    private var exoPlayer: SimpleExoPlayer? = null

    private val connectionRadio = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            if (service is StreamingService.VideoServiceBinder) {
                serviceBinder = service
                // Tags the shared binder with this screen's name.
                service.typeStreaming = "RadioActivity"
                exoPlayer = service.getExoPlayerInstance()
                // onResume may run before the connection arrives, when exoPlayer is still null, so
                // the buttons are checked again here.
                checkStatusRadio()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            serviceBinder = null
            exoPlayer = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_radio)

        val titulo = intent.getStringExtra("titulo") ?: getString(R.string.main_radio)
        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), titulo)
        // The header shows the church's name when one is stored, otherwise the screen title.
        findViewById<TextView>(R.id.tituloRadio).text = Prefs.infoIgreja?.nome ?: titulo
        setLogo()

        // A missing extra gives "", which onBind treats as no stream: it only creates the player.
        val url = intent.getStringExtra("url").orEmpty()
        initBtnsRadio(url)
        val serviceIntent = Intent(this, StreamingService::class.java)
        serviceIntent.putExtra(StreamingService.EXTRA_URL, url)
        // BIND_AUTO_CREATE creates the service when it is not running; the stream is loaded but
        // not played.
        bindService(serviceIntent, connectionRadio, Context.BIND_AUTO_CREATE)
    }

    private fun setLogo() {
        // the church's downloaded logo, as on the home; otherwise the layout's default stays
        val logo = FilesUtil().retriveFileFromDirectory(this, "assets/${Prefs.idIgreja360}", "iconLogoMarcaMenu.png")
        if (logo.exists())
            Glide.with(this).load(logo.toUri()).into(findViewById<ImageView>(R.id.logo))
    }

    private fun initBtnsRadio(url: String) {
        val btnPlay = findViewById<Button>(R.id.btnPlayRadio)
        val btnPause = findViewById<Button>(R.id.btnPauseRadio)
        btnPlay.setOnClickListener {
            val intentPlay = Intent(this, StreamingService::class.java)
            // With this URL already loaded, ACTION_PLAY flips the player's playWhenReady instead
            // of reloading the stream.
            intentPlay.putExtra(StreamingService.EXTRA_ACTION, StreamingService.ACTION_PLAY)
            intentPlay.putExtra(StreamingService.EXTRA_URL, url)
            startService(intentPlay)
            btnPlay.visibility = View.INVISIBLE
            btnPause.visibility = View.VISIBLE
        }
        btnPause.setOnClickListener {
            val intentPause = Intent(this, StreamingService::class.java)
            intentPause.putExtra(StreamingService.EXTRA_ACTION, StreamingService.ACTION_PAUSE)
            // Pause needs no URL: the service only clears playWhenReady.
            startService(intentPause)
            btnPause.visibility = View.INVISIBLE
            btnPlay.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        checkStatusRadio()
    }

    /** Play or pause, as the service's player stands. */
    private fun checkStatusRadio() {
        // playWhenReady counts as playing even while the stream is still buffering.
        val tocando = exoPlayer?.playWhenReady == true
        info { "radio tocando $tocando" }
        findViewById<Button>(R.id.btnPauseRadio).visibility = if (tocando) View.VISIBLE else View.INVISIBLE
        findViewById<Button>(R.id.btnPlayRadio).visibility = if (tocando) View.INVISIBLE else View.VISIBLE
    }

    override fun onDestroy() {
        // A rotation re-creates the screen, which binds again, so the radio keeps going; if the
        // screen never connected, no stop is sent.
        if (serviceBinder != null && !isChangingConfigurations) {
            val intentStop = Intent(this, StreamingService::class.java)
            intentStop.putExtra(StreamingService.EXTRA_ACTION, StreamingService.ACTION_STOP)
            startService(intentStop)
        }
        unbindService(connectionRadio)
        super.onDestroy()
    }
}
