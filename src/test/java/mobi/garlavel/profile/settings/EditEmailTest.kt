/*
 * Opens EditEmailActivity with the current address in the extra keyed by
 * EmailActionActivity.getEmailExtraKey, types an address through submit, and checks the screen,
 * the activity's result and the backend. The success path ends in a finishing activity with
 * RESULT_OK and the new address under changed_email. The other test first sends the unchanged
 * address, then one the backend already holds for bob, and expects the screen to stay open with
 * alice's stored address untouched.
 */
package mobi.garlavel.profile.settings

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.profile.EmailActionActivity
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.profile.settings.common.EditEmailActivity
import mobi.garlavel.view.MultifunctionalEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account's email screen (EditEmailActivity on EmailActionActivity): the new address is put
 * to the backend and handed back; a taken or unchanged address is refused on the screen.
 */
@RunWith(RobolectricTestRunner::class)
class EditEmailTest {

    private val server = ProfileBackend()

    @After
    fun tearDown() = server.close()

    /**
     * setup takes the activity through create, start and resume, so its views exist and the field
     * already shows the address passed in the extra.
     */
    private fun open(email: String): EditEmailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditEmailActivity::class.java)
            .putExtra(EmailActionActivity.getEmailExtraKey(), email)
        return Robolectric.buildActivity(EditEmailActivity::class.java, intent).setup().get()
    }

    /** Types and sends the address; idling lets the send button's click debouncing end. */
    private fun submit(activity: EditEmailActivity, email: String) {
        activity.findViewById<MultifunctionalEditText>(R.id.email).setText(email)
        activity.findViewById<TextView>(R.id.send).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newEmailIsPutAndReadBackChanged() {
        server.account("alice", "alice", "old@mail.test")
        // The prefilled field comes from the intent extra, not from a backend read.
        val activity = open("old@mail.test")
        assertEquals("old@mail.test", activity.findViewById<MultifunctionalEditText>(R.id.email).text.toString())

        submit(activity, "new@mail.test")
        // The activity finishing is the signal that the PUT went through and the result was set,
        // so the result can be read only after this wait.
        awaitMain { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("new@mail.test", shadowOf(activity).resultIntent.getStringExtra("changed_email"))
        // Reading the account as alice confirms the backend stored the new address, not only that
        // the screen reported it.
        assertTrue(server.call("alice", "GET", "account").second.contains("\"email\":\"new@mail.test\""))
    }

    @Test
    fun takenOrUnchangedEmailKeepsTheScreen() {
        server.account("bob", "bob", "bob@mail.test")
        server.account("alice", "alice", "old@mail.test")
        val activity = open("old@mail.test")

        val send = activity.findViewById<TextView>(R.id.send)
        // After the unchanged address is submitted and the looper idled, the send button is still
        // enabled and the activity stays open.
        submit(activity, "old@mail.test")
        assertTrue(send.isEnabled)
        activity.findViewById<MultifunctionalEditText>(R.id.email).setText("bob@mail.test")
        // No idle follows this click. The button is checked disabled while the request for bob's
        // address is pending, and awaitMain then waits until the backend's refusal enables it
        // again.
        send.performClick()
        assertFalse(send.isEnabled)
        awaitMain { send.isEnabled }

        assertFalse(activity.isFinishing)
        // The refused change must leave alice's stored address as it was.
        assertTrue(server.call("alice", "GET", "account").second.contains("\"email\":\"old@mail.test\""))
    }
}
