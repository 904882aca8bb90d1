/*
 * Fixed settings values for SettingsDefaults: enabled flag, timeout, two identifiers, a bid-floor
 * table as JSON, cache limits, a request URL template and a key list. Every member returns a
 * constant and holds no state, so callers may read them in any order and from any thread.
 */
package app.ads2

object AmazonAdSettings: SettingsDefaults {
    override fun isEnabled(): Boolean = true
    /**
     * 120000, which is two minutes if read as milliseconds.
     */
    override fun getTimeoutMs(): Long = 120000L
    override fun getPlacementId(): String = "YOUR_AMAZON_APP_KEY"
    override fun getAppKey(): String {
        return "YOUR_AMAZON_SLOT_ID_1"
    }

    /**
     * A JSON object with one "data" array of name/value pairs whose values are strings, so any
     * consumer must parse the numbers. It holds two series of 40 entries, each going 0.3, 0.5,
     * then by 0.25 up to 5, by 0.5 up to 10 and by 1 up to 20. The first series is named mVp1 to
     * mVp40 and the second uses the v_ names. Values match position by position: mVp21 and the
     * 21st v_ entry both hold 5.5.
     */
    override fun getBidFloors(): String = "{\"data\":[{\"name\":\"mVp1\",\"value\":\"0.3\"},{\"name\":\"mVp2\",\"value\":\"0.5\"},{\"name\":\"mVp3\",\"value\":\"0.75\"},{\"name\":\"mVp4\",\"value\":\"1\"},{\"name\":\"mVp5\",\"value\":\"1.25\"},{\"name\":\"mVp6\",\"value\":\"1.5\"},{\"name\":\"mVp7\",\"value\":\"1.75\"},{\"name\":\"mVp8\",\"value\":\"2\"},{\"name\":\"mVp9\",\"value\":\"2.25\"},{\"name\":\"mVp10\",\"value\":\"2.5\"},{\"name\":\"mVp11\",\"value\":\"2.75\"},{\"name\":\"mVp12\",\"value\":\"3\"},{\"name\":\"mVp13\",\"value\":\"3.25\"},{\"name\":\"mVp14\",\"value\":\"3.5\"},{\"name\":\"mVp15\",\"value\":\"3.75\"},{\"name\":\"mVp16\",\"value\":\"4\"},{\"name\":\"mVp17\",\"value\":\"4.25\"},{\"name\":\"mVp18\",\"value\":\"4.5\"},{\"name\":\"mVp19\",\"value\":\"4.75\"},{\"name\":\"mVp20\",\"value\":\"5\"},{\"name\":\"mVp21\",\"value\":\"5.5\"},{\"name\":\"mVp22\",\"value\":\"6\"},{\"name\":\"mVp23\",\"value\":\"6.5\"},{\"name\":\"mVp24\",\"value\":\"7\"},{\"name\":\"mVp25\",\"value\":\"7.5\"},{\"name\":\"mVp26\",\"value\":\"8\"},{\"name\":\"mVp27\",\"value\":\"8.5\"},{\"name\":\"mVp28\",\"value\":\"9\"},{\"name\":\"mVp29\",\"value\":\"9.5\"},{\"name\":\"mVp30\",\"value\":\"10\"},{\"name\":\"mVp31\",\"value\":\"11\"},{\"name\":\"mVp32\",\"value\":\"12\"},{\"name\":\"mVp33\",\"value\":\"13\"},{\"name\":\"mVp34\",\"value\":\"14\"},{\"name\":\"mVp35\",\"value\":\"15\"},{\"name\":\"mVp36\",\"value\":\"16\"},{\"name\":\"mVp37\",\"value\":\"17\"},{\"name\":\"mVp38\",\"value\":\"18\"},{\"name\":\"mVp39\",\"value\":\"19\"},{\"name\":\"mVp40\",\"value\":\"20\"},{\"name\":\"v_lnfx1c\",\"value\":\"0.3\"},{\"name\":\"v_xuy1vk\",\"value\":\"0.5\"},{\"name\":\"v_1r9r0g0\",\"value\":\"0.75\"},{\"name\":\"v_4g53b4\",\"value\":\"1\"},{\"name\":\"v_11qsd8g\",\"value\":\"1.25\"},{\"name\":\"v_qd90jk\",\"value\":\"1.5\"},{\"name\":\"v_1i44etc\",\"value\":\"1.75\"},{\"name\":\"v_a9wkcg\",\"value\":\"2\"},{\"name\":\"v_1d4bpxc\",\"value\":\"2.25\"},{\"name\":\"v_t54ydc\",\"value\":\"2.5\"},{\"name\":\"v_1ymg934\",\"value\":\"2.75\"},{\"name\":\"v_pakn4\",\"value\":\"3\"},{\"name\":\"v_157naio\",\"value\":\"3.25\"},{\"name\":\"v_l8giyo\",\"value\":\"3.5\"},{\"name\":\"v_1o2vojk\",\"value\":\"3.75\"},{\"name\":\"v_hmlszk\",\"value\":\"4\"},{\"name\":\"v_19dh79c\",\"value\":\"4.25\"},{\"name\":\"v_wlzvnk\",\"value\":\"4.5\"},{\"name\":\"v_1twn5kw\",\"value\":\"4.75\"},{\"name\":\"v_7318g0\",\"value\":\"5\"},{\"name\":\"v_mtw6ww\",\"value\":\"5.5\"},{\"name\":\"v_cabmdc\",\"value\":\"6\"},{\"name\":\"v_snnny8\",\"value\":\"6.5\"},{\"name\":\"v_34p0qo\",\"value\":\"7\"},{\"name\":\"v_i433eo\",\"value\":\"7.5\"},{\"name\":\"v_e38zcw\",\"value\":\"8\"},{\"name\":\"v_ymexog\",\"value\":\"8.5\"},{\"name\":\"v_6ljy0w\",\"value\":\"9\"},{\"name\":\"v_pgsc1s\",\"value\":\"9.5\"},{\"name\":\"v_9dfvuo\",\"value\":\"10\"},{\"name\":\"v_15iww0\",\"value\":\"11\"},{\"name\":\"v_gewkxs\",\"value\":\"12\"},{\"name\":\"v_8i85j4\",\"value\":\"13\"},{\"name\":\"v_ba43cw\",\"value\":\"14\"},{\"name\":\"v_3sf20w\",\"value\":\"15\"},{\"name\":\"v_ejhbls\",\"value\":\"16\"},{\"name\":\"v_5dupz4\",\"value\":\"17\"},{\"name\":\"v_asmsxs\",\"value\":\"18\"},{\"name\":\"v_928e8\",\"value\":\"19\"},{\"name\":\"v_h6dgqo\",\"value\":\"20\"}]}"
    override fun getCacheExpiryMs(): Long = 480L
    /**
     * A format template with four %s slots, the first in the path and three in query parameters,
     * so filling it takes four values in that order.
     */
    override fun getSourceName(): String {
        return "https://c.amazon-adsystem.com/%s/e/msdk/vast?b=%s&rnd=%s&ps=%s"
    }

    override fun getMaxCacheSize(): Long = 320L
    /**
     * Four comma-separated entries, three ending in a colon and one without, so splitting on
     * commas yields exactly four tokens.
     */
    override fun getFallbackId(): String {
        return "dc:,amzn_vid:,timestamp,amznslots:"
    }


}
