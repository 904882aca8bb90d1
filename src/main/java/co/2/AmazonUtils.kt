/*
 * Builds the strings used around Amazon header bidding: ad-server tier names carrying a bidder id,
 * and a VAST wrapper document for video bids. Both are derived from a comma-separated keywords
 * string read through BiddingUtils.getKeywordsParam. It also passes test-mode settings to the
 * Amazon SDK and GDPR settings to AdUtils, and keeps no mutable state.
 */
package co.`milavia`.bricks.ads.util

import android.content.Context
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.privacy.GdprState
import com.amazon.device.ads.AdRegistration
import kotlin.jvm.JvmStatic
import java.util.Locale

object AmazonUtils {

    const val AMAZON_BANNER_TIER_NAME_FORMAT = "%s TAM HB"
    const val AMAZON_INTERSTITIAL_TIER_NAME_FORMAT = "%s TAM HB Interstitial"
    const val AMAZON_INTERSTITIAL_VAST_TIER_NAME_FORMAT = "%s TAM HB Interstitial VAST"
    const val AMAZON_IN_HOUSE_BANNER_TIER_NAME_FORMAT = "%s TAM Inhouse HB"
    const val AMAZON_CCPA_CONSENT_KEY = "us_privacy"

    const val AMAZON_VAST_BID_ID_KEYWORD = "amzn_vid:"
    const val AMAZON_SLOTS_ID_KEYWORD = "amznslots:"
    const val AMAZON_BID_ID_KEYWORD = "amzn_b:"

    /**
     * A wrapper VAST document with one %s slot inside the CDATA tag URI, which getVastAdm fills
     * with the expanded bid URL.
     */
    val AMAZON_VAST_CONTAINER: String =
        """<?xml version="1.0" encoding="UTF-8"?>
<VAST version="2.0">
<Ad id="1">
<Wrapper>
<AdSystem>MoPub</AdSystem>
<VASTAdTagURI><![CDATA[%s]]></VASTAdTagURI>
</Wrapper>
</Ad>
</VAST>"""

    @JvmStatic
    fun enableTestAd(enable: Boolean) {
        // Logging and testing are always switched together, so one flag turns on both.
        AdRegistration.enableLogging(enable)
        AdRegistration.enableTesting(enable)
    }

    @JvmStatic
    fun setIABGDPRValues(context: Context, gdprState: GdprState) {
        AdUtils.setIABGDPRValues(context, gdprState)
    }

    /**
     * Each comma-separated entry of params becomes one positional argument for url. "timestamp"
     * yields the current epoch millis, any other entry is looked up as a key in keywords, and a
     * missing key yields an empty string. For example, params "amzn_vid:,timestamp", keywords
     * "amzn_vid:v9" and url "%s/%s" give "v9/<millis>". url must not hold more placeholders than
     * params has entries, or String.format throws.
     */
    fun getVastAdm(url: String, params: String, keywords: String): String {
        val values = arrayListOf<String>()
        for (key in params.split(',')) {
            values += if (key == "timestamp")
                System.currentTimeMillis().toString()
            else
                BiddingUtils.getKeywordsParam(keywords, key).orEmpty()
        }
        return String.format(Locale.US, AMAZON_VAST_CONTAINER, String.format(url, *values.toTypedArray()))
    }

    fun getBannerTierName(keywords: String?): String {
        // The bidder id comes from the "amznp:" keyword, so "amznp:p1,amzn_b:x" gives "p1 TAM HB".
        // Null keywords or a missing key give " TAM HB", with a leading space.
        return AMAZON_BANNER_TIER_NAME_FORMAT.format(Locale.US, getBidderId(keywords).orEmpty())
    }

    fun getBannerInhouseTierName(keywords: String?): String {
        val bidderId = getBidderId(keywords)
        return AMAZON_IN_HOUSE_BANNER_TIER_NAME_FORMAT.format(Locale.US, bidderId.orEmpty())
    }

    fun getBidderId(keywords: String?): String? = BiddingUtils.getKeywordsParam(keywords, "amznp:")

    fun getMrecTierName(keywords: String?): String {
        return String.format(Locale.US, "%s TAM HB Native MREC", getBidderId(keywords).orEmpty())
    }

    fun getMrecNativeCommentsTierName(keywords: String): String {
        return String.format(Locale.US, "%s TAM HB Native Comments MREC", getBidderId(keywords).orEmpty())
    }

    fun getMrecNativeRepliesTierName(keywords: String): String {
        return String.format(Locale.US, "%s TAM HB Native Replies MREC", getBidderId(keywords).orEmpty())
    }

    fun getVastNativeTierName(keywords: String?): String {
        return String.format(Locale.US, "%s TAM HB Native VAST", getBidderId(keywords).orEmpty())
    }

    fun getVastCommentsTierName(keywords: String?): String {
        return String.format(Locale.US, "%s TAM HB Native Comments VAST", getBidderId(keywords).orEmpty())
    }

    fun getVastRepliesTierName(keywords: String?): String {
        return String.format(Locale.US, "%s TAM HB Native Replies VAST", getBidderId(keywords).orEmpty())
    }
}
