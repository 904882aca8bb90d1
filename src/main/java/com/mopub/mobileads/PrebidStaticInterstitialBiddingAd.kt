/*
 * Wraps a Prebid header-bidding interstitial so the base interstitial ad type can load and show it
 * through a MoPubInterstitial held on this object. Almost every lifecycle and callback override
 * forwards explicitly to the BiddingMoPubInterstitial implementation, choosing it over anything
 * inherited from CommonInterstitialAd. A load turns off automatic impression and click tracking,
 * then passes the context and ad data to that interface's creative loading. Showing and destroying
 * take the same route. The bidder id shapes the tier name, and the creative id bundle is built
 * from the raw keyword string.
 */
package com.mopub.mobileads

import android.app.Activity
import android.content.Context

import co.`milavia`.bricks.ads.util.PrebidUtils

import com.mopub.nativeads.PrebidAdCreativeId
import com.mopub.common.LifecycleListener
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.garlavel.MopubAssert
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

import java.util.Locale

class PrebidStaticInterstitialBiddingAd : CommonInterstitialAd(), BiddingMoPubInterstitial {
    override var moPubInterstitial: MoPubInterstitial? = null
    override var bidderId: String = ""

    override var creativeIdBundleProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle>? = null

    /**
     * These are fixed extras keys supplied to BiddingMoPubInterstitial, one for the full keyword
     * string and one for the ad unit id.
     */
    override val keywordsKey: String = "PREBID_FULL_KEYWORDS"

    override val adUnitKey: String = "PREBID_AD_UNIT_ID"

    override fun getAdNetworkId(): String {
        return ""
    }

    /**
     * It reports false and does no initialization work of its own.
     */
    override fun checkAndInitializeSdk(launcherActivity: Activity, adData: AdData): Boolean {
        return false
    }

    override fun load(context: Context, adData: AdData) {
        // Tracking is switched off before the creative load starts, so the base class does not
        // count impressions and clicks automatically for this ad.
        setAutomaticImpressionAndClickTracking(false)
        loadInterstitialCreative(context, adData)
    }

    override fun getLifecycleListener(): LifecycleListener? {
        return null
    }

    override fun getTierName(): String? {
        // bidderId is a non-null String, so only the empty case falls back to the superclass name.
        // A bidder id of "abc" gives "abc Prebid HB Interstitial".
        return if (bidderId.isNullOrEmpty()) super.getTierName() else String.format(Locale.US, "%s Prebid HB Interstitial", bidderId)
    }

    override fun getBidderId(keywords: String?): String? {
        // The assert fires when no bidder id can be parsed from the keywords, but the null or
        // empty result is still returned to the caller.
        return PrebidUtils.getBidderId(keywords).also {
            MopubAssert.assertFalse("keywords = $keywords", it.isNullOrEmpty())
        }
    }

    override fun getBiddingLoadListener(): AdLifecycleListener.LoadListener? {
        return super.getLoadListener()
    }

    override fun getBiddingInteractionListener(): AdLifecycleListener.InteractionListener? {
        return super.getInteractionListener()
    }

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? {
        return super<BiddingMoPubInterstitial>.getAdCreativeIdBundle()
    }

    override fun show() {
        showInterstitial()
    }

    override fun destroy() {
        super<BiddingMoPubInterstitial>.destroy()
    }

    override fun onInvalidate() {
        // The base invalidation runs first. Then destroy reaches the BiddingMoPubInterstitial
        // teardown rather than a CommonInterstitialAd one.
        super.onInvalidate()
        destroy()
    }

    override fun loadInterstitialCreative(context: Context, data: AdData) {
        super<BiddingMoPubInterstitial>.loadInterstitialCreative(context, data)
    }

    override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
        super<BiddingMoPubInterstitial>.onInterstitialLoaded(interstitial)
    }

    override fun onInterstitialFailed(interstitial: MoPubInterstitial?, info: MoPubErrorInfo?) {
        super<BiddingMoPubInterstitial>.onInterstitialFailed(interstitial, info)
    }

    override fun onInterstitialShown(interstitial: MoPubInterstitial?) {
        super<BiddingMoPubInterstitial>.onInterstitialShown(interstitial)
    }

    override fun onInterstitialClicked(interstitial: MoPubInterstitial?) {
        super<BiddingMoPubInterstitial>.onInterstitialClicked(interstitial)
    }

    override fun onInterstitialDismissed(interstitial: MoPubInterstitial?) {
        super<BiddingMoPubInterstitial>.onInterstitialDismissed(interstitial)
    }

    override fun onInterstitialNetworkTimedout(interstitial: MoPubInterstitial?) {
        super<BiddingMoPubInterstitial>.onInterstitialNetworkTimedout(interstitial)
    }

    override fun onInterstitialAlreadyLoaded(interstitial: MoPubInterstitial?) {
        super<BiddingMoPubInterstitial>.onInterstitialAlreadyLoaded(interstitial)
    }

    override fun onInterstitialRequested(interstitial: MoPubInterstitial?) {
        super<BiddingMoPubInterstitial>.onInterstitialRequested(interstitial)
    }

    override fun onInterstitialNetworkRequested(interstitial: MoPubInterstitial?) {
        super<BiddingMoPubInterstitial>.onInterstitialNetworkRequested(interstitial)
    }

    override fun onInterstitialNetworkFailed(interstitial: MoPubInterstitial?, info: MoPubErrorInfo?) {
        super<BiddingMoPubInterstitial>.onInterstitialNetworkFailed(interstitial, info)
    }

    override fun showInterstitial() {
        super<BiddingMoPubInterstitial>.showInterstitial()
    }

    override fun createCreativeIdBundle(keywords: String?): AdCreativeIdBundle? {
        // Null keywords give no bundle. Otherwise PrebidAdCreativeId parses the whole keyword
        // string.
        return keywords?.let { PrebidAdCreativeId.fromKeywords(it) }
    }
}
