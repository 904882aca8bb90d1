/*
 * Walks from ProfileSettingsActivity to NotificationSettingsActivity and into it a second time.
 * AuthSessionManager holds a signed-in session, and ProfileBackend is built on a RestBackend
 * started once for the class. The recursive all helper and row find a settings row by its visible
 * title after forcing a layout, since RecyclerView only has child views for rows it has laid out.
 * Every screen built through open is kept in screens, so tearDown can pause, stop and destroy it
 * before clearing the session and closing the server.
 */
package mobi.garlavel.profile.settings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import co.milavia.auth.rest.content.AccessToken
import mobi.garlavel.R
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsActivity
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.view.settings.SettingsItemLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The settings root's notifications row opens the notification settings: a switch turned off and
 * saved is put to the account's settings, and the screen, opened again, shows it off.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest {

    companion object {
        /** Started before the app, whose own client (the notification settings' repository) it serves. */
        private lateinit var started: RestBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            started = RestBackend.start()
        }
    }

    /**
     * Each test wraps the shared class-level backend rather than starting its own.
     */
    private val server = ProfileBackend(started = started)
    /**
     * Holds the controllers of every screen this test opened, in opening order, for tearDown.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        // Screens are destroyed first, then the session is cleared, then the server closed.
        screens.forEach { it.pause().stop().destroy() }
        AuthSessionManager.getSession().clear()
        server.close()
    }

    /**
     * A depth-first collection of every view of type under view, view itself included. A matching
     * view's own children are not searched further.
     */
    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Returns null while the list view is absent, so awaitMain can poll it. measure with 0 specs
     * and a layout box of 1080 by 20,000 pixels make RecyclerView bind rows far down the list, so
     * they have views to search.
     */
    private fun row(activity: Activity, list: Int, title: String): SettingsItemLayout? {
        val rows = activity.findViewById<RecyclerView>(list) ?: return null
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 20_000)
        // The first SettingsItemLayout holding any TextView whose text equals title exactly is
        // returned.
        return all(rows, SettingsItemLayout::class.java).firstOrNull { row ->
            all(row, TextView::class.java).any { it.text.toString() == title }
        }
    }

    private fun <T : Activity> open(type: Class<T>, intent: android.content.Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }.get()

    @Test
    fun aSwitchedOffNotificationIsSaved() {
        val id = server.account("alice", "alice")
        val me = User().apply { this.id = id; nick = "alice" }
        // Signs alice in on the app side with her user and an AccessToken, so the screens built
        // next act for her.
        AuthSessionManager.getSession().setSession(me, AccessToken("alice", 3600), 1)
        val root = open(ProfileSettingsActivity::class.java, ProfileSettingsActivity.createIntent(RuntimeEnvironment.getApplication(), me, "profile"))
        awaitMain { row(root, R.id.recycler_view, "Notification settings") != null }

        row(root, R.id.recycler_view, "Notification settings")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Under Robolectric the row click only records the started intent. The test reads that
        // intent and builds the notification screen itself.
        val started = shadowOf(root).nextStartedActivity
        assertEquals(NotificationSettingsActivity::class.java.name, started.component!!.className)
        // The controller from open goes into screens; the same intent is reused below to open the
        // screen a second time.
        val screen = open(NotificationSettingsActivity::class.java, started)
        awaitMain { row(screen, R.id.settingsRecyclerView, "Replies to my comments") != null }
        assertTrue(row(screen, R.id.settingsRecyclerView, "Replies to my comments")!!.switchState)

        row(screen, R.id.settingsRecyclerView, "Replies to my comments")!!.performClick()
        // The switch click and the save click run before idling. awaitMain then waits for the save
        // to finish the screen.
        screen.findViewById<View>(R.id.saveView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { screen.isFinishing }
        // After the save, the backend's notification settings must list comment_replied for the
        // switched-off row.
        assertTrue(server.call("alice", "GET", "users/my/notification_settings").second.contains("\"comment_replied\""))

        // A new screen from the same intent loads the settings again, so its switch shows what the
        // backend now holds.
        val again = open(NotificationSettingsActivity::class.java, started)
        awaitMain { row(again, R.id.settingsRecyclerView, "Replies to my comments") != null }
        assertFalse(row(again, R.id.settingsRecyclerView, "Replies to my comments")!!.switchState)
    }
}
