package com.miteza.util

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.miteza.utils.Views
import com.miteza.utils.WebViews
import kotlin.jvm.JvmStatic

object WebViewUtils {

    /**
     * Never changed in this object, so setupAdWebView always applies a hardware layer.
     */
    private var useHardwareAcceleration = true

    /**
     * Sets a hardware or software layer type on the given web view.
     */
    private fun applyLayerType(webView: WebView?, isHwAccelerated: Boolean) {
        webView?.setLayerType(if (isHwAccelerated) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Disables database storage, the app cache and caching of the given web view.
     */
    private fun disableWebViewCache(webView: WebView?) {
        // A null web view or null settings skips all of these.
        webView?.settings?.let { webViewSettings ->
            webViewSettings.setDatabaseEnabled(false)
            webViewSettings.setAppCacheEnabled(false)
            // LOAD_NO_CACHE always loads from the network and never from the cache.
            webViewSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    private fun configureWebSettings(webView: WebView?) {
        webView?.settings?.let { webSettings ->
            webSettings.javaScriptCanOpenWindowsAutomatically = false
            webSettings.loadWithOverviewMode = true
            webSettings.setSupportZoom(false)
            webSettings.builtInZoomControls = false
            // SINGLE_COLUMN with overview mode fits content to the view width, since zoom is
            // turned off.
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
    }


    @JvmStatic
    fun destroyWebView(webView: WebView) {
        webView.apply {
            // Detaching the chrome client first stops callbacks into the host while the view is
            // torn down.
            setWebChromeClient(null)
            clearHistory()
            // false clears only the in-memory cache and keeps disk files.
            clearCache(false)
            stopLoading()
            settings.javaScriptEnabled = false
            // Must stay last: the web view may not be used after destroy().
            destroy()
        }
    }

    /**
     * Pauses the web view found in [root], if any.
     *
     * @param isFinishing whether the host is being finished; passed on to [WebViews.onPause].
     */
    @JvmStatic
    fun pauseWebViewIn(root: View?, isFinishing: Boolean) {
        // When no web view is found under root, nothing is paused.
        val webView = Views.findView(root, WebView::class.java)
        if (webView != null) {
            WebViews.onPause(webView, isFinishing)
        }
    }

    @JvmStatic
    fun resumeWebViewIn(root: View?) {
        Views.findView(root, WebView::class.java)?.onResume()
    }

    /**
     * Disables storage and caching of the given web view, prevents JavaScript
     * from opening windows automatically, turns zoom off and applies the layer type.
     */
    @JvmStatic
    fun setupAdWebView(webView: WebView?) {
        // Passing null makes every step a no-op.
        disableWebViewCache(webView)
        configureWebSettings(webView)
        applyLayerType(webView, useHardwareAcceleration)
    }


}
