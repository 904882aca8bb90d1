/*
 * Follows the same flow as the Appodeal banner adapter but uses a BidMachine RichMediaView. load
 * validates APPODEAL_REQUEST and APPODEAL_SELLER_ID and waits for the Appodeal SDK through
 * LazyInitializationsController. loadRichMedia then runs on the main thread, builds the view and
 * loads the request. The view's listener maps its events to the base class's notify calls.
 * onInvalidate clears any pending SDK start and destroys the view.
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

import io.bidmachine.richmedia.RichMediaListener
import io.bidmachine.richmedia.RichMediaRequest
import io.bidmachine.richmedia.RichMediaView
import io.bidmachine.utils.BMError
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * In-house rich media of an Appodeal (BidMachine) bid: a BidMachine rich media view loads the
 * request that won the header-bidding auction (APPODEAL_REQUEST) once the SDK is started with the
 * bid's seller id; the view is the ad, shown in the native slot like an MREC.
 */
class AppodealRichMediaInHouseBidding : CommonBannerInHouseBaseAd() {

    private var richMediaView: RichMediaView? = null
    private var idsProvider: AdCreativeIdBundleProvider<AdCreativeIdBundle?>? = null

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = idsProvider?.get()

    override fun load(context: Context, adData: AdData) {
        val localExtras: Map<String, Any> = adData.localExtras
        val request = localExtras[APPODEAL_REQUEST] as? RichMediaRequest
        val sellerId = localExtras[APPODEAL_SELLER_ID] as? String
        // request.isExpired is checked before the SDK starts, so a stale auction result never
        // reaches the view. It fails with ADAPTER_CONFIGURATION_ERROR, the same code as a missing
        // seller id.
        if (request == null || request.isExpired || sellerId.isNullOrEmpty()) {
            SoftAssert.fail("appodeal rich media request is null or expired, or seller id is empty")
            notifyBannerFailed(MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // Only the first emission of ensureSDK is used, and it is observed on the main thread
        // where the view is built; an error there also fails the ad.
        initDisposable.add(
            LazyInitializationsController.INSTANCE.ensureSDK(
                LazyInitializationsController.InitializationSDK.APPODEAL,
                createBundle { set(AppodealInitializer.SELLER_ID, sellerId) }
            )
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadRichMedia(context, request) }, { notifyBannerFailed(MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR) })
        )
    }

    private fun loadRichMedia(context: Context, request: RichMediaRequest) {
        // Returns without building a view if invalidation arrived while the SDK was starting.
        if (isInvalidated) return
        val view = RichMediaView(context).setListener(object : RichMediaListener {
            override fun onAdLoaded(ad: RichMediaView) {
                // A load that finishes after invalidation is not reported.
                if (!isInvalidated) notifyBannerLoaded(ad)
            }

            override fun onAdLoadFailed(ad: RichMediaView, error: BMError) =
                notifyBannerFailed(AppodealUtils.transformToMiteZaErrorCode(error))

            // An expired ad is reported as a failure with NETWORK_EXPIRED, a case the banner
            // adapter's listener has no callback for.
            override fun onAdExpired(ad: RichMediaView) = notifyBannerFailed(MiteZaErrorCode.NETWORK_EXPIRED)

            override fun onAdClicked(ad: RichMediaView) = notifyBannerClicked()

            override fun onAdImpression(ad: RichMediaView) = notifyBannerImpression()

            // Being shown reports nothing; impressions come only from onAdImpression.
            override fun onAdShown(ad: RichMediaView) = Unit
        })
        // Reads richMediaView lazily, so the creative id follows the current view and is built
        // from a null auction result once the view is gone.
        idsProvider = AdCreativeIdBundleProvider { AppodealInHouseAdCreativeId.fromAuctionResult(richMediaView?.auctionResult) }
        richMediaView = view
        view.load(request)
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Clearing initDisposable stops a pending SDK start from calling loadRichMedia. The view
        // then loses its listener before it is detached from its parent and destroyed.
        initDisposable.clear()
        richMediaView?.let {
            it.setListener(null)
            ViewUtils.removeFromParent(it)
            it.destroy()
        }
        richMediaView = null
    }

    companion object {
        private const val APPODEAL_REQUEST = "APPODEAL_REQUEST"
        private const val APPODEAL_SELLER_ID = "APPODEAL_SELLER_ID"
    }
}
