/*
 * Serves as the shared base for the app's screens. It wraps the context for ViewPump, takes a
 * snapshot of the church info from Prefs, fetches one view model of each kind for this activity,
 * and reports a notification the activity was opened from. The central flow is menuItemClicked: it
 * gates items that need login, then dispatches on the item code to a screen, the browser, another
 * app or the donation helper. Other helpers handle live streams, push tokens, notifications, fonts
 * and calendar events. Anything that uses igrejaViewModel must run after onCreate has assigned it.
 */
package br.com.ixnorio.igreja.utils

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.provider.CalendarContract
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.carteirinha.CarteirinhaViewModel
import br.com.ixnorio.igreja.carteirinhamembro.CarteirinhaMembroViewModel
import br.com.ixnorio.igreja.celula.CelulaViewModel
import br.com.ixnorio.igreja.celula.CelulasActivity
import br.com.ixnorio.igreja.conta.LoginActivity
import br.com.ixnorio.igreja.conta.UsuarioViewModel
import br.com.ixnorio.igreja.cultos.AoVivoActivity
import br.com.ixnorio.igreja.cultos.CultoAoVivoActivity
import br.com.ixnorio.igreja.cultos.CultosActivity
import br.com.ixnorio.igreja.cultos.CultosViewModel
import br.com.ixnorio.igreja.cultos.InfoCultoAoVivo
import br.com.ixnorio.igreja.devocional.DevocionaisActivity
import br.com.ixnorio.igreja.devocional.DevocionaisViewModel
import br.com.ixnorio.igreja.ebd.EDBListaActivity
import br.com.ixnorio.igreja.eventos.EventoViewModel
import br.com.ixnorio.igreja.eventos.EventosActivity
import br.com.ixnorio.igreja.igreja.IgrejaInfo
import br.com.ixnorio.igreja.igreja.IgrejaViewModel
import br.com.ixnorio.igreja.igreja.LocaisIgrejasActivity
import br.com.ixnorio.igreja.igreja.SobreIgrejaActivity
import br.com.ixnorio.igreja.louvor.LouvorViewModel
import br.com.ixnorio.igreja.louvor.LouvoresActivity
import br.com.ixnorio.igreja.main.ItemMenu
import br.com.ixnorio.igreja.ministerios.MinisteriosActivity
import br.com.ixnorio.igreja.ministerios.MinisteriosViewModel
import br.com.ixnorio.igreja.noticias.NoticiasActivity
import br.com.ixnorio.igreja.noticias.NoticiasViewModel
import br.com.ixnorio.igreja.oracoes.OracaoViewModel
import br.com.ixnorio.igreja.oracoes.OracoesActivity
import br.com.ixnorio.igreja.oracoes.PedidoOracaoActivity
import br.com.ixnorio.igreja.plano.PlanoOracaoActivity
import br.com.ixnorio.igreja.plano.PlanosViewModel
import br.com.ixnorio.igreja.plano.VelaActivity
import br.com.ixnorio.igreja.podcast.PodcastActivity
import br.com.ixnorio.igreja.podcast.PodcastViewModel
import br.com.ixnorio.igreja.streaming.RadioActivity
import br.com.ixnorio.igreja.videos.VideoExternoActivity
import br.com.ixnorio.igreja.videos.VideoViewModel
import br.com.ixnorio.igreja.videos.VideosActivity
import br.com.ixnorio.igreja.videos.YoutubeFullscreenActivity
import com.google.firebase.iid.FirebaseInstanceId
import dagger.hilt.android.AndroidEntryPoint
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.jetbrains.anko.AnkoLogger
import org.jetbrains.anko.browse
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.startActivity

/**
 * Hilt generates Hilt_BaseActivity on top of AppCompatActivity, so subclasses get injection by
 * extending this class.
 */
@AndroidEntryPoint(AppCompatActivity::class)
open class BaseActivity : Hilt_BaseActivity(), AnkoLogger {

    /**
     * The lateinit view models below are assigned only in onCreate. Reading one before
     * super.onCreate has finished here throws UninitializedPropertyAccessException.
     */
    lateinit var videoViewModel: VideoViewModel
    lateinit var noticiaViewModel: NoticiasViewModel
    lateinit var eventoViewModel: EventoViewModel
    lateinit var ministeriosViewModel: MinisteriosViewModel
    lateinit var oracaoViewModel: OracaoViewModel
    lateinit var planosViewModel: PlanosViewModel
    lateinit var igrejaViewModel: IgrejaViewModel
    lateinit var cultosViewModel: CultosViewModel
    lateinit var carteirinhaViewModel: CarteirinhaViewModel
    /**
     * Unlike the lateinit fields, these two are created lazily on first access, from the same
     * activity-scoped ViewModelProvider store.
     */
    val usuarioViewModel: UsuarioViewModel by viewModels()
    val carteirinhaMembroViewModel: CarteirinhaMembroViewModel by viewModels()
    lateinit var podcastViewModel: PodcastViewModel
    lateinit var celulasViewModel: CelulaViewModel
    lateinit var devocionalViewModel: DevocionaisViewModel
    lateinit var louvorViewModel: LouvorViewModel

    /**
     * Copied from Prefs once per onCreate and never refreshed. The term getters and abrirAoVivo
     * use this snapshot, while menuItemClicked reads Prefs again on every click.
     */
    var infoIgreja : IgrejaInfo? = null

    /**
     * ViewPump interceptors then apply to every view this activity inflates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        infoIgreja = Prefs.infoIgreja
        videoViewModel = ViewModelProvider(this).get(VideoViewModel::class.java)
        noticiaViewModel = ViewModelProvider(this).get(NoticiasViewModel::class.java)
        eventoViewModel = ViewModelProvider(this).get(EventoViewModel::class.java)
        ministeriosViewModel = ViewModelProvider(this).get(MinisteriosViewModel::class.java)
        oracaoViewModel = ViewModelProvider(this).get(OracaoViewModel::class.java)
        planosViewModel = ViewModelProvider(this).get(PlanosViewModel::class.java)
        igrejaViewModel = ViewModelProvider(this).get(IgrejaViewModel::class.java)
        cultosViewModel = ViewModelProvider(this).get(CultosViewModel::class.java)
        carteirinhaViewModel = ViewModelProvider(this).get(CarteirinhaViewModel::class.java)
        podcastViewModel = ViewModelProvider(this).get(PodcastViewModel::class.java)
        celulasViewModel = ViewModelProvider(this).get(CelulaViewModel::class.java)
        devocionalViewModel = ViewModelProvider(this).get(DevocionaisViewModel::class.java)
        louvorViewModel = ViewModelProvider(this).get(LouvorViewModel::class.java)

        // Runs last because it calls igrejaViewModel, which is assigned just above.
        checkOpenedNotification()
    }

    /**
     * Does nothing when no view has focus, because there is then no window token to hide the
     * keyboard from.
     */
    fun closeKeyboard() {
        currentFocus?.also {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    /**
     * The lambda passed to the yes/no dialog is what opens LoginActivity.
     */
    fun showDialogLogin(titulo:String, mensagem:String){
        displayYesOrNoDialog(this, titulo, mensagem) {
            startActivity<LoginActivity>()}
    }

    /**
     * Each church can override this word through its termos map. For example, termos["celula"] =
     * "Grupo" yields "Grupo". A missing key or a null infoIgreja falls back to the string
     * resource.
     */
    val termoCelula: String
        get() = infoIgreja?.termos?.get("celula") ?: getString(R.string.termo_celula_default)

    val termoCelulas: String
        get() = infoIgreja?.termos?.get("celulas") ?: getString(R.string.termo_celulas_default)

    val termoDevocional: String
        get() = infoIgreja?.termos?.get("devocional") ?: getString(R.string.termo_devocional_default)

    /**
     * Lazy, so the window's decor view is read only on first use, once the activity has a window.
     */
    private val viewDaActivity: View by lazy {
        window.decorView
    }
    val viewGroupDaActivity: ViewGroup by lazy {
        viewDaActivity as ViewGroup
    }

    /**
     * Opens the destination for a menu item. Items that need login show the login dialog instead
     * when the user is missing.
     */
    fun menuItemClicked(itemMenu: ItemMenu){
        val infoIgreja = Prefs.infoIgreja

        // A null flagRequerAutenticacao counts as not requiring login. When it is true, both
        // Prefs.usuario and Prefs.user must be non-null to proceed.
        if (itemMenu.flagRequerAutenticacao==true && (Prefs.usuario==null || Prefs.user==null)) {
            val msg = getString(R.string.main_msg_login)
            showDialogLogin("Login", msg)
        } else {

            // Codes are compared exactly. Any code not listed, including null, goes to the else
            // branch.
            when (itemMenu.codigo) {
                "INPCAPP_PLANO_ORACAO" -> startActivity<PlanoOracaoActivity>("titulo" to localeTitle(itemMenu))
                "INPCAPP_FACEBOOK" -> browse(infoIgreja?.facebook ?: "")
                "INPCAPP_INSTAGRAM" -> browse(infoIgreja?.instagram ?: "")
                "INPCAPP_NOTICIAS"-> startActivity<NoticiasActivity>("titulo" to localeTitle(itemMenu))
                "INPCAPP_RADIO" -> {
                    // The build's string resource wins. The item's own url is used only when that
                    // resource is empty.
                    var localUrl = getString(R.string.url_radio)
                    if (localUrl.isEmpty()) localUrl = itemMenu.url ?:""
                    startActivity<RadioActivity>("titulo" to localeTitle(itemMenu), "url" to localUrl)
                }
                "INPCAPP_BIBLIA" -> {
                    // urlBibliaExterna may be null here, and it is still put in the intent as the
                    // "url" extra.
                    startActivity<WebViewActivity>("url" to infoIgreja?.urlBibliaExterna, "title" to localeTitle(itemMenu))
                }
                "INPCAPP_VIDEOS"-> {
                    startActivity<VideosActivity>("titulo" to localeTitle(itemMenu))
                }
                "INPCAPP_CELULA"-> {
                    startActivity<CelulasActivity>()
                }
                "INPCAPP_EVENTOS"-> {
                    startActivity<EventosActivity>("titulo" to localeTitle(itemMenu))
                }
                "INPCAPP_MINISTERIOS"-> {
                    startActivity<MinisteriosActivity>("titulo" to localeTitle(itemMenu))
                }
                "INPCAPP_EBD"-> {
                    startActivity<EDBListaActivity>("titulo" to localeTitle(itemMenu))
                }
                "MARANATA_IGREJAS" -> {
                    startActivity<LocaisIgrejasActivity>()
                }
                "INPCAPP_IGREJA" -> {
                    startActivity<SobreIgrejaActivity>("titulo" to localeTitle(itemMenu))
                }
                "INPCAPP_DEVOCIONAL" -> {
                    startActivity<DevocionaisActivity>("titulo" to localeTitle(itemMenu))
                }
                "INPCAPP_PODCAST" -> {
                    startActivity<PodcastActivity>("titulo" to localeTitle(itemMenu))
                }
                "INPCAPP_LOUVOR" -> {
                    startActivity<LouvoresActivity>("titulo" to localeTitle(itemMenu))
                }
                "INPCAPP_CULTO_AO_VIVO" -> {
                    // Only the exact value "external_url" picks the external player. A null info
                    // or any other service opens AoVivoActivity.
                    if (infoIgreja?.servicoStreaming != "external_url")
                        startActivity<AoVivoActivity>("titulo" to localeTitle(itemMenu))
                    else startActivity<VideoExternoActivity>("titulo" to localeTitle(itemMenu))
                }
                "INPCAPP_ORACOES" -> {
                    // Login has already been checked at this point, so the flag only chooses the
                    // screen. Items that require login open the prayer list, and the rest open the
                    // request form.
                    if (itemMenu.flagRequerAutenticacao == true)
                        startActivity<OracoesActivity>("titulo" to localeTitle(itemMenu))
                    else startActivity<PedidoOracaoActivity>("titulo" to localeTitle(itemMenu))
                }
                "INPCAPP_VELA" -> {
                    startActivity<VelaActivity>()
                }
                "INPCAPP_DOACOES" -> {
                    // A null flagWebView defaults to true here, the opposite of the generic else
                    // branch, where null means the external browser.
                    doacoesClicked(infoIgreja, itemMenu.flagWebView ?: true, itemMenu.url)
                }
                "MARANATA_RADIO" -> {
                    // Launches the app if it is installed, otherwise opens its Play Store page.
                    abrirOutroApp("com.jalrevio.radio.maanaim")
                }
                "INPCAPP_WEB_BOT" -> {
                    startActivity<WebViewBotActivity>("url" to (itemMenu.url))
                }
                "INPCAPP_CULTO" -> {
                    startActivity<CultosActivity>("titulo" to localeTitle(itemMenu))
                }
                else -> {
                    // Podcast Anchor
                    val codigo = itemMenu.codigo
                    // The rest of the code after the last occurrence of the prefix becomes the
                    // anchor. For example, "INPCAPP_PODCAST_ANCHOR_abc" gives "abc".
                    if (codigo != null && codigo.startsWith("INPCAPP_PODCAST_ANCHOR_")) {
                        startActivity<PodcastActivity>("titulo" to localeTitle(itemMenu), "anchor" to codigo.substringAfterLast("INPCAPP_PODCAST_ANCHOR_"))
                    } else {
                        // Only an explicit true opens the in-app WebView. Null or false hands the
                        // URL to the system browser.
                        if (itemMenu.flagWebView == true)
                            startActivity<WebViewActivity>(
                                "url" to tokenIsLogado(itemMenu.url, itemMenu.flagRequerAutenticacao),
                                "title" to localeTitle(itemMenu)
                            )
                        else
                            browse(tokenIsLogado(itemMenu.url, itemMenu.flagRequerAutenticacao) ?: "")
                    }

                }
            }
        }
    }

    // Appends the logged user's id and token when the item requires authentication
    private fun tokenIsLogado(url:String?, flag:Boolean?) : String?{
        val localUrl = url+"?user="+Prefs.user?.id+"&token="+Prefs.token
        // Needs both a stored user and flag == true. Otherwise the URL is returned unchanged,
        // which may be null.
        return if (Prefs.user!=null && flag == true) localUrl else url
    }

    /**
     * Picks the donation URL: the church's external gateway first, then the menu item's url. It
     * shows a notice when neither exists.
     */
    private fun doacoesClicked(info: IgrejaInfo?, abrirWebView:Boolean, url: String? = null) {
        var urlGatewayPagamentoExterno = info?.urlGatewayPagamentoExterno ?: ""
        if (urlGatewayPagamentoExterno.isEmpty()) {
            urlGatewayPagamentoExterno = url ?: ""
            if (urlGatewayPagamentoExterno.isNullOrEmpty()){
                // Neither source has a URL, so the toast is the only feedback. The blank result
                // then skips the launch below.
                Toast.makeText(this, R.string.doacoes_breve, Toast.LENGTH_SHORT).show()
                urlGatewayPagamentoExterno=""
            }
        }
        // Credentials are appended only for a logged-in user and a URL containing "inpeaceapp".
        // Other gateways get the bare URL.
        if (Prefs.user!=null && urlGatewayPagamentoExterno.contains("inpeaceapp")){
            urlGatewayPagamentoExterno+="?user="+Prefs.user?.id+"&token="+Prefs.token
        }
        // A blank URL launches nothing.
        if (urlGatewayPagamentoExterno.isNotBlank()) {
            if (abrirWebView) {
                 startActivity<WebViewActivity>("url" to urlGatewayPagamentoExterno, "title" to getString(R.string.doacoes_titulo))
            } else {
                browse(urlGatewayPagamentoExterno)
            }
        }
    }

    private fun abrirOutroApp(pacote : String) {
        // Returns null when no launchable activity exists for that package, which triggers the
        // store fallback.
        val launchIntent = packageManager.getLaunchIntentForPackage(pacote)
        if (launchIntent!=null) {
            startActivity(launchIntent)
        } else {
            browse("https://play.google.com/store/apps/details?id=$pacote")
        }
    }

    /**
     * Chooses the player for a live service. The tabbed CultoAoVivoActivity opens when there is
     * extra content to show, and a bare player opens otherwise.
     */
    protected fun abrirAoVivo(aoVivo:InfoCultoAoVivo, titulo:String = "") {
        val temInfoParaAbas = temInfoParaAbas(aoVivo)
        if (temInfoParaAbas) {
            val intentPlayerAoVivo = intentFor<CultoAoVivoActivity>()
            val infoIgreja = infoIgreja
            val embeddedPlayerUrl = aoVivo.embeddedPlayerUrl
            // Twitch uses the embedded URL only when it is non-empty, otherwise it falls through
            // to the YouTube id. Vimeo passes embeddedPlayerUrl even if it is null.
            if (infoIgreja?.servicoStreaming == "twitch" && embeddedPlayerUrl != null && embeddedPlayerUrl.isNotEmpty())
                intentPlayerAoVivo.putExtra("embeddedUrl", embeddedPlayerUrl)
            else if (infoIgreja?.servicoStreaming == "vimeo")
                intentPlayerAoVivo.putExtra("embeddedUrl", aoVivo.embeddedPlayerUrl)
            else
                intentPlayerAoVivo.putExtra("idYoutube", aoVivo.id)

            // The whole live-service object travels as an extra, so the tabbed screen gets chat
            // and other fields as well as the player id.
            intentPlayerAoVivo.putExtra("aovivo", aoVivo)
            // An empty title leaves the "titulo" extra unset, so the target screen falls back to
            // its own default.
            if (titulo.isNotEmpty())intentPlayerAoVivo.putExtra("titulo", titulo)
            startActivity(intentPlayerAoVivo)
        } else {
            val infoIgreja = infoIgreja
            // Twitch with a non-empty embedded URL opens the external player. The return stops the
            // YouTube fallback from also starting.
            if (infoIgreja?.servicoStreaming=="twitch"){
                val embeddedPlayerUrl = aoVivo.embeddedPlayerUrl
                if (!embeddedPlayerUrl.isNullOrEmpty()) {
                    startActivity<VideoExternoActivity>("urlExterno" to aoVivo.embeddedPlayerUrl)
                    return
                }
            }
            startActivity<YoutubeFullscreenActivity>("video" to aoVivo.id)
        }
    }

    private fun temInfoParaAbas(aoVivo: InfoCultoAoVivo) : Boolean {
        // True if donations are enabled (flag equals 1), a gateway URL is non-null even if empty,
        // an external Bible URL is non-null, or the stream has chat. A null infoIgreja leaves only
        // the chat flag.
        return (infoIgreja?.flagPermitirDoacao == 1) || (infoIgreja?.urlGatewayPagamentoExterno != null) ||
                (infoIgreja?.urlBibliaExterna != null) || aoVivo.flagChat
    }

    /**
     * Sends the current Firebase instance token to the backend through igrejaViewModel. When the
     * token is still null, nothing is registered.
     */
    fun sendPrimePush() {
        if (Log.isLoggable(loggerTag, Log.INFO))
            Log.i(loggerTag, "sendPrimePush token="+ FirebaseInstanceId.getInstance().token)
        FirebaseInstanceId.getInstance().token?.let { token ->
            (
                    igrejaViewModel.setDeviceTokenPush(token) {
                        if (Log.isLoggable(loggerTag, Log.INFO))
                            Log.i(loggerTag, "sendPrimePush registered")
                    }
                    )
        }
    }

    fun registerDeviceInstallation() {
        igrejaViewModel.registerDeviceInstallation()
    }

    /**
     * Loads notifications only when both stored user objects exist, the same pair menuItemClicked
     * checks.
     */
    fun carregaNotificacoes(){
        if (Prefs.usuario!=null && Prefs.user != null){
            igrejaViewModel.carregaNotificacoes(this)
        }
    }

    /**
     * Every call adds another observer, tied to this activity's lifecycle. The callback gets true
     * whenever the notification list changes to a non-empty value.
     */
    fun checaNotificacaoNova(callback: (Boolean) -> Unit) {
        igrejaViewModel.notificacoes.observe(this, Observer { callback(!it.isNullOrEmpty()) })
    }

    /**
     * Reports the push message the activity was launched from. It runs on every onCreate,
     * including recreation with the same intent.
     */
    private fun checkOpenedNotification() {
        if (intent.hasExtra("messageId")) {
            val messageId = intent.getStringExtra("messageId")
            igrejaViewModel.sendMessageOpened(messageId)
        }
    }

    /**
     * Recurses into nested ViewGroups so every descendant TextView gets the font. The typeface
     * asset is loaded again at each recursion level.
     */
    protected fun applyFontBold(vg: ViewGroup) {
        val font: Typeface = Typeface.createFromAsset(applicationContext.assets, "fonts/AvenirLTStd-Heavy.otf")
        val childCount = vg.childCount
        for (i in 0 until childCount) {
            val v = vg.getChildAt(i)
            if (v is TextView) {
                v.typeface = font
            } else if (v is ViewGroup) applyFontBold(v)
        }
    }

    /**
     * Opens the calendar's event editor prefilled with title, place and times. The times are
     * strings in the format below, parsed in the device's default time zone.
     */
    fun calendarIntent(title: String, local: String, inicio: String, fim: String) {
        try {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            if (Log.isLoggable(loggerTag, Log.INFO))
                Log.i(loggerTag, "calendar Intent $title / inicio $inicio / fim $fim")

            // An empty start or end string leaves that Calendar null, so the matching extra is
            // omitted and the calendar app chooses the time.
            var cal_inicio: Calendar? = null
            if (inicio.isNotEmpty()) {
                cal_inicio = Calendar.getInstance()
                cal_inicio.time = formatter.parse(inicio)
            }
            var cal_fim: Calendar? = null
            if (fim.isNotEmpty()) {
                cal_fim = Calendar.getInstance()
                cal_fim.time = formatter.parse(fim)
            }

            // ACTION_EDIT with the event item MIME type asks a calendar app to open a prefilled
            // new event for the user to confirm.
            val intent = Intent(Intent.ACTION_EDIT).apply {
                type = "vnd.android.cursor.item/event"
                cal_inicio?.let { putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.timeInMillis) }
                cal_fim?.let { putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.timeInMillis) }
                putExtra(CalendarContract.Events.TITLE, title)
                putExtra(CalendarContract.Events.EVENT_LOCATION, local)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Menu titles come from the item's localized name and may be null.
     */
    fun localeTitle(itemMenu: ItemMenu) : String? = itemMenu.nomeNoIdioma()

}
