/*
 * Loads a BidMachine banner for a bid already won and reports the outcome through the AdMob custom
 * event listener. load checks the request and seller id taken from localExtras, then waits for the
 * SDK start from LazyInitializationsController. Once that start comes back, loadBanner builds the
 * BannerView on the main thread. initDisposable and bannerView are the state that destroy tears
 * down.
 */
package com.google.mobileads

import android.content.Context

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.google.banner.BaseBannerController
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.lazy.AppodealInitializer
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.mobileads.fcbidding.BannerLoadFailedException
import com.google.mobileads.fcbidding.FCBiddingBannerCustomAdapter
import com.mopub.common.util.Views
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.AppodealAdCreativeId
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The Appodeal (BidMachine) header-bidding banner that the FC bidding banner loads
 * ([com.google.mobileads.headerbidding.data.AdmobHeaderBiddingType.APPODEAL]): after the BidMachine
 * start, loads the won request into a BidMachine BannerView and reports it to the AdMob custom
 * event listener through [AppodealBannerEventListener]. A missing or expired request, or no seller
 * id, fails the load as a configuration error.
 */
class AppodealHeaderBiddingBannerAdapter : BaseBannerController() {

    private var initDisposable: Disposable? = null
    private var bannerView: BannerView? = null

    override val timeout: Long
        get() = GarlaVelParamsProxy.creativesRequestTimeoutMillis

    override fun load(context: Context, listener: CustomEventBannerListener, localExtras: Map<String, Any>) {
        super.load(context, listener, localExtras)
        // as? leaves the bid null when the extra is absent or is not a Float.
        appodealBid = localExtras[FCBiddingBannerCustomAdapter.LOCAL_EXTRAS_SERVER_BID_KEY] as? Float

        val request = localExtras["APPODEAL_REQUEST"] as? BannerRequest
        val sellerId = localExtras["APPODEAL_SELLER_ID"] as? String
        // A request of the wrong type counts as missing, and an empty seller id fails like a null
        // one.
        if (request == null || request.isExpired || sellerId.isNullOrEmpty()) {
            SoftAssert.fail("Appodeal banner request is null or expired, or seller id is empty")
            failConfiguration(listener)
            return
        }

        // The result is observed on the main thread, where the BannerView is made; an
        // initialization error fails the load the same way a bad request does.
        initDisposable = LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.APPODEAL,
            createBundle { putString(AppodealInitializer.SELLER_ID, sellerId) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loadBanner(context, request, listener) }, { failConfiguration(listener) })
    }

    private fun loadBanner(context: Context, request: BannerRequest, listener: CustomEventBannerListener) {
        // If the adapter was destroyed before the SDK start came back, the load stops here and the
        // listener is not called.
        if (isDestroyed) {
            SoftAssert.fail("Tried to load appodeal banner after invalidation")
            return
        }
        val banner = BannerView(context).apply { setListener(AppodealBannerEventListener(this@AppodealHeaderBiddingBannerAdapter, listener)) }
        bannerView = banner
        // The provider reads bannerView each time it is asked, so after destroy clears it the ids
        // come back null.
        idsProvider = AdCreativeIdBundleProvider { bannerView?.let { AppodealAdCreativeId.fromAuctionResult(it.auctionResult) } }
        banner.load(request)
    }

    private fun failConfiguration(listener: CustomEventBannerListener) {
        cancelTimeout()
        val error = MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR
        listener.onAdFailedToLoad(BannerLoadFailedException(error.intCode, error.message))
    }

    /**
     * The loaded banner becomes the controller's ad view before its creative ids are saved.
     */
    fun saveAdCreativeIdBundleSuccess(banner: BannerView) {
        adView = banner
        saveAdCreativeIdBundleSuccess()
    }

    override fun destroy() {
        super.destroy()
        // Disposing the SDK-start subscription keeps loadBanner from running after destroy.
        initDisposable.safeDispose()
        bannerView?.let {
            Views.removeFromParent(it)
            // The listener is cleared before the banner is destroyed, so later banner events don't
            // reach the adapter's listener.
            it.setListener(null)
            it.destroy()
        }
        // Both references are cleared, so the creative-id provider and a later destroy find no
        // banner.
        bannerView = null
        adView = null
    }
}
