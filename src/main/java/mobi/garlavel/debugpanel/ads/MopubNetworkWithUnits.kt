package mobi.garlavel.debugpanel.ads

/** The ad networks whose units the debug panel offers, for banners and for native ads. */
enum class MopubNetworkWithUnits {
    MOPUB_BANNER,
    GOOGLE_BANNER,
    MITERIX_BANNER,
    AMAZON_BANNER,
    INMOBI_BANNER,
    PREBID_BANNER,
    VERIZON_BANNER,
    SMAATO_BANNER,
    MOPUB_NATIVE,
    FACEBOOK_NATIVE,
    GOOGLE_NATIVE,
    MITERIX_NATIVE,
    VAST_NATIVE,
    AMAZON_NATIVE,
    VERIZON_NATIVE,
    PREBID_NATIVE,
    SMAATO_NATIVE
}
