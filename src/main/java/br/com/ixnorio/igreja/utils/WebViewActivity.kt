package br.com.ixnorio.igreja.utils

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import br.com.ixnorio.igreja.R

/**
 * A web page inside the app (the Bible, donations, a menu item with flagWebView): extras "url"
 * and "title". The back key goes back through the page's own history first.
 */
open class WebViewActivity : BaseActivity() {

    /**
     * Open so a subclass can give a fixed title.
     */
    protected open fun titulo(): String? = intent.getStringExtra("title")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        initDarkToolbar(findViewById<Toolbar>(R.id.toolbar), titulo())

        // Only on first creation. After recreation the fragment manager restores the page, and
        // replacing it would reload it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameWebView, WebViewFragment.getInstance(intent.getStringExtra("url").orEmpty()))
                .commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val pagina = supportFragmentManager.findFragmentById(R.id.frameWebView) as? WebViewFragment
        // The screen closes only when the page has no history left.
        if (pagina?.voltar() != true) super.onBackPressed()
    }
}
