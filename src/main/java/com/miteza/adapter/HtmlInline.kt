/*
 * Loads an HTML creative as an inline MRAID banner. load stores the context and ad data, replaces
 * the main-thread handler and builds an inline MRAID controller, then fills it with the payload
 * and enables JavaScript on the resulting web view. Ad types other than MRAID fail at once with an
 * inline load error. The nested listener forwards web-view events to the load and interaction
 * listeners. Once loaded, it schedules an expiry report on the same handler that onInvalidate and
 * the next load clear.
 */
package com.miteza.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import com.common.interfaces.AdCreativeIdBundle
import com.miteza.AdCreativeIdBundleProvider
import com.miteza.error.MiteZaErrorCode
import com.miteza.error.MiteZaErrorInfo
import com.miteza.util.AdType
import com.miteza.util.BannerAdType
import com.miteza.view.OnLoadTrackable
import com.miteza.view.baseAd.AdData
import com.miteza.webview.BaseHtmlWebView
import com.miteza.webview.BaseWebView
import com.miteza.webview.MraidControllerFactory
import com.miteza.webview.PlacementType

class HtmlInline : CommonBannerInHouseBaseAd(), OnLoadTrackable {

    companion object {
        /**
         * 4 * 3600 * 1000 gives 14,400,000 ms; the product is computed as Int, which it fits,
         * before widening to Long.
         */
        private const val AD_EXPIRATION_DELAY: Long = 4 * 3600 * 1000 // 4 hours in millis
    }

    private var adContext: Context? = null
    private var mainHandler: Handler? = null
    /**
     * Cleared on every load, so getAdCreativeIdBundle returns null until something assigns a
     * provider.
     */
    private var creativeIdBundleProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle>? = null
    private fun clearCreativeIdBundleProvider(adData: AdData?){
        creativeIdBundleProvider = null
    }

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = creativeIdBundleProvider?.get()
    override fun fillRequiredServerExtras(requiredServerExtras: MutableList<String>) {
        // Declares the server extra that must be present for this adapter; the list is appended
        // to, not replaced.
        requiredServerExtras.add("html-response-body")
    }

    override fun load(context: Context, adData: AdData) {
        adContext = context
        this.adData = adData
        // Bound to the main looper, so the expiry callback runs on the main thread whichever
        // thread calls load. The previous load's pending expiry is dropped first.
        mainHandler?.removeCallbacksAndMessages(null)
        mainHandler = Handler(Looper.getMainLooper())
        clearCreativeIdBundleProvider(adData)

        when(adData.adType){
            AdType.MRAID -> {
                // The listener is attached before fillContent so the load callbacks have a
                // receiver.
                val miteZaWebViewController = MraidControllerFactory.create(context, "", PlacementType.INLINE, false)
                miteZaWebViewController.setMiteZaWebViewListener(
                    InlineWebViewListener(
                        loadListener,
                        interactionListener,
                        mainHandler
                    )
                )
                // A null payload is filled as an empty string rather than skipped; the lambda
                // receives the controller's web view.
                miteZaWebViewController.fillContent(adData.adPayload ?:""){webView ->
                    enableJavaScript(webView)
                }
            }
            else -> {
                // The handler was already created above, but no listener is attached, so nothing
                // is ever posted for this case.
                loadListener?.onAdLoadFailed(MiteZaErrorInfo(MiteZaErrorCode.INLINE_LOAD_ERROR))
            }
        }
    }

    /**
     * Compares against the enum entry's name, so a null adData or tierName gives false.
     */
    override fun isNeedTrackOnLoad(): Boolean = adData?.tierName == BannerAdType.AmazonHB.name

    /**
     * A pending expiry is dropped, so an invalidated ad neither expires later nor stays held by
     * the main looper until then.
     */
    override fun onInvalidate() {
        super.onInvalidate()
        mainHandler?.removeCallbacksAndMessages(null)
    }

    private fun enableJavaScript(webView: BaseWebView){
        webView.settings.javaScriptEnabled = true
    }

    /**
     * Captures the handler current at load time, so its expiry post lands on the handler that the
     * next load or onInvalidate clears.
     */
    private class InlineWebViewListener (
        private val loadListener: AdLifecycleListener.LoadListener?,
        private val interactionListener: AdLifecycleListener.InteractionListener?,
        private val handler: Handler?
    ) : BaseHtmlWebView.BaseWebViewListener {

        /**
         * One runnable per listener; clearing all the handler's callbacks removes it along with
         * anything else queued.
         */
        private val expireRunnable = Runnable {
            notifyExpired()
        }

        override fun onLoaded(webView: View?) {
            loadListener?.onAdLoaded(webView)
            // Expiry is scheduled only after a successful load; 4 hours later the ad reports
            // EXPIRED through onAdFailed, unless it is reloaded or invalidated first.
            handler?.postDelayed(
                expireRunnable,
                AD_EXPIRATION_DELAY
            )
        }
        override fun onFailedToLoad(errorCode: MiteZaErrorCode) {
            // The incoming errorCode is ignored; every load failure is reported as
            // INLINE_LOAD_ERROR.
            loadListener?.onAdLoadFailed(MiteZaErrorInfo(MiteZaErrorCode.INLINE_LOAD_ERROR))
        }

        override fun onFailed() {
            interactionListener?.onAdFailed(MiteZaErrorInfo(MiteZaErrorCode.INLINE_SHOW_ERROR))
        }

        override fun onRenderProcessGone(errorCode: MiteZaErrorCode){
            // Unlike the other failures, the given code is passed through unchanged.
            interactionListener?.onAdFailed(MiteZaErrorInfo(errorCode))
        }

        override fun onClicked() {
            interactionListener?.onAdClicked()
        }

        /**
         * interactionListener must be null or an InlineInteractionListener; null skips the call,
         * any other type throws ClassCastException.
         */
        override fun onClose() {
            (interactionListener as AdLifecycleListener.InlineInteractionListener?)?.onAdCollapsed()
        }

        override fun onExpand() {
            (interactionListener as AdLifecycleListener.InlineInteractionListener?)?.onAdExpanded()
        }

        /**
         * Resize events produce no callback.
         */
        override fun onResize(toOriginalSize: Boolean) {
        }


        private fun notifyExpired(){
            // Expiry is reported as a failure of a shown ad, not as a load failure.
            interactionListener?.onAdFailed(MiteZaErrorInfo(MiteZaErrorCode.EXPIRED))
        }
    }
}
