package com.miteza.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.miteza.error.MiteZaErrorCode

/**
 * Loads an MRAID creative into a [BaseHtmlWebView] and reports its life to the listener: loaded
 * when the page has finished, failed when the main page can't load, clicked when the user taps a
 * link in the creative (which goes to the browser; a link the creative opens by itself is blocked),
 * closed or expanded on the creative's mraid:// calls.
 */
class MiteZaWebViewController(
    private val context: Context,
    val dspCreativeId: String,
    val placementType: PlacementType,
    val allowCustomClose: Boolean
) {
    private var listener: BaseHtmlWebView.BaseWebViewListener? = null
    var webView: BaseHtmlWebView? = null
        private set
    /**
     * Set once the current page has reported loaded or failed; it blocks a second report until the
     * next page starts.
     */
    private var loaded = false

    fun setMiteZaWebViewListener(listener: BaseHtmlWebView.BaseWebViewListener?) {
        this.listener = listener
    }

    fun fillContent(htmlData: String, onWebViewCreated: (BaseWebView) -> Unit) {
        val view = BaseHtmlWebView(context)
        webView = view
        // The caller gets the view before the client is set and the HTML loads, so it can attach
        // the view first.
        onWebViewCreated(view)
        view.webViewClient = ControllerWebViewClient()
        view.loadHtmlResponse(htmlData)
    }

    fun destroy() {
        webView?.destroy()
        webView = null
        // Clearing the listener silences callbacks that arrive after teardown.
        listener = null
    }

    private fun openInBrowser(uri: Uri) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            listener?.onFailed()
        }
    }

    private fun handleMraidCall(uri: Uri): Boolean {
        when (uri.host) {
            "close" -> listener?.onClose()
            "expand" -> listener?.onExpand()
            "resize" -> listener?.onResize(false)
            else -> return false
        }
        // Returning true stops the web view from navigating to a handled mraid URL; unknown hosts
        // return false and are left to the web view.
        return true
    }

    private inner class ControllerWebViewClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            loaded = false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (!loaded) {
                loaded = true
                listener?.onLoaded(view)
            }
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // Only a main-frame error before the page has finished counts; a failed sub-resource
            // such as an image doesn't fail the ad.
            if (request?.isForMainFrame == true && !loaded) {
                loaded = true
                listener?.onFailedToLoad(MiteZaErrorCode.INLINE_LOAD_ERROR)
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val uri = request?.url ?: return false
            if (uri.scheme == "mraid") return handleMraidCall(uri)
            if (uri.scheme == "http" || uri.scheme == "https") {
                // A link opened without a user gesture is still blocked by returning true, but it
                // is neither reported as a click nor opened.
                if (request.hasGesture()) {
                    listener?.onClicked()
                    openInBrowser(uri)
                }
                return true
            }
            return false
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            listener?.onRenderProcessGone(
                if (detail?.didCrash() == true) MiteZaErrorCode.RENDER_PROCESS_GONE_WITH_CRASH
                else MiteZaErrorCode.RENDER_PROCESS_GONE_UNSPECIFIED
            )
            // The web view can't be used once its renderer is gone, so the controller destroys it;
            // returning true tells the system the app handled the loss.
            destroy()
            return true
        }
    }
}
