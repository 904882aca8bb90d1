package mobi.garlavel.experiments

import app.experiments.holder.AppExperiments
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.di.Injector
import mobi.garlavel.settings.SettingsBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's holder of the app.experiments experiments, from its graph: each experiment takes the
 * group that the backend's app/ab answer puts the user in, and the flavour's config (AdNetworks)
 * decides with it.
 */
@RunWith(RobolectricTestRunner::class)
class AppExperimentsHolderTest {

    private val backend = SettingsBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun experimentTakesItsVariantFromTheGroupTheBackendAnswered() {
        val holder = Injector.entry<AppExperiments>("getStatusRepository")
        assertSame(holder, Injector.entry<AppExperiments>("getStatusRepository"))
        val offerFeed = holder.offerFeed
        assertFalse(offerFeed.isOfferFeedEnabled())

        backend.put("app/ab", """{"experiments": [{"id": "${offerFeed.name}",
            "variant": {"id": "b", "params": {"channel_days": 5}}}]}""")
        backend.manager(GarlaVelAppExperimentsHelper(), GarlaVelAppSettingsParser.Type.EXPERIMENTS)
            .getAppSettings(true).blockingFirst()
            .appSettings.forEach { (name, raw) -> holder.experiments[name]?.setRawAppSetting(raw) }

        assertEquals("B", offerFeed.variant)
        assertTrue(offerFeed.isOfferFeedEnabled())
        assertEquals(5L, offerFeed.channelDays)
    }
}
