/*
 * Displays a single entry that EDBViewModel loads by the slug passed in the launching intent,
 * filling in an image, HTML text, a formatted date, tag chips, a file list and an optional
 * embedded web page. onCreate starts the load and observes the loading flag, the entry LiveData
 * and a one-shot error flow. Each entry emission runs setInfoDevocional, which builds the file
 * adapter before the observer hands it the file list. The embed loads into a WebView, and once the
 * page finishes it calls back into resize through the MyApp JavaScript bridge so the view grows to
 * the content height. Tapping a file opens it in PdfViewerActivity, and the share area shares a
 * link built from the church code and the entry id.
 */
package br.com.ixnorio.igreja.ebd

import android.app.AlertDialog
import android.net.http.SslError
import android.os.Bundle
import android.text.method.LinkMovementMethod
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
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.utils.PdfViewerActivity
import br.com.ixnorio.igreja.utils.displayAlertDialog
import br.com.ixnorio.igreja.utils.initDarkToolbar

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.android.synthetic.main.activity_edb.*
import kotlinx.coroutines.flow.collect

import org.jetbrains.anko.indeterminateProgressDialog
import org.jetbrains.anko.info
import org.jetbrains.anko.share
import org.jetbrains.anko.startActivity

/**
 * Hilt generates Hilt_EDBActivity as a subclass of BaseChurchActivity, so this activity inherits
 * from it and receives injection; it also acts as the click listener for the file list adapter.
 */
@AndroidEntryPoint(BaseChurchActivity::class)
class EDBActivity : Hilt_EDBActivity(), ArquivoEDBListaAdapter.ArquivoEDBOnClickListener {

    internal val viewModel: EDBViewModel by viewModels()

    private lateinit var adapter: ArquivoEDBListaAdapter

    private var loadingDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edb)

        // Extras are read with getSerializableExtra and cast to String, so a missing extra yields
        // an empty title or slug, while an extra of another type fails the cast.
        val titulo = if (intent.hasExtra("titulo")) intent.getSerializableExtra(
            "titulo") as String else ""
        val slug = if (intent.hasExtra("slug")) intent.getSerializableExtra(
            "slug") as String else ""

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        initDarkToolbar(toolbar, titulo)

        // The fetch starts before the observers attach, but LiveData delivers its latest value
        // when an observer attaches, so a result that arrives first is not lost.
        viewModel.getEDB(slug)

        viewModel.loading.observe(this) { loading ->
            loadingDialogObserver(loading)
        }

        viewModel.edb.observe(this) { devocional ->
            setInfoDevocional(devocional)
            // The adapter only exists when the entry has files
            if (::adapter.isInitialized) {
                adapter.submitList(devocional.arquivos)
            }
        }

        // Collection runs only while the activity is at least STARTED and is suspended otherwise,
        // so error events wait until the activity is visible again.
        lifecycleScope.launchWhenStarted {
            viewModel.triggers.collect { triggers ->
                when (triggers) {
                    is EDBViewModel.ListaEDBEvents.RequestListaIgrejasError -> {
                        val message = getString(R.string.text_search_churchs_from_org_error)
                        displayErrorDialog(message)
                    }
                }
            }
        }
    }

    /**
     * Runs on every entry emission and creates a fresh adapter whenever files exist; the observer
     * in onCreate then submits the file list to that adapter.
     */
    private fun setInfoDevocional(devocional: EDBDescricao) {
        if (!devocional.arquivos.isNullOrEmpty()) {
            adapter = ArquivoEDBListaAdapter(this)
            recyclerArquivos.apply {
                layoutManager = LinearLayoutManager(this@EDBActivity)
                setHasFixedSize(true)
                this.adapter = this@EDBActivity.adapter
            }
        } else {
            recyclerArquivos.visibility = View.GONE
        }

        Glide.with(this)
            .load(devocional.image?.url)
            .apply(RequestOptions.placeholderOf(R.drawable.placeholder_devocionais))
            .into(pager)

        // A null body renders as empty text, and the LinkMovementMethod set below makes the HTML
        // anchors tappable.
        conteudo.text = HtmlCompat.fromHtml(devocional.conteudo ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        titulo.text = devocional.descricao

        conteudo.setLinksClickable(true)
        conteudo.movementMethod = LinkMovementMethod.getInstance()

        // The WebView is made visible only when an embed is present, and JavaScript plus the MyApp
        // bridge are required for the height callback sent from onPageFinished.
        if (!devocional.embed.isNullOrEmpty()) {
            webviewDevocional.settings.javaScriptEnabled = true
            webviewDevocional.settings.domStorageEnabled = true
            webviewDevocional.webViewClient = webViewClient
            webviewDevocional.addJavascriptInterface(this, "MyApp")
            webviewDevocional.loadData(devocional.embed, "text/html", null)
            webviewDevocional.visibility = View.VISIBLE
        }

        // parse throws ParseException when dataCadastro doesn't match the pattern, whose Z expects
        // an offset such as -0300; the parsed instant is then formatted in the device time zone.
        val date =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse(devocional.dataCadastro)
        // Formatted as "dd/MM/yyyy/<time>", then split into day, month name, year and time
        val data = SimpleDateFormat(dateFormatLocale(), Locale.getDefault()).format(date)
        val meses = resources.getStringArray(R.array.mesesCompletos)
        // For data "05/03/2021/<time>", the day is "05", month "03" selects meses[2], the year is
        // "2021", and split("/")[3] is the time; this relies on two-digit fields at fixed offsets
        // and no slash inside the time format.
        val text =
            getString(R.string.noticia_data, data.substring(0, 2), meses[data.substring(3, 5)
                .toInt() - 1],
                data.substring(6, 10), data.split("/")[3])
        dataDevocional.text = text

        if (!devocional.categorias.isNullOrEmpty()) {
            val tags = devocional.categorias.map { it.nome }

            for (tag in tags) {
                val item =
                    LayoutInflater.from(this).inflate(R.layout.item_tag_devocional, layoutTags, false)
                // Alpha runs on a 0 to 255 scale, so 39 leaves the tag background about 15%
                // opaque.
                item.findViewById<TextView>(R.id.textTag).background.alpha = 39
                item.findViewById<TextView>(R.id.textTag).text = tag?.toUpperCase()
                layoutTags.addView(item)
            }
        } else {
            layoutTags.visibility = View.GONE
        }

        // The link is built from the church code in infoIgreja and the entry id, then handed to
        // the system share sheet through Anko's share.
        contentShare.setOnClickListener {
            // Staging admin shares links on the preview domain
            val site =
                if ("https://admin.churchapp.example" == "https://admin-homologacao.churchapp.example") "https://${infoIgreja?.codigo}" +
                        ".churchapp-preview.example/ebd/${devocional.id}"
                else "https://${infoIgreja?.codigo}.churchapp.example/ebd/${devocional.id}"
            share(site)
        }
    }

    /**
     * Each true shows a new non-cancelable dialog and stores it, while false dismisses only the
     * most recently stored one.
     */
    private fun loadingDialogObserver(loading: Boolean) {
        if (loading) {
            loadingDialog = indeterminateProgressDialog(R.string.aguarde) {
                setCancelable(false)
            }
        } else {
            loadingDialog?.dismiss()
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            info { "onReceivedError $error" }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            info { "onReceivedHttpError $errorResponse" }
        }

        // Runs a script after load so the page reports its full scroll height back to resize
        // through the MyApp bridge registered in setInfoDevocional.
        override fun onPageFinished(view: WebView?, url: String?) {
            webviewDevocional.loadUrl("javascript:MyApp.resize(document.body.scrollHeight)")
            super.onPageFinished(view, url)
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?,
            error: SslError?) {
            super.onReceivedSslError(view, handler, error)
            // Only the primary error code of the SslError is logged, after the default handling in
            // super.
            info { "onReceivedSslError ${error?.primaryError}" }
        }
    }

    /**
     * The date parts are slash-separated so setInfoDevocional can slice day, month and year by
     * position and take the time as the fourth split field.
     */
    fun dateFormatLocale() = "dd/MM/yyyy/${getString(R.string.hora_format)}"

    // Called from the page script with the content height in CSS pixels
    @JavascriptInterface
    fun resize(height: Float) {
        // JavascriptInterface methods are called on a WebView background thread, so the layout
        // change is posted to the UI thread. CSS pixels times density give physical pixels: for
        // example, 500 at density 2.0 becomes 1000 px. The width is kept, and the params are
        // replaced with LinearLayout ones.
        runOnUiThread {
            webviewDevocional.layoutParams = LinearLayout.LayoutParams(
                webviewDevocional.layoutParams.width,
                (height * resources.displayMetrics.density).toInt())
        }
    }

    internal fun displayErrorDialog(title: String) {
        displayAlertDialog(title)
    }

    override fun onItemClick(arquivo: EDBArquivo) {
        // Passes the file URL to PdfViewerActivity under the "url" extra.
        startActivity<PdfViewerActivity>("url" to arquivo.url)
    }
}
