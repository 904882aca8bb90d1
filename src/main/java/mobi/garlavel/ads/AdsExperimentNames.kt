/*
 * Holds the string keys under which ad experiments are looked up, as properties of a singleton
 * object. Most keys are built when the object is initialized, by putting namePrefix in front of a
 * literal. namePrefix is "x_" when Project.isPrefixNeeded() returns true and empty otherwise. The
 * keys declared with const never get the prefix, whatever that call returns. The prefix is read
 * once, on first access to the object, so every prefixed key keeps the result of that single check
 * for the rest of the process.
 */
package mobi.garlavel.ads

import mobi.garlavel.config.Project

object AdsExperimentNames {

    /**
     * Evaluated once, when the object is initialized. Kotlin initializes object properties in
     * source order, so this must stay above the prefixed vals; a key declared above it would read
     * it before it is set. Example: with the check true, ADS_ENGINE_V3 becomes
     * "x_ads_engine_v3_android", otherwise "ads_engine_v3_android".
     */
    private val namePrefix = if (Project.isPrefixNeeded()) "x_" else ""

    /**
     * A const val is a compile-time constant, so it cannot include namePrefix and is inlined into
     * callers exactly as written. Giving such a key the prefix means dropping const and building
     * it like the vals below.
     */
    const val PREBID_UA_AS_IN_FS = "2022_06_16_prebid_ua_as_in_fs"

    /**
     * Built at runtime from namePrefix, so it is not a compile-time constant and cannot be used
     * where one is required, such as in annotation arguments.
     */
    val ADS_ENGINE_V3 = namePrefix + "ads_engine_v3_android"

    val VERTICAL_FEED_ADS_ENGINE_V3 = namePrefix + "vertical_feed_ads_engine_v3_android"

    const val NATIVE_AD_CPM_SORT = "2022_11_11_sorting_cache_by_cpm_android"

    const val AMAZON_SDK_BANNER_RENDERING = "2022_12_14_android_amazon_rendering_banner"

    const val AMAZON_SDK_MREC_RENDERING = "2022_12_14_android_amazon_rendering_mrec"

    const val PREBID_SDK_BANNER_RENDERING = "2022_12_14_android_prebid_rendering_banner"

    const val PREBID_SDK_MREC_RENDERING = "2022_12_14_android_prebid_rendering_mrec"

    const val EXTENDED_WATERFALL_BANNER = "2022_12_13_no_round_retry_android"

    const val EXTENDED_WATERFALL_COMMENTS = "2022_12_13_no_round_retry_android_comments"

    const val EXTENDED_WATERFALL_NATIVE = "2022_12_13_no_round_retry_android_native"

    const val NATIVE_ADS_LIFETIME = "2022_12_09_delete_expired_creatives_android"

    /**
     * The dated keys carry their date and platform suffix inside the literal; only the leading
     * prefix varies with Project.isPrefixNeeded().
     */
    val ADS_IN_COMMENTS = namePrefix + "2021_03_25_video_ads_in_comments_android"

    val ADS_IN_REPLIES = namePrefix + "2021_10_26_native_in_reply_android"

    val ADMOB_INTERSTITIAL_ON_START_WITH_FACEBOOK = namePrefix + "2022_03_09_interstitial_on_start_v2_android"

    val GOOGLE_APP_OPEN_ADS = namePrefix + "2021_09_08_app_open_ads_android"

    val APPODEAL_VAST = namePrefix + "2021_11_08_appodeal_video_ads_android"

    val PREBID_SERVER_LIVE = namePrefix + "2021_12_09_prebid_server_live_android"

    val IN_HOUSE_CLIENT_BANNER_WATERFALL = namePrefix + "2022_02_08_inhouse_client_banner_waterfall_android"

    val IN_HOUSE_CLIENT_NATIVE_WATERFALL = namePrefix + "2022_02_08_inhouse_client_native_waterfall_android"

    val IN_HOUSE_CLIENT_NATIVE_WATERFALL_VERTICAL_FEED = namePrefix + "2022_02_08_vertical_feed_inhouse_client_native_waterfall_android"

    val IN_HOUSE_CLIENT_NATIVE_COMMENTS_WATERFALL = namePrefix + "2022_02_08_inhouse_client_native_comments_waterfall_android"

    val BANNER_ADMOB_TIER3 = namePrefix + "2022_03_09_banner_admob_tier3_android"

    val IN_HOUSE_CLIENT_BANNER_WATERFALL_V2 = namePrefix + "2022_02_08_inhouse_client_banner_waterfall_android_v2"

    val IN_HOUSE_CLIENT_NATIVE_WATERFALL_V2 = namePrefix + "2022_02_08_inhouse_client_native_waterfall_android_v2"

    val IN_HOUSE_CLIENT_NATIVE_WATERFALL_VERTICAL_FEED_V2 = namePrefix + "2022_02_08_vertical_feed_inhouse_client_native_waterfall_android_v2"

    val IN_HOUSE_CLIENT_NATIVE_COMMENTS_WATERFALL_V2 = namePrefix + "2022_02_08_inhouse_client_native_comments_waterfall_android_v2"

    val MAX_ADS_IN_BANNERS_V2 = namePrefix + "2022_01_11_max_ads_banners_2_android"

    val MAX_BIDDING_MEDIATION = namePrefix + "2022_01_11_max_ads_native_2_android"

    val MAX_BIDDING_MEDIATION_VERTICAL = namePrefix + "2022_01_11_vertical_feed_max_ads_native_2_android"

    val MAX_BIDDING_MEDIATION_COMMENTS = namePrefix + "2022_01_11_max_ads_native_comments_android"

    val TWO_NATIVES_ONE_PLACEMENT = namePrefix + "2021_10_26_two_native_blocks_on_screen_android"

    val INTERSTITIAL_ACTION = namePrefix + "interstitial_on_action"

    val INTERSTITIAL_ON_APP_LEFT = namePrefix + "2022_05_20_interstitials_on_app_left_android"

    val INTERSTITIAL_ON_REPUBLISHING = namePrefix + "2022_03_09_interstitial_on_republish_android"

    val INTERSTITIAL_ON_SAVE = namePrefix + "2022_03_09_interstitial_on_save_android"

    val INTERSTITIAL_ON_SHARE = namePrefix + "2022_03_09_interstitial_on_shares_android"

    val INTERSTITIAL_ON_BUTTON = namePrefix + "2022_05_17_interstitial_on_button_android"

    val ADMOB_INTERSTITIAL_ON_START = namePrefix + "2022_03_09_interstitial_on_start_v3_android"

    val INTERSTITIAL_PROGRESS_BAR = namePrefix + "2022_06_17_Interstitial_progress_bar"

    val APPODEAL_POST_BID_NATIVE = namePrefix + "2022_07_20_appodeal_post_bid_request_native_android"

    val APPODEAL_POST_BID_BANNER = namePrefix + "2022_07_20_appodeal_post_bid_request_banner_android"

    val ADAPTIVE_BANNER = namePrefix + "2022_09_20_adaptive_banner_android"

    val APP_OPEN_SEPARATED_ACTIVITY = namePrefix + "2021_09_08_app_open_ads_v2_android"

    /**
     * Like the other const keys, these two stay unprefixed even when the vals around them get
     * "x_".
     */
    const val MAX_INTERSTITIAL_ON_START = "2022_10_21_max_interstitials_on_start_android"

    const val FB_PREBID_SERVER_BIDDING = "2022_10_21_android_fb_prebid_server_bidding"

    val INTERSTITIAL_ON_START = namePrefix + "2021_06_15_interstitial_on_start_android"

    val MAX_ADS_IN_BANNERS = namePrefix + "2021_11_01_max_ads_banners_android"

    val ADMOB_BANNER_MEDIATION = namePrefix + "2021_11_01_admob_banner_mediation_android"

    val LIFTOFF_ADS = namePrefix + "2022_02_01_liftoff_ads_android"

    val BLOCKING_PROBLEMATIC_CREATIVES = namePrefix + "2023_03_01_blocking_problematic_creatives_android"

    /**
     * A new prefixed key follows the same pattern of namePrefix plus a literal and must be
     * declared below namePrefix.
     */
    val GRAVITE_BANNER_BIDDING = namePrefix + "2024_01_15_gravite_banner_bidding_android"
}
