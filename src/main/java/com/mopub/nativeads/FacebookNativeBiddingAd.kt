/*
 * Loads a Facebook native ad won through header bidding. The winning bid is taken from
 * localExtras, either directly as a BidWithNotification or by looking up a stored response for a
 * native gallery placement. With a bid, the Facebook SDK is initialized through
 * LazyInitializationsController. On the main thread a FacebookStaticNativeAd is then built for the
 * bid's placement and payload and loaded. Without a bid the load fails with a configuration error.
 * The creative id bundle comes from the same bid, and onInvalidate disposes the initialization and
 * destroys the ad.
 */
package com.mopub.nativeads

import android.content.Context

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseManager
import co.`milavia`.bricks.ads.headerbidding.cache.FacebookBidResponseManager
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.utils.safeDispose

import com.facebook.biddingkit.gen.BidWithNotification
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.FacebookAdCreativeId
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.mopub.nativeads.events.NativeAdType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class FacebookNativeBiddingAd : CustomEventNative() {

    private var facebookAd: FacebookStaticNativeAd? = null
    private var disposable: Disposable? = null
    private var idsProvider: AdCreativeIdBundleProvider<FacebookAdCreativeId>? = null


    /**
     * FACEBOOK_BID wins over FACEBOOK_NATIVE_GALLERY_NAME when both keys are present. A value of
     * the wrong type, or a null or empty gallery name, gives null. A direct bid is passed to
     * notifyWin, while a gallery name is looked up through responseWin by placement id with the
     * NATIVE type.
     */
    private fun getBidNotification(localExtras: Map<String, Any>): BidWithNotification? {
        val notification: BidWithNotification?
        when {
            localExtras.containsKey("FACEBOOK_BID") -> {
                notification = localExtras["FACEBOOK_BID"] as? BidWithNotification
                notification?.let { FacebookBidResponseManager.notifyWin(it) }
            }
            localExtras.containsKey("FACEBOOK_NATIVE_GALLERY_NAME") -> {
                val gallery = localExtras["FACEBOOK_NATIVE_GALLERY_NAME"] as? String
                notification = gallery?.takeIf { it.isNotEmpty() }?.let {
                    FacebookBidResponseManager.responseWin(
                        BidResponseManager.AdInfo(
                            placementId = it,
                            adType = BidResponseManager.AdType.NATIVE
                        )
                    )
                }
            }
            else -> {
                notification = null
            }
        }
        return notification
    }

    private fun loadFacebookAd(
        context: Context,
        notification: BidWithNotification,
        payload: String
    ) {
        // The Facebook ad is built for the placement named in the bid and keeps its payload.
        facebookAd = FacebookStaticNativeAd(
            com.facebook.ads.NativeAd(context, notification.placementId),
            this,
            context,
            payload
        )
        facebookAd!!.loadAd()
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
        // Only the base class gets the application context; the Facebook ad itself is later
        // created with the context passed in.
        val baseContext = context.applicationContext
        setNativeAdType(NativeAdType.Facebook)
        super.loadNativeAd(baseContext, customEventNativeListener, localExtras, serverExtras)
        val notification = getBidNotification(localExtras)
        // The provider holds this load's notification, so it returns null when no bid was found.
        idsProvider = AdCreativeIdBundleProvider {
            notification?.let { FacebookAdCreativeId.fromBidResponse(it) }
        }
        val isNotificationReceived = notification != null
        if (isNotificationReceived) {
            // The payload is read now so the initialization callback does not need to read it from
            // the notification again.
            val payload: String = notification!!.payload
            // Any earlier initialization subscription is disposed so a repeated load does not
            // start two ads.
            disposable.safeDispose()
            disposable = LazyInitializationsController.INSTANCE.ensureSDK(LazyInitializationsController.InitializationSDK.FACEBOOK)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        loadFacebookAd(context, notification, payload)
                    },
                    {
                        // Any initialization error is reported as a configuration error.
                        notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
                    }
                )

        } else {
            // With no bid there is nothing to load, so the failure is reported right away.
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
        }
    }

    override fun onInvalidate() {
        super.onInvalidate()
        disposable.safeDispose()
        // The subscription is disposed first so a queued success does not create a new ad after
        // this one is destroyed.
        facebookAd?.destroy()
        facebookAd = null
    }
}
