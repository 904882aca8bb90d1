/*
 * Adapts an Amazon header-bidding interstitial to MoPub's custom-event interstitial by combining
 * CommonInterstitialAd with the BiddingMoPubInterstitial interface. Nearly every load, show and
 * callback method forwards to the interface's implementation. load reads the Amazon revenue,
 * creative id and VAST flag from the local extras before it starts the creative load, so later
 * calls to getTierName and createCreativeIdBundle use this load's values. The tier name is built
 * from bidderId, and the creative id bundle combines the keywords with revenue, creative id and
 * tier name. Invalidation releases both the base ad and the bidding side.
 */
package com.mopub.mobileads

import android.app.Activity
import android.content.Context

import co.`milavia`.bricks.ads.mopub.mapToMopubModel
import co.`milavia`.bricks.ads.util.AmazonUtils

import com.common.AmazonAdCreativeId
import com.mopub.common.LifecycleListener
import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.garlavel.MopubAssert
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

import java.util.Locale

class AmazonInterstitialBiddingAd : CommonInterstitialAd(), BiddingMoPubInterstitial {
    override var moPubInterstitial: MoPubInterstitial? = null
    override var creativeIdBundleProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle>? = null
    /**
     * Reads the bidder id from the keywords and soft-asserts when it is null or empty, but returns
     * the result unchanged either way, so callers can still receive null.
     */
    override fun getBidderId(keywords: String?): String? {
        return AmazonUtils.getBidderId(keywords)
                .also { MopubAssert.assertFalse("keywords = $keywords", it == null || it.isEmpty()) }
    }
    private var isVast: Boolean = false
    /**
     * Stays empty until the bidding interface sets it, and while it is empty getTierName falls
     * back to the base class tier name.
     */
    override var bidderId = ""

    override val keywordsKey: String = "AMAZON_FULL_KEYWORDS"
    override val adUnitKey: String = "AMAZON_AD_UNIT_ID"

    /**
     * Picks the BiddingMoPubInterstitial implementation over the base ad's.
     */
    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = super<BiddingMoPubInterstitial>.getAdCreativeIdBundle()

    override fun getBiddingInteractionListener() = interactionListener

    override fun getBiddingLoadListener() = loadListener

    /**
     * NaN means no Double revenue was found in the extras, and every call to load resets it.
     */
    var revenue = Double.NaN

    var creativeId = ""

//------------------------------------------------------------------------------------------------------------------
// Bidding implementation
//------------------------------------------------------------------------------------------------------------------

    private fun buildTierName(bidderId: String) = String.format(Locale.US,
            if (isVast) "%s TAM HB Interstitial VAST" else "%s TAM HB Interstitial", bidderId)

    /**
     * The tier name is built with Locale.US, so it does not depend on the device locale; for
     * example, bidderId "abc" with isVast true gives "abc TAM HB Interstitial VAST".
     */
    override fun getTierName(): String? = bidderId.let { if (it.isEmpty()) super.getTierName() else buildTierName(it) }

    override fun createCreativeIdBundle(keywords: String?) =
            AmazonAdCreativeId.fromKeywords(keywords, revenue, creativeId, getTierName()).mapToMopubModel()
//------------------------------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------------------------------------

    override fun checkAndInitializeSdk(launcherActivity: Activity, adData: AdData) = false

    override fun getAdNetworkId(): String = ""

    /**
     * The base invalidation runs first and the bidding-side destroy second, so both halves release
     * their state.
     */
    override fun onInvalidate() {
        super<CommonInterstitialAd>.onInvalidate()
        super<BiddingMoPubInterstitial>.destroy()
    }

    override fun destroy() {
        super<BiddingMoPubInterstitial>.destroy()
    }

    override fun load(context: Context, adData: AdData) {
        setAutomaticImpressionAndClickTracking(false)
        val localExtras = adData.localExtras
        // These values are read before loadInterstitialCreative, so the tier name and creative id
        // bundle built later match this load. A missing or non-Double revenue becomes NaN, and a
        // missing or non-Boolean VAST flag becomes false.
        revenue = localExtras["AMAZON_REVENUE"] as? Double ?: Double.NaN
        creativeId = localExtras["AMAZON_CREATIVE_ID"].toString()
        isVast = localExtras["AMAZON_IS_VAST"] as? Boolean ?: false
        loadInterstitialCreative(context, adData)
    }

    override fun getLifecycleListener(): LifecycleListener? = null

    /**
     * Showing goes through showInterstitial, so both entry points reach the same bidding
     * implementation.
     */
    override fun show() {
        showInterstitial()
    }

    override fun loadInterstitialCreative(context: Context, data: AdData) {
        super<BiddingMoPubInterstitial>.loadInterstitialCreative(context, data)
    }

    override fun showInterstitial() {
        super<BiddingMoPubInterstitial>.showInterstitial()
    }

    /**
     * Each callback below forwards to the BiddingMoPubInterstitial implementation, and the
     * explicit super qualifier selects that one over any implementation inherited from
     * CommonInterstitialAd.
     */
    override fun onInterstitialRequested(interstitial: MoPubInterstitial?) {
        super<BiddingMoPubInterstitial>.onInterstitialRequested(interstitial)
    }

    override fun onInterstitialNetworkRequested(interstitial: MoPubInterstitial?) {
        super<BiddingMoPubInterstitial>.onInterstitialNetworkRequested(interstitial)
    }

    override fun onInterstitialNetworkTimedout(interstitial: MoPubInterstitial?) {
        super<BiddingMoPubInterstitial>.onInterstitialNetworkTimedout(interstitial)
    }

    override fun onInterstitialLoaded(interstitial: MoPubInterstitial?) {
        super<BiddingMoPubInterstitial>.onInterstitialLoaded(interstitial)
    }

    override fun onInterstitialAlreadyLoaded(interstitial: MoPubInterstitial?) {
        super<BiddingMoPubInterstitial>.onInterstitialAlreadyLoaded(interstitial)
    }

    override fun onInterstitialNetworkFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {
        super<BiddingMoPubInterstitial>.onInterstitialNetworkFailed(interstitial, errorInfo)
    }

    override fun onInterstitialFailed(interstitial: MoPubInterstitial?, errorInfo: MoPubErrorInfo?) {
        super<BiddingMoPubInterstitial>.onInterstitialFailed(interstitial, errorInfo)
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
}
