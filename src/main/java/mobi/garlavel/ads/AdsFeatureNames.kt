/*
 * Lists the keys of ad features, mostly header-bidding and advanced-bidding switches for each
 * network and placement, as properties of a singleton. Every key except the const one is built
 * from namePrefix plus a literal, either directly or through an alias. The prefix is fixed when
 * the object is first touched: "x_" when Project.isPrefixNeeded() returns true and empty
 * otherwise. One key is an alias that reuses another key's string.
 */
package mobi.garlavel.ads

import mobi.garlavel.config.Project

object AdsFeatureNames {

    /**
     * Declared var, but each key copies its value during initialization, so assigning it later
     * would leave the keys already built unchanged. It must stay first so that the keys below read
     * it after it is set.
     */
    private var namePrefix = if (Project.isPrefixNeeded()) "x_" else ""

    val AMAZON_BANNER_HEADER_BIDDING = namePrefix + "bidding_banner_amazon_android"

    val VERIZON_BANNER_HEADER_BIDDING = namePrefix + "bidding_banner_verizon_android"

    val SMAATO_BANNER_HEADER_BIDDING = namePrefix + "bidding_banner_smaato_android"

    val FACEBOOK_NATIVE_HEADER_BIDDING = namePrefix + "bidding_native_facebook_android"

    val PREBID_BANNER_HEADER_BIDDING = namePrefix + "bidding_banner_prebid_android"

    val PREBID_NATIVE_HEADER_BIDDING = namePrefix + "bidding_native_prebid_android"

    val PREBID_NATIVE_COMMENTS_HEADER_BIDDING = namePrefix + "bidding_native_comments_prebid_android"

    val PREBID_NATIVE_MREC_HEADER_BIDDING = namePrefix + "bidding_native_mrec_prebid_android"

    val PREBID_NATIVE_COMMENTS_MREC_HEADER_BIDDING = namePrefix + "bidding_native_comments_mrec_prebid_android"

    val PREBID_VAST_HEADER_BIDDING = namePrefix + "bidding_native_vast_prebid_android"

    val PREBID_VAST_COMMENTS_HEADER_BIDDING = namePrefix + "bidding_native_comments_vast_prebid_android"

    val AMAZON_NATIVE_MREC_HEADER_BIDDING = namePrefix + "bidding_native_mrec_amazon_android"

    /**
     * The string is the native mrec key even though the property name has no MREC. Callers get
     * "bidding_native_mrec_verizon_android", with "x_" in front when the prefix applies.
     */
    val VERIZON_NATIVE_HEADER_BIDDING = namePrefix + "bidding_native_mrec_verizon_android"

    val SMAATO_NATIVE_MREC_HEADER_BIDDING = namePrefix + "bidding_native_mrec_smaato_android"

    val AMAZON_NATIVE_COMMENTS_MREC_HEADER_BIDDING = namePrefix + "bidding_native_comments_mrec_amazon_android"

    /**
     * Like VERIZON_NATIVE_HEADER_BIDDING, this holds the mrec string,
     * "bidding_native_comments_mrec_verizon_android", despite its name.
     */
    val VERIZON_NATIVE_COMMENTS_HEADER_BIDDING = namePrefix + "bidding_native_comments_mrec_verizon_android"

    val SMAATO_NATIVE_COMMENTS_MREC_HEADER_BIDDING = namePrefix + "bidding_native_comments_mrec_smaato_android"

    val FACEBOOK_NATIVE_COMMENTS_HEADER_BIDDING = namePrefix + "bidding_native_comments_facebook_android"

    val AMAZON_VAST_HEADER_BIDDING = namePrefix + "bidding_native_vast_amazon_android"

    val AMAZON_VAST_COMMENTS_HEADER_BIDDING = namePrefix + "bidding_native_comments_vast_amazon_android"

    val APPODEAL_NATIVE_MREC_HEADER_BIDDING = namePrefix + "bidding_native_mrec_appodeal_android"

    val APPODEAL_BANNER_HEADER_BIDDING = namePrefix + "bidding_banner_appodeal_android"

    val FRAUD_SENSOR = namePrefix + "fraud_sensor_android"

    val PREBID_CUSTOM_CREATIVE = namePrefix + "prebid_custom_creative"

    val FACEBOOK_DELAY_CLEAR_FIX = namePrefix + "facebook_fix_clear_delay"

    val FACEBOOK_DISABLE_MANUAL_CLEAR_FIX = namePrefix + "facebook_fix_disable_manual_clear"

    /**
     * Declared const, so it never gets the "x_" prefix and reads the same whatever
     * Project.isPrefixNeeded() returns.
     */
    const val MRAID_ADS_SETTINGS_ANDROID = "mraid_ads_settings_android"

    val APPODEAL_NATIVE_VAST = namePrefix + "bidding_native_vast_appodeal_android"

    val APPODEAL_COMMENTS_NATIVE_VAST = namePrefix + "bidding_native_comments_vast_appodeal_android"

    val APPODEAL_COMMENTS_NATIVE_MREC = namePrefix + "bidding_native_comments_mrec_appodeal_android"

    val AMAZON_INTERSTITIAL_STATIC_HEADER_BIDDING = namePrefix + "bidding_interstitial_static_amazon_android"

    val AMAZON_INTERSTITIAL_VAST_HEADER_BIDDING = namePrefix + "bidding_interstitial_vast_amazon_android"

    val PREBID_INTERSTITIAL_STATIC_HEADER_BIDDING = namePrefix + "bidding_interstitial_static_prebid_android"

    val PREBID_INTERSTITIAL_VAST_HEADER_BIDDING = namePrefix + "bidding_interstitial_vast_prebid_android"

    val APPODEAL_INTERSTITIAL_HEADER_BIDDING = namePrefix + "bidding_interstitial_appodeal_android"

    val APPODEAL_NATIVE_HEADER_BIDDING = namePrefix + "bidding_native_appodeal_android"

    val LIFTOFF_BANNER_HEADER_BIDDING = namePrefix + "bidding_banner_liftoff_android"

    val LIFTOFF_NATIVE_MREC_HEADER_BIDDING = namePrefix + "bidding_native_mrec_liftoff_android"

    /**
     * Alias of the key above: it holds the same string, so both names switch one feature. It must
     * stay below that key, since it copies that key's value at initialization.
     */
    val LIFTOFF_MREC_HEADER_BIDDING = LIFTOFF_NATIVE_MREC_HEADER_BIDDING

    /**
     * The advanced-bidding keys form a separate family from the header-bidding keys above, each
     * built from namePrefix in the same way.
     */
    val FACEBOOK_ADVANCED_BIDDING = namePrefix + "advanced_bidding_facebook_android"

    val INMOBI_ADVANCED_BIDDING = namePrefix + "advanced_bidding_inmobi_android"

    val VERIZON_ADVANCED_BIDDING = namePrefix + "advanced_bidding_verizon_android"

    val VUNGLE_ADVANCED_BIDDING = namePrefix + "advanced_bidding_vungle_android"
}
