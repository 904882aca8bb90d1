package mobi.garlavel.ads.interstitial

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import backend.RestBackend
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.start.regular.MopubProductParamsStartup
import mobi.garlavel.di.Injector
import mobi.garlavel.splash.SplashActivity
import mobi.garlavel.start.awaitStartups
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
 * The interstitial on start, its experiment on at the backend before a first start (a JVM of its
 * own): once the start's experiments are in place, MopubProductParamsStartup asks the MoPub fork for
 * the experiment's ad unit; the stand-in has no ad, and the failed attempt reaches the backend's
 * stats when the user leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InterstitialOnStartTest.App::class)
class InterstitialOnStartTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            // a client in Canada: no consent is asked, so the ads may start
            System.setProperty(RestBackend.COUNTRY_PROPERTY, "CA")
            backend = RestBackend.start()
            System.clearProperty(RestBackend.COUNTRY_PROPERTY)
            val connection = URL(backend.url() + "app/ab").openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.outputStream.use {
                it.write(("""{"experiments": [{"id": "${AdsExperimentNames.INTERSTITIAL_ON_START}", "variant": {"id": "B",""" +
                    """ "params": {"interstitial_mopub_id": "on-start-unit", "cold_start_optimized": "true"}}}]}""").toByteArray())
            }
            check(connection.responseCode == 200)
            super.onCreate()
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theStartAsksForTheInterstitialOnStartAndReportsItsNoFill() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var next: Intent? = null
        val end = System.currentTimeMillis() + 30_000
        while (next == null) {
            check(System.currentTimeMillis() < end) { "the splash did not hand on" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            next = shadowOf(splash.get()).nextStartedActivity
        }
        awaitStartups()
        // the startup's interstitial (the app's one) has been made and its load is over
        val controller = field<InterstitialAdController>(
            Injector.entry<MopubProductParamsStartup.Init>("mopubProductParamsStartupInit"), "interstitialAdController")
        while (field<Any?>(controller, "interstitial") == null || field<Boolean>(controller, "isLoading")) {
            check(System.currentTimeMillis() < end) { "the interstitial was not asked for" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // the user leaves the app: the queued stats go out
        splash.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val ad = awaitAdAttempt()
        assertEquals(false, ad.get("is_loaded").asBoolean)
    }

    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    /** The interstitial's "Ad Attempt" that the app posted to /stats. */
    private fun awaitAdAttempt(): JsonObject {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            backend.stats().map { it.asJsonObject }.filter { it.has("events") }
                .flatMap { batch -> batch.getAsJsonArray("events").map { it.asJsonObject } }
                .filter { it.get("event").asString == "Ad Attempt" }
                .map { it.getAsJsonObject("properties").getAsJsonObject("ad") }
                .firstOrNull { it.get("ad_type")?.asString == "interstitial" }?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("no interstitial attempt arrived at /stats: " + backend.stats())
    }

    private companion object {
        lateinit var backend: RestBackend
    }
}
