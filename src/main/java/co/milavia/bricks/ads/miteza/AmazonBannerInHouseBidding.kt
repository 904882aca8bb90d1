/*
 * Supplies the Amazon-specific pieces of BannerCommonInHouseBiddingAd from the entry's local
 * extras. getKeywords stores both the keywords and the extras. getCreativeId and getHtmlData read
 * those stored values, so they depend on getKeywords having run first on this instance.
 */
package co.`milavia`.bricks.ads.miteza

import co.`milavia`.bricks.ads.in_house_mediation.BannerCommonInHouseBiddingAd
import co.`milavia`.bricks.ads.util.AmazonUtils
import com.common.interfaces.AdCreativeIdBundle

/**
 * In-house banner of an Amazon bid: the web view runs Amazon's render script for the bid's slot
 * keywords (AMAZON_FULL_KEYWORDS).
 */
open class AmazonBannerInHouseBidding : BannerCommonInHouseBiddingAd() {

    private var keywords: String = ""
    private var localExtras: Map<String, Any> = emptyMap()

    /**
     * The extras are valid only when AMAZON_FULL_KEYWORDS holds a non-empty String; a missing key
     * or a value of another type fails.
     */
    override fun extrasAreValid(localExtras: Map<String, Any>): Boolean =
        (localExtras[AMAZON_FULL_KEYWORDS] as? String).isNullOrEmpty().not()

    /**
     * Falls back to an empty id when AMAZON_APP_KEY is missing or not a String.
     */
    override fun getViewLoadId(localExtras: Map<String, Any>): String = localExtras[AMAZON_APP_KEY] as? String ?: ""

    override fun getKeywords(localExtras: Map<String, Any>): String {
        this.localExtras = localExtras
        keywords = localExtras[AMAZON_FULL_KEYWORDS] as String
        return keywords
    }

    /**
     * Revenue and creative id come from the stored extras and are passed as null when they are
     * absent or of another type.
     */
    override fun getCreativeId(keywords: String): AdCreativeIdBundle? = AmazonInHouseAdCreativeId.fromKeywords(
        keywords, localExtras[AMAZON_REVENUE] as? Double, localExtras[AMAZON_CREATIVE_ID] as? String
    )

    override fun getBidderId(keywords: String): String? = AmazonUtils.getBidderId(keywords)

    override fun getHtmlData(): String? = AmazonUtils.getHtmlData(keywords)

    companion object {
        private const val AMAZON_FULL_KEYWORDS = "AMAZON_FULL_KEYWORDS"
        private const val AMAZON_APP_KEY = "AMAZON_APP_KEY"
        private const val AMAZON_REVENUE = "AMAZON_REVENUE"
        private const val AMAZON_CREATIVE_ID = "AMAZON_CREATIVE_ID"
    }
}
