/*
 * Base for native VAST bidding ads whose subclasses supply the ad type, a check of the required
 * extras, and how keywords are read from localExtras and resolved. checkAndLoadNativeAd fails with
 * a configuration error when extras are missing. Otherwise it stores the resolved keywords, sets
 * up the creative id provider from the raw keywords, and only then hands off to the video native
 * base class. loadNativeAd tags the ad type from the subclass before delegating, and onInvalidate
 * cancels and drops the stored request.
 */
package com.mopub.nativeads

import android.content.Context

import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.mopub.nativeads.events.NativeAdType
import com.mopub.network.AdLoader
import com.mopub.network.MoPubRequest

abstract class CommonAmazonNativeVastBiddingAd : MoPubCustomEventVideoNative() {

    private var idsProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle>? = null
    private var adLoader: AdLoader? = null
    /**
     * Cancelled and cleared in onInvalidate.
     */
    private var mopubRequest: MoPubRequest<*>? = null
    private var keywords: String? = null


    protected abstract fun provideNativeAdType(): NativeAdType
    protected abstract fun hasRequiredExtras(localExtras: Map<String, Any>): Boolean

    protected abstract fun extractKeywords(localExtras: Map<String, Any>): String

    protected abstract fun resolveKeywords(keywords: String): String?

    protected abstract fun createCreativeIdBundle(keywords: String): AdCreativeIdBundle?


    override fun checkAndLoadNativeAd(
        context: Context,
        customEventNativeListener: CustomEventNativeListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // Missing extras fail before super.checkAndLoadNativeAd, so no load is started.
        if (!hasRequiredExtras(localExtras)) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }
        val rawKeywords = extractKeywords(localExtras)
        // resolveKeywords may return null, so keywords can be null even after extraction
        // succeeded.
        keywords = resolveKeywords(rawKeywords)

        // The bundle is built from the raw keywords, not the resolved ones, and only when
        // getAdCreativeIdBundle asks for it.
        idsProvider = AdCreativeIdBundleProvider { createCreativeIdBundle(rawKeywords) }
        super.checkAndLoadNativeAd(
            context,
            customEventNativeListener,
            localExtras,
            serverExtras
        )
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
        // The type comes from the subclass and is set on every load, before delegating to the base
        // class.
        setNativeAdType(provideNativeAdType())
        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
    }


    override fun onInvalidate() {
        super.onInvalidate()
        // The request is cancelled before its reference is dropped, so an in-flight request is
        // stopped, not just forgotten.
        mopubRequest?.cancel()
        mopubRequest = null
        adLoader = null
    }
}
