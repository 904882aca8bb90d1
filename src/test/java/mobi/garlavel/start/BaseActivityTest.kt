/*
 * Robolectric tests of the screens' shared base. Each test waits for the app's startups with
 * awaitStartups before building UserClassifierActivity through its full setup. One test subscribes
 * to the screen's activity-result manager, starts another screen for request code 7, feeds a
 * result back through the shadow and checks that the observer received it. The other runs under
 * the "small" qualifier and checks the requested orientation.
 */
package mobi.garlavel.start

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.UserClassifierActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The base of the app's screens (GarlaVelActivity with its controller): results of the screens it
 * started reach their observers, and small devices are kept in portrait.
 */
@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    @Test
    fun aResultOfAStartedScreenReachesItsObserver() {
        awaitStartups()
        val screen = Robolectric.buildActivity(UserClassifierActivity::class.java).setup().get()
        // The observer is subscribed before any result is sent, so it records the result that
        // follows.
        val results = screen.rxActivityResultManagerLazy.get().observeOkResult(7).test()

        screen.startActivityForResult(Intent(screen, MenuActivity::class.java), 7)
        // receiveResult hands RESULT_OK and the extra to the screen as the reply to the intent
        // just started. Idling the main looper then lets the delivery reach the observer.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("answer", "yes"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("yes", results.values().single().data!!.getStringExtra("answer"))
        // Without the small qualifier, the same screen does not request portrait.
        assertNotEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.requestedOrientation)
    }

    @Test
    @Config(qualifiers = "small")
    fun aSmallDeviceKeepsTheScreenInPortrait() {
        awaitStartups()
        val screen = Robolectric.buildActivity(UserClassifierActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.requestedOrientation)
    }
}
