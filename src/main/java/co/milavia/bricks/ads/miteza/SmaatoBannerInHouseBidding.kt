/*
 * Loads one Smaato banner bid. load reads the publisher id, ad space id and optional revenue from
 * the local extras, then waits for the lazily started Smaato SDK. After that, loadBanner builds
 * the BannerView on the main thread, and its listener forwards load, failure, impression, click
 * and TTL expiry to the base ad's notifications. getAdCreativeIdBundle reads the current view
 * through idsProvider, so it stays null until loadBanner runs. onInvalidate cancels a pending SDK
 * wait and tears the view down.
 */
package co.`milavia`.bricks.ads.miteza

import android.content.Context

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.SmaatoUtils
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.bundle.createBundle

import com.common.interfaces.AdCreativeIdBundle
import com.miteza.AdCreativeIdBundleProvider
import com.miteza.adapter.CommonBannerInHouseBaseAd
import com.miteza.error.MiteZaErrorCode
import com.miteza.view.baseAd.AdData
import com.smaato.sdk.banner.ad.AutoReloadInterval
import com.smaato.sdk.banner.ad.BannerAdSize
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.banner.widget.BannerView

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * In-house banner of a Smaato bid: once the SDK is started with the bid's publisher, Smaato's banner
 * view loads the bid's ad space with the Unified Bidding id of the bid (its metadata in the extras).
 */
class SmaatoBannerInHouseBidding : CommonBannerInHouseBaseAd() {

    /**
     * Assigned only after its listener and idsProvider are in place; set back to null by
     * onInvalidate.
     */
    private var bannerView: BannerView? = null
    private var idsProvider: AdCreativeIdBundleProvider<AdCreativeIdBundle?>? = null

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = idsProvider?.get()

    override fun load(context: Context, adData: AdData) {
        val localExtras: Map<String, Any> = adData.localExtras
        val publisherId = localExtras[SMAATO_PUBLISHER_ID] as? String
        val adSpaceId = localExtras[SMAATO_AD_SPACE_ID] as? String
        // A value that is missing, empty or not a String counts as absent, and the SDK is never
        // started.
        if (publisherId.isNullOrEmpty() || adSpaceId.isNullOrEmpty()) {
            SoftAssert.fail("smaato publisher id or ad space id is empty")
            notifyBannerFailed(MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        // Stays null when the extra is absent or boxed as any type other than Double, such as a
        // Float.
        val revenue = localExtras[SMAATO_REVENUE] as? Double

        // take(1) makes only the first SDK-ready emission load a banner. The disposable lets
        // onInvalidate cancel the wait, and an init error becomes a configuration failure.
        initDisposable.add(
            LazyInitializationsController.INSTANCE.ensureSDK(
                LazyInitializationsController.InitializationSDK.SMAATO,
                createBundle { set(SmaatoInitializer.PUBLISHER_ID, publisherId) }
            )
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loadBanner(context, adSpaceId, revenue, localExtras) },
                    { notifyBannerFailed(MiteZaErrorCode.ADAPTER_CONFIGURATION_ERROR) })
        )
    }

    private fun loadBanner(context: Context, adSpaceId: String, revenue: Double?, localExtras: Map<String, Any>) {
        // The SDK may become ready after invalidation, so no view is created then.
        if (isInvalidated) return
        val view = BannerView(context)
        view.setEventListener(object : BannerView.EventListener {
            override fun onAdLoaded(bannerView: BannerView) {
                if (!isInvalidated) notifyBannerLoaded(bannerView)
            }

            override fun onAdFailedToLoad(bannerView: BannerView, bannerError: BannerError) =
                notifyBannerFailed(SmaatoUtils.getBannerMiteZaErrorCode(bannerError))

            override fun onAdImpression(bannerView: BannerView) = notifyBannerImpression()

            override fun onAdClicked(bannerView: BannerView) = notifyBannerClicked()

            override fun onAdTTLExpired(bannerView: BannerView) = notifyBannerFailed(MiteZaErrorCode.NETWORK_EXPIRED)
        })
        view.setAutoReloadInterval(AutoReloadInterval.DISABLED)
        // The lambda reads the bannerView property at call time, not the local view, so the bundle
        // turns null once onInvalidate clears it.
        idsProvider = AdCreativeIdBundleProvider { bannerView?.let { SmaatoInHouseAdCreativeId.fromBannerView(it, revenue) } }
        bannerView = view
        view.loadAd(adSpaceId, BannerAdSize.XX_LARGE_320x50, SmaatoUtils.createAdRequestParam(localExtras))
    }

    override fun onInvalidate() {
        super.onInvalidate()
        initDisposable.clear()
        bannerView?.let {
            // The listener is detached first, so destroying the view triggers no further
            // notifications.
            it.setEventListener(null)
            ViewUtils.removeFromParent(it)
            it.destroy()
        }
        bannerView = null
    }

    companion object {
        private const val SMAATO_PUBLISHER_ID = "SMAATO_PUBLISHER_ID"
        private const val SMAATO_AD_SPACE_ID = "SMAATO_AD_SPACE_AD"
        private const val SMAATO_REVENUE = "SMAATO_REVENUE"
    }
}
