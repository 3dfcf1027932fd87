/*
 * Opens WebViewActivity with url and title extras and checks that the toolbar shows the title and
 * the WebView last loaded that url. WebViewBotActivity, started with no extras, must show its own
 * title string and make msgFail visible.
 */
package br.com.ixnorio.igreja.utils

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import br.com.ixnorio.igreja.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun opensThePageUnderItsTitle() {
        val tela = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra("url", "https://biblia.example/nvi").putExtra("title", "Bíblia")).setup().get()
        assertEquals("Bíblia", tela.findViewById<Toolbar>(R.id.toolbar).title.toString())
        assertEquals("https://biblia.example/nvi", shadowOf(tela.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    /** A menu item without an address (e.g. a church with no Bible link) says the page cannot load. */
    @Test
    fun withoutAnAddressItSaysThePageCannotLoad() {
        // No intent extras are passed, which is the case where there is no address to load.
        val tela = Robolectric.buildActivity(WebViewBotActivity::class.java).setup().get()
        assertEquals(app.getString(R.string.webview_bot_titulo), tela.findViewById<Toolbar>(R.id.toolbar).title.toString())
        assertEquals(View.VISIBLE, tela.findViewById<View>(R.id.msgFail).visibility)
    }
}
