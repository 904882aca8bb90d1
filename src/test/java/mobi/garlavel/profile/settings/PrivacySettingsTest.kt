/*
 * Builds PrivacyActivity directly, with a User under the intent.user.key extra, over a backend
 * account already set to public messaging and not private. The click helper taps a row by id and
 * idles the main looper so any dialog it opens is ready to read. The test confirms the
 * private-account dialog and picks an entry in the who-may-write list, checking the backend
 * account after each, then taps safe mode and checks only its switch.
 */
package mobi.garlavel.profile.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import mobi.garlavel.R
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.profile.settings.privacy.PrivacyActivity
import mobi.garlavel.rest.content.User
import mobi.garlavel.view.settings.SettingsItemLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The account's privacy screen (PrivacyActivity, PrivacyFragment, PrivacyViewController), as the
 * settings root opens it with the account: who may write and the private account are put to the
 * backend and shown; the safe mode switch follows its setting.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest {

    private val server = ProfileBackend()

    @After
    fun tearDown() = server.close()

    /**
     * Returns the clicked row so the caller can read its switch state afterwards.
     */
    private fun click(activity: PrivacyActivity, id: Int): SettingsItemLayout {
        val row = activity.findViewById<SettingsItemLayout>(id)
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return row
    }

    @Test
    fun privacyChoicesReachTheBackend() {
        server.account("alice", "alice")
        // The backend's starting state matches the user passed in the intent: public messaging,
        // not private.
        server.call("alice", "PUT", "account", "nick=alice&messaging_privacy_status=public&is_private=0")
        val user = User().apply {
            id = "me"
            nick = "alice"
            messaging_privacy_status = "public"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyActivity::class.java).putExtra("intent.user.key", user)
        val activity = Robolectric.buildActivity(PrivacyActivity::class.java, intent).setup().get()
        // Idling lets the screen bind the user before the status row's bottom text is compared
        // with the all-users string.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.profile_settings_privacy_status_items_all_users),
            activity.findViewById<SettingsItemLayout>(R.id.privacy_status).bottomText.toString())

        // Turning the account private asks for confirmation. The positive button confirms it, the
        // backend is awaited to report is_private true, and then the row's switch.
        val privateRow = click(activity, R.id.private_account)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { server.call("alice", "GET", "account").second.contains("\"is_private\":true") }
        awaitMain { privateRow.switchState }

        // The test clicks the list entry at position 2 of the who-may-write dialog, and the wait
        // expects the backend to store closed for it.
        click(activity, R.id.privacy_status)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        awaitMain { server.call("alice", "GET", "account").second.contains("\"messaging_privacy_status\":\"closed\"") }
        // Changing who may write must keep the private flag set in the step before.
        assertTrue(server.call("alice", "GET", "account").second.contains("\"is_private\":true"))

        // Safe mode is checked on the screen only: after one click its switch reads on.
        assertTrue(click(activity, R.id.safeMode).switchState)
    }
}
