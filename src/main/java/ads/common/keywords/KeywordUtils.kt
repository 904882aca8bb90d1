package ads.common.keywords

import co.`milavia`.bricks.ads.util.BiddingUtils

/**
 * Reads header-bidding targeting, comma-separated "key:value" keywords (e.g. "amzn_b:123,hb_pb:0.50").
 */
object KeywordUtils {

    /**
     * The value that follows [keyPrefix] (the key with its colon), or null when it is missing.
     */
    @JvmStatic
    fun getValue(targeting: String?, keyPrefix: String): String? = BiddingUtils.getKeywordsParam(targeting, keyPrefix)
}
