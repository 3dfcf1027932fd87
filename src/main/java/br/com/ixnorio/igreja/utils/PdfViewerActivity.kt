/*
 * onCreate reads the address and wires the button, then abrirPdf downloads and renders every page
 * on the IO dispatcher inside lifecycleScope. The page views are built on the main thread once all
 * the bitmaps exist. Every failure, from a missing address to an error or an empty document, ends
 * in mostrarFalha. All page bitmaps are held in memory at once.
 */
package br.com.ixnorio.igreja.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.lifecycle.lifecycleScope
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.api.API
import com.jalrevio.old.databinding.ActivityPdfViewerBinding
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.browse
import org.jetbrains.anko.toast

/**
 * A PDF attached to a devotional or an EBD lesson (extra "url"): the file is downloaded to the
 * cache and its pages drawn one under the other. The download button hands the address to the
 * browser; it is the way out when the file cannot be drawn here.
 */
class PdfViewerActivity : BaseActivity() {

    /**
     * Created on first use, which happens only in baixar.
     */
    private val pdfApi by lazy { API.create() }

    private lateinit var binding: ActivityPdfViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDarkToolbar(binding.toolbar, getString(R.string.pdf_titulo))

        val url = intent.getStringExtra("url")
        // The button stays usable when loading fails; with no address it does nothing.
        binding.btDownload.setOnClickListener { if (url != null) browse(url) }
        // With a null or empty address nothing is downloaded.
        if (url.isNullOrEmpty()) mostrarFalha() else abrirPdf(url)
    }

    private fun abrirPdf(url: String) {
        binding.progress.visibility = View.VISIBLE
        lifecycleScope.launch {
            // Download and rendering share one IO block, so an exception from either gives null.
            val paginas = try {
                withContext(Dispatchers.IO) { desenharPaginas(baixar(url)) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            binding.progress.visibility = View.GONE
            // A document with zero pages is also treated as a failure.
            if (paginas.isNullOrEmpty()) {
                mostrarFalha()
                return@launch
            }
            val layoutPaginas = LinearLayout(this@PdfViewerActivity).apply { orientation = LinearLayout.VERTICAL }
            paginas.forEach { pagina ->
                layoutPaginas.addView(ImageView(this@PdfViewerActivity).apply {
                    adjustViewBounds = true
                    setImageBitmap(pagina)
                })
            }
            binding.layoutPdf.addView(ScrollView(this@PdfViewerActivity).apply { addView(layoutPaginas) })
        }
    }

    private suspend fun baixar(url: String): File {
        // The same address always maps to the same cache file, which each open overwrites.
        val arquivo = File(cacheDir, "pdf_${url.hashCode()}.pdf")
        pdfApi.downloadFile(url).use { corpo ->
            arquivo.outputStream().use { saida -> corpo.byteStream().copyTo(saida) }
        }
        return arquivo
    }

    /** Each page at the screen's width, on white. */
    private fun desenharPaginas(arquivo: File): List<Bitmap> {
        val largura = resources.displayMetrics.widthPixels
        // use closes the descriptor and the renderer, and each page, before the list of bitmaps is
        // returned.
        ParcelFileDescriptor.open(arquivo, ParcelFileDescriptor.MODE_READ_ONLY).use { descritor ->
            PdfRenderer(descritor).use { renderer ->
                return (0 until renderer.pageCount).map { indice ->
                    renderer.openPage(indice).use { pagina ->
                        val altura = largura * pagina.height / pagina.width
                        // The height keeps the page's aspect ratio using integer division: a
                        // 612×792 page on a 1080-pixel screen gives 1080 × 792 / 612 = 1397.
                        Bitmap.createBitmap(largura, altura, Bitmap.Config.ARGB_8888).also { bitmap ->
                            bitmap.eraseColor(Color.WHITE)
                            // The bitmap is filled with white first, so the areas the page leaves
                            // blank show as white rather than transparent.
                            pagina.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only a toast is shown; the screen stays open with its download button.
     */
    private fun mostrarFalha() {
        toast(R.string.pdf_erro)
    }
}
