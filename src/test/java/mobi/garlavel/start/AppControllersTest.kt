/*
 * Tests app controllers that are wired at start. The first reads the private ApplicationController
 * through its dagger.Lazy field. It shows that a screen created before the UI session is ready
 * finishes and sends the app to the splash, while after awaitStartups the same screen stays open.
 * The others build VersionManager, BackgroundAppTimer and the ad SDK's intent check by hand over
 * the shared Prefs. They check how a stored first-launch time, a back-dated opening time and an
 * app interceptor change what each reports.
 */
package mobi.garlavel.start

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import co.`milavia`.bricks.extras.os.IntentsMonitor
import com.mopub.garlavel.MopubIntentMonitor
import kotlinx.coroutines.runBlocking
import mobi.garlavel.BuildConfig
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.controllers.ApplicationController
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import mobi.garlavel.app.controllers.BackgroundAppTimer
import mobi.garlavel.app.controllers.CollectiveCounterProvider
import mobi.garlavel.app.controllers.SoundController
import mobi.garlavel.app.controllers.VersionManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.start.regular.VersionManagerStartup
import mobi.garlavel.gallery.tutorials.TutorialFirstLaunchProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppControllersTest {

    /**
     * The process-wide Prefs; values written here are seen by the objects under test, which are
     * handed this same instance.
     */
    private val prefs = Prefs.instance()

    @Test
    fun aScreenOpenedBeforeTheUiSessionIsReadyGoesBackToTheSplash() {
        val app = RuntimeEnvironment.getApplication() as GarlaVelApplication
        // applicationController is a private dagger.Lazy; get() yields the controller the
        // application itself holds.
        val controller = (GarlaVelApplication::class.java.getDeclaredField("applicationController")
            .apply { isAccessible = true }.get(app) as dagger.Lazy<*>).get() as ApplicationController
        assertFalse(controller.isUISessionInited())

        // Only create() runs, so both the finish and the splash intent come from creating the
        // screen.
        val menu = Robolectric.buildActivity(MenuActivity::class.java).create().get()
        assertTrue(menu.isFinishing)
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // SplashStartup makes the session ready: the screens open as asked from then on
        awaitStartups()
        assertTrue(controller.isUISessionInited())
        val opened = Robolectric.buildActivity(MenuActivity::class.java).create()
        assertFalse(opened.get().isFinishing)
        opened.destroy()
    }

    @Test
    fun startStoresTheFirstInstallVersionAndAnEarlierInstallCountsAsUpdated() {
        // The start already stored the running build's version code; a -1 would show it was never
        // written.
        assertEquals(BuildConfig.VERSION_CODE, prefs.getInt(Prefs.PREF_FIRST_INSTALL_VERSION, -1))

        // An app that launched before the version was stored was installed with an older one
        prefs.remove(Prefs.PREF_FIRST_INSTALL_VERSION)
        prefs.putLong(Prefs.PREF_FIRST_LAUNCH, 1L)
        val tutorials = TutorialFirstLaunchProvider()
        val manager = VersionManager(tutorials, prefs)
        // performInit suspends, so runBlocking runs it to completion on the test thread before the
        // checks.
        runBlocking { VersionManagerStartup.Init(manager, prefs).performInit() }

        assertTrue(manager.isUpdatedVersion())
        assertFalse(tutorials.isFirstLaunch)
    }

    @Test
    fun backgroundTimerMutesAndShowsTheCounterOnlyAfterTenMinutesAway() {
        val sound = SoundController(GarlaVelAppExperimentsHelper(), prefs)
        val counter = CollectiveCounterProvider()
        // createUnsafe skips the registry's main-thread checks; the owner throws if asked for its
        // lifecycle, so the timer has to work from the registry handed to it.
        val lifecycle = LifecycleRegistry.createUnsafe(LifecycleOwner { throw UnsupportedOperationException() })
        // start() comes before the first event, so the timer sees the ON_START and ON_STOP pair
        // that begins a time away.
        BackgroundAppTimer(lifecycle, sound, counter, prefs).start()
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)

        // Back within ten minutes: the user's choices stay
        sound.setEnabled(true)
        // Sound on and counter off are the user's choices, which a short absence must leave alone.
        counter.setEnabled(false)
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertTrue(sound.isEnabled())
        assertFalse(counter.isEnabled())

        // Back after eleven minutes
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // The opening time is back-dated by 11 minutes, 660 000 ms, past the 600 000 ms of the ten
        // minutes the test name gives, so this ON_START mutes the sound and turns the counter on.
        prefs.putLong(Prefs.RECENT_APPLICATION_OPENING_TIME, System.currentTimeMillis() - 11 * 60_000L)
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertFalse(sound.isEnabled())
        assertTrue(counter.isEnabled())
    }

    /** The ad SDK's own intents (an ad's click) are kept back by the app's intent monitor's rules. */
    @Test
    fun theAdSdksIntentsFollowTheAppsIntentMonitor() {
        awaitStartups()
        val adClick = Intent(Intent.ACTION_VIEW, Uri.parse("garlavel://ad-click"))
        // An interceptor that claims every ACTION_VIEW intent, added to the app's shared monitor
        // for this test only.
        val blockViews = IntentsMonitor.IntentInterceptor { intent, _ -> intent.action == Intent.ACTION_VIEW }
        IntentsMonitor.getInstance().addInterceptor(blockViews)
        try {
            // The ad SDK's check answers true for the ad's click because the app's interceptor
            // claims it.
            assertTrue(MopubIntentMonitor.getInstance().isNeedInterceptIntent(adClick, false))
        } finally {
            // Removed in finally, even when the assertion fails, so the shared monitor stops
            // claiming views after this test.
            IntentsMonitor.getInstance().removeInterceptor(blockViews)
        }
    }
}
