/*
 * Opens PdfViewerActivity on a file served by Backend, whose base address comes from the system
 * property named by ApiSettings.PROPRIEDADE. It checks the failure path: the pdf_erro toast
 * appears, the progress view is gone, and btDownload starts an activity whose data is the same
 * URL.
 */
package br.com.ixnorio.igreja.utils

import android.content.Intent
import android.view.View
import br.com.ixnorio.igreja.Backend
import br.com.ixnorio.igreja.R
import br.com.ixnorio.igreja.api.ApiSettings
import br.com.ixnorio.igreja.esperar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PdfViewerActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** A file that cannot be drawn here leaves the download button as the way to it. */
    @Test
    fun aFileItCannotDrawIsOfferedForDownload() {
        Backend.iniciar()
        val url = System.getProperty(ApiSettings.PROPRIEDADE) + "assets/arquivo.pdf"
        val tela = Robolectric.buildActivity(PdfViewerActivity::class.java,
            Intent(app, PdfViewerActivity::class.java).putExtra("url", url)).setup().get()

        // esperar is used because the toast shows only after loading fails, which need not happen
        // during setup.
        assertEquals(tela.getString(R.string.pdf_erro), esperar { ShadowToast.getTextOfLatestToast() })
        assertEquals(View.GONE, tela.findViewById<View>(R.id.progress).visibility)
        tela.findViewById<View>(R.id.btDownload).performClick()
        assertEquals(url, shadowOf(tela).nextStartedActivity.data.toString())
    }
}
