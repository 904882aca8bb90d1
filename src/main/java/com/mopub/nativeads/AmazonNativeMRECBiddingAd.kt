/*
 * Adapts the common MREC bidding native ad to Amazon bids by reading the ad unit ID, keywords,
 * revenue and creative ID from local extras, not server extras. hasValidConfig accepts only
 * non-empty strings under the two keys that extractMopubId and extractKeywords later read, and the
 * keywords give both the bidder ID used for loading and an Amazon creative bundle mapped to the
 * MoPub model.
 */
package com.mopub.nativeads

import android.app.Activity

import co.`milavia`.bricks.ads.mopub.mapToMopubModel
import co.`milavia`.bricks.ads.util.AmazonUtils

import com.common.AmazonAdCreativeId
import com.mopub.garlavel.MopubAssert
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.nativeads.events.NativeAdType

open class AmazonNativeMRECBiddingAd : MoPubCommonMRECBiddingAd() {

    override fun getAdType(): NativeAdType =
        NativeAdType.AmazonMREC

    class AmazonStaticNativeAd(
        mopubId: String,
        loadedKeywords: String,
        customEventNative: CustomEventNative,
        activity: Activity
    ) : MoPubCommonMRECStaticAd(
        mopubId, loadedKeywords, customEventNative, activity
    ) {
        /**
         * Copies the banner's local extras into a mutable map, adds the Amazon flag and writes
         * them back before the base load, so the flag is in place when loading starts; with no
         * banner view the base load runs unchanged.
         */
        override fun loadAd() {
            bannerView?.let {
                val extras = it.getLocalExtras().toMutableMap()
                extras["IS_AMAZON_BANNER"] = true
                it.setLocalExtras(extras)
            }
            super.loadAd()
        }
    }

    override fun hasValidConfig(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>
    ): Boolean {
        val amazonAdUnitId = localExtras["AMAZON_AD_UNIT_ID"]
        val fullKeywords = localExtras["AMAZON_FULL_KEYWORDS"]
        return amazonAdUnitId is String && amazonAdUnitId.isNotEmpty() && fullKeywords is String && fullKeywords.isNotEmpty()
    }

    override fun toLoadKeywords(keywords: String): String? {
        val bidderId = AmazonUtils.getBidderId(keywords)
        // Asserts the bidder ID is neither null nor empty, but returns it either way, so a null
        // result still reaches the caller.
        MopubAssert.assertFalse("keywords = $keywords", bidderId.isNullOrEmpty())
        return bidderId
    }

    override fun extractMopubId(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>
    ): String {
        // getValue throws if the key is missing, and the cast throws if the value is not a String.
        return localExtras.getValue("AMAZON_AD_UNIT_ID") as String
    }

    override fun extractKeywords(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>
    ): String {
        return localExtras.getValue("AMAZON_FULL_KEYWORDS") as String
    }

    override fun createIdBundle(
        keywords: String,
        localExtras: Map<String, Any>
    ): AdCreativeIdBundle? {
        // Revenue and creative ID are optional: a missing key or a value of another type becomes
        // null through the safe casts.
        return AmazonAdCreativeId.fromKeywords(
            keywords,
            localExtras["AMAZON_REVENUE"] as? Double,
            localExtras["AMAZON_CREATIVE_ID"] as? String,
        ).mapToMopubModel()
    }

    override fun createStaticAd(
        mopubId: String,
        keywords: String,
        customEventNative: CustomEventNative,
        activity: Activity,
        localExtras: Map<String, Any>
    ): MoPubCommonMRECStaticAd {
        return AmazonStaticNativeAd(
            mopubId = mopubId,
            loadedKeywords = keywords,
            customEventNative = customEventNative,
            activity = activity,
        )
    }

}
