/*
 * Builds Amazon-related ad strings from a comma-separated keyword string. These are tier names
 * prefixed with the value found under "amznp:", a VAST 2.0 wrapper around a filled-in tag URL, and
 * an HTML snippet that passes slot and bid values to a loader script. The MAX or Inhouse wording
 * comes either from a passed flag or from MiteZaParamsProxy. The two @JvmStatic methods forward
 * test-mode and GDPR settings to AdRegistration and AdUtils.
 */
package co.`milavia`.bricks.ads.util

import android.content.Context
import co.`milavia`.bricks.ads.mopub.AdUtils
import co.`milavia`.bricks.privacy.GdprState
import com.amazon.device.ads.AdRegistration
import com.miteza.util.MiteZaParamsProxy
import java.util.Locale

object AmazonUtils {

    /**
     * The single %s receives the tag URL inside a CDATA section, so characters such as & in the
     * URL need no XML escaping.
     */
    private const val VAST_TEMPLATE =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
        "<VAST version=\"2.0\">\n" +
        "<Ad id=\"1\">\n" +
        "<Wrapper>\n" +
        "<AdSystem>MoPub</AdSystem>\n" +
        "<VASTAdTagURI><![CDATA[%s]]></VASTAdTagURI>\n" +
        "</Wrapper>\n" +
        "</Ad>\n" +
        "</VAST>"
    const val AMAZON_VAST_BID_ID_KEYWORD = "amzn_vid:"
    const val AMAZON_BID_ID_KEYWORD = "amzn_b:"
    const val AMAZON_SLOTS_ID_KEYWORD = "amznslots:"
    const val AMAZON_CCPA_CONSENT_KEY = "us_privacy"
    const val AMAZON_APPLOVIN_BANNER_TIER_NAME_FORMAT = "%s Banner TAM MAX HB"
    const val AMAZON_IN_HOUSE_BANNER_TIER_NAME_FORMAT = "%s Banner TAM Inhouse HB"

    /**
     * The single %s receives the quoted, comma-joined values from getHtmlData as the arguments of
     * the load call.
     */
    private const val HTML_AD_TEMPLATE = """<div style="display:inline-block">
        <div id="__dtbAd__" overflow:hidden;">
           <!--Placeholder for the Ad -->
        </div>
        <script type="text/javascript" src="mraid.js"></script>
        <script type="text/javascript" src="https://c.amazon-adsystem.com/dtb-m.js"></script>
        <script type="text/javascript">
           amzn.dtb.loadAd(%s);
        </script>
     </div>"""

    val AMAZON_VAST_CONTAINER get() = VAST_TEMPLATE

    /**
     * May be null; every tier-name method turns that into an empty prefix, giving for example "
     * Banner TAM HB".
     */
    fun getBidderId(keywords: String?): String? =
        BiddingUtils.getKeywordsParam(keywords, "amznp:")

    fun getBannerApplovinTierName(keywords: String?): String =
        AMAZON_APPLOVIN_BANNER_TIER_NAME_FORMAT
            .format(Locale.US, getBidderId(keywords).orEmpty())

    fun getBannerInhouseTierName(keywords: String?): String =
        AMAZON_IN_HOUSE_BANNER_TIER_NAME_FORMAT
            .format(Locale.US, getBidderId(keywords).orEmpty())

    fun getBannerTierName(keywords: String?): String =
        "%s Banner TAM HB"
            .format(Locale.US, getBidderId(keywords).orEmpty())

    /**
     * Unlike getMrecTierName, the MAX or Inhouse choice here comes from MiteZaParamsProxy rather
     * than from a parameter.
     */
    fun getMrecNativeCommentsTierName(keywords: String): String = if (MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled()) {
        "%s Native Comments MREC TAM MAX HB".format(Locale.US, getBidderId(keywords).orEmpty())
    } else {
        "%s Native Comments MREC TAM Inhouse HB".format(Locale.US, getBidderId(keywords).orEmpty())
    }

    fun getMrecNativeRepliesTierName(keywords: String): String = if (MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled()) {
        "%s Native Replies MREC TAM MAX HB".format(Locale.US, getBidderId(keywords).orEmpty())
    } else {
        "%s Native Replies MREC TAM Inhouse HB".format(Locale.US, getBidderId(keywords).orEmpty())
    }

    fun getMrecTierName(keywords: String?, isMaxMediationEnabled: Boolean): String =
        (if(isMaxMediationEnabled) "%s Native MREC TAM MAX HB" else "%s Native MREC TAM Inhouse HB")
            .format(Locale.US, getBidderId(keywords).orEmpty())

    /**
     * Fills [url] with the values of the comma-separated [params] taken from [keywords]
     * ("timestamp" becomes the current time) and wraps the result into a VAST wrapper.
     */
    fun getVastAdm(url: String, params: String, keywords: String): String {
        // Each param name is looked up in keywords, and a missing one becomes an empty string, so
        // there is always one argument per name. For params "a,timestamp", with value v found for
        // a, the arguments are v and the current milliseconds.
        val replacements = params.split(',').map {
            when {
                it == "timestamp" -> System.currentTimeMillis().toString()
                else ->  BiddingUtils.getKeywordsParam(keywords, it).orEmpty()
            }
        }

        // The url placeholders are filled in order using the default locale. If the url has more
        // placeholders than there are params, format throws.
        val tag = url.format(*replacements.toTypedArray())
        return VAST_TEMPLATE.format(Locale.US, tag)
    }

    fun getVastCommentsTierName(keywords: String?): String = if (MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled()){
        "%s Native Comments VAST TAM MAX HB".format(Locale.US, getBidderId(keywords).orEmpty())
    } else {
        "%s Native Comments VAST TAM Inhouse HB".format(Locale.US, getBidderId(keywords).orEmpty())
    }

    fun getVastNativeTierName(keywords: String?, isMaxMediationEnabled: Boolean): String =
        (if(isMaxMediationEnabled) "%s Native VAST TAM MAX HB" else "%s Native VAST TAM Inhouse HB")
            .format(Locale.US, getBidderId(keywords).orEmpty())

    fun getVastRepliesTierName(keywords: String?): String = if( MiteZaParamsProxy.isApplovinNativeCommentsMediationEnabled()){
        "%s Native Replies VAST TAM MAX HB".format(Locale.US, getBidderId(keywords).orEmpty())
    } else {
        "%s Native Replies VAST TAM Inhouse HB".format(Locale.US, getBidderId(keywords).orEmpty())
    }

    @JvmStatic
    fun enableTestAd(enable: Boolean) {
        AdRegistration.enableLogging(enable)
        AdRegistration.enableTesting(enable)
    }

    @JvmStatic
    fun setIABGDPRValues(context: Context, gdprState: GdprState) {
        AdUtils.setIABGDPRValues(context, gdprState)
    }

    /**
     * Builds the HTML ad snippet from the slot, bid and amzn_h values in keywords.
     */
    fun getHtmlData(keywords: String): String {
        val map = keywords
            .split(",")
            .associate { s -> s.split(":").let { it.first() to it.last() } }

        // A missing key gives null, which ends up in the snippet as the quoted text "null".
        val keys = listOf(map["amznslots"], map["amzn_b"], map["amzn_h"])
            .joinToString(",") { "\"$it\"" }
        return HTML_AD_TEMPLATE.format(keys)
    }

}
