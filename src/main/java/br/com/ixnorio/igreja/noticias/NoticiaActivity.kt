/*
 * Shows one news item. On creation it sets up the toolbar and then looks up the item by the id in
 * Prefs.onCLickID while a progress dialog is shown. If the lookup returns nothing it uses the item
 * passed as the "noticia" extra, and if that is missing too it shows a toast and closes.
 * setInfoNoticia fills the image pager, the HTML body and summary, the formatted date and the
 * share button, and loads any embed HTML into a JavaScript-enabled WebView. When a page finishes,
 * the WebView client asks it for its scroll height, and the page answers through resize, which
 * sets the WebView height.
 */
package br.com.ixnorio.igreja.noticias

import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.SlidingImageAdapter
import br.com.ixnorio.igreja.utils.initDarkToolbar

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.synthetic.main.activity_noticia.*

import org.jetbrains.anko.indeterminateProgressDialog

@AndroidEntryPoint(BaseActivity::class)
class NoticiaActivity : Hilt_NoticiaActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_noticia)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initDarkToolbar(toolbar, getString(R.string.noticia_titulo))

        initNoticia()
    }

    private fun initNoticia() {
        // The extra is read before the lookup starts so the callback can fall back to it.
        val noticiaParam = if (intent.hasExtra("noticia")) {
            intent.getSerializableExtra("noticia") as Noticia
        } else null
        val noticiaId = Prefs.onCLickID
        // The callback dismisses the dialog first, so it closes on every branch, including the one
        // that finishes the activity.
        val dialog = indeterminateProgressDialog(getString(R.string.noticia_carregando)) { }
        // Falls back to the news item passed in the intent when the lookup returns nothing
        noticiaViewModel.getNoticia(this, noticiaId) { noticia ->
            dialog.dismiss()
            when {
                noticia != null -> {
                    setInfoNoticia(noticia)
                }
                noticiaParam != null -> setInfoNoticia(noticiaParam)
                else -> {
                    Toast.makeText(this, getString(R.string.noticia_erro), Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    private fun setInfoNoticia(noticia: Noticia) {
        // Each image gives its url, else its imageName, else an empty string; with no images the
        // list holds only the main image or "", so it always has at least one entry.
        val listImages = if (!noticia.imagens.isNullOrEmpty()) noticia.imagens.map {
            it.url ?: it.imageName ?: ""
        } else listOf(noticia.imagemPrincipal ?: "")
        setImages(listImages)

        conteudo.text = HtmlCompat.fromHtml(noticia.conteudo, 0)
        titulo.text = noticia.descricao
        val resumo = noticia.resumo
        // The summary is hidden when it is null or empty, but its text is still set (to an empty
        // Spanned in that case).
        this@NoticiaActivity.resumo.visibility = if (resumo.isNullOrEmpty()) View.GONE else View.VISIBLE
        this@NoticiaActivity.resumo.text = HtmlCompat.fromHtml(noticia.resumo ?: "", 0)

        conteudo.linksClickable = true
        // Without LinkMovementMethod, links in the Spanned body would show but not respond to
        // taps.
        conteudo.movementMethod = LinkMovementMethod.getInstance()

        webviewNoticia.settings.javaScriptEnabled = true
        webviewNoticia.settings.domStorageEnabled = true
        webviewNoticia.webViewClient = webViewClient

        // Registers this activity as the "MyApp" JavaScript object, so page scripts can call
        // resize, the only @JavascriptInterface method here.
        webviewNoticia.addJavascriptInterface(this, "MyApp")

        val incorporacao = noticia.incorporacao
        // The WebView is made visible and loaded only when there is embed HTML; otherwise it keeps
        // its layout visibility.
        if (!incorporacao.isNullOrEmpty()) {
            webviewNoticia.visibility = View.VISIBLE
            webviewNoticia.loadData(incorporacao, "text/html", null)
        }

        // The "Z" pattern expects a numeric offset such as -0300; the parsed instant is then
        // formatted in the device's default time zone.
        val data = SimpleDateFormat("yyyy-MM-dd\'T\'HH:mm:ssZ", Locale.getDefault()).parse(noticia.dataCadastro)
        val stringData = SimpleDateFormat(dateFormatLocale(), Locale.getDefault()).format(data)
        Log.d("data", stringData)

        // stringData is "dd/MM/yyyy/<time>": day, month name, year and time
        val mesesLabel = resources.getStringArray(R.array.mesesCompletos)
        // The offsets depend on the layout from dateFormatLocale: characters 0–2 are the day, 3–5
        // the two-digit month, 6–10 the year, and the fourth slash-separated piece is the time.
        // The month is one-based, so "03" picks index 2 of mesesCompletos.
        this@NoticiaActivity.data.text = getString(
                R.string.noticia_data,
                stringData.substring(0, 2),
                mesesLabel[stringData.substring(3, 5).toInt() - 1],
                stringData.substring(6, 10),
                stringData.split("/")[3]
        )

        contentShare.setOnClickListener {
            shareNoticia(noticia)
        }
    }

    private fun setImages(
            listImages: List<String>
    ) {
        if (listImages.isNotEmpty()) {

            // The indicator is bound after the adapter is set so it can read the page count.
            pager.adapter = SlidingImageAdapter(this@NoticiaActivity, listImages)

            indicator.setViewPager(pager)

            val density = resources.displayMetrics.density

            // A 3dp radius is converted to pixels, e.g. 6px at density 2.0.
            indicator.radius = 3 * density
        } else {
            pager.visibility = View.GONE
            indicator.visibility = View.GONE
        }
    }

    private fun shareNoticia(noticia: Noticia) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // The link is built from the church code in Prefs.infoIgreja and the news id.
            val url = "https://${Prefs.infoIgreja?.codigo}.newsportal.example/news/${noticia.id}"
            putExtra(Intent.EXTRA_TEXT, "Notícia: ${noticia.descricao}\n${getString(R.string.app_name)}\n$url")
            type = "text/plain"
        }
        startActivity(sendIntent)
    }

    /**
     * Produces "dd/MM/yyyy/" followed by the localized hour pattern; the substring offsets in
     * setInfoNoticia rely on this exact prefix.
     */
    fun dateFormatLocale() ="dd/MM/yyyy/${getString(R.string.hora_format)}"

    /**
     * Load, HTTP and SSL errors are logged only when INFO is enabled for loggerTag.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (Log.isLoggable(loggerTag, Log.INFO)) Log.i(
                    loggerTag,
                    "onReceivedError $error"
            )
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
            if (Log.isLoggable(loggerTag, Log.INFO)) Log.i(
                    loggerTag,
                    "onReceivedHttpError $errorResponse"
            )
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Reports the page height back through the "MyApp" interface so the WebView can fit its content
            webviewNoticia.loadUrl("javascript:MyApp.resize(document.body.scrollHeight)")
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            if (Log.isLoggable(loggerTag, Log.INFO)) Log.i(
                    loggerTag,
                    "onReceivedSslError ${error?.primaryError}"
            )

        }
    }

    @JavascriptInterface
    fun resize(height: Float) {
        runOnUiThread(Runnable {
            webviewNoticia.layoutParams = LinearLayout.LayoutParams(
                    webviewNoticia.layoutParams.width, (height * resources.displayMetrics.density).toInt()
            )
        })
    }
}
