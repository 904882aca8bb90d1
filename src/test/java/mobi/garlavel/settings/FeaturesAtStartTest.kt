package mobi.garlavel.settings

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app's start requests the features from the backend (FeaturesStartup) and puts the answer in
 * place (FeaturesSwapStartup); the app's helper then reads what the backend holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeaturesAtStartTest.App::class)
class FeaturesAtStartTest {

    /** The app, started while the backend holds a feature that is on, with a param. */
    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = SettingsBackend().apply {
                put("app/features", """{"features": ["${AdsFeatureNames.AMAZON_BANNER_HEADER_BIDDING}"],
                    "params": {"${AdsFeatureNames.AMAZON_BANNER_HEADER_BIDDING}": {"mopub_load_id": "load-1"}}}""")
            }
            super.onCreate()
        }
    }

    @After
    fun tearDown() = backend?.close() ?: Unit

    @Test
    fun featureOfTheBackendIsReadThroughTheHelperOnceTheStartIsDone() {
        awaitStartups()

        val helper = Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper")
        assertTrue(helper.amazonBannerHeaderBiddingParams.isEnabled)
        assertEquals("load-1", helper.amazonBannerHeaderBiddingParams.mopubLoadId)
    }

    private companion object {
        var backend: SettingsBackend? = null
    }
}
