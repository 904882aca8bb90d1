/*
 * Runs the real application under Robolectric with a local RestBackend, started in the
 * application's onCreate before the app's own start. The backend is kept in the companion, since
 * Robolectric, not the test, creates the application. The test waits for the startups and attaches
 * the injected interceptors observer to a lifecycle of its own, then starts that lifecycle. It
 * makes the package manager resolve https view intents to a fake browser, opens a link, and polls
 * /stats until the App Left event shows up.
 */
package mobi.garlavel.analytics

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import backend.RestBackend
import com.google.gson.JsonObject
import mobi.garlavel.analytics.appleft.IntentInterceptorsObserver
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.di.Injector
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * While the app is started, the app-left interceptor sits in the intents monitor that the
 * application asks before it starts an activity: a link opened in another app is "App Left" at /stats.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppLeftTest.App::class)
class AppLeftTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            // The backend is started before super.onCreate, so it is already running when the
            // application's own onCreate runs.
            backend = RestBackend.start()
            super.onCreate()
        }
    }

    /**
     * A lifecycle owner of the test's own, so the test decides when the observer sees STARTED.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    /**
     * Stops the backend that this test's application started.
     */
    @After
    fun tearDown() = backend.stop()

    @Test
    fun aLinkOpenedInAnotherAppIsAppLeft() {
        // The observer and the analytics are taken from the injector only after the startups have
        // finished.
        awaitStartups()
        owner.registry.addObserver(Injector.entry<IntentInterceptorsObserver>("intentInterceptorsObserver"))
        // The move to STARTED reaches the observer; the link is opened only after it.
        owner.registry.currentState = Lifecycle.State.STARTED
        val app = RuntimeEnvironment.getApplication()
        // NEW_TASK is needed because the intent is started from the application context, not from
        // an activity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/page")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // A fake browser with an https VIEW filter, so the link resolves to an activity of another
        // package.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })

        app.startActivity(link)
        // the event waits in the queue; the next immediate event takes it along
        Injector.entry<InnerAnalytic>("innerAnalytic").innerEvents().trackAppInstall()

        val left = awaitEvent("App Left").getAsJsonObject("properties")
        // The event is expected to carry the link's URL as the screen name and link as the
        // trigger.
        assertEquals("https://example.org/page", left.getAsJsonObject("screen").get("name").asString)
        assertEquals("link", left.get("trigger").asString)
    }

    private fun awaitEvent(name: String): JsonObject {
        // Polls for up to ten seconds, every 20 ms, idling the main looper in between so work the
        // app posted there can run. It returns the first event with the given name from any /stats
        // batch that has an events array.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            backend.stats().map { it.asJsonObject }.filter { it.has("events") }
                .flatMap { batch -> batch.getAsJsonArray("events").map { it.asJsonObject } }
                .firstOrNull { it.get("event").asString == name }?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("no $name event arrived at /stats")
    }

    private companion object {
        /**
         * lateinit, because App.onCreate sets it before any test runs.
         */
        lateinit var backend: RestBackend
    }
}
