/*
 * Base for native custom events that show a MoPub banner at MREC height, with subclasses supplying
 * the ad type, ids, keywords, creative-id bundle, config check and concrete static ad.
 * loadNativeAd validates the extras, resolves the hosting Activity, builds the static ad through
 * createStaticAd and starts its load. The nested static ad owns a MoPubView that reports back to
 * it and an ImpressionTracker, and turns banner results into native loaded, failed, clicked and
 * impressed notifications. Both levels release the view and tracker on destroy or invalidation.
 */
package com.mopub.nativeads

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.mopub.MopubViewFactory

import com.mopub.common.util.TrackedContext
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.ExtendedBannerAdListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider
import com.mopub.nativeads.events.NativeAdType

abstract class MoPubCommonMRECBiddingAd : CustomEventNative() {

    /**
     * The view comes from MopubViewFactory and may be null, in which case every view call below is
     * skipped.
     */
    abstract class MoPubCommonMRECStaticAd(
        mopubId: String,
        loadedKeywords: String,
        customEventNative: CustomEventNative,
        activity: Activity
    ) : StaticNativeAd(), ExtendedBannerAdListener {

        var mopubView: MoPubView? = MopubViewFactory.createNestedMopub(activity)
            private set
        private val impressionTracker = ImpressionTracker(activity)

        // Same view as mopubView, for subclasses
        protected val bannerView: MoPubView?
            get() = mopubView

        /**
         * All view setup happens here, so the first request already carries the ad unit id,
         * keywords and this listener.
         */
        init {
            mopubView?.run {
                visibility = View.VISIBLE
                setAdUnitId(mopubId)
                setKeywords(loadedKeywords)
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                bannerAdListener = this@MoPubCommonMRECStaticAd
            }
            setEventNative(customEventNative)
        }

        // StaticNativeAd:
        override fun clear(view: View) {
            super.clear(view)
            impressionTracker.removeView(view)
        }

        /**
         * Nulls the view after destroying it so a later loadAd does nothing and a late
         * onBannerLoaded takes the null branch.
         */
        override fun destroy() {
            super.destroy()
            mopubView?.destroy()
            mopubView = null
            impressionTracker.destroy()
        }

        override fun loadAd() {
            super.loadAd()
            mopubView?.run {
                resume()
                // The view is resumed before requesting a banner at HEIGHT_250, the MREC height.
                loadAd(MoPubView.MoPubAdSize.HEIGHT_250)
            }
        }

        override fun onBannerClicked(banner: MoPubView) {
            notifyAdClicked()
        }

        override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode) {
            // Folds MoPub errors onto native codes: for example, NETWORK_TIMEOUT and
            // NETWORK_EXPIRED both become NETWORK_EXPIRED, INTERNAL_ERROR becomes
            // NETWORK_INVALID_STATE, and any unlisted code becomes UNSPECIFIED.
            val nativeCode = when (errorCode) {
                MoPubErrorCode.SERVER_ERROR ->
                    NativeErrorCode.SERVER_ERROR_RESPONSE_CODE
                MoPubErrorCode.NO_CONNECTION ->
                    NativeErrorCode.CONNECTION_ERROR
                MoPubErrorCode.ADAPTER_NOT_FOUND ->
                    NativeErrorCode.NATIVE_ADAPTER_NOT_FOUND
                MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR, MoPubErrorCode.MISSING_AD_UNIT_ID ->
                    NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR
                MoPubErrorCode.NETWORK_TIMEOUT, MoPubErrorCode.NETWORK_EXPIRED ->
                    NativeErrorCode.NETWORK_EXPIRED
                MoPubErrorCode.NO_FILL, MoPubErrorCode.NETWORK_NO_FILL ->
                    NativeErrorCode.NETWORK_NO_FILL
                MoPubErrorCode.INTERNAL_ERROR, MoPubErrorCode.NETWORK_INVALID_STATE ->
                    NativeErrorCode.NETWORK_INVALID_STATE
                MoPubErrorCode.BACKOFF_ERROR -> NativeErrorCode.NATIVE_BACKOFF_ERROR
                else -> NativeErrorCode.UNSPECIFIED
            }
            notifyAdFailed(nativeCode)
        }

        override fun onBannerLoaded(banner: MoPubView) {
            // A banner arriving after invalidation is dropped without any notification.
            if (isInvalidated) {
                SoftAssert.fail("Tried to load native ad after invalidation")
                return
            }
            // With no view left, a soft assertion is raised but the load is still reported.
            mopubView?.showAdContentView() ?: SoftAssert.fail("MoPubView is null")
            notifyAdLoaded()
        }

        override fun prepare(view: View) {
            super.prepare(view)
            // The tracker watches the prepared view and reports through recordImpression; clear
            // stops tracking that same view.
            impressionTracker.addView(view, this)
        }

        override fun recordImpression(view: View) {
            notifyAdImpressed()
        }

        /**
         * The remaining banner callbacks have no native counterpart and are left empty.
         */
        override fun onBannerCleared(banner: MoPubView) {
        }

        override fun onBannerCollapsed(banner: MoPubView) {
        }

        override fun onBannerExpanded(banner: MoPubView) {
        }

        override fun onBannerNetworkFailed(banner: MoPubView, errorCode: MoPubErrorCode) {
        }

        override fun onBannerNetworkRequested(banner: MoPubView) {
        }

        override fun onBannerNetworkTimed(banner: MoPubView) {
        }

        override fun onBannerRequested(banner: MoPubView) {
        }

        override fun onBannerShown(banner: MoPubView) {
        }
    }

    private var staticAd: MoPubCommonMRECStaticAd? = null
    private var idsProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle>? = null
    private var keywords: String? = null

    protected abstract fun getAdType(): NativeAdType

    protected abstract fun extractKeywords(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>
    ): String

    protected abstract fun extractMopubId(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>
    ): String

    protected abstract fun createIdBundle(
        keywords: String,
        localExtras: Map<String, Any>
    ): AdCreativeIdBundle?

    protected abstract fun createStaticAd(
        mopubId: String,
        keywords: String,
        customEventNative: CustomEventNative,
        activity: Activity,
        localExtras: Map<String, Any>
    ): MoPubCommonMRECStaticAd

    protected abstract fun toLoadKeywords(keywords: String): String?

    protected abstract fun hasValidConfig(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>
    ): Boolean

    // CustomEventNative:
    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? =
        idsProvider?.get()

    /**
     * The loading timeout is shared with the creatives request timeout instead of being set per
     * subclass.
     */
    override fun getLoadingTimeout() = GarlaVelParamsProxy.creativesRequestTimeoutMillis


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

        nativeAdType = getAdType()

        super.loadNativeAd(context, customEventNativeListener, localExtras, serverExtras)
        // The extract methods below run only after hasValidConfig passes, so they can rely on what
        // it checks.
        if (!hasValidConfig(serverExtras, localExtras)) {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val keywords = extractKeywords(serverExtras, localExtras)
        // Built before the activity check, so a creative-id bundle stays available even when the
        // load then fails for lack of an Activity.
        idsProvider = AdCreativeIdBundleProvider {
            createIdBundle(keywords, localExtras)
        }

        // Only an Activity, or a TrackedContext's activityContext, can host the view; anything
        // else, including a null activityContext, fails as a configuration error.
        val activity = when (context) {
            is Activity -> context
            is TrackedContext -> context.activityContext
            else -> null
        } ?: run {
            notifyLoadFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val mopubBannerId = extractMopubId(serverExtras, localExtras)
        this.keywords = toLoadKeywords(keywords)
        // The static ad gets the raw keywords, not the toLoadKeywords result stored above.
        staticAd = createStaticAd(
            mopubBannerId,
            keywords,
            this,
            activity,
            localExtras
        )

        // Non-null because it was assigned by the previous statement; results come back through
        // the static ad's banner listener.
        staticAd!!.loadAd()
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Destroying the static ad also destroys its MoPubView and impression tracker.
        staticAd?.destroy()
        staticAd = null
    }
}
