/*
 * Adapts a PubNative banner to MoPub. loadBanner first resolves an Activity and a zone id, then
 * waits for lazy PubNative SDK initialization on the main thread. After that, loadPresenter takes
 * the cached ad for the zone, builds a presenter, applies gender and age targeting and starts
 * loading. The presenter's callbacks go to the MoPub listener saved in loadBanner, so that
 * listener must be set before any other method runs. onInvalidate disposes the initialization
 * subscription and tears down the presenter.
 */
package com.mopub.mobileads

import android.app.Activity
import android.content.Context
import android.view.View
import co.`milavia`.bricks.AdLogger
import co.`milavia`.bricks.ads.util.AdTargetingUtils
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.rx.RxUtils
import com.mopub.common.util.TrackedContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import net.pubnative.lite.sdk.PNLite
import net.pubnative.lite.sdk.banner.presenter.BannerPresenter
import net.pubnative.lite.sdk.banner.presenter.BannerPresenterFactory

class PubnativeBanner : CustomEventBanner(), BannerPresenter.Listener {

    private val zoneIdKey = "pn_zone_id"

    private lateinit var bannerListener: CustomEventBannerListener
    private lateinit var sdkInitializationSubscription: Disposable
    private var bannerPresenter: BannerPresenter? = null

    override fun loadBanner(context: Context, listener: CustomEventBannerListener?, localExtras: Map<String, Any>, serverExtras: Map<String, String>) {
        if (isInvalidated) {
            AdLogger.log("Tried to load banner after invalidation");
            return
        }

        // With a null listener the method returns silently and bannerListener stays uninitialized.
        listener ?: return
        bannerListener = listener

        // A plain Activity is used directly. A TrackedContext yields its activity context. Any
        // other context fails with a configuration error.
        val activity = if (context is Activity) context else (context as? TrackedContext)?.activityContext
        if (activity == null) {
            bannerListener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // Local extras take precedence over server extras, and the local value is cast to String.
        val zoneId = when {
            localExtras.containsKey(zoneIdKey) -> localExtras[zoneIdKey] as String
            serverExtras.containsKey(zoneIdKey) -> serverExtras[zoneIdKey]
            else -> {
                bannerListener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
                return
            }
        }

        val gender = AdTargetingUtils.getGender(localExtras)
        val age = AdTargetingUtils.getAge(localExtras)

        // The subscription is kept so onInvalidate can dispose it. observeOn moves loadPresenter
        // onto the main thread once the SDK is ready.
        sdkInitializationSubscription = LazyInitializationsController.INSTANCE
            .ensureSDK(LazyInitializationsController.InitializationSDK.PUBNATIVE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Any> { loadPresenter(activity, zoneId, gender, age) },
                Consumer<Throwable> {
                    // A failed SDK initialization is reported as INTERNAL_ERROR.
                    bannerListener.onBannerFailed(MoPubErrorCode.INTERNAL_ERROR)
                })
    }

    private fun loadPresenter(activity: Activity, zoneId: String?, gender: String?, age: Int) {
        // The server extras map may hold null for the key, so the zone id can still be null here.
        if (zoneId == null) {
            bannerListener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // remove takes the ad out of the cache, so a second load for the same zone finds nothing
        // and fails.
        var ad = PNLite.getAdCache().remove(zoneId)
        if (ad == null) {
            bannerListener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val presenterFactory = BannerPresenterFactory(activity)
        bannerPresenter = presenterFactory.createBannerPresenter(ad, this)
        if (bannerPresenter == null) {
            bannerListener.onBannerFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return;
        }

        // Gender is applied only for these four exact strings, so "M" is skipped. Age is applied
        // only when positive, so 0 is skipped. Both are set before load is called.
        if (gender != null && listOf("m", "f", "male", "female").contains(gender)) PNLite.setGender(gender)
        if (age > 0) PNLite.setAge(age.toString())

        bannerPresenter!!.load()
    }

    override fun onInvalidate() {
        // Not set when loading stopped before subscribing to the SDK initialization.
        if (::sdkInitializationSubscription.isInitialized) {
            RxUtils.safeDispose(sdkInitializationSubscription)
        }
        // The listener is cleared first, so no presenter callbacks arrive during teardown.
        bannerPresenter?.let{
            it.setListener(null)
            it.stopTracking()
            it.destroy()
        }
        super.onInvalidate()
    }

    override fun onBannerLoaded(bannerPresenter: BannerPresenter, banner: View) {
        bannerListener.onBannerLoaded(banner, PubnativeCreativeId.fromAd(bannerPresenter.ad))
        // Tracking starts only after the view has been handed to the MoPub listener.
        this.bannerPresenter!!.startTracking()
    }

    override fun onBannerClicked(bannerPresenter: BannerPresenter) {
        bannerListener.onBannerClicked()
    }

    override fun onBannerError(bannerPresenter: BannerPresenter) {
        // Every presenter error maps to INTERNAL_ERROR, because no error detail is passed to this
        // callback.
        bannerListener.onBannerFailed(MoPubErrorCode.INTERNAL_ERROR)
    }

}
