/*
 * Checks which experiments GarlaVelExperimentsAnalytics lists as enabled, each with the group
 * getVariant gives. The backend sends one experiment the helper has and one it has no setting for.
 * Applying the fetch by name reaches only the first. The second joins the list after
 * UnknownABExperimentsManager.swap receives the helper's known names.
 */
package mobi.garlavel.settings

import mobi.garlavel.app.params.ProductParamsAnalyticsFacade
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.app.settings.utils.getVariant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The experiments the user is in, as the ad analytics report them: those the app knows, by their
 * group, and those only a newer app knows, once the swap at start has taken them.
 */
@RunWith(RobolectricTestRunner::class)
class ExperimentsAnalyticsTest {

    private val backend = SettingsBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun unknownExperimentsAreReportedOnceTheSwapTookThem() {
        val helper = GarlaVelAppExperimentsHelper()
        val unknown = UnknownABExperimentsManager(Prefs.instance())
        val analytics = GarlaVelExperimentsAnalytics(unknown, ProductParamsAnalyticsFacade(), helper)
        backend.put("app/ab", """{"experiments": [
            {"id": "2020_10_29_trending_comments", "variant": {"id": "C", "params": {}}},
            {"id": "2099_01_01_newer_app_only", "variant": {"id": "B", "params": {"size": 3}}}]}""")

        // The analytics object is handed to the manager, and the forEach applies only the names
        // the helper holds.
        backend.manager(helper, GarlaVelAppSettingsParser.Type.EXPERIMENTS, analytics).getAppSettings(true).blockingFirst()
            .appSettings.forEach { (name, raw) -> helper.getSettings()[name]?.setRawAppSetting(raw) }
        // A lambda, so each call reads the list as it is at that moment.
        val reported = { analytics.allEnabledExperiments.map { it.name to it.getVariant() } }
        assertEquals(listOf("2020_10_29_trending_comments" to "C"), reported())

        // Swapping with the known names lets the newer app's experiment into the list, keeping its
        // group B.
        unknown.swap(helper.getSettings().keys)
        assertEquals(listOf("2020_10_29_trending_comments" to "C", "2099_01_01_newer_app_only" to "B"), reported())
    }
}
