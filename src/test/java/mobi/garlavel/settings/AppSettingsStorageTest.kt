/*
 * Exercises GarlaVelAppSettingsStorage on its own. fetch runs a features manager against
 * SettingsBackend and passes each answer to putUpdated. An updated answer is not treated as stored
 * until swap is called. A new storage under the same name then finds it and restores it, as the
 * next app start would. Failed fetches of either type leave what was swapped in unchanged.
 */
package mobi.garlavel.settings

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsStorage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The settings the backend sent are stored and wait for the swap before the app starts with them;
 * an answer the parser can't read fails and leaves the stored settings as they were.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsStorageTest {

    private val backend = SettingsBackend()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.close()

    /**
     * Blocks up to 10 seconds for the fetch to end and returns the observer, so each test can
     * assert errors or their absence.
     */
    private fun fetch(storage: GarlaVelAppSettingsStorage) =
        backend.manager(GarlaVelAppFeaturesHelper(), GarlaVelAppSettingsParser.Type.FEATURES)
            .getAppSettings(true)
            .doOnNext(storage::putUpdated)
            .test()
            .awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)

    @Test
    fun fetchedSettingsWaitForTheSwapAndAreRestoredAtTheNextStart() {
        val storage = GarlaVelAppSettingsStorage(context, "features")
        val canSwap = storage.getCanSwapChanges().test()
        backend.put("app/features", """{"features": ["inapps_enabled_android"], "params": {}}""")

        fetch(storage).assertNoErrors()
        // After the fetch, contains is still false while canSwap has gone from false to true: the
        // answer is held as updated but not stored.
        assertFalse(storage.contains())
        assertEquals(listOf(false, true), canSwap.values())

        // The first swap takes the updated answer; the second has nothing new and returns false.
        assertTrue(storage.swap())
        assertFalse(storage.swap())
        val restarted = GarlaVelAppSettingsStorage(context, "features")
        assertTrue(restarted.contains())
        val helper = GarlaVelAppFeaturesHelper()
        // Restored settings are applied by name, and names the helper has no setting for are
        // skipped through ?.
        restarted.restore().appSettings.forEach { (name, raw) -> helper.getSettings()[name]?.setRawAppSetting(raw) }
        assertTrue(helper.inapps.isEnabled())
        // exploreEnabled was not in the list, so it reads off.
        assertFalse(helper.exploreEnabled.isEnabled())
    }

    @Test
    fun malformedAnswerFailsAndKeepsTheStoredSettings() {
        val storage = GarlaVelAppSettingsStorage(context, "features")
        backend.put("app/features", """{"features": ["map_feature"], "params": {}}""")
        fetch(storage)
        storage.swap()

        // Here features is a string, not an array, so parsing fails with a RuntimeException and
        // putUpdated is never reached.
        backend.put("app/features", """{"features": "map_feature"}""")
        fetch(storage).assertError(RuntimeException::class.java)
        // An experiment with no variant fails to parse as well.
        backend.put("app/ab", """{"experiments": [{"id": "2020_10_29_trending_comments"}]}""")
        backend.manager(GarlaVelAppFeaturesHelper(), GarlaVelAppSettingsParser.Type.EXPERIMENTS)
            .getAppSettings(true).test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS)
            .assertError(RuntimeException::class.java)

        // Neither failure left anything to swap, and the stored map_feature is still enabled.
        assertFalse(storage.swap())
        assertTrue(storage.restore().appSettings.getValue("map_feature").internalParams["enabled"] == true)
    }
}
