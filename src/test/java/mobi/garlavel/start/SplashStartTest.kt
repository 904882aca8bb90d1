/*
 * Robolectric tests of the splash and the screens around it. They run in an app subclass that
 * starts a local RestBackend before the real onCreate; the backend is held in the companion and
 * stopped after each test. Each splash test builds SplashActivity with a launch intent and polls
 * with await until it starts its next screen, then checks which screen that is and that the splash
 * finishes. Other tests cover StartActivity's hand-off of a notification tap, deeplink
 * attribution, and the per-screen Dagger graph, which is read through reflection on private
 * fields.
 */
package mobi.garlavel.start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.RestBackend
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.analytics.flyer.data.AppOpenAttributionResponse
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.di.component.ActivityComponent
import mobi.garlavel.di.component.AppComponent
import mobi.garlavel.di.module.ActivityModule
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.menu.await
import mobi.garlavel.onboarding.main.OnboardingActivity
import mobi.garlavel.splash.SplashActivity
import mobi.garlavel.splash.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash, with the backend replacement started before the app: it hands on once the region is identified. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SplashStartTest.App::class)
class SplashStartTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            // The backend is started before super.onCreate, so it is already answering when the
            // app's own start begins.
            backend = RestBackend.start()
            super.onCreate()
        }
    }

    /**
     * The backend is stopped after every test, and each test's application starts a new one.
     */
    @After
    fun tearDown() = backend.stop()

    @Test
    fun launcherShowsTheSplashThenTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        // This is the launcher's intent for the package, as a tap on the app's icon sends it.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        // peek leaves the intent queued, so the next line can still take it with
        // nextStartedActivity.
        await("the splash did not hand on") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MenuActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashOpensTheOnboardingWhileOneOfItsScreensNeedsShowingAndHandsItTheLaunchIntent() {
        awaitStartups()
        // The terms-of-service onboarding experiment, taken from the app graph after the startups
        // have finished.
        val terms = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").termsOfServiceOnboarding
        // the backend puts the user in group B too, so an answer still on its way after the startups keeps it
        val put = java.net.URL(backend.url() + "app/ab").openConnection() as java.net.HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        // The body gives that experiment variant B with empty params, matching the raw setting
        // applied locally two lines below.
        put.outputStream.use { it.write("{\"experiments\": [{\"id\": \"${terms.name}\", \"variant\": {\"id\": \"B\", \"params\": {}}}]}".toByteArray()) }
        assertEquals(200, put.responseCode)
        // The local setting puts the experiment, enabled with variant B, in force at once for the
        // splash about to be built.
        terms.setRawAppSetting(RawAppSetting(terms.name, internalParams = mapOf("enabled" to true, "variant" to "B")))
        val launch = Intent(Intent.ACTION_VIEW, Uri.parse("https://garlavel.mobi/c/abc"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        await("the splash did not hand on") { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)
        // The onboarding receives the original launch as an extra, so the link's data survives to
        // the screen that follows it.
        assertEquals(launch.data, next.getParcelableExtra<Intent>("NEXT_ACTIVITY_INTENT")!!.data)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun startActivityHandsANotificationTapOnToTheMainScreen() {
        val tap = Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java)
            .setData(Uri.parse("https://garlavel.mobi/c/abc"))
            .putExtra("PARAM_CHAT_NAME", "chat")
        // This test does not await the startups; one idle of the main looper is enough for
        // StartActivity to hand on.
        val start = Robolectric.buildActivity(StartActivity::class.java, tap).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(start).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, next.component!!.className)
        // Both the data and the chat-name extra are carried onto the main screen's intent.
        assertEquals(tap.data, next.data)
        assertEquals("chat", next.getStringExtra("PARAM_CHAT_NAME"))
        assertTrue(start.isFinishing)
    }

    @Test
    fun aDeeplinkLaunchIsAttributedBeforeTheSplashHandsItOn() {
        awaitStartups()
        // The full URI, query included, is what the attribution is checked to record under af_dp.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://content/abc?source=mail"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()

        await("the splash did not hand on") { shadowOf(splash).peekNextStartedActivity() != null }
        // DeeplinkTracker has had the attribution SDK attribute the opened link
        val proxy = field<Any>(field<Any>(splash.deeplinkTracker.get(), "appsFlyerLogger"), "proxy")
        assertEquals(link.data.toString(), field<AppOpenAttributionResponse>(proxy, "attribution").values!!["af_dp"])
        assertEquals(MenuActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachScreenGetsItsOwnActivityGraphOnTheAppGraph() {
        // create() alone builds and injects each splash without starting it.
        val first = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        val second = Robolectric.buildActivity(SplashActivity::class.java).create().get()

        assertNotSame(first.activityComponent, second.activityComponent)
        // Both screens receive the same barrier object, while each screen gets its own timers
        // controller.
        assertSame(splashBarrier(first), splashBarrier(second))
        assertNotSame(splashTimers(first), splashTimers(second))
        // The graphs are the first commit's components: the screen's graph is its ActivityComponent, and the root graph
        // (AppComponent) makes a new one for a screen's ActivityModule
        assertSame(splashTimers(first), (first.activityComponent as ActivityComponent).splashTimersController)
        // A new ActivityComponent made for the first screen's module builds a new controller, so
        // the controller belongs to the component and not to the activity.
        val made = (Injector.getAppComponent() as AppComponent).createActivityComponent(ActivityModule(first))
        assertNotSame(splashTimers(first), made.splashTimersController)
    }

    /**
     * Kotlin picks the more specific SplashActivity overload of field here, which unwraps the
     * dagger.Lazy, rather than the generic one.
     */
    private fun splashBarrier(activity: SplashActivity): Any = field(activity, "splashInitializingBarrier")

    private fun splashTimers(activity: SplashActivity): Any = field(activity, "timersController")

    /**
     * Looks the field up only on the owner's runtime class, so inherited fields are not found. The
     * cast to T is unchecked, so a wrong T fails only where the value is later used.
     */
    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    private companion object {
        lateinit var backend: RestBackend
    }

    /**
     * The field holds a dagger.Lazy. get() makes or returns its value, and !! fails the test if
     * that value is null.
     */
    private fun field(activity: SplashActivity, name: String): Any =
        (SplashActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(activity) as dagger.Lazy<*>).get()!!
}
