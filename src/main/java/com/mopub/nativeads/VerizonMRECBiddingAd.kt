/*
 * Loads a header-bidding MREC inside a native custom event. loadNativeAd reads the bid from the
 * local extras and waits for lazy SDK initialization with the bid's site id; load then starts a
 * VerizonBannerAdLoader whose two listeners are bound to a new VerizonMRECStaticAd. Factory and
 * view callbacks are posted to a main-looper handler before they reach notifyAdLoaded,
 * notifyLoadFailed or the ad's click. onInvalidate disposes the initialization subscription, drops
 * posted callbacks and releases the loader and the ad, and both loadNativeAd and load return at
 * once after invalidation.
 */
package com.mopub.nativeads

import android.content.Context
import android.os.Looper

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.headerbidding.cache.VerizonBidResponseManager
import co.`milavia`.bricks.ads.util.VerizonAdSize
import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.extras.os.WeakHandler
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose

import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.VerizonAdCreativeId
import com.mopub.mobileads.VerizonBannerAdLoader
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.nativeads.events.NativeAdType
import com.pelvatix.ads.ErrorInfo
import com.pelvatix.ads.inlineplacement.InlineAdFactory
import com.pelvatix.ads.inlineplacement.InlineAdView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The Verizon MREC that Verizon header bidding won (the bid is in the local extras under
 * VERIZON_BID): loaded as a 300x250 inline ad once the Verizon SDK is started for the bid's site,
 * and shown in a native slot. Verizon's results reach MoPub on the main thread.
 */
class VerizonMRECBiddingAd : CustomEventNative() {

    /**
     * Holds the inline view once the factory has loaded it; destroy takes the view out of its
     * parent before destroying it.
     */
    class VerizonMRECStaticAd(customEventNative: CustomEventNative) : StaticNativeAd() {
        var adView: InlineAdView? = null

        init {
            setEventNative(customEventNative)
        }

        internal fun onClicked() = notifyAdClicked()

        override fun destroy() {
            super.destroy()
            (adView?.parent as? android.view.ViewGroup)?.removeView(adView)
            adView?.destroy()
            adView = null
        }
    }

    /**
     * onInvalidate clears this handler's queue, so results already posted never reach MoPub after
     * invalidation.
     */
    private val handler = WeakHandler(Looper.getMainLooper())
    private var disposable: Disposable? = null
    private var loader: VerizonBannerAdLoader? = null
    private var staticAd: VerizonMRECStaticAd? = null
    private var bid: VerizonBidResponseManager.VerizonBid? = null

    override fun getLoadingTimeout() = GarlaVelParamsProxy.creativesRequestTimeoutMillis

    /**
     * Null until the factory has loaded a view, since the id is read from that view and the bid.
     */
    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? =
        staticAd?.adView?.let { VerizonAdCreativeId.fromAd(it, bid?.bid) }

    override fun loadNativeAd(
        context: Context,
        customEventNativeListener: CustomEventNativeListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        nativeAdType = NativeAdType.VerizonMREC
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
        // The bid is kept in a field for getAdCreativeIdBundle; a missing or differently typed
        // entry fails as a configuration error.
        val bid = (localExtras["VERIZON_BID"] as? VerizonBidResponseManager.VerizonBid).also { bid = it }
        if (bid == null) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }
        // Drops an earlier initialization subscription so only the latest load goes on.
        disposable.safeDispose()
        disposable = LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.VERIZON,
            createBundle { set("co.`milavia`.bricks.ads.util.init.lazy.VerizonInitializer.SITE_ID", bid.siteId) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ load(context, bid, localExtras) },
                { notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR) })
    }

    private fun load(context: Context, bid: VerizonBidResponseManager.VerizonBid, localExtras: Map<String, Any>) {
        if (isInvalidated) return
        val ad = VerizonMRECStaticAd(this).also { staticAd = it }
        // An earlier loader is invalidated so its callbacks stop before the new one starts.
        loader?.invalidate()
        loader = VerizonBannerAdLoader().apply {
            loadAd(context, bid.placementId, bid.bid, VerizonAdSize.MREC, localExtras.getSexFromLocalExtras(),
                localExtras.getAgeFromLocalExtras(), FactoryListener(ad), ViewListener(ad))
        }
    }

    private fun onError(errorInfo: ErrorInfo?) {
        // Verizon's codes as the banner maps them.
        val code = when (errorInfo?.errorCode) {
            -1 -> NativeErrorCode.NETWORK_NO_FILL
            -2 -> NativeErrorCode.NETWORK_EXPIRED
            -3 -> NativeErrorCode.NETWORK_INVALID_STATE
            else -> NativeErrorCode.UNSPECIFIED
        }
        // Failures from both listeners arrive here and are mapped before being posted to the main
        // thread.
        handler.post { notifyLoadFailed(code) }
    }

    private inner class FactoryListener(private val ad: VerizonMRECStaticAd) : InlineAdFactory.InlineAdFactoryListener {
        override fun onLoaded(inlineAdFactory: InlineAdFactory, inlineAdView: InlineAdView) {
            handler.post {
                inlineAdView.refreshInterval = 0
                // The view is stored in the loader and in the ad before notifyAdLoaded, so
                // getAdCreativeIdBundle can read it as soon as the load is reported.
                loader?.inlineAdView = inlineAdView
                ad.adView = inlineAdView
                notifyAdLoaded(ad)
            }
        }

        override fun onError(inlineAdFactory: InlineAdFactory, errorInfo: ErrorInfo?) = this@VerizonMRECBiddingAd.onError(errorInfo)
    }

    private inner class ViewListener(private val ad: VerizonMRECStaticAd) : InlineAdView.InlineAdListener {
        override fun onError(inlineAdView: InlineAdView, errorInfo: ErrorInfo?) = this@VerizonMRECBiddingAd.onError(errorInfo)
        override fun onClicked(inlineAdView: InlineAdView) {
            // Clicks are posted to the main thread like load results, so MoPub hears of them
            // there.
            handler.post { ad.onClicked() }
        }
        override fun onResized(inlineAdView: InlineAdView) {}
        override fun onExpanded(inlineAdView: InlineAdView) {}
        override fun onCollapsed(inlineAdView: InlineAdView) {}
        override fun onAdLeftApplication(inlineAdView: InlineAdView) {}
        override fun onAdRefreshed(inlineAdView: InlineAdView) {}
        override fun onEvent(inlineAdView: InlineAdView, source: String, eventId: String, arguments: Map<String, Any>?) {}
    }

    override fun onInvalidate() {
        super.onInvalidate()
        disposable.safeDispose()
        handler.removeCallbacksAndMessages(null)
        loader?.invalidate()
        loader = null
        // The ad's destroy also detaches and destroys its view.
        staticAd?.destroy()
        staticAd = null
    }
}
