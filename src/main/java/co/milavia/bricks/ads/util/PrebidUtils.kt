package co.`milavia`.bricks.ads.util

import com.miteza.util.TiernameFactory
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import org.prebid.mobile.BannerBaseAdUnit
import org.prebid.mobile.Signals
import org.prebid.mobile.VideoAdUnit
import java.net.URLEncoder

/**
 * Reads the targeting keywords of a Prebid answer. Beside the winner's plain keys (hb_pb, hb_bidder
 * ...) the answer holds one set per bidder, each key with the bidder's name as suffix
 * (hb_pb_appnexus), cut to the server's maximum key length.
 */
object PrebidUtils {

    private const val BIDDER_KEY_PREFIX = "hb_bidder_"

    private val BIDDER_KEYS = listOf(
        "hb_pb", "hb_bidder", "hb_size", "hb_cache_id", "hb_cache_host", "hb_cache_path",
        "hb_adid", "hb_format", "hb_env", "hb_deal", "hb_adm", "hb_nurl"
    )

    private val NECESSARY_KEYS = listOf("hb_pb", "hb_bidder", "hb_size", "hb_cache_id")

    /**
     * The hb_bidder_<name> entries: their values are the names of the bidders that answered.
     */
    fun filterBiddersKeys(keywords: Map<String, String>): Map<String, String> =
        keywords.filterKeys { it.startsWith(BIDDER_KEY_PREFIX) }

    /**
     * The keys of one bidder under their plain names, e.g. hb_pb_appnexus=0.50 gives hb_pb=0.50.
     * A [maxKeyLength] of 0 or less means the keys are not cut.
     */
    fun mapBiddingKeywordsByPrefix(bidder: String, keywords: Map<String, String>, maxKeyLength: Int): MutableMap<String, String> {
        val result = LinkedHashMap<String, String>()
        for (key in BIDDER_KEYS) {
            val bidderKey = "${key}_$bidder".let { if (maxKeyLength > 0) it.take(maxKeyLength) else it }
            keywords[bidderKey]?.let { result[key] = it }
        }
        return result
    }

    fun containsAllNecessary(keywords: Map<String, String>): Boolean = NECESSARY_KEYS.all { keywords.containsKey(it) }

    /**
     * Declares the MRAID API on the ad unit, so that rich-media creatives may answer.
     */
    fun <T : BannerBaseAdUnit> withParameters(adUnit: T): T = adUnit.apply {
        parameters = BannerBaseAdUnit.Parameters().apply { api = listOf(Signals.Api.MRAID_1) }
    }

    /**
     * The winning bidder's name (hb_bidder) of a Prebid bid's keywords.
     */
    fun getBidderId(keywords: String?): String? = BiddingUtils.getKeywordsParam(keywords, "hb_bidder:")

    /**
     * A VAST wrapper around a bidder's win URL (its ad tag), for a bid that carries no markup.
     */
    const val PREBID_ADM_CONTAINER =
        "<VAST version=\"3.0\"><Ad><Wrapper><AdSystem>Prebid</AdSystem>" +
            "<VASTAdTagURI><![CDATA[%s]]></VASTAdTagURI></Wrapper></Ad></VAST>"

    /**
     * Declares the VAST versions the in-house player takes (2.0 and 3.0, inline and wrapper).
     */
    fun withApiSignals(adUnit: VideoAdUnit): VideoAdUnit = adUnit.apply {
        parameters = VideoAdUnit.Parameters().apply {
            protocols = listOf(
                Signals.Protocols.VAST_2_0, Signals.Protocols.VAST_3_0,
                Signals.Protocols.VAST_2_0_WRAPPER, Signals.Protocols.VAST_3_0_WRAPPER
            )
        }
    }

    /**
     * The VAST URL of a bid: each %s of [url] gets, in order, the URL-encoded answer's value of one
     * of the comma-separated [params] keys (empty when the answer has none).
     */
    fun getBidUrl(url: String, params: String, keywords: Map<String, String>): String =
        url.format(*params.split(',').map { URLEncoder.encode(keywords[it.trim()].orEmpty(), "UTF-8") }.toTypedArray())

    fun getVastTierName(bidder: String): String = vastTierName(bidder, null)

    fun getVastCommentsTierName(bidder: String): String = vastTierName(bidder, NativeAdCommentsSourceType)

    fun getVastRepliesTierName(bidder: String): String = vastTierName(bidder, NativeAdRepliesSourceType)

    private fun vastTierName(bidder: String, sourceType: com.mopub.nativeads.garlavel.NativeAdSourceType?) =
        TiernameFactory.provideTiername(bidder, "Native", sourceType, "VAST", "Prebid", isPostBid = false)
}
