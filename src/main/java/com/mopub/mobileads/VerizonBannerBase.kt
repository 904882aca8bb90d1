/*
 * Base banner adapter that turns MoPub load requests into inline banner loads through
 * VerizonBannerAdLoader. load asks a subclass for RequestData and waits for lazy SDK
 * initialization. Then, on the main thread, it replaces any previous loader and starts a new one.
 * Factory and view callbacks come back through two listener classes, which use the shared
 * WeakHandler to reach the main thread and drop events once the adapter is invalidated.
 * getAdCreativeIdBundle reads the view stored on the loader, and onInvalidate cancels the SDK
 * wait, pending posts and the loader.
 */
package com.mopub.mobileads

import android.content.Context
import android.os.Looper

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.VerizonAdSize
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.extras.os.WeakHandler
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose

import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.pelvatix.ads.Bid
import com.pelvatix.ads.ErrorInfo
import com.pelvatix.ads.inlineplacement.InlineAdFactory
import com.pelvatix.ads.inlineplacement.InlineAdView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

@Suppress("ProtectedInFinal")
abstract class VerizonBannerBase : CommonBannerBaseAd() {

    /**
     * Subscription waiting for SDK initialization; it is disposed on reload and on invalidation,
     * so a stale wait cannot start a load.
     */
    private var loadDisposable: Disposable? = null
    /**
     * Rebuilt on each load; it yields null until a loaded view has been stored on the loader.
     */
    private var idsProvider: AdCreativeIdBundleProvider<VerizonAdCreativeId>? = null
    private var loader: VerizonBannerAdLoader? = null
    /**
     * SDK callbacks are re-posted here so notify calls run on the main thread, and onInvalidate
     * clears it to drop any that are still pending.
     */
    private val handler = WeakHandler(Looper.getMainLooper())

    /**
     * Implementations signal missing data with IllegalStateException (for example through
     * error()), which load turns into ADAPTER_CONFIGURATION_ERROR.
     */
    protected abstract fun createRequestData(serverExtras: Map<String, String>,
                                             localExtras: Map<String, Any>): RequestData

    /**
     * adm is read as Any and later converted with toString() before it is passed to the loader.
     */
    private fun getAdm(serverExtras: Map<String, Any>): Any? = serverExtras["adm"]

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = idsProvider?.get()

    override fun load(context: Context, adData: AdData) {
        val serverExtras = adData.serverExtras
        val localExtras = adData.localExtras
        if (isInvalidated) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }
        val requestData = try {
            createRequestData(serverExtras, localExtras)
        } catch (s: IllegalStateException) {
            notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        // The provider captures requestData and adData, so creative ids reflect this request's bid
        // and dspCreativeId.
        idsProvider = AdCreativeIdBundleProvider {
            loader?.inlineAdView?.let { VerizonAdCreativeId.fromAd(it, requestData.bid, adData.dspCreativeId) }
        }
        val userSex = localExtras.getSexFromLocalExtras()
        val userAge = localExtras.getAgeFromLocalExtras()
        // Disposes an earlier SDK wait left by a repeated load before subscribing again.
        loadDisposable.safeDispose()
        // The site id reaches the lazy initializer through a bundle; results are observed on the
        // main thread, so onSdkReady and onSdkError run there.
        loadDisposable = LazyInitializationsController.INSTANCE.ensureSDK(
                LazyInitializationsController.InitializationSDK.VERIZON,
                createBundle { set("co.`milavia`.bricks.ads.util.init.lazy.VerizonInitializer.SITE_ID", requestData.siteId) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSdkReady(context, requestData, userSex, userAge, serverExtras) }, ::onSdkError)
    }

    private fun onSdkReady(context: Context, requestData: RequestData, userSex: String?, userAge: Int,
                           serverExtras: Map<String, Any>) {
        loadBanner(context, requestData.placementId, requestData.bid, userSex, userAge, serverExtras)
    }

    private fun onSdkError(e: Throwable) {
        notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
    }

    private fun loadBanner(context: Context, placementId: String, bid: Bid?, userSex: String?, userAge: Int, serverExtras: Map<String, Any>) {
        // Invalidation can happen while the SDK was initializing, so the state is checked again
        // here.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }

        // Any previous loader is torn down first, so its factory and view cannot report into this
        // adapter.
        loader?.invalidate()
        loader = VerizonBannerAdLoader()
        loader!!.loadAd(context, placementId, bid, VerizonAdSize.BANNER, userSex, userAge, AdFactoryListenerImpl(this@VerizonBannerBase),
                        AdViewListenerImpl(this@VerizonBannerBase), getAdm(serverExtras)?.toString())
    }

    override fun onInvalidate() {
        super.onInvalidate()
        loadDisposable.safeDispose()
        // Passing null removes every pending callback and message, so no click, expand, collapse
        // or load result is reported after invalidation.
        handler.removeCallbacksAndMessages(null)

        loader?.invalidate()
        loader = null
    }

    private fun reportError(code: MoPubErrorCode) {
        notifyLoadFailed(code)
    }

    // Maps Verizon error codes to MoPub ones and reports the failure on the main thread
    private fun handleError(errorInfo: ErrorInfo?) {
        // A null errorInfo falls to the else branch; for example, errorCode -2 maps to
        // NETWORK_EXPIRED and 7 to UNSPECIFIED.
        val code = when (errorInfo?.errorCode) {
            -1 -> MoPubErrorCode.NETWORK_NO_FILL
            -2 -> MoPubErrorCode.NETWORK_EXPIRED
            -3 -> MoPubErrorCode.NETWORK_INVALID_STATE
            else -> MoPubErrorCode.UNSPECIFIED
        }
        handler.post { reportError(code) }
    }

    private class AdViewListenerImpl(private val verizonBanner: VerizonBannerBase) : InlineAdView.InlineAdListener {
        /**
         * Refresh, leave-application, generic events and resize are ignored by this adapter.
         */
        override fun onAdRefreshed(inlineAdView: InlineAdView) {}

        override fun onAdLeftApplication(inlineAdView: InlineAdView) {}
        override fun onEvent(inlineAdView: InlineAdView, s: String, s1: String, map: Map<String, Any>?) {}
        override fun onResized(inlineAdView: InlineAdView) {}
        override fun onClicked(inlineAdView: InlineAdView) {
            verizonBanner.handler.post {
                dispatchClick()
            }
        }

        override fun onCollapsed(inlineAdView: InlineAdView) {
            verizonBanner.handler.post {
                dispatchCollapse()
            }
        }

        /**
         * Unlike click, collapse and expand, this callback checks invalidation before posting;
         * handleError performs the main-thread post.
         */
        override fun onError(inlineAdView: InlineAdView, errorInfo: ErrorInfo?) {
            if (verizonBanner.isInvalidated) {
                SoftAssert.fail("Tried to fail banner after invalidation")
                return
            }
            verizonBanner.handleError(errorInfo)
        }

        override fun onExpanded(inlineAdView: InlineAdView) {
            verizonBanner.handler.post { dispatchExpand() }
        }

        private fun dispatchExpand() = verizonBanner.notifyAdExpanded()

        private fun dispatchClick() = verizonBanner.notifyAdClicked()

        private fun dispatchCollapse() = verizonBanner.notifyAdCollapsed()
    }

    private class AdFactoryListenerImpl(private val verizonBanner: VerizonBannerBase)
        : InlineAdFactory.InlineAdFactoryListener {

        override fun onError(inlineAdFactory: InlineAdFactory, errorInfo: ErrorInfo?) {
            if (verizonBanner.isInvalidated) {
                SoftAssert.fail("Tried to fail banner after invalidation")
                return
            }
            verizonBanner.handleError(errorInfo)
        }

        override fun onLoaded(inlineAdFactory: InlineAdFactory, inlineAdView: InlineAdView) {
            // Checked both here and in onLoadedOnMain, since invalidation can happen between the
            // SDK callback and the posted runnable.
            if (verizonBanner.isInvalidated) {
                SoftAssert.fail("Tried to success banner after invalidation")
                return
            }
            verizonBanner.handler.post { onLoadedOnMain(inlineAdView) }
        }

        private fun onLoadedOnMain(inlineAdView: InlineAdView) {
            if (verizonBanner.isInvalidated) {
                SoftAssert.fail("Tried to success banner after invalidation")
                return
            }
            inlineAdView.refreshInterval = 0

            // Stored on the loader before success is reported, so getAdCreativeIdBundle and a
            // later invalidate can reach this view.
            verizonBanner.loader!!.inlineAdView = inlineAdView

            verizonBanner.notifyLoadSucceeded(inlineAdView)
        }
    }

    /**
     * A null bid makes the loader use the plain placement load; siteId is used only for SDK
     * initialization.
     */
    data class RequestData(val bid: Bid?, val siteId: String, val placementId: String)
}
