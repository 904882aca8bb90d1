/*
 * Turns a Prebid bid that carries VAST markup into a fullscreen ad. load rewrites the incoming ad
 * data so the MoPubFullscreen superclass treats it as a VAST ad, then lets that superclass load
 * it. The bidder id and the creative id provider both come from the same keyword string.
 */
package com.mopub.mobileads

import android.app.Activity
import android.content.Context

import co.`milavia`.bricks.ads.util.PrebidUtils

import com.mopub.nativeads.PrebidAdCreativeId
import com.mopub.common.LifecycleListener
import com.mopub.garlavel.MopubAssert
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

import java.util.Locale

class PrebidVastInterstitialBiddingAd : MoPubFullscreen() {
    var moPubInterstitial: MoPubInterstitial? = null
    var creativeIdBundleProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle>? = null
    var bidderId: String = ""

    public override fun getAdNetworkId(): String {
        return ""
    }

    override fun checkAndInitializeSdk(launcherActivity: Activity, adData: AdData): Boolean {
        return false
    }

    public override fun load(context: Context, adData: AdData) {
        // A missing keywords entry becomes an empty string, which getBidderId then flags through
        // its assert.
        val keywords: String = adData.extras["PREBID_FULL_KEYWORDS"] ?: ""
        bidderId = getBidderId(keywords) ?: ""

        adData.fullAdType = "vast"
        // The VAST markup from the bid becomes the ad payload
        adData.adPayload = adData.extras["PREBID_VAST_ADM"] ?: ""

        // Subtracting the key yields a new map that is assigned back, so the superclass load sees
        // no revenue bid data.
        adData.localExtras = adData.localExtras - "AD_REVENUE_BID_DATA"
        creativeIdBundleProvider = AdCreativeIdBundleProvider { PrebidAdCreativeId.fromKeywords(keywords) }

        // This call must come last, because the superclass loads the type, payload and extras
        // changed above.
        super.load(context, adData)
    }

    override fun getLifecycleListener(): LifecycleListener? {
        return null
    }

    override fun getTierName(): String? {
        return if (bidderId.isNullOrEmpty()) super.getTierName() else String.format(Locale.US, "%s Prebid HB Interstitial VAST", bidderId)
    }

    fun getBidderId(keywords: String?): String? {
        return PrebidUtils.getBidderId(keywords).also {
            MopubAssert.assertFalse("keywords = $keywords", it.isNullOrEmpty())
        }
    }
}
