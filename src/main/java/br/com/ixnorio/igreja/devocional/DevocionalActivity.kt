/*
 * Shows a single devotional: it fetches the record through the view model by the stored id, and
 * falls back to the copy passed in the intent. setInfoDevocional then fills the attachment list,
 * header image, HTML body, an optional embedded web page, a localized date line, category tags and
 * a share button. The embedded page's WebViewClient logs load errors. When the page finishes, it
 * asks for the page height and passes it to resize, which sets the WebView's height to match.
 * onCreate must set the layout before initDevocional runs, because the synthetic view references
 * depend on it.
 */
package br.com.ixnorio.igreja.devocional

import android.net.http.SslError
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.BaseActivity
import br.com.ixnorio.igreja.utils.PdfViewerActivity
import br.com.ixnorio.igreja.utils.Prefs
import br.com.ixnorio.igreja.utils.initDarkToolbar

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.synthetic.main.activity_devocional.*
import kotlinx.android.synthetic.main.item_tag_devocional.view.*

import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.info
import org.jetbrains.anko.share
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

@AndroidEntryPoint(BaseActivity::class)
class DevocionalActivity : Hilt_DevocionalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_devocional)

        initDarkToolbar(toolbar, termoDevocional)

        initDevocional()
    }

    /**
     * The view model result is preferred over the intent extra. The extra is only used when the
     * lookup returns null, and with neither the screen shows an error toast and closes.
     */
    private fun initDevocional() {
        var devocionalAux: Devocional? = null

        if (intent.hasExtra("devocional"))
            devocionalAux = intent.getSerializableExtra("devocional") as Devocional

        val devocionalId = Prefs.onCLickID
        // The dialog cannot be cancelled, so the user waits until the view model callback
        // dismisses it.
        val dialog = indeterminateProgressDialog(
            getString(R.string.noticia_carregando)
        ) {
            setCancelable(false)
        }

        devocionalViewModel.getDevocional(devocionalId) {
            dialog.dismiss()

            when {
                it != null -> {
                    setInfoDevocional(it)
                }
                devocionalAux != null -> {
                    setInfoDevocional(devocionalAux)
                }
                else -> {
                    toast(getString(R.string.noticia_erro))
                    finish()
                }
            }
        }
    }

    private fun setInfoDevocional(devocional: Devocional) {

        // A null or empty attachment list hides the RecyclerView. Otherwise tapping an attachment
        // opens PdfViewerActivity with that file's url.
        if (!devocional.arquivos.isNullOrEmpty()) {
            recyclerArquivos.layoutManager = LinearLayoutManager(this)
            recyclerArquivos.adapter = ArquivosDevocionalAdapter(this,
                devocional.arquivos
            ) { arquivo ->

                startActivity<PdfViewerActivity>("url" to arquivo.url)
            }
        } else
            recyclerArquivos.visibility = View.GONE

        Glide.with(this)
            .load(devocional.image?.url)
            .apply(
                RequestOptions.placeholderOf(
                    R.drawable.placeholder_devocionais)
            )
            .into(pager)

        // A null body becomes an empty string, so fromHtml always gets text. LinkMovementMethod
        // below makes the links in that text respond to taps.
        conteudo.text = HtmlCompat.fromHtml(devocional.conteudo ?: "", FROM_HTML_MODE_LEGACY)
        titulo.text = devocional.descricao

        conteudo.linksClickable = true
        conteudo.movementMethod = LinkMovementMethod.getInstance()

        // Enable Javascript
        webviewDevocional.settings.javaScriptEnabled = true
        webviewDevocional.settings.domStorageEnabled = true
        webviewDevocional.webViewClient = webViewClient

        // The WebView is only made visible when there is embed HTML. That HTML is loaded as inline
        // data instead of a URL.
        if (!devocional.incorporacao.isNullOrEmpty()) {
            webviewDevocional.visibility = View.VISIBLE
            webviewDevocional.loadData(devocional.incorporacao, "text/html", null)
        }

        // The server timestamp is re-formatted with dateFormatLocale, which gives "dd/MM/yyyy/"
        // followed by the localized time pattern. The fixed positions rely on that shape.
        // Characters 0–1 are the day, 3–4 the month, 6–9 the year, and the text after the third
        // slash is the time. For example, a month of "03" selects mesesArray[2].
        val dataServidor = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZ",
            Locale.getDefault()
        ).parse(devocional.dataCadastro)
        val dataFormatada =
            SimpleDateFormat(dateFormatLocale(), Locale.getDefault()).format(dataServidor)
        val mesesArray = resources.getStringArray(R.array.mesesCompletos)
        val dia = dataFormatada.substring(0, 2)
        val mes = mesesArray[dataFormatada.substring(3, 5).toInt() - 1]
        val ano = dataFormatada.substring(6, 10)
        val hora = dataFormatada.split("/")[3]

        val data = getString(R.string.noticia_data, dia, mes, ano, hora)

        dataDevocional.text = data

        // Each category name becomes one inflated tag view, upper-cased in the device locale. With
        // no categories, the tag container is hidden.
        if (!devocional.categorias.isNullOrEmpty()) {
            devocional.categorias.map { it.nome }.forEach { tag ->

                val view = LayoutInflater.from(this)
                    .inflate(
                        R.layout.item_tag_devocional,
                        layoutTags, false)

                // Alpha runs from 0 to 255, so 39 leaves the tag background at roughly 15%
                // opacity.
                view.textTag.background.alpha = 39
                view.textTag.apply {
                    text = tag?.uppercase(Locale.getDefault())
                }

                layoutTags.addView(view)
            }
        } else
            layoutTags.visibility = View.GONE

        // The shared link is built from the church code and the devotional id.
        contentShare.setOnClickListener {

            val urlIgreja = if ("https://admin.congregation-hub.example" == "https://admin-homologacao.congregation-hub.example")
                "https://${infoIgreja?.codigo}.congregation-hub-staging.example/devotionals/${devocional.id}"
            else
                "https://${infoIgreja?.codigo}.congregation-hub.example/devotionals/${devocional.id}"

            this.share(urlIgreja)
        }
    }

    /**
     * The trailing slash before the time pattern is what lets setInfoDevocional split off the time
     * as the fourth slash-separated part.
     */
    fun dateFormatLocale() =
        "dd/MM/yyyy/" + getString(R.string.hora_format)

    /**
     * The error callbacks only log after calling super. For SSL errors, the default WebViewClient
     * behaviour is to cancel the load.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)

            info("onReceivedError $error")
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)

            info("onReceivedHttpError $errorResponse")
        }

        // evaluateJavascript returns the result as a JSON string. A numeric height parses to a
        // Float, and anything else is ignored, so no resize happens.
        override fun onPageFinished(view: WebView?, url: String?) {
            // Ask the page for its content height so the WebView can be resized to fit
            webviewDevocional.evaluateJavascript("document.body.scrollHeight") { value ->
                value?.toFloatOrNull()?.let { resize(it) }
            }
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)

            info("onReceivedSslError ${error?.primaryError}")
        }
    }

    /**
     * The height arrives in CSS pixels and is multiplied by the screen density to get physical
     * pixels. For example, 500 at density 2.0 gives a height of 1000. The width is kept, and the
     * new params are LinearLayout params. The change runs on the UI thread because layout changes
     * must happen there.
     */
    @JavascriptInterface
    fun resize(height: Float) {
        runOnUiThread {
            Log.d("heightweb content", webviewDevocional.getContentHeight().toString())
            Log.d("heightweb width", webviewDevocional.verticalScrollbarWidth.toString())
            Log.d("heightweb antes", webviewDevocional.getLayoutParams().height.toString())
            webviewDevocional.setLayoutParams(
                LinearLayout.LayoutParams(
                    webviewDevocional.getLayoutParams().width,
                    (height * resources.displayMetrics.density).toInt()
                )
            )
            Log.d("heightweb depois", webviewDevocional.getLayoutParams().height.toString())
        }
    }
}
