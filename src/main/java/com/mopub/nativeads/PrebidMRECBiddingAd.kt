/*
 * Prebid version of MoPubCommonMRECBiddingAd, supplying the hooks it overrides. The ad unit id and
 * full keywords come only from localExtras under PREBID_AD_UNIT_ID and PREBID_FULL_KEYWORDS;
 * serverExtras is ignored. hasValidConfig checks that both are non-empty strings. The extract
 * methods cast those values without checks, so they rely on that check having passed.
 * createStaticAd wraps the results in PrebidStaticNativeAd.
 */
package com.mopub.nativeads

import android.app.Activity

import co.`milavia`.bricks.ads.util.BiddingUtils

import com.mopub.garlavel.MopubAssert
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.nativeads.events.NativeAdType

class PrebidMRECBiddingAd : MoPubCommonMRECBiddingAd() {
    /**
     * Adds nothing to MoPubCommonMRECStaticAd; it only gives Prebid ads their own type.
     */
    class PrebidStaticNativeAd(
        mopubId: String,
        loadedKeywords: String,
        customEventNative: CustomEventNative,
        activity: Activity
    ) : MoPubCommonMRECStaticAd(mopubId, loadedKeywords, customEventNative, activity) {
    }

    override fun createStaticAd(
        mopubId: String,
        keywords: String,
        customEventNative: CustomEventNative,
        activity: Activity,
        localExtras: Map<String, Any>
    ): MoPubCommonMRECStaticAd {
        return PrebidStaticNativeAd(
            mopubId = mopubId,
            loadedKeywords = keywords,
            customEventNative = customEventNative,
            activity = activity
        )
    }

    override fun hasValidConfig(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>
    ): Boolean {
        // A missing key, a non-String value and an empty string all give false, because a null
        // from as? fails the == true test.
        val isValidUnitId = (localExtras["PREBID_AD_UNIT_ID"] as? String)?.isNotEmpty() == true
        val haveKeywords = (localExtras["PREBID_FULL_KEYWORDS"] as? String)?.isNotEmpty() == true
        return isValidUnitId && haveKeywords
    }

    override fun toLoadKeywords(keywords: String): String? {
        // apply returns the extracted value, so an empty or null result is still returned after
        // the assert reports it.
        return BiddingUtils.getKeywordsParam(keywords, "hb_bidder:").apply {
            MopubAssert.assertFalse("keywords = $keywords", isNullOrEmpty())
        }
    }

    override fun createIdBundle(
        keywords: String,
        localExtras: Map<String, Any>
    ): AdCreativeIdBundle? {
        // The id bundle is derived from the keywords alone; localExtras is not read.
        return PrebidAdCreativeId.fromKeywords(keywords)
    }

    override fun extractKeywords(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>
    ): String {
        // The unchecked cast throws if the key is missing or not a String.
        return localExtras["PREBID_FULL_KEYWORDS"] as String
    }

    override fun extractMopubId(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>
    ): String {
        return localExtras["PREBID_AD_UNIT_ID"] as String
    }

    override fun getAdType(): NativeAdType {
        return NativeAdType.PrebidMREC
    }
}
