package com.miteza.webview

import android.content.Context
import android.webkit.WebView
import com.miteza.util.WebViewUtils

/**
 * The web view of in-house ads: set up for ads (no cache, no zoom) and destroyed only once.
 */
open class BaseWebView(context: Context) : WebView(context.applicationContext) {

    var isDestroyed: Boolean = false
        private set

    init {
        WebViewUtils.setupAdWebView(this)
    }

    override fun destroy() {
        if (isDestroyed) return
        isDestroyed = true
        com.miteza.utils.Views.removeFromParent(this)
        super.destroy()
    }
}
