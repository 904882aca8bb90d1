/*
 * Supplies the Prebid-specific pieces of BannerCommonInHouseBiddingAd. The keywords come from
 * PREBID_FULL_KEYWORDS, and single values are read from them with BiddingUtils.getKeywordsParam
 * using prefixes such as hb_cache_id:. getKeywords stores the keywords for getHtmlData, and the
 * fields are protected so a subclass can read them.
 */
package co.`milavia`.bricks.ads.miteza

import co.`milavia`.bricks.ads.in_house_mediation.BannerCommonInHouseBiddingAd
import co.`milavia`.bricks.ads.util.BiddingUtils
import com.common.interfaces.AdCreativeIdBundle

/**
 * In-house banner of a Prebid bid: the web view runs Prebid's universal creative, which fetches the
 * winning creative from the Prebid cache named by the bid's keywords (PREBID_FULL_KEYWORDS).
 */
open class PrebidBannerInHouseBidding : BannerCommonInHouseBiddingAd() {

    protected var keywords: String = ""
    protected var localExtras: Map<String, Any> = emptyMap()

    override fun extrasAreValid(localExtras: Map<String, Any>): Boolean =
        (localExtras[PREBID_FULL_KEYWORDS] as? String).isNullOrEmpty().not()

    /**
     * Calling getKeywords here also stores the keywords and extras; a missing hb_cache_id: value
     * gives an empty id.
     */
    override fun getViewLoadId(localExtras: Map<String, Any>): String =
        BiddingUtils.getKeywordsParam(getKeywords(localExtras), "hb_cache_id:").orEmpty()

    override fun getKeywords(localExtras: Map<String, Any>): String {
        this.localExtras = localExtras
        keywords = localExtras[PREBID_FULL_KEYWORDS] as String
        return keywords
    }

    override fun getCreativeId(keywords: String): AdCreativeIdBundle? = PrebidInHouseAdCreativeId.fromKeywords(keywords)

    override fun getBidderId(keywords: String): String? = BiddingUtils.getKeywordsParam(keywords, "hb_bidder:")

    /**
     * Without an hb_cache_id: value no HTML is built and null is returned; the other values become
     * empty strings in the script.
     */
    override fun getHtmlData(): String? {
        val uuid = BiddingUtils.getKeywordsParam(keywords, "hb_cache_id:") ?: return null
        val host = BiddingUtils.getKeywordsParam(keywords, "hb_cache_host:").orEmpty()
        val path = BiddingUtils.getKeywordsParam(keywords, "hb_cache_path:").orEmpty()
        val size = BiddingUtils.getKeywordsParam(keywords, "hb_size:").orEmpty()
        // The tag data passes the cache host, path, uuid, size and hb_pb: value to ucTag.renderAd,
        // and a script error is only logged to the console.
        return """<script src="$UNIVERSAL_CREATIVE_URL"></script>
            |<script>var ucTagData = {adServerDomain: "", pubUrl: "", mediaType: "banner", cacheHost: "$host",
            |cachePath: "$path", uuid: "$uuid", size: "$size", hbPb: "${BiddingUtils.getKeywordsParam(keywords, "hb_pb:").orEmpty()}"};
            |try { ucTag.renderAd(document, ucTagData); } catch (e) { console.log(e); }</script>""".trimMargin()
    }

    companion object {
        const val PREBID_FULL_KEYWORDS = "PREBID_FULL_KEYWORDS"
        private const val UNIVERSAL_CREATIVE_URL = "https://cdn.jsdelivr.net/npm/prebid-universal-creative@latest/dist/creative.js"
    }
}
