/*
 * Sets the raw setting of the garlavel_stats feature on a features helper and checks how
 * InnerStatIntervalManagerReal reads it. Each send moves on to the next listed interval in
 * seconds, and the last one repeats. Leaving the app starts the list over, a feature update keeps
 * the number of sends made, and a list that does not parse gives one minute.
 */
package mobi.garlavel.analytics

import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.analytics.inner.InnerStatIntervalManagerReal
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The send interval of in-house events follows the "garlavel_stats" feature's comma-separated seconds. */
@RunWith(RobolectricTestRunner::class)
class InnerStatIntervalManagerTest {

    private val features = GarlaVelAppFeaturesHelper()

    /**
     * Replaces the raw setting with dispatch_interval_sec set to value and the feature enabled;
     * the !! throws if the helper has no garlavel_stats entry.
     */
    private fun intervals(value: String) = features.getSettings()["garlavel_stats"]!!.setRawAppSetting(
        RawAppSetting("garlavel_stats", mapOf("dispatch_interval_sec" to value), mapOf("enabled" to true))
    )

    @Test
    fun intervalsAdvanceAfterSendsStartOverWhenTheAppLeavesAndCarryOverToNewFeatures() {
        intervals("30,60")
        val manager = InnerStatIntervalManagerReal(features)

        assertEquals(30_000L, manager.getSendIntervalMillis())
        manager.onEventsSent()
        assertEquals(60_000L, manager.getSendIntervalMillis())
        manager.onEventsSent()
        assertEquals("the last interval repeats", 60_000L, manager.getSendIntervalMillis())

        manager.onAppInvisible()
        assertEquals(30_000L, manager.getSendIntervalMillis())

        manager.onEventsSent()
        intervals("10,20,40")
        // One send was made after the reset, so on the new list 10,20,40 the manager sits at the
        // second entry: 20 s, or 20,000 ms.
        manager.onFeaturedUpdated()
        assertEquals("one send made on the old list is replayed on the new one", 20_000L, manager.getSendIntervalMillis())
    }

    @Test
    fun aListThatDoesNotParseFallsBackToTheDefaultInterval() {
        intervals("every minute")
        // "every minute" does not parse, so the manager falls back to 60,000 ms.
        assertEquals(60_000L, InnerStatIntervalManagerReal(features).getSendIntervalMillis())
    }
}
