package mobi.garlavel.debugpanel.ads

import co.`milavia`.bricks.ads.in_house_native.TestModeExtrasProvider
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.debugpanel.DebugPanelCriterion

/**
 * The test-mode extras the in-house native waterfall entries carry, from the debug panel's choice.
 */
class AdsTestModeManager(prefs: Prefs, debugPanelCriterion: DebugPanelCriterion) : TestModeExtrasProvider {

    private val testModeMopubManager = TestModeMopubManager(prefs, debugPanelCriterion)

    override fun getNativeTestModeExtras(): Map<String, Any> = testModeMopubManager.getNativeTestModeExtras()
}
