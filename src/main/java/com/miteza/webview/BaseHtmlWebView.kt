package com.miteza.webview

import android.content.Context
import android.view.View
import com.miteza.error.MiteZaErrorCode

/**
 * A web view that shows the HTML of one creative and tells its [BaseWebViewListener] what
 * happens to it.
 */
open class BaseHtmlWebView(context: Context) : BaseWebView(context) {

    interface BaseWebViewListener {
        fun onLoaded(webView: View?)
        fun onFailedToLoad(errorCode: MiteZaErrorCode)
        fun onFailed()
        fun onRenderProcessGone(errorCode: MiteZaErrorCode)
        fun onClicked()
        fun onClose()
        fun onExpand()
        fun onResize(toOriginalSize: Boolean)
    }

    fun loadHtmlResponse(htmlResponse: String) {
        loadDataWithBaseURL(BASE_URL, htmlResponse, "text/html", "UTF-8", null)
    }

    companion object {
        const val BASE_URL = "https://ads.miteza.local/"
    }
}
