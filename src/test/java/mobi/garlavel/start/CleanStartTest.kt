package mobi.garlavel.start

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import backend.RestBackend
import java.time.Duration
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A clean start (a JVM of its own) from the launcher to the main screen: the Google Play services
 * calls of the start (the SafetyNet attestation once the app is visible) find the services' version
 * in the manifest, so nothing crashes and no "App Crashed" event reaches /stats.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CleanStartTest.App::class)
class CleanStartTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = RestBackend.start()
            super.onCreate()
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aCleanStartToTheMainScreenSendsNoCrash() {
        val app = RuntimeEnvironment.getApplication()
        // Android makes the manifest's providers (the process lifecycle's) with the application; Robolectric doesn't
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 20_000
        while (next == null) {
            check(System.currentTimeMillis() < end) { "the splash did not hand on" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            next = shadowOf(splash).nextStartedActivity
        }
        val screen = Robolectric.buildActivity(MenuActivity::class.java, next).setup()

        // a crash is stored at once, and a work sends it
        fun crashes() = backend.stats().map { it.asJsonObject }.filter { it.has("events") }
            .flatMap { batch -> batch.getAsJsonArray("events").map { it.asJsonObject } }
            .filter { it.get("event").asString == "App Crashed" }
        val quiet = System.currentTimeMillis() + 10_000
        while (crashes().isEmpty() && System.currentTimeMillis() < quiet) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(crashes().toString(), 0, crashes().size)
        screen.pause().stop().destroy()
    }

    private companion object {
        lateinit var backend: RestBackend
    }
}
