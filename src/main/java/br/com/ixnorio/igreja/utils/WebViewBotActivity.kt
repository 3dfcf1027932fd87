package br.com.ixnorio.igreja.utils

import br.com.ixnorio.igreja.R

/** The church's service chat bot page (menu INPCAPP_WEB_BOT, extra "url"), titled as such. */
class WebViewBotActivity : WebViewActivity() {

    /**
     * A fixed title, so any "title" extra is ignored here.
     */
    override fun titulo(): String? = getString(R.string.webview_bot_titulo)
}
