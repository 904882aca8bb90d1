/*
 * Loads a BidMachine rich media ad as a MoPub native ad. loadNativeAd checks the request and the
 * seller id passed in localExtras, then waits for the Appodeal SDK through
 * LazyInitializationsController. On the main thread it then builds an
 * AppodealRichMediaStaticNativeAd and starts its load. The nested ad owns a RichMediaView, acts as
 * its listener and passes on only the first of loaded, failed or expired through the
 * StaticNativeAd notify methods. The creative id bundle is read from the view's auction result
 * only when asked for. onInvalidate disposes the pending initialization and destroys the ad, and
 * both load steps refuse to run once invalidated.
 */
package com.mopub.nativeads

import android.content.Context
import android.view.View

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.AppodealUtils
import co.`milavia`.bricks.ads.util.getLocationExtras
import co.`milavia`.bricks.ads.util.getSexFromLocalExtras
import co.`milavia`.bricks.ads.util.getYearOfBirthFromExtras
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.lazy.AppodealInitializer
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.utils.safeDispose

import com.mopub.common.util.Views
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.AppodealAdCreativeId
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.mopub.nativeads.events.NativeAdType

import io.bidmachine.BidMachine
import io.bidmachine.TargetingParams
import io.bidmachine.richmedia.RichMediaListener
import io.bidmachine.richmedia.RichMediaRequest
import io.bidmachine.richmedia.RichMediaView
import io.bidmachine.utils.BMError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AppodealNativeRichMediaBidding : CustomEventNative() {

    /**
     * Created only after the SDK is ready; it is null before that and again after onInvalidate.
     */
    private var richMediaAd: AppodealRichMediaStaticNativeAd? = null
    /**
     * Subscription to SDK initialization; onInvalidate disposes it so a late success does not go
     * on to the load.
     */
    private var disposable: Disposable? = null
    private var idsProvider: AdCreativeIdBundleProvider<AppodealAdCreativeId>? = null

    private fun loadRichMediaAd(
        context: Context,
        localExtras: Map<String, Any>,
        richMediaRequest: RichMediaRequest
    ) {
        // The initialization callback can arrive after invalidation, so the check made in
        // loadNativeAd is repeated here.
        if (isInvalidated) {
            SoftAssert.fail("Tried to load native ad after invalidation")
            return
        }
        richMediaAd = AppodealRichMediaStaticNativeAd(
            customEventNative = this,
            context = context,
            localExtras = localExtras,
            request = richMediaRequest
        )
        // The provider reads richMediaAd when called, not now, so it returns null once the ad is
        // destroyed and its view cleared.
        idsProvider = AdCreativeIdBundleProvider {
            richMediaAd?.richMediaView?.let { AppodealAdCreativeId.fromAuctionResult(it.auctionResult) }
        }
        richMediaAd!!.loadAd()
    }

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? {
        return idsProvider?.get()
    }


    override fun getLoadingTimeout(): Long {
        return GarlaVelParamsProxy.creativesRequestTimeoutMillis
    }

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
        setNativeAdType(NativeAdType.Appodeal)
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
        // A missing key, a value of another type and an expired request all end the load with a
        // configuration error.
        val richMediaRequest = localExtras["APPODEAL_REQUEST"] as? RichMediaRequest
        if (richMediaRequest == null || richMediaRequest.isExpired) {
            SoftAssert.fail("ad request id null or expired")
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }
        val sellerId = localExtras["APPODEAL_SELLER_ID"] as? String
        // The seller id is passed to the Appodeal initializer in the bundle below; an empty string
        // is rejected like null.
        if (sellerId.isNullOrEmpty()) {
            SoftAssert.fail("seller id is null or empty")
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val args = createBundle {
            set(AppodealInitializer.SELLER_ID, sellerId)
        }
        // The result is observed on the main thread, where loadRichMediaAd creates the
        // RichMediaView.
        disposable = LazyInitializationsController.INSTANCE.ensureSDK(
            LazyInitializationsController.InitializationSDK.APPODEAL,
            args
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    loadRichMediaAd(context, localExtras, richMediaRequest)
                },
                {
                    // Any initialization error is reported as a configuration error, not as the
                    // SDK's own error.
                    notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
                }
            )
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Disposing drops a pending initialization callback; loadRichMediaAd also checks
        // isInvalidated if one was already queued.
        disposable.safeDispose()
        richMediaAd?.destroy()
        richMediaAd = null
    }

    override fun getTierName(): String {
        return "Appodeal HB Native VAST"
    }

    /**
     * Wraps one RichMediaView as a StaticNativeAd; its init block also sets BidMachine targeting
     * from localExtras before any load.
     */
    class AppodealRichMediaStaticNativeAd(
        customEventNative: CustomEventNative,
        context: Context,
        localExtras: Map<String, Any>,
        request: RichMediaRequest
    ) : StaticNativeAd(), RichMediaListener {
        private val impressionTracker: ImpressionTracker
        /**
         * Shared by the three load outcomes so the listener hears at most one of loaded, failed or
         * expired, whichever comes first.
         */
        private var notified = false
        /**
         * Made together with the ad and set to null in destroy, after which loadAd does nothing.
         */
        var richMediaView: RichMediaView? = RichMediaView(context)
            private set
        private val richMediaRequest: RichMediaRequest

        override fun clear(view: View) {
            impressionTracker.removeView(view)
        }

        override fun destroy() {
            super.destroy()
            // Detaching the view and clearing its listener before destroying it stops further
            // callbacks into this destroyed ad.
            richMediaView?.run {
                Views.removeFromParent(this)
                setListener(null)
                destroy()
            }
            richMediaView = null
            impressionTracker.destroy()
        }

        override fun loadAd() {
            super.loadAd()
            // The listener is attached before load so that no load result is missed.
            richMediaView?.setListener(this)
            richMediaView?.load(richMediaRequest)
        }

        override fun prepare(view: View) {
            // The tracker calls recordImpression for this view, and that is where the impression
            // is reported.
            impressionTracker.addView(view, this)
        }

        override fun recordImpression(view: View) {
            notifyAdImpressed()
        }

        override fun onAdClicked(richMediaView: RichMediaView) {
            notifyAdClicked()
        }

        override fun onAdExpired(richMediaView: RichMediaView) {
            if (!isInvalidated && !notified) {
                notified = true
                notifyAdFailed(NativeErrorCode.NETWORK_EXPIRED)
            }
        }

        override fun onAdLoadFailed(richMediaView: RichMediaView, error: BMError) {
            if (!isInvalidated && !notified) {
                notified = true
                // The BidMachine error is mapped to a MoPub native error code before being
                // reported.
                notifyAdFailed(AppodealUtils.transformToNativeMoPubErrorCode(error))
            }
        }

        override fun onAdLoaded(richMediaView: RichMediaView) {
            if (!isInvalidated && !notified) {
                notified = true
                notifyAdLoaded()
            }
        }

        /**
         * Impressions come from ImpressionTracker instead, so these SDK events are ignored.
         */
        override fun onAdImpression(richMediaView: RichMediaView) = Unit
        override fun onAdShown(richMediaView: RichMediaView) = Unit

        init {
            setEventNative(customEventNative)
            this.richMediaRequest = request
            impressionTracker = ImpressionTracker(context)

            // BidMachine.setTargetingParams is a static call, so these params are not tied to this
            // one request.
            val targetingParams = TargetingParams()
            localExtras.getSexFromLocalExtras()?.let { userSex ->
                targetingParams.setGender(AppodealUtils.getGender(userSex))
            }
            val userYearOfBirth = localExtras.getYearOfBirthFromExtras()
            // A year of birth of 0 or less counts as unknown and is left unset.
            if (userYearOfBirth > 0) {
                targetingParams.setBirthdayYear(userYearOfBirth)
            }

            localExtras.getLocationExtras()?.let {
                targetingParams.setDeviceLocation(it)
            }

            BidMachine.setTargetingParams(targetingParams)
        }
    }
}
