/*
 * Builds the main screen of a church app from boolean resources that choose which sections appear:
 * radio, blurred items, events or services. It then fetches the church info and menu through view
 * models and lays the menu out as a three-column grid with a scroll arrow. The church info picks
 * the layout variant in initTipoMenu, which may load services ordered by weekday into a pager.
 * onStart starts a looping background video, onStop releases it, and onResume refreshes user,
 * notifications, assets and radio button state. Radio control binds to StreamingService, and
 * serviceBinder and exoPlayer stay null until that binding connects.
 */
package br.com.ixnorio.igreja.main

import android.app.NotificationManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.View

import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.conta.ConfiguracoesActivity
import br.com.ixnorio.igreja.conta.LoginActivity
import br.com.ixnorio.igreja.conta.contausuario.ContaActivity
import br.com.ixnorio.igreja.cultos.Culto
import br.com.ixnorio.igreja.cultos.CultosMainPagerAdapter
import br.com.ixnorio.igreja.igreja.IgrejaInfo
import br.com.ixnorio.igreja.streaming.StreamingService
import br.com.ixnorio.igreja.streaming.StreamingService.VideoServiceBinder
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.FilesUtil
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.SmoothGridLayoutManager

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer

import java.io.File
import java.util.Calendar

import kotlinx.android.synthetic.main.activity_main_scroll.*

import org.jetbrains.anko.alert
import org.jetbrains.anko.dip
import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.info
import org.jetbrains.anko.okButton
import org.jetbrains.anko.startActivity

class MainScrollActivity : BaseActivity() {

    var mostrarItensBlurred = false
    var mostrarRadio = false
    private var mostrarEventos = false
    private var mostrarCultos = false
    /**
     * True while the scroll arrow is rotated 180 degrees (pointing up), meaning the next tap
     * scrolls back to the top.
     */
    private var setaCima = false
    private var notificationManager: NotificationManager? = null
    private var serviceBinder: VideoServiceBinder? = null
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Number of grid rows shown without scrolling; with three columns, initScroll hides the arrow
     * when the menu has at most linhasNoRecycler * 3 items, so 9 items for 3 rows and 6 for 2.
     */
    private var linhasNoRecycler = 3
    private var mostrarLogin = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_scroll)
        notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        mostrarItensBlurred = resources.getBoolean(R.bool.main_itens_blurred)
        mostrarEventos = resources.getBoolean(R.bool.main_eventos)
        mostrarRadio = resources.getBoolean(R.bool.main_radio)
        mostrarCultos = resources.getBoolean(R.bool.main_cultos)
        mostrarLogin = resources.getBoolean(R.bool.show_login_config)
        // Radio and blurred layouts shrink the menu grid to 220dp in initTipoMenu, so fewer rows
        // fit before the arrow is needed.
        if (mostrarItensBlurred || mostrarRadio) {
            linhasNoRecycler = 2
        }

        // INVISIBLE rather than GONE keeps the header buttons' space, so the rest of the header
        // does not shift.
        if (!mostrarLogin) {
            btnConta.visibility = View.INVISIBLE
            btnConfig.visibility = View.INVISIBLE
        }

        setLogoAndBackgroundAssets()
        initInfoIgreja()
        initModuloCarteirinha(Prefs.idIgreja360)
        // The menu arrives asynchronously, and initItensMenu reads whatever linhasNoRecycler holds
        // at that moment.
        igrejaViewModel.getMenu(Prefs.idIgreja360) { initItensMenu(it) }
        registerDeviceInstallation()
        // The callback receives whether an unseen notification exists and toggles the badge icon
        // accordingly.
        checaNotificacaoNova {
            icNovaNotificacao.visibility = if (it) View.VISIBLE else View.GONE
        }


    }

    /**
     * The first four branches are exclusive and checked in priority order radio, blurred, events,
     * then the light plan. The mostrarCultos block runs regardless, so with blurred items also
     * enabled, buscaCultos is called twice and the later adapter replaces the earlier one.
     */
    fun initTipoMenu(info: IgrejaInfo) {

        if (mostrarRadio) {
            menuRadio.visibility = View.VISIBLE
            recyclerMenu.layoutParams = recyclerMenu.layoutParams.also { it.height = dip(220) }
            btnScrollDown.setPadding(dip(5), dip(5), dip(5), dip(5))
            logo.setPadding(dip(80), 0, dip(80), 0)
        } else if (mostrarItensBlurred) {
            menuDoacao.visibility = View.VISIBLE
            tituloCultos.visibility = View.VISIBLE
            pagerCultos.visibility = View.VISIBLE
            recyclerMenu.layoutParams = recyclerMenu.layoutParams.also { it.height = dip(220) }
            btnScrollDown.setPadding(dip(5), dip(5), dip(5), dip(5))
            logo.setPadding(dip(80), 0, dip(80), 0)
            buscaCultos()
        } else if (mostrarEventos) {
            tituloCultos.visibility = View.VISIBLE
            pagerCultos.visibility = View.VISIBLE
            btnScrollDown.setPadding(dip(5), dip(5), dip(5), dip(5))
            logo.setPadding(dip(80), 0, dip(80), 0)
            buscaEventos()
        } else if (info.codigoPlano == "PL-LIGHT-2019") {
            linhasNoRecycler = 2
            tituloCultos.visibility = View.VISIBLE
            tituloCultos.text = getString(R.string.cultos_main_light)
            pagerCultos.visibility = View.VISIBLE
            recyclerMenu.layoutParams = recyclerMenu.layoutParams.also { it.height = dip(220) }
            btnScrollDown.setPadding(dip(5), dip(5), dip(5), dip(5))
            buscaCultos(true)
        }

        if (mostrarCultos) {
            tituloCultos.visibility = View.VISIBLE
            pagerCultos.visibility = View.VISIBLE
            buscaCultos()
        }
    }

    fun initItensMenu(menu: List<ItemMenu>) {

        recyclerMenu.layoutManager = SmoothGridLayoutManager(this, 3)
        recyclerMenu.adapter = MenuAdapter(this, menu) {
            menuItemClicked(it)
        }
        initScroll(menu.size)

        // Menu Header
        btnConta.setOnClickListener {
            // Login opens if either stored value is missing. Otherwise the account screen gets an
            // "eventos" flag telling whether any menu item has the events code.
            if (Prefs.user == null || Prefs.usuario == null)
                startActivity<LoginActivity>()
            else
                startActivity<ContaActivity>("eventos" to (menu.any { it.codigo == "INPCAPP_EVENTOS" }))
        }

        btnConfig.setOnClickListener {
            startActivity<ConfiguracoesActivity>()
        }
    }

    fun initInfoIgreja() {
        // The dialog cannot be cancelled and is dismissed only in the callback. A null result
        // shows a retry alert whose OK calls this method again, so the loop repeats until info
        // arrives.
        val dialogIgreja = this.indeterminateProgressDialog(R.string.main_buscando_info) {
            setCancelable(false)
        }
        igrejaViewModel.getIgrejaInfo(Prefs.idIgreja360) { info ->
            dialogIgreja.dismiss()
            if (info == null)
                showDialogConexaoInit()
            else
                initTipoMenu(info)
        }
    }

    private fun initModuloCarteirinha(igrejaId: Int) {
        igrejaViewModel.getModulos(igrejaId) { }
    }

    fun showDialogConexaoInit() {
        // Showing an alert on a finishing activity would attach to a window that is being torn
        // down, so the retry is skipped then.
        if (!this.isFinishing)
            alert(R.string.main_conexao_info) {
                okButton { initInfoIgreja() }
            }.show()
    }

    private fun initScroll(quantItens: Int) {
        // Example: 10 items with 3 rows gives 10 > 9, so the arrow stays and both listeners are
        // attached; with 9 items the arrow is hidden and no listener is added.
        if (quantItens <= linhasNoRecycler * 3) {
            btnScrollDown.visibility = View.INVISIBLE
        } else {
            recyclerMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) false means the grid is at its bottom, so the arrow
                    // flips up; any other settled position flips it back down if it was up.
                    if (!recyclerView.canScrollVertically(1)) {
                        if (!setaCima) rotateSeta(true)
                    } else if (setaCima) rotateSeta(false)
                }
            })

            btnScrollDown.setOnClickListener {
                // The tap keeps the current direction. The scroll listener flips the arrow once
                // the smooth scroll settles at the top or bottom.
                if (setaCima) {
                    recyclerMenu.smoothScrollToPosition(0)
                    rotateSeta(true)
                } else {
                    recyclerMenu.smoothScrollToPosition(quantItens - 1)
                    rotateSeta(false)
                }
            }
        }
    }

    /**
     * Rotation is absolute (180 or 0 degrees), so repeated calls with the same value do not spin
     * further; setaCima changes immediately, before the animation ends.
     */
    private fun rotateSeta(cima: Boolean) {
        btnScrollDown.animate().also {
            it.rotation(if (cima) 180f else 0f)
        }.start()
        setaCima = cima
    }

    /**
     * Non-light mode uses the live services and logs raw versus ordered counts. Either mode hides
     * the title and pager when nothing remains after ordering, including a null result.
     */
    private fun buscaCultos(light: Boolean = false) {
        progressCultos.visibility = View.VISIBLE
        if (!light) {
            cultosViewModel.getAoVivo { aoVivo ->
                progressCultos.visibility = View.GONE
                val cultosSeparados = aoVivo?.cultos?.separaCultosDiasSemana() ?: emptyList()
                info { "cultos ${aoVivo?.cultos?.size} / separados ${cultosSeparados.size}" }

                if (cultosSeparados.isNotEmpty()) {
                    pagerCultos.adapter = CultosMainPagerAdapter(this, R.layout.item_culto_main, cultosSeparados)
                } else {
                    tituloCultos.visibility = View.GONE
                    pagerCultos.visibility = View.GONE
                }
            }
        } else {
            cultosViewModel.getCultos { cultos ->
                progressCultos.visibility = View.GONE
                val cultosSeparados = cultos?.separaCultosDiasSemana() ?: emptyList()

                if (cultosSeparados.isNotEmpty()) {
                    pagerCultos.adapter = CultosMainPagerAdapter(this, R.layout.item_culto_main_light, cultosSeparados)
                } else {
                    tituloCultos.visibility = View.GONE
                    pagerCultos.visibility = View.GONE
                }
            }
        }

    }

    private fun buscaEventos() {
        progressCultos.visibility = View.VISIBLE
        eventoViewModel.getEventos(this) {
            progressCultos.visibility = View.GONE
        }
    }

    /**
     * DAY_OF_WEEK runs 1 (Sunday) to 7, so subtracting 1 puts today on diaSemana's 0-based scale.
     * The result is days ahead, wrapping past the week end: on a Wednesday (3), diaSemana 1 gives
     * -2 + 7 = 5. Values outside 0..6 produce an index outside cultosPorDia.
     */
    private fun posicaoDoDiaSemana(diaSemana: Int): Int {
        val hoje = Calendar.getInstance()
        val diaSemanaDelta = diaSemana - (hoje.get(Calendar.DAY_OF_WEEK) - 1)
        return if (diaSemanaDelta < 0) diaSemanaDelta + 7 else diaSemanaDelta
    }

    /**
     * Non-recurring services come first in their given order, followed by one copy per recurrence,
     * grouped from today onward. A service recurring on Monday and Thursday therefore appears
     * twice, each copy with its own recorrenciaShow.
     */
    private fun List<Culto>.separaCultosDiasSemana(): List<Culto> {
        val cultosPorDia = List(7) { mutableListOf<Culto>() }
        val cultosSoltos = mutableListOf<Culto>()

        this.forEach {
            // A recurring flag with a null or empty recurrence list falls through to the
            // non-recurring group.
            if (it.flagRecorrente && it.recorrencias != null && it.recorrencias!!.isNotEmpty()) {
                it.recorrencias!!.forEach { recorrencia ->
                    val cultoCopia = it.copy()
                    cultoCopia.recorrenciaShow = recorrencia
                    cultosPorDia[posicaoDoDiaSemana(recorrencia.diaSemana)].add(cultoCopia)
                }
            } else cultosSoltos.add(it)
        }

        val cultosSeparados: MutableList<Culto> = mutableListOf()
        cultosSeparados.addAll(cultosSoltos)
        cultosPorDia.forEach {
            cultosSeparados.addAll(it)
        }

        return cultosSeparados

    }

    private fun checkUsuario() {
        // The user is refreshed only when both stored values exist, matching the login check on
        // the account button.
        if (Prefs.usuario != null && Prefs.user != null)
            usuarioViewModel.getUsuario()
    }

    override fun onStart() {
        super.onStart()
        // Paired with releasePlayer in onStop, so the video is prepared again each time the screen
        // becomes visible.
        startBackGroundVideo()
    }

    override fun onResume() {
        super.onResume()
        checkUsuario()
        sendPrimePush()
        // Assets are reloaded on every resume so files saved to the church folder after onCreate
        // appear.
        setLogoAndBackgroundAssets()
        carregaNotificacoes()
        checkStatusRadio()
        // On API levels below 24 the video started in onStart is paused here.
        if (Build.VERSION.SDK_INT < 24)
            video.pause()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onDestroy() {
        // serviceBinder is set only after initRadio's binding connected, so the stop action
        // (Action 3) is sent only when the radio was actually bound.
        if (serviceBinder != null) {
            //DESLIGA RADIO
            val intent = Intent(this, StreamingService::class.java)
            intent.putExtra("Action", 3)
            startService(intent)
        }
        super.onDestroy()
    }

    /**
     * Binding with BIND_AUTO_CREATE creates the service if needed. The play and pause buttons get
     * their listeners only once the connection is established, so they do nothing before that.
     */
    fun initRadio(url: String) {
        info { "initRadio" }

        val connectionRadio = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                initBtnsRadio(url)
                if (service is VideoServiceBinder) {
                    //PEGA INSTÂNCIA USADA NO SERVICE PARA SER UTILIZADA AQUI
                    serviceBinder = service
                    serviceBinder?.typeStreaming = "RadioMainActivity"
                    exoPlayer = serviceBinder?.getExoPlayerInstance()
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
            }
        }
        val serviceIntent = Intent(this, StreamingService::class.java)
        serviceIntent.putExtra("VideoUrl", url)
        this.bindService(serviceIntent, connectionRadio, Context.BIND_AUTO_CREATE)
    }

    private fun initBtnsRadio(url: String) {
        //CONFIGURA BTNS
        btnPlayRadio.setOnClickListener {
            // Play sends Action 0 with the URL, while pause sends Action 1 without it. Both swap
            // the buttons at once without waiting for the service.
            val intentPlayPause = Intent(this, StreamingService::class.java)
            intentPlayPause.putExtra("Action", 0)
            intentPlayPause.putExtra("VideoUrl", url)
            startService(intentPlayPause)
            btnPlayRadio.visibility = View.INVISIBLE
            btnPauseRadio.visibility = View.VISIBLE
        }

        btnPauseRadio.setOnClickListener {
            val intentPlayPause = Intent(this, StreamingService::class.java)
            intentPlayPause.putExtra("Action", 1)
            startService(intentPlayPause)
            btnPauseRadio.visibility = View.INVISIBLE
            btnPlayRadio.visibility = View.VISIBLE
        }
    }

    private fun checkStatusRadio() {
        // Before initRadio's binding connects, serviceBinder is null, so exoPlayer becomes null
        // and the play button is shown.
        exoPlayer = serviceBinder?.getExoPlayerInstance()
        serviceBinder?.typeStreaming = "RadioMainActivity"
        info { "check status radio $exoPlayer" }
        try {
            // playWhenReady true means the player is playing or will play once buffered, so pause
            // is offered.
            if (exoPlayer != null && exoPlayer!!.playWhenReady) {
                btnPauseRadio.visibility = View.VISIBLE
                btnPlayRadio.visibility = View.INVISIBLE
            } else {
                btnPauseRadio.visibility = View.INVISIBLE
                btnPlayRadio.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            info { "error check status radio" }
            e.printStackTrace()
        }
    }

    /**
     * Files come from the church-specific folder. A missing file leaves the view's current image
     * untouched.
     */
    private fun setLogoAndBackgroundAssets() {
        val filesUtil = FilesUtil()
        val logo = filesUtil.retriveFileFromDirectory(this, "assets/${Prefs.idIgreja360}", "iconLogoMarcaMenu.png")
        if (logo.exists())
            Glide.with(this).load(logo.toUri()).into(this.logo)
        val bg = filesUtil.retriveFileFromDirectory(this, "assets/${Prefs.idIgreja360}", "imagemFundoMenu.jpg")
        if (bg.exists())
            Glide.with(this).load(bg.toUri()).into(this.background)
    }

    ////////////////VIDEO DE FUNDO///////////
    private fun startBackGroundVideo() {
        // With the preference off, the view is hidden and no listeners are set.
        if (!Prefs.igrejaMostrarVideoFundo) {
            video.visibility = View.GONE
            return
        }

        // A downloaded video in internal storage takes precedence over the video bundled as a raw
        // resource.
        val videoFile = File(getVideoFilePath())
        if (videoFile.exists())
            video.setVideoPath(videoFile.path)
        else
            video.setVideoURI(getUriFromRawFile(this))
        video.setOnPreparedListener {
            it.isLooping = true
            video.start()
        }
        // Returning true marks the error handled, which stops VideoView from showing its own error
        // dialog.
        video.setOnErrorListener { _, _, _ ->
            releasePlayer()
            true
        }
    }

    private fun releasePlayer() {
        video.stopPlayback()
    }

    private fun getUriFromRawFile(context: Context) = Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.packageName)
            .path(R.raw.main_video.toString())
            .build()

    private fun getVideoFilePath() = filesDir.path + "/assets/${Prefs.idIgreja360}/videoFundoMenu.mp4"
}
