/*
 * Prepares an Amazon VAST bid for the common native VAST loader. Before delegating to the base
 * load, it caches revenue and creative ID, fills default video headers into the server extras and
 * wraps the VAST markup in a native JSON object stored in local extras. The cached values later
 * feed the creative ID bundle built from the keywords.
 */
package com.mopub.nativeads

import android.content.Context

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.util.AmazonUtils

import com.common.AmazonAdCreativeId
import com.mopub.garlavel.MopubAssert
import com.mopub.garlavel.vast.VastDefaultHeaderParamsHelper
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.nativeads.events.NativeAdType

import org.json.JSONArray
import org.json.JSONObject

/**
 * A [CommonAmazonNativeVastBiddingAd] that also takes the revenue
 * and the creative ID from the local extras.
 */
open class AmazonNativeVastBiddingAd : CommonAmazonNativeVastBiddingAd() {

    private companion object {

        @Deprecated("The value is used in native JSON")
        const val VIDEO = "video"
        @Deprecated("The value is used in native JSON")
        const val IMPRESSION_TRACKER = "imptracker"
        @Deprecated("The value is used in native JSON")
        const val CLICK_TRACKER = "clktracker"
    }

    /**
     * Set from the extras on each loadNativeAd2 call, null when absent or of another type;
     * createCreativeIdBundle reads them, so it sees null until a load has run.
     */
    private var revenue: Double? = null
    private var creativeId: String? = null

    override fun loadNativeAd2(
        context: Context,
        customEventNativeListener: CustomEventNative.CustomEventNativeListener,
        localExtras: MutableMap<String, Any>,
        serverExtras: MutableMap<String, String>
    ) {
        revenue = localExtras["AMAZON_REVENUE"] as? Double
        creativeId = localExtras["AMAZON_CREATIVE_ID"] as? String
        applyVideoHeaders(serverExtras)
        addVastJsonToExtras(localExtras)
        super.loadNativeAd2(
            context = context,
            customEventNativeListener = customEventNativeListener,
            localExtras = localExtras,
            serverExtras = serverExtras,
        )
    }

    override fun hasRequiredExtras(localExtras: Map<String, Any>): Boolean {
        val amazonAdUnitId: Any? = localExtras["AMAZON_AD_UNIT_ID"]
        val fullKeywords: Any? = localExtras["AMAZON_FULL_KEYWORDS"]
        return amazonAdUnitId is String && amazonAdUnitId.isNotEmpty() &&
                fullKeywords is String && fullKeywords.isNotEmpty() &&
                localExtras["AMAZON_VAST_ADM"] is String && fullKeywords.isNotEmpty()
    }

    override val nativeAdType: NativeAdType
        get() = NativeAdType.AmazonVast

    private fun addVastJsonToExtras(localExtras: MutableMap<String, Any>) {
        // The unchecked cast throws if the markup is missing or not a String, which is the case
        // hasRequiredExtras rejects.
        val adm = localExtras["AMAZON_VAST_ADM"] as String
        val json = JSONObject()
        // A JSONException from put is reported through SoftAssert, and the object is stored
        // anyway, possibly without some of the keys.
        runCatching {
            json.put(IMPRESSION_TRACKER, JSONArray())
            json.put(CLICK_TRACKER, "")
            // Line breaks are removed from the markup, so "<VAST>\n<Ad>" becomes "<VAST><Ad>".
            json.put(VIDEO, adm.replace("\n", ""))
        }.onFailure {
            SoftAssert.fail(it)
        }
        localExtras["com_mopub_native_json"] = json
    }

    private fun applyVideoHeaders(serverExtras: MutableMap<String, String>) {
        VastDefaultHeaderParamsHelper.populateVideoHeaders(serverExtras)
    }

    override fun resolveKeywords(keywords: String): String? {
        val rawBidderId = AmazonUtils.getBidderId(keywords)
        // Asserts that a bidder ID was found, but returns it unchanged, null included.
        MopubAssert.assertFalse("keywords = $keywords", rawBidderId.isNullOrEmpty())
        return rawBidderId
    }

    override fun createCreativeIdBundle(keywords: String): AdCreativeIdBundle? {
        return AmazonAdCreativeId.vastFromKeywords(
            keywords,
            revenue,
            creativeId,
        )
    }

    override fun extractKeywords(localExtras: Map<String, Any>): String {
        return localExtras.getValue("AMAZON_FULL_KEYWORDS") as String
    }
}
