package mobi.garlavel.settings

import android.app.AlarmManager
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import mobi.garlavel.R
import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.app.features.FeaturesProvider
import mobi.garlavel.app.prefs.Preferences
import mobi.garlavel.debugpanel.DebugPanelActivity
import mobi.garlavel.debugpanel.DebugPanelFragment
import mobi.garlavel.splash.StartActivity
import mobi.garlavel.view.settings.SettingsItemLayout
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    /**
     * The older debug page (no screen of the build opens it; hosted here by the panel's activity): its
     * featured score switch, the server's features loaded again (which have it off), the preload banners'
     * params saved from their editor, and the save, which keeps the set for the app's feature switches and
     * starts the app again.
     */
    @Test
    fun theDebugPageSavesItsFeatureSwitchesForTheNextStart() {
        awaitStartups()
        val panel = Robolectric.buildActivity(DebugPanelActivity::class.java).setup()
        val page = DebugPanelFragment()
        panel.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val featuredScore = page.requireView().findViewById<SettingsItemLayout>(R.id.featuredScore)
        fun tap(id: Int) {
            page.requireView().findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        try {
            tap(R.id.featuredScore)
            assertTrue(featuredScore.switchState)
            tap(R.id.featuresDefault)
            val deadline = System.currentTimeMillis() + 20_000
            while (featuredScore.switchState && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertFalse(featuredScore.switchState)
            assertFalse(FeaturesProvider.isFeaturedScoreEnabled())

            // The preload banners' params, edited from their defaults and saved in the dialog
            page.requireView().findViewById<View>(R.id.preloadBannersV2).performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
            val params = panel.get().supportFragmentManager.findFragmentByTag("dialog.EDIT_FEATURE_PARAMS") as DialogFragment
            (params.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            tap(R.id.featuredScore)
            tap(R.id.action_view)
            assertTrue(FeaturesProvider.isFeaturedScoreEnabled())
            assertEquals(20, FeaturesProvider.getFeatures().bannerRotationParamsv2.rotation_rate)
            assertTrue(panel.get().isFinishing)
            val alarms = panel.get().getSystemService(Context.ALARM_SERVICE) as AlarmManager
            assertEquals(StartActivity::class.java.name,
                shadowOf(shadowOf(alarms).nextScheduledAlarm!!.operation).savedIntent.component!!.className)
        } finally {
            panel.pause().stop().destroy()
            // Preferences keeps one instance for the process: the saved page leaves nothing for later tests
            listOf("PREF_FEATURES", "prefs.debug_panel.api_endpoint", "prefs.debug_panel.ab_experiments")
                .forEach { Preferences.getInstance().remove(it) }
        }
    }

    private companion object {
        var backend: SettingsBackend? = null
    }
}
