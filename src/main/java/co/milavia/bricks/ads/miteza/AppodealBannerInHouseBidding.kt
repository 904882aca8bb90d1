/*
 * Loads an Appodeal (BidMachine) banner for an in-house waterfall entry. load first checks the
 * request and the seller id, then asks LazyInitializationsController for the Appodeal SDK. Once
 * the SDK is ready, loadBanner runs on the main thread and builds a BannerView whose listener
 * turns SDK events into the base ad's notify calls. onInvalidate cancels a pending SDK start and
 * tears the view down. Both callbacks check isInvalidated, so a late SDK start or load does
 * nothing.
 */
package co.`milavia`.bricks.ads.miteza

import android.content.Context

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.AppodealUtils
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.lazy.AppodealInitializer
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.bundle.createBundle

import com.common.interfaces.AdCreativeIdBundle
import com.miteza.AdCreativeIdBundleProvider
import com.miteza.adapter.CommonBannerInHouseBaseAd
import com.miteza.error.MiteZaErrorCode
import com.miteza.view.baseAd.AdData

import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerView
import io.bidmachine.banner.SimpleBannerListener
import io.bidmachine.utils.BMError
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * In-house banner of an Appodeal (BidMachine) bid: a BidMachine banner view loads the request that
 * won the header-bidding auction (APPODEAL_REQUEST) once the SDK is started with the bid's seller id.
 */
class AppodealBannerInHouseBidding : CommonBannerInHouseBaseAd() {

    private var bannerView: BannerView? = null
    private var idsProvider: AdCreativeIdBundleProvider<AdCreativeIdBundle?>? = null

    /**
     * Stays null until loadBanner has run, so no creative id exists before a view is made.
     */
    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = idsProvider?.get()

    override fun load(context: Context, adData: AdData) {
        val localExtras: Map<String, Any> = adData.localExtras
        val request = localExtras[APPODEAL_REQUEST] as? BannerRequest
        val sellerId = localExtras[APPODEAL_SELLER_ID] as? String
        // A missing or expired request or an empty seller id fails the banner at once with
        // ADAPTER_CONFIGURATION_ERROR, without starting the SDK.
        if (request == null || request.isExpired || sellerId.isNullOrEmpty()) {
            SoftAssert.fail("appodeal request is null or expired, or seller id is empty")
            notifyBannerFailed(MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // take(1) loads only once even if ensureSDK emits again. The subscription sits in
        // initDisposable so onInvalidate can cancel it, and an error from the SDK start also fails
        // with ADAPTER_CONFIGURATION_ERROR.
        initDisposable.add(
            LazyInitializationsController.INSTANCE.ensureSDK(
                LazyInitializationsController.InitializationSDK.APPODEAL,
                createBundle { set(AppodealInitializer.SELLER_ID, sellerId) }
            )
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadBanner(context, request) }, { notifyBannerFailed(MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR) })
        )
    }

    private fun loadBanner(context: Context, request: BannerRequest) {
        // The SDK start is asynchronous, so the ad may have been invalidated in the meantime; if
        // so, no view is made.
        if (isInvalidated) return
        val view = BannerView(context).setListener(object : SimpleBannerListener() {
            override fun onAdLoaded(ad: BannerView) {
                if (!isInvalidated) notifyBannerLoaded(ad)
            }

            override fun onAdLoadFailed(ad: BannerView, error: BMError) =
                notifyBannerFailed(AppodealUtils.transformToMiteZaErrorCode(error))

            override fun onAdClicked(ad: BannerView) = notifyBannerClicked()

            override fun onAdImpression(ad: BannerView) = notifyBannerImpression()
        })
        // The provider reads the bannerView field when asked, not the view made here; after
        // onInvalidate it gets a null auction result.
        idsProvider = AdCreativeIdBundleProvider { AppodealInHouseAdCreativeId.fromAuctionResult(bannerView?.auctionResult) }
        bannerView = view
        view.load(request)
    }

    override fun onInvalidate() {
        super.onInvalidate()
        initDisposable.clear()
        // The listener is removed before destroy so the torn-down view sends no further callbacks.
        bannerView?.let {
            it.setListener(null)
            ViewUtils.removeFromParent(it)
            it.destroy()
        }
        bannerView = null
    }

    companion object {
        private const val APPODEAL_REQUEST = "APPODEAL_REQUEST"
        private const val APPODEAL_SELLER_ID = "APPODEAL_SELLER_ID"
    }
}
