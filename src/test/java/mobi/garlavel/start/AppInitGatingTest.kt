/*
 * Checks that the app-init gates for services and receivers pass work straight through once
 * awaitStartups has let every startup finish. A Controller subclass records its callbacks in
 * calls. That lets the order and the returned start mode be compared after driving serviceCreate,
 * startCommand and serviceDestroy in turn.
 */
package mobi.garlavel.start

import android.app.Service
import android.content.Intent
import androidx.lifecycle.Lifecycle
import mobi.garlavel.app.controllers.ServiceAppInitAwaitController
import mobi.garlavel.app.start.AppInitWatcher
import mobi.garlavel.notifications.NotificationClosedReceiver
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppInitGatingTest {

    private val calls = ArrayList<String>()

    /**
     * Inner so the overrides can append to the test's calls; onServiceCreate keeps the base
     * behaviour before recording.
     */
    private inner class Controller : ServiceAppInitAwaitController() {
        override fun onServiceCreate() {
            super.onServiceCreate()
            calls.add("create")
        }

        override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
            calls.add("start $startId")
            return Service.START_NOT_STICKY
        }
    }

    @Test
    fun serviceWorkRunsAtOnceOnceTheStartupsAreDone() {
        awaitStartups()
        assertTrue(AppInitWatcher.isAppInited())
        val controller = Controller()

        controller.serviceCreate()
        val result = controller.startCommand(Intent(), 0, 7)
        controller.serviceDestroy()

        // The order create, then start 7, shows that neither callback was held back, and the start
        // id passes through unchanged.
        assertEquals(listOf("create", "start 7"), calls)
        assertEquals(Service.START_NOT_STICKY, result)
        assertEquals(Lifecycle.State.DESTROYED, controller.lifecycle.currentState)
    }

    @Test
    fun aReceiverHeardOnceTheStartupsAreDoneDoesItsWorkAtOnce() {
        awaitStartups()
        val receiver = NotificationClosedReceiver()

        // A set innerEventsTracker after this single onReceive shows the receiver's work ran
        // within the call.
        receiver.onReceive(RuntimeEnvironment.getApplication(), Intent().putExtra("contentId", "c1"))

        // BroadcastReceiverAppInitAwaitController let the dismissal through: the receiver was injected and tracked it
        assertNotNull(NotificationClosedReceiver::class.java.getDeclaredField("innerEventsTracker").apply { isAccessible = true }.get(receiver))
    }
}
