package br.com.ixnorio.igreja.conteudoexclusivo

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.initDarkToolbar
import kotlinx.android.synthetic.main.activity_conteudo_exclusivo_video.*
import org.jetbrains.anko.browse
import org.jetbrains.anko.dip

/**
 * A video or live of a ticket's exclusive content (extra "conteudo", and "evento", the event's
 * name). The video platform's player is a host: the platform's own embedded player page plays in a
 * WebView, and the full-screen button opens it in the browser. The description button opens the
 * content's description dialog (DescricaoDialogListener).
 */
class ConteudoExclusivoVideoActivity : BaseActivity() {

    lateinit var conteudo: ConteudoExclusivo

    /** The description dialog; DescricaoDialogListener sets it and its close listeners dismiss it. */
    lateinit var dialogMensagem: AlertDialog

    /** The embedded player, if the content has one. */
    private var playerWeb: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conteudo_exclusivo_video)

        // The cast throws if the extra is missing, so callers must always pass "conteudo".
        conteudo = intent.getSerializableExtra("conteudo") as ConteudoExclusivo
        initDarkToolbar(toolbar, intent.getStringExtra("evento") ?: getString(R.string.evento_conteudo_exclusivo))
        label_evento_conteudo.text = conteudo.titulo.orEmpty()

        // Only a type described exactly as "live" uses the live container. A missing type shows
        // the video container.
        val live = conteudo.tipoConteudo?.descricao == "live"
        container_live.visibility = if (live) View.VISIBLE else View.GONE
        container_video.visibility = if (live) View.GONE else View.VISIBLE
        pager_conteudo_exclusivo.visibility = View.GONE
        tab_conteudo_exclusivo.visibility = View.GONE

        btnDescricaoLive.setImageResource(R.drawable.bg_ponto_primario)
        btnDescricaoLive.setOnClickListener(DescricaoDialogListener(this))

        val url = urlPlayer(conteudo)
        val html = conteudo.codigoHtml
        // The WebView is made only when there is something to load. Otherwise frameVideo stays
        // empty.
        if (url != null || !html.isNullOrEmpty()) {
            val player = WebView(this)
            playerWeb = player
            player.settings.javaScriptEnabled = true
            // Full width and a fixed height of 220dp, whatever the video's proportions.
            frameVideo.addView(player, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dip(220)))
            // Stored HTML wins over the address. With a null base URL, relative links in that HTML
            // have nothing to resolve against.
            if (!html.isNullOrEmpty()) player.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            else player.loadUrl(url!!)
        }
        btnFullscreen.setImageResource(R.drawable.bg_botao_icone)
        // The full-screen button depends only on the address, so content with HTML and no address
        // plays but has no button.
        btnFullscreen.visibility = if (url != null) View.VISIBLE else View.GONE
        btnFullscreen.setOnClickListener { url?.let { browse(it) } }
    }

    override fun onResume() {
        super.onResume()
        playerWeb?.onResume()
    }

    override fun onPause() {
        // The WebView is paused before the activity's own pause, so media stops while the screen
        // is covered.
        playerWeb?.onPause()
        super.onPause()
    }

    /**
     * The view is detached before destroy() so the layout never holds a destroyed WebView.
     */
    override fun onDestroy() {
        playerWeb?.let {
            frameVideo.removeView(it)
            it.destroy()
        }
        playerWeb = null
        super.onDestroy()
    }

    /** The platform's embedded player address for the content's code, or its external link. */
    private fun urlPlayer(conteudo: ConteudoExclusivo): String? {
        val codigo = conteudo.codigoExterno
        return when {
            // With no code, the external link is used; an empty link counts as none.
            codigo.isNullOrEmpty() -> conteudo.linkExterno?.takeIf { it.isNotEmpty() }
            conteudo.plataformaVideo == "youtube" -> "https://www.youtube.com/embed/$codigo"
            conteudo.plataformaVideo == "vimeo" -> "https://player.vimeo.com/video/$codigo"
            else -> conteudo.linkExterno?.takeIf { it.isNotEmpty() }
        }
    }
}
