package com.miteza.utils

import android.webkit.WebView

object WebViews {

    /**
     * Pauses the web view; a finishing host also stops its loading.
     */
    @JvmStatic
    fun onPause(webView: WebView, isFinishing: Boolean) {
        if (isFinishing) {
            webView.stopLoading()
            webView.loadUrl("")
        }
        webView.onPause()
    }
}
