package mobi.garlavel.debugpanel.ads

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.debugpanel.DebugPanelCriterion

/**
 * The networks the debug panel has put in test mode (kept in prefs); in a build without the debug
 * panel no network is.
 */
open class TestModeMopubManager(
    private val prefs: Prefs,
    private val debugPanelCriterion: DebugPanelCriterion
) {

    val isTestAdModeAvailable: Boolean
        get() = debugPanelCriterion.isAvailable()

    fun isBannerAdNetworkInTestMode(network: TestModeBannerAdNetwork): Boolean =
        isTestAdModeAvailable && prefs.getBoolean(PREF_PREFIX + network.name, false)

    fun isNativeAdNetworkInTestMode(network: TestModeNativeAdNetwork): Boolean =
        isTestAdModeAvailable && prefs.getBoolean(PREF_PREFIX + network.name, false)

    /** Keeps whether the network named [networkName] (a banner or native test mode network) is in test mode. */
    fun setAdNetworkInTestMode(networkName: String, isInTestMode: Boolean) =
        prefs.putBoolean(PREF_PREFIX + networkName, isInTestMode)

    /** The test-mode flags of the banner networks, as local extras of a banner request. */
    fun getBannersTestModeExtras(): Map<String, Boolean> =
        TestModeBannerAdNetwork.values()
            .filter { isBannerAdNetworkInTestMode(it) }
            .associate { it.extrasKey to true }

    open fun getNativeTestModeExtras(): Map<String, Boolean> =
        TestModeNativeAdNetwork.values()
            .filter { isNativeAdNetworkInTestMode(it) }
            .associate { it.extrasKey to true }

    companion object {
        const val PREF_PREFIX = "prefs.debug_panel.ads.test_mode."
    }
}
