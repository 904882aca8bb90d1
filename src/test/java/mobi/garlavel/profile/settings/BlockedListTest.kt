/*
 * Drives the blocked-list activity against a local ProfileBackend under Robolectric. The test
 * seeds accounts and a block through server.call, builds the activity, and waits with awaitMain
 * for the list to fill. It then clicks the row and confirms the dialog. Finally it checks the
 * empty-list report on screen and the blocked list read back from the backend. JUnit makes a new
 * instance for each test, so each test gets its own server, and tearDown closes it.
 */
package mobi.garlavel.profile.settings

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.profile.settings.common.privacy.blockedlist.BlockedListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The privacy settings' blocked list (common BlockedListActivity, BlockedListFragment): the users
 * blocked on the backend are listed; unblocking one takes it off the backend and the list.
 */
@RunWith(RobolectricTestRunner::class)
class BlockedListTest {

    private val server = ProfileBackend()

    @After
    fun tearDown() = server.close()

    @Test
    fun blockedUserIsListedAndUnblocked() {
        server.account("alice", "alice")
        val bob = server.account("bob", "bob")
        // Alice blocks bob on the backend before the screen opens, so the first load must already
        // contain him. The path uses the id that account returned for bob.
        server.call("alice", "PUT", "users/$bob/blocked")

        val activity = Robolectric.buildActivity(BlockedListActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.blocked_users_list)
        // Both counts are awaited because the adapter can hold the item before RecyclerView has
        // laid out a child, and getChildAt(0) below needs the laid-out row.
        awaitMain { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        assertEquals("bob", list.getChildAt(0).findViewById<TextView>(R.id.nickname).text.toString())

        // Clicking the row opens a confirmation dialog. Idling the main looper lets it show before
        // ShadowDialog.getLatestDialog reads it, and the positive button then confirms the
        // unblock.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val report = activity.findViewById<TextView>(R.id.reportText)
        // The report text view shows once the list is empty, so waiting for it marks the end of
        // the unblock round trip.
        awaitMain { report.isShown }

        assertEquals(activity.getString(R.string.profile_settings_privacy_blocked_users_empty), report.text.toString())
        assertEquals(View.GONE, list.visibility)
        // The backend is checked as well as the screen: alice's blocked list, read back, must no
        // longer hold bob's nickname in quotes.
        assertFalse(server.call("alice", "GET", "users/my/blocked").second.contains("\"bob\""))
    }
}
