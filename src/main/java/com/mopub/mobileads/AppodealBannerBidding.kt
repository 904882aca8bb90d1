/*
 * Loads a BidMachine banner from a ready-made request for Appodeal header bidding inside MoPub's
 * banner flow. load first checks that the local extras hold an unexpired BannerRequest and a
 * non-empty seller id. It then asks the lazy initialization controller to set up the Appodeal SDK
 * and, back on the main thread, applies targeting and loads the banner. BannerEventListener turns
 * BidMachine callbacks into MoPub load, failure and click notifications. onInvalidate disposes the
 * pending initialization and destroys the view, and the load path and the listener check
 * isInvalidated before reporting success.
 */
package com.mopub.mobileads

import android.content.Context

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.AppodealUtils
import co.`milavia`.bricks.ads.util.getLocationExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.getYearOfBirthFromExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.lazy.AppodealInitializer
import co.`milavia`.bricks.utils.safeDispose
import co.`milavia`.bricks.utils.bundle.createBundle

import com.mopub.common.util.Views
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

import io.bidmachine.BidMachine
import io.bidmachine.TargetingParams
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerView
import io.bidmachine.banner.SimpleBannerListener
import io.bidmachine.utils.BMError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AppodealBannerBidding : CommonBannerBaseAd() {
//------------------------------------------------------------------------------------------------------------------
// Bidding implementation
//------------------------------------------------------------------------------------------------------------------

    private var creativeIdBundleProvider: AdCreativeIdBundleProvider<AppodealAdCreativeId>? = null

    /**
     * Returns null until a banner load has started, and again after invalidation, because the
     * provider reads bannerView and onInvalidate clears it.
     */
    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = creativeIdBundleProvider?.get()

//------------------------------------------------------------------------------------------------------------------
// Bidding implementation end
//------------------------------------------------------------------------------------------------------------------

    private var initDisposable: Disposable? = null
    /**
     * Set only in loadBannerAd and cleared in onInvalidate.
     */
    private var bannerView: BannerView? = null


    /**
     * Left empty, so no server extras are checked, and everything this adapter reads comes from
     * local extras.
     */
    override fun checkRequiredServerExtras(requiredServerExtras: MutableList<String>) {
    }

    override fun load(context: Context, adData: AdData) {
        val localExtras = adData.localExtras
        val request = localExtras["APPODEAL_REQUEST"] as? BannerRequest
        // Either failed check stops the load with ADAPTER_CONFIGURATION_ERROR before any SDK work
        // begins.
        if (request == null || request.isExpired) {
            SoftAssert.fail("ad request id null or expired")
            notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        val sellerId = localExtras["APPODEAL_SELLER_ID"] as? String

        if (sellerId.isNullOrEmpty()) {
            SoftAssert.fail("seller id is null or empty")
            notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // The subscription is kept so that onInvalidate can dispose it and keep onSdkInitialized
        // from running on an invalidated ad. observeOn delivers the result on the main thread,
        // where the view is created.
        initDisposable = LazyInitializationsController.INSTANCE.ensureSDK(LazyInitializationsController.InitializationSDK.APPODEAL,
                createBundle { putString(AppodealInitializer.SELLER_ID, sellerId) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSdkInitialized(context, request, localExtras) }, { onSdkInitError(it) })
    }

    private fun onSdkInitialized(context: Context, request: BannerRequest, localExtras: Map<String, Any>) {
        loadBannerAd(context, request, localExtras)
    }

    /**
     * The throwable is dropped, so every initialization error is reported as the same
     * configuration error.
     */
    private fun onSdkInitError(t: Throwable) {
        notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
    }

    private fun loadBannerAd(context: Context, request: BannerRequest, localExtras: Map<String, Any>) {
        // Initialization completes asynchronously, so the ad may already be invalidated when this
        // runs, and then nothing is loaded.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }

        // Targeting is set globally on BidMachine, so it also reaches requests made after this
        // one. Each value is applied only when present, and a birth year of zero or less is
        // skipped.
        TargetingParams().also { targetingParams ->
            localExtras.getSexFromLocalExtras()?.let { sex -> targetingParams.setGender(AppodealUtils.getGender(sex)) }
            val yearOfBirth = localExtras.getYearOfBirthFromExtras()
            if (yearOfBirth > 0) targetingParams.setBirthdayYear(yearOfBirth)
            localExtras.getLocationExtras()?.let { targetingParams.setDeviceLocation(it) }
            BidMachine.setTargetingParams(targetingParams)
        }

        bannerView = BannerView(context).apply { setListener(BannerEventListener()) }

        // The auction result is read lazily, from whichever view is current when the bundle is
        // requested.
        creativeIdBundleProvider = AdCreativeIdBundleProvider {
            bannerView?.let { AppodealAdCreativeId.fromAuctionResult(it.auctionResult) }
        }

        bannerView?.load(request)

    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Disposing first stops a late initialization from loading a new banner. The listener is
        // cleared before destroy so that no further callback reaches this invalidated ad.
        initDisposable.safeDispose()
        bannerView?.let {
            Views.removeFromParent(it)
            it.setListener(null)
            it.destroy()
        }
        bannerView = null
    }

    override fun getTierName(): String = "Appodeal HB"

    private inner class BannerEventListener : SimpleBannerListener() {
        /**
         * Load success and expiry are ignored after invalidation, while clicks and load failures
         * are forwarded regardless.
         */
        override fun onAdLoaded(banner: BannerView) {
            if (isInvalidated) return
            notifyLoadSucceeded(banner)
        }

        override fun onAdShown(ad: BannerView) {}

        override fun onAdImpression(ad: BannerView) {}

        override fun onAdClicked(banner: BannerView) {
            notifyAdClicked()
        }

        override fun onAdLoadFailed(banner: BannerView, error: BMError) {
            notifyLoadFailed(AppodealUtils.transformToMoPubErrorCode(error))
        }

        /**
         * An expired banner is reported as a load failure with NETWORK_EXPIRED.
         */
        override fun onAdExpired(banner: BannerView) {
            if (isInvalidated) return
            notifyLoadFailed(MoPubErrorCode.NETWORK_EXPIRED)
        }

    }
}
