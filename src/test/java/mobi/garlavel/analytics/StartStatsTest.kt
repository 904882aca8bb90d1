package mobi.garlavel.analytics

import android.os.Looper
import backend.RestBackend
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.di.Injector
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the app's start on, in-house events reach the backend: once the startups have run, the
 * installation is accepted (FetchedInstallationStartup lets InnerStat send) and the app's signing is
 * checked (AppSigningStartup), so an event is enriched with the app's state and posted to /stats.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartStatsTest.App::class)
class StartStatsTest {

    /** The app, started while the backend replacement runs. */
    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = RestBackend.start()
            super.onCreate()
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun afterTheStartAnEventOfTheAppArrivesAtStatsWithTheAppsState() {
        awaitStartups()
        Injector.entry<InnerAnalytic>("innerAnalytic").innerEvents().trackAppInstall()

        val end = System.currentTimeMillis() + 10_000
        while (backend.stats().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val event = backend.stats().single().asJsonObject.getAsJsonArray("events").single().asJsonObject
        assertEquals("App Installed", event.get("event").asString)
        assertTrue(event.getAsJsonObject("context").has("device"))
        // The host's certificate (SignedApkPackageManager) is not the one the app expects, whose hash
        // the sources hold only as a placeholder: the event says the app is signed wrong.
        assertTrue(event.getAsJsonObject("state").get("app_signed_wrong").asBoolean)
    }

    private companion object {
        lateinit var backend: RestBackend
    }
}
