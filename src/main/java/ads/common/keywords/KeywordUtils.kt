package ads.common.keywords

/**
 * Header-bidding targeting comes as comma-separated "key:value" keywords (e.g. "amzn_b:123,hb_pb:0.50").
 */
object KeywordUtils {

    /**
     * The value of the first keyword that starts with [keyPrefix] (the key with its colon), or
     * null when the targeting has none.
     */
    @JvmStatic
    fun getValue(targeting: String?, keyPrefix: String): String? =
        targeting?.split(',')
            ?.map { it.trim() }
            ?.firstOrNull { it.startsWith(keyPrefix) }
            ?.substring(keyPrefix.length)
}
