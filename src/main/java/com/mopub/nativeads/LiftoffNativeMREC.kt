/*
 * Loads a Liftoff MREC banner and reports it through the native custom-event callbacks.
 * loadNativeAd checks the extras, records the ad type and a lazy creative-id provider, then waits
 * on the shared lazy SDK initializer with the SDK key. Success is observed on the main thread and
 * leads to loadBanner; failure becomes a configuration error. loadBanner builds the static ad,
 * attaches a new LOBanner with a BannerListener and starts the load, while onInvalidate releases
 * both the pending initialization and the static ad.
 */
package com.mopub.nativeads

import android.app.Activity
import android.content.Context

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.safeDispose
import co.`milavia`.bricks.utils.bundle.createBundle

import com.mopub.LiftoffAdCreativeId
import com.mopub.common.util.TrackedContext
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.mopub.nativeads.events.NativeAdType
import com.mopub.nativeads.garlavel.NativeErrorInfo

import io.liftoff.liftoffads.Liftoff
import io.liftoff.liftoffads.banners.LOBanner
import io.liftoff.liftoffads.common.AdSize
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class LiftoffNativeMREC : CustomEventNative() {

    /**
     * Keeps the static ad it was created with rather than reading the outer field, so each
     * banner's callbacks reach the ad built alongside it even after the field is replaced or
     * nulled.
     */
    private inner class BannerListener(private val staticAd: LiftoffMRECStaticAd?) :
        LOBanner.LOBannerListener {

        override fun onBannerClicked(banner: LOBanner) {
            staticAd?.notifyAdClicked()
        }

        /**
         * Display and load failures are reported the same way, as UNSPECIFIED carrying the SDK's
         * message, which may be null.
         */
        override fun onBannerDisplayFailed(banner: LOBanner, error: String?) {
            notifyLoadFailed(
                NativeErrorInfo(
                    NativeErrorCode.UNSPECIFIED,
                    error
                )
            )
        }

        override fun onBannerFailed(banner: LOBanner, error: String?) {
            notifyLoadFailed(
                NativeErrorInfo(
                    NativeErrorCode.UNSPECIFIED,
                    error
                )
            )
        }

        override fun onBannerImpression(banner: LOBanner) {
            super.onBannerImpression(banner)
        }

        override fun onBannerLoaded(banner: LOBanner) {
            // Stores the banner that fired the callback on the static ad before announcing it as
            // loaded.
            staticAd?.ad = banner
            notifyAdLoaded(staticAd)
        }
    }

    private val disposables = CompositeDisposable()
    private var idsProvider: AdCreativeIdBundleProvider<LiftoffAdCreativeId>? = null
    private var staticAd: LiftoffMRECStaticAd? = null

    /**
     * Creative ids carry an empty id plus the revenue captured at load time.
     */
    private fun createIdsProvider(revenue: Double?) {
        idsProvider = AdCreativeIdBundleProvider { LiftoffAdCreativeId("", revenue) }
    }

    private fun loadBanner(
        activity: Activity?,
        localExtras: Map<String, Any>
    ) {
        // The ad unit is read only once the SDK is ready; a missing or empty value fails the load
        // and no static ad is created.
        val adUnit = localExtras["co.`milavia`.bricks.ads.headerbidding.AD_UNIT"]?.toString()
        if (adUnit.isNullOrEmpty()) {
            SoftAssert.fail("there is no AD UNIT in local extras")
            notifyLoadFailed(NativeErrorInfo(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR))
            return
        }
        val staticAd = LiftoffMRECStaticAd(this, activity!!).also {
            this.staticAd = it
        }
        staticAd.ad = Liftoff.newBanner(
            activity,
            adUnit,
            AdSize.MRECT,
            BannerListener(staticAd)
        )
        this.staticAd?.ad?.load()
    }

    private fun onSdkReady(
        activity: Activity?,
        localExtras: Map<String, Any>,
        initSdkResult: Any?
    ) {
        loadBanner(activity, localExtras)
    }

    /**
     * Every initialization error becomes NATIVE_ADAPTER_CONFIGURATION_ERROR; the throwable is not
     * passed on.
     */
    private fun onSdkFailed(error: Throwable) {
        notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)

    }

    // CustomEventNative:
    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? =
        idsProvider?.get()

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

        // Resolves the hosting Activity, unwrapping a TrackedContext; any other context gives
        // null, which is handed on to loadBanner.
        val activity = when (context) {
            is Activity -> context
            is TrackedContext -> context.activityContext
            else -> null
        }

        // For example, a value of 0.5 stored as a Double yields 0.5, while a missing value or one
        // stored as a Float fails the safe cast and yields null.
        val revenue = localExtras["LIFTOFF_REVENUE"] as? Double
        createIdsProvider(revenue)
        nativeAdType = NativeAdType.LiftoffMREC
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
        val sdkKey = localExtras["co.`milavia`.bricks.ads.headerbidding.SDK_KEY"]?.toString()
        if (sdkKey.isNullOrEmpty()) {
            SoftAssert.fail("there is no SDK KEY in local extras")
            notifyLoadFailed(
                NativeErrorInfo(
                    NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR
                )
            )
            return
        }
        val bundle = createBundle {
            set("co.`milavia`.bricks.ads.unit.liftoffApiKey", sdkKey)
        }
        // Drops a still-pending initialization from an earlier call so only the newest request
        // reaches onSdkReady; clear keeps the composite usable, unlike the dispose in
        // onInvalidate.
        disposables.clear()
        LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.LIFTOFF,
            bundle
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSdkReady(activity, localExtras, it) },
                { onSdkFailed(it) }
            ).addToDisposable(disposables)
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Disposing first stops a late SDK result from starting a banner once the ad is destroyed.
        disposables.safeDispose()
        staticAd?.destroy()
        staticAd = null
    }
}
