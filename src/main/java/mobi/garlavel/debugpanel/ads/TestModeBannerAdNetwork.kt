package mobi.garlavel.debugpanel.ads

/**
 * The banner networks whose test ads the debug panel can ask for; the key is the local extra a
 * network's banner reads.
 */
enum class TestModeBannerAdNetwork(val extrasKey: String) {
    AMAZON_BIDDING_BANNER("amazon_test_mode"),
    APPODEAL_BIDDING_BANNER("appodeal_test_mode"),
    UNITY_BANNER("unity_test_mode")
}
