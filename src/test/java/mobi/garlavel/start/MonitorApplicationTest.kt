/*
 * Checks two behaviours of GarlaVelApplication. Starting an activity from the application goes
 * through checks in order. An intent that no activity resolves is dropped. One without
 * FLAG_ACTIVITY_NEW_TASK is reported under the "SoftAssert" log tag and not started. One that an
 * IntentsMonitor interceptor blocks is not started either. Only an intent that passes all three is
 * started. Receiver registrations are logged under "RegisterReceiverLogger" with a running count
 * that drops by one when a receiver is unregistered.
 */
package mobi.garlavel.start

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import co.`milavia`.bricks.extras.os.IntentsMonitor
import mobi.garlavel.AboutActivity
import mobi.garlavel.app.GarlaVelApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MonitorApplicationTest {

    private val application = RuntimeEnvironment.getApplication() as GarlaVelApplication

    private fun about() = Intent(application, AboutActivity::class.java)

    /**
     * Collects the messages logged under SoftAssert, where the app reports the misuse instead of
     * crashing.
     */
    private fun softAsserts() = ShadowLog.getLogsForTag("SoftAssert").map { it.msg }

    @Test
    fun applicationStartsOnlySafeNewTaskIntentsThatNoInterceptorBlocks() {
        val seen = ArrayList<Boolean>()
        // ArrayList.add returns true here, so this interceptor blocks every intent it sees and
        // records whether each one came from the application.
        val blockAll = IntentsMonitor.IntentInterceptor { _, fromApplication -> seen.add(fromApplication) }

        // No activity handles it: dropped, as the flag check that follows would drop it too
        application.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("nohandler://x")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        assertNull(shadowOf(application).nextStartedActivity)

        // Started from the application without a new task: reported and skipped instead of a crash
        application.startActivity(about())
        assertNull(shadowOf(application).nextStartedActivity)
        // any() is used because the log may already hold other soft asserts.
        assertTrue(softAsserts().any { it.endsWith("starting activity from application") })

        IntentsMonitor.getInstance().addInterceptor(blockAll)
        try {
            application.startActivity(about().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            assertNull(shadowOf(application).nextStartedActivity)
            // Exactly one call was recorded, flagged as coming from the application.
            assertEquals(listOf(true), seen)
        } finally {
            // Removing the interceptor in finally keeps the singleton monitor from blocking later
            // starts in the same JVM.
            IntentsMonitor.getInstance().removeInterceptor(blockAll)
        }

        val started = about().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(started)
        // assertSame shows that the intent reaches the shadow as the very object passed in.
        assertSame(started, shadowOf(application).nextStartedActivity)
    }

    @Test
    fun receiverRegistrationsAreLoggedAndForgotten() {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = Unit
        }
        val name = receiver.javaClass.name
        fun logged() = ShadowLog.getLogsForTag("RegisterReceiverLogger").map { it.msg }

        application.registerReceiver(receiver, IntentFilter("mobi.garlavel.test.ACTION"))
        assertTrue(shadowOf(application).registeredReceivers.any { it.broadcastReceiver === receiver })
        // single() requires that the registration is logged once; its message carries the running
        // total as "N in all".
        val registered = logged().single { it.startsWith("registered $name") }

        application.unregisterReceiver(receiver)
        // For example, "registered X, 5 in all" gives 5, so the unregister line must read
        // "unregistered X, 4 in all".
        val count = Regex("(\\d+) in all").find(registered)!!.groupValues[1].toInt()
        assertEquals("unregistered $name, ${count - 1} in all", logged().last())
        assertFalse(shadowOf(application).registeredReceivers.any { it.broadcastReceiver === receiver })
    }
}
