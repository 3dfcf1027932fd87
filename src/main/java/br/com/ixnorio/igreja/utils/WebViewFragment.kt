package br.com.ixnorio.igreja.utils

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.ixnorio.igreja.R

/**
 * One web page (a live chat, a donation page, the Bible, an embedded live player): JavaScript and
 * DOM storage on, full-screen video allowed, links followed inside. A failure of the page itself
 * shows the failure message; the progress bar runs until the page has finished.
 */
class WebViewFragment : Fragment() {

    companion object {
        private const val ARG_URL = "url"

        fun getInstance(url: String): Fragment = WebViewFragment().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }

    /**
     * Nullable because the WebView dies with the fragment's view while the fragment can outlive
     * it.
     */
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pagina_web, container, false)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.findViewById<ProgressBar>(R.id.progress)
        val msgFail = view.findViewById<TextView>(R.id.msgFail)
        val url = arguments?.getString(ARG_URL).orEmpty()

        webView = view.findViewById<WebView>(R.id.webview).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Lets embedded players start without a tap.
            settings.mediaPlaybackRequiresUserGesture = false
            // A WebChromeClient is needed for features such as full-screen video.
            webChromeClient = WebChromeClient()
            // Having a WebViewClient keeps links inside this WebView instead of handing them to
            // the browser.
            webViewClient = object : WebViewClient() {
                // Also called after a failed load, so the bar stops either way.
                override fun onPageFinished(view: WebView?, url: String?) {
                    progress.visibility = View.GONE
                    super.onPageFinished(view, url)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // Failed images, scripts and other sub-resources are ignored. Only a failure
                    // of the page itself shows the message.
                    if (request?.isForMainFrame == true) {
                        progress.visibility = View.GONE
                        msgFail.visibility = View.VISIBLE
                    }
                }
            }
        }

        // A blank address shows the failure message and loads nothing.
        if (url.isBlank()) {
            msgFail.visibility = View.VISIBLE
        } else {
            progress.visibility = View.VISIBLE
            webView?.loadUrl(url)
        }
    }

    /** Goes one page back in the web view's own history; false when there is none. */
    fun voltar(): Boolean {
        val web = webView ?: return false
        if (!web.canGoBack()) return false
        web.goBack()
        return true
    }

    override fun onDestroyView() {
        // Destroyed together with the view, and cleared so that voltar answers false afterwards.
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }
}
