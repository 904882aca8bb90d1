/*
 * Lists the ad units the debug panel can choose, each bound to a string resource id (an Int,
 * resolved with Context.getString). title gives the constant's own name for display. getByMopubId
 * maps a stored string back to its unit by resolving every constant's resource and comparing the
 * text. MopubNetworkWithUnits groups most of these constants by network.
 */
package mobi.garlavel.debugpanel.ads

import android.content.Context
import androidx.annotation.StringRes
import mobi.garlavel.R

/**
 * An ad unit the debug panel can put in place of the app's own: the production unit, the
 * developers' and testers' ones, and the ad network's own test units. [mopubId] is the string
 * resource holding the unit's id; the maker's ids can't be had, so each resource holds the unit's
 * name.
 */
enum class MopubNamedId(@StringRes val mopubId: Int) {
    /**
     * These are the app's own units: a production unit, then three developer and three tester
     * units, for banners and again for native ads. None of them is in a MopubNetworkWithUnits
     * list.
     */
    PROD_BANNER(R.string.debug_ad_unit_prod_banner),
    DEV_BANNER_1(R.string.debug_ad_unit_dev_banner_1),
    DEV_BANNER_2(R.string.debug_ad_unit_dev_banner_2),
    DEV_BANNER_3(R.string.debug_ad_unit_dev_banner_3),
    QA_BANNER_1(R.string.debug_ad_unit_qa_banner_1),
    QA_BANNER_2(R.string.debug_ad_unit_qa_banner_2),
    QA_BANNER_3(R.string.debug_ad_unit_qa_banner_3),
    PROD_NATIVE(R.string.debug_ad_unit_prod_native),
    DEV_NATIVE_1(R.string.debug_ad_unit_dev_native_1),
    DEV_NATIVE_2(R.string.debug_ad_unit_dev_native_2),
    DEV_NATIVE_3(R.string.debug_ad_unit_dev_native_3),
    QA_NATIVE_1(R.string.debug_ad_unit_qa_native_1),
    QA_NATIVE_2(R.string.debug_ad_unit_qa_native_2),
    QA_NATIVE_3(R.string.debug_ad_unit_qa_native_3),
    /**
     * MOPUB_BANNER and FACEBOOK_NATIVE have the same names as constants of MopubNetworkWithUnits,
     * which is why that enum writes them with the MopubNamedId prefix.
     */
    MOPUB_BANNER(R.string.debug_ad_unit_mopub_banner),
    MOPUB_STATIC_NATIVE(R.string.debug_ad_unit_mopub_static_native),
    AMAZON_BIDDING_BANNER(R.string.debug_ad_unit_amazon_bidding_banner),
    AMAZON_BIDDING_MREC(R.string.debug_ad_unit_amazon_bidding_mrec),
    AMAZON_BIDDING_VAST(R.string.debug_ad_unit_amazon_bidding_vast),
    FACEBOOK_BIDDING_NATIVE(R.string.debug_ad_unit_facebook_bidding_native),
    FACEBOOK_NATIVE(R.string.debug_ad_unit_facebook_native),
    GOOGLE_ADMOB_LOW_PRICE_BANNER(R.string.debug_ad_unit_google_admob_low_price_banner),
    GOOGLE_ADMOB_PROD_BANNER(R.string.debug_ad_unit_google_admob_prod_banner),
    GOOGLE_ADMOB_TEST_BANNER(R.string.debug_ad_unit_google_admob_test_banner),
    GOOGLE_ADX_LOW_PRICE_BANNER(R.string.debug_ad_unit_google_adx_low_price_banner),
    GOOGLE_PROD_NATIVE(R.string.debug_ad_unit_google_prod_native),
    GOOGLE_STATIC_TEST_NATIVE(R.string.debug_ad_unit_google_static_test_native),
    GOOGLE_VIDEO_TEST_NATIVE(R.string.debug_ad_unit_google_video_test_native),
    INMOBI_LOW_PRICE_BANNER(R.string.debug_ad_unit_inmobi_low_price_banner),
    INMOBI_PROD_BANNER(R.string.debug_ad_unit_inmobi_prod_banner),
    INMOBI_TEST_BANNER(R.string.debug_ad_unit_inmobi_test_banner),
    MITERIX_LOW_PRICE_BANNER(R.string.debug_ad_unit_miterix_low_price_banner),
    MITERIX_PROD_BANNER(R.string.debug_ad_unit_miterix_prod_banner),
    MITERIX_PROD_MREC(R.string.debug_ad_unit_miterix_prod_mrec),
    MITERIX_STATIC_TEST_MREC(R.string.debug_ad_unit_miterix_static_test_mrec),
    MITERIX_TEST_BANNER(R.string.debug_ad_unit_miterix_test_banner),
    MITERIX_VIDEO_TEST_MREC(R.string.debug_ad_unit_miterix_video_test_mrec),
    MOPUB_VIDEO_NATIVE(R.string.debug_ad_unit_mopub_video_native),
    /**
     * No MopubNetworkWithUnits list holds the MYTARGET or YANDEX units, so getNetworkByAdUnitId
     * throws for them.
     */
    MYTARGET_LOW_PRICE_BANNER(R.string.debug_ad_unit_mytarget_low_price_banner),
    MYTARGET_LOW_PRICE_MREC(R.string.debug_ad_unit_mytarget_low_price_mrec),
    MYTARGET_LOW_PRICE_NATIVE(R.string.debug_ad_unit_mytarget_low_price_native),
    MYTARGET_PROD_BANNER(R.string.debug_ad_unit_mytarget_prod_banner),
    MYTARGET_PROD_MREC(R.string.debug_ad_unit_mytarget_prod_mrec),
    MYTARGET_PROD_NATIVE(R.string.debug_ad_unit_mytarget_prod_native),
    PREBID_BIDDING_BANNER(R.string.debug_ad_unit_prebid_bidding_banner),
    PREBID_BIDDING_MREC(R.string.debug_ad_unit_prebid_bidding_mrec),
    PREBID_BIDDING_VAST(R.string.debug_ad_unit_prebid_bidding_vast),
    SMAATO_LOW_PRICE_BANNER(R.string.debug_ad_unit_smaato_low_price_banner),
    SMAATO_PROD_BANNER(R.string.debug_ad_unit_smaato_prod_banner),
    SMAATO_PROD_MREC(R.string.debug_ad_unit_smaato_prod_mrec),
    SMAATO_TEST_BANNER(R.string.debug_ad_unit_smaato_test_banner),
    SMAATO_TEST_MREC(R.string.debug_ad_unit_smaato_test_mrec),
    VAST_WITHOUT_BUTTON(R.string.debug_ad_unit_vast_without_button),
    VAST_WITH_BUTTON(R.string.debug_ad_unit_vast_with_button),
    VERIZON_BIDDING_BANNER(R.string.debug_ad_unit_verizon_bidding_banner),
    VERIZON_BIDDING_MREC(R.string.debug_ad_unit_verizon_bidding_mrec),
    VERIZON_PROD_BANNER(R.string.debug_ad_unit_verizon_prod_banner),
    VERIZON_TEST_BANNER(R.string.debug_ad_unit_verizon_test_banner),
    YANDEX_LOW_PRICE_BANNER(R.string.debug_ad_unit_yandex_low_price_banner),
    YANDEX_LOW_PRICE_NATIVE(R.string.debug_ad_unit_yandex_low_price_native),
    YANDEX_PROD_BANNER(R.string.debug_ad_unit_yandex_prod_banner),
    YANDEX_PROD_NATIVE(R.string.debug_ad_unit_yandex_prod_native),
    YANDEX_TEST1_NATIVE(R.string.debug_ad_unit_yandex_test1_native),
    YANDEX_TEST2_NATIVE(R.string.debug_ad_unit_yandex_test2_native),
    YANDEX_TEST3_NATIVE(R.string.debug_ad_unit_yandex_test3_native),
    YANDEX_TEST_APPINSTALL_BANNER(R.string.debug_ad_unit_yandex_test_appinstall_banner),
    YANDEX_TEST_BANNER(R.string.debug_ad_unit_yandex_test_banner);

    /** The unit's name in the debug panel's lists. */
    val title: String
        get() = name

    /**
     * getByMopubId compares with ==, which is equals in Kotlin, so the match is exact and
     * case-sensitive, with no trimming. Constants are tried in declaration order, so if two
     * resources hold the same text, the earlier constant wins. A string that no resource holds
     * gives null. Each call does one getString per constant until it finds a match, up to 67
     * calls.
     */
    companion object {
        /** The unit whose resource holds [mopubId], or null when none does. */
        @JvmStatic
        fun getByMopubId(context: Context, mopubId: String): MopubNamedId? =
            values().firstOrNull { context.getString(it.mopubId) == mopubId }
    }
}
