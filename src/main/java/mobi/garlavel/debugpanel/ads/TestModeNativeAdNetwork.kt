package mobi.garlavel.debugpanel.ads

/**
 * The native networks whose test ads the debug panel can ask for; the key is the local extra a
 * network's native ad reads.
 */
enum class TestModeNativeAdNetwork(val extrasKey: String) {
    AMAZON_MREC_BIDDING_NATIVE("amazon_mrec_test_mode"),
    AMAZON_VAST_BIDDING_NATIVE("amazon_vast_test_mode"),
    APPODEAL_BIDDING_NATIVE("appodeal_test_mode"),
    APPODEAL_MREC_BIDDING_NATIVE("appodeal_mrec_test_mode"),
    FACEBOOK_BIDDING_NATIVE("facebook_test_mode")
}
