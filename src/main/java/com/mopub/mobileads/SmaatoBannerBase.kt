/*
 * Base banner adapter that loads a Smaato BannerView once the Smaato SDK has been lazily
 * initialized. Subclasses supply the publisher id, ad space id and revenue. load checks the two
 * ids and sets up a creative id provider, then waits for initialization before requestAd builds
 * and loads the view on the main thread. The view and the load subscription are the shared state
 * that onInvalidate tears down. An inner listener turns banner events into load, failure and click
 * notifications.
 */
package com.mopub.mobileads

import android.content.Context

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.SmaatoUtils
import co.`milavia`.bricks.ads.util.getAgeFromLocalExtras
import co.`milavia`.bricks.ads.util.getLocationExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.lazy.SmaatoInitializer
import co.`milavia`.bricks.utils.safeDispose
import co.`milavia`.bricks.utils.bundle.createBundle

import com.common.SmaatoAdCreativeId
import com.mopub.common.util.Views
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.smaato.sdk.banner.ad.AutoReloadInterval
import com.smaato.sdk.banner.ad.BannerAdSize
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.banner.widget.BannerView
import com.smaato.sdk.core.LatLng
import com.smaato.sdk.core.SmaatoSdk

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

abstract class SmaatoBannerBase : CommonBannerBaseAd() {
    private var loadDisposable: Disposable? = null
    private var bannerView: BannerView? = null
    private var idsProvider: AdCreativeIdBundleProvider<AdCreativeIdBundle>? = null

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? {
        return idsProvider?.get()
    }

    override fun load(context: Context, adData: AdData) {
        val serverExtras = adData.serverExtras
        val localExtras = adData.localExtras
        val publisherId = getPublisherId(localExtras, serverExtras)
        // A missing publisher id or ad space id fails the load at once as a configuration error,
        // before any SDK work starts.
        if (publisherId.isNullOrEmpty()) {
            notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        val adSpaceId = getAdSpaceId(localExtras, serverExtras)
        if (adSpaceId.isNullOrEmpty()) {
            notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        // The provider reads bannerView when it is called, so it returns null until requestAd has
        // created the view and again after invalidation.
        // SmaatoAdCreativeId is an in-house bundle; the fork's banner reports its revenue and report.
        idsProvider = AdCreativeIdBundleProvider {
            // getRevenue is read on every call. The result is rewrapped so that only the revenue
            // per view and the report reach the caller.
            bannerView?.let { view -> SmaatoAdCreativeId.fromBannerView(view, getRevenue()) }?.let { ids ->
                object : AdCreativeIdBundle {
                    override val revenuePerView: Double? get() = ids.revenuePerView
                    override fun toStringReport(): String? = ids.toStringReport()
                }
            }
        }
        // The subscription is kept so onInvalidate can cancel it. A failed initialization is also
        // reported as a configuration error.
        loadDisposable = LazyInitializationsController.INSTANCE
                .ensureSDK(LazyInitializationsController.InitializationSDK.SMAATO, createBundle { putString(SmaatoInitializer.PUBLISHER_ID, publisherId) })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    requestAd(context, adSpaceId, localExtras)
                }, {
                    notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
                })
    }

    private fun requestAd(context: Context, adSpaceId: String, localExtras: Map<String, Any?>) {

        // Without this guard, a view created after invalidation would never be destroyed, because
        // onInvalidate has already run.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load banner after invalidation")
            return
        }

        // Targeting is set on SmaatoSdk itself before the view exists. Gender is set only when a
        // sex value is present, and age only when it is positive, so an age of 0 is not sent.
        val sex: String? = localExtras.getSexFromLocalExtras()
        if (sex != null) {
            SmaatoSdk.setGender(SmaatoUtils.getSmaatoGender(sex))
        }

        val age: Int = localExtras.getAgeFromLocalExtras()
        if (age > 0) {
            SmaatoSdk.setAge(age)
        }

        val location = localExtras.getLocationExtras()
        // With a location, GPS is enabled and the latitude, longitude, accuracy and time are
        // passed on. Without one, GPS is turned off explicitly instead of keeping its earlier
        // setting.
        if (location != null) {
            SmaatoSdk.setGPSEnabled(true)
            SmaatoSdk.setLatLng(LatLng(location.latitude, location.longitude, location.accuracy, location.time))
        } else {
            SmaatoSdk.setGPSEnabled(false)
        }

        bannerView = BannerView(context).apply {
            setEventListener(SmaatoBannerEventListener())
            // With automatic reloading disabled, the view loads only when loadAd is called.
            setAutoReloadInterval(AutoReloadInterval.DISABLED)
        }
        AdViewController.setShouldHonorServerDimensions(bannerView)
        // The banner is requested at the 320x50 size, with request parameters built from the local
        // extras.
        bannerView!!.loadAd(adSpaceId, BannerAdSize.XX_LARGE_320x50, SmaatoUtils.createAdRequestParam(localExtras))
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Disposing first stops a pending initialization from reaching requestAd. The listener is
        // cleared before destroy so no more events reach this adapter. Setting the field to null
        // makes the creative id provider return null.
        loadDisposable.safeDispose()
        bannerView?.let { view ->
            Views.removeFromParent(view)
            view.setEventListener(null)
            view.destroy()
        }
        bannerView = null
    }

    /**
     * Subclasses decide where in the two extras maps the ids come from, and a null or empty result
     * fails the load. getRevenue supplies the revenue passed into each creative id bundle.
     */
    abstract fun getPublisherId(localExtras: Map<String, Any?>, serverExtras: Map<String, String>): String?

    abstract fun getAdSpaceId(localExtras: Map<String, Any?>, serverExtras: Map<String, String>): String?

    abstract fun getRevenue(): Double?

    private inner class SmaatoBannerEventListener : BannerView.EventListener {
        // Only the first load outcome is reported
        private var handled = false

        override fun onAdLoaded(bannerView: BannerView) {
            // Load success, load failure and TTL expiry share the handled flag. Whichever comes
            // first is the only outcome reported, and none is reported after invalidation.
            if (isInvalidated || handled) {
                return
            }
            handled = true
            notifyLoadSucceeded(bannerView)
        }

        override fun onAdFailedToLoad(bannerView: BannerView, bannerError: BannerError) {
            if (isInvalidated || handled) {
                return
            }
            handled = true
            notifyLoadFailed(SmaatoUtils.getBannerMoPubErrorCode(bannerError))
        }

        override fun onAdClicked(bannerView: BannerView) {
            // Clicks are forwarded every time, without the handled or invalidation checks.
            notifyAdClicked()
        }

        override fun onAdTTLExpired(bannerView: BannerView) {
            if (isInvalidated || handled) {
                return
            }
            handled = true
            notifyLoadFailed(MoPubErrorCode.NETWORK_EXPIRED)
        }

        override fun onAdImpression(bannerView: BannerView) {
        }
    }
}
