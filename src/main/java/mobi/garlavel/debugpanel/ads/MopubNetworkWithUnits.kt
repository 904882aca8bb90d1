/*
 * Groups MopubNamedId units under the ad networks the debug panel offers, each with the name it
 * shows; banner networks come first, then native ones. getNetworkByAdUnitId goes the other way,
 * from a unit to its network.
 */
package mobi.garlavel.debugpanel.ads

import mobi.garlavel.debugpanel.ads.MopubNamedId.*

/**
 * The ad networks whose units the debug panel offers, for banners and for native ads: the name the
 * panel shows and the network's units.
 */
enum class MopubNetworkWithUnits(val networkName: String, val adUnits: List<MopubNamedId>) {
    // MOPUB_BANNER is written in full because this enum's own constant of the same name would hide
    // the star-imported one. FACEBOOK_NATIVE below is written in full for the same reason.
    MOPUB_BANNER("MoPub banner", listOf(MopubNamedId.MOPUB_BANNER)),
    GOOGLE_BANNER(
        "Google banner",
        listOf(GOOGLE_ADMOB_PROD_BANNER, GOOGLE_ADMOB_LOW_PRICE_BANNER, GOOGLE_ADMOB_TEST_BANNER, GOOGLE_ADX_LOW_PRICE_BANNER)
    ),
    MITERIX_BANNER("MiteRix banner", listOf(MITERIX_PROD_BANNER, MITERIX_LOW_PRICE_BANNER, MITERIX_TEST_BANNER)),
    AMAZON_BANNER("Amazon banner", listOf(AMAZON_BIDDING_BANNER)),
    INMOBI_BANNER("InMobi banner", listOf(INMOBI_PROD_BANNER, INMOBI_LOW_PRICE_BANNER, INMOBI_TEST_BANNER)),
    PREBID_BANNER("Prebid banner", listOf(PREBID_BIDDING_BANNER)),
    VERIZON_BANNER("Verizon banner", listOf(VERIZON_BIDDING_BANNER, VERIZON_PROD_BANNER, VERIZON_TEST_BANNER)),
    SMAATO_BANNER("Smaato banner", listOf(SMAATO_PROD_BANNER, SMAATO_LOW_PRICE_BANNER, SMAATO_TEST_BANNER)),
    MOPUB_NATIVE("MoPub native", listOf(MOPUB_STATIC_NATIVE, MOPUB_VIDEO_NATIVE)),
    FACEBOOK_NATIVE("Facebook native", listOf(MopubNamedId.FACEBOOK_NATIVE, FACEBOOK_BIDDING_NATIVE)),
    GOOGLE_NATIVE("Google native", listOf(GOOGLE_PROD_NATIVE, GOOGLE_STATIC_TEST_NATIVE, GOOGLE_VIDEO_TEST_NATIVE)),
    MITERIX_NATIVE("MiteRix native", listOf(MITERIX_PROD_MREC, MITERIX_STATIC_TEST_MREC, MITERIX_VIDEO_TEST_MREC)),
    VAST_NATIVE("VAST native", listOf(VAST_WITH_BUTTON, VAST_WITHOUT_BUTTON)),
    AMAZON_NATIVE("Amazon native", listOf(AMAZON_BIDDING_MREC, AMAZON_BIDDING_VAST)),
    VERIZON_NATIVE("Verizon native", listOf(VERIZON_BIDDING_MREC)),
    PREBID_NATIVE("Prebid native", listOf(PREBID_BIDDING_MREC, PREBID_BIDDING_VAST)),
    SMAATO_NATIVE("Smaato native", listOf(SMAATO_PROD_MREC, SMAATO_TEST_MREC));

    // getNetworkByAdUnitId scans values() in declaration order and returns the first network whose
    // list holds the unit. No unit is in two lists, so the order never has to pick between
    // networks. first throws NoSuchElementException for a unit that no list holds, such as
    // DEV_BANNER_1 or any MYTARGET or YANDEX unit.
    companion object {
        /** The network that offers [id] (a custom id the panel stored is always one of them). */
        @JvmStatic
        fun getNetworkByAdUnitId(id: MopubNamedId): MopubNetworkWithUnits = values().first { id in it.adUnits }
    }
}
