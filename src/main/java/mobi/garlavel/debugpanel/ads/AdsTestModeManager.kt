package mobi.garlavel.debugpanel.ads

import co.`milavia`.bricks.ads.in_house_native.TestModeExtrasProvider
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.debugpanel.DebugPanelCriterion

/**
 * The debug panel's test mode of the ad networks, and the test-mode extras the in-house native
 * waterfall entries carry from it.
 */
class AdsTestModeManager(prefs: Prefs, debugPanelCriterion: DebugPanelCriterion) :
    TestModeMopubManager(prefs, debugPanelCriterion), TestModeExtrasProvider {

    override fun getNativeTestModeExtras(): Map<String, Boolean> = super.getNativeTestModeExtras()
}
