package mobi.garlavel.profile.settings

import android.os.Looper
import android.view.View
import mobi.garlavel.R
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.profile.settings.email.EmailSettingsActivity
import mobi.garlavel.profile.settings.sms.SmsSettingsActivity
import mobi.garlavel.profile.settings.vanilla.MyNewsSettingsActivity
import mobi.garlavel.view.settings.SettingsItemLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The news settings (vanilla MyNewsSettingsActivity, MyNewsSettingsFragment), as the settings root
 * opens them: the switches show the news types turned off on the backend; a switch flipped and
 * saved sends the whole off-list and closes the screen. The new digest by email and by SMS
 * (EmailSettingsActivity, SmsSettingsActivity): the switch flipped and saved reaches the backend.
 */
@RunWith(RobolectricTestRunner::class)
class MyNewsSettingsTest {

    private val server = ProfileBackend()

    @After
    fun tearDown() = server.close()

    @Test
    fun switchesShowTheOffTypesAndSaveSendsThem() {
        server.account("alice", "alice")
        server.call("alice", "PUT", "users/my/news_settings", "types=smile&types=reported_user_banned")

        val activity = Robolectric.buildActivity(MyNewsSettingsActivity::class.java).setup().get()
        awaitMain { activity.findViewById<View>(R.id.settingsSmilesWorks) != null }
        val smiles = activity.findViewById<SettingsItemLayout>(R.id.settingsSmilesWorks)
        val replies = activity.findViewById<SettingsItemLayout>(R.id.settingsReplies)
        assertFalse(smiles.switchState)
        assertTrue(replies.switchState)
        assertFalse(activity.findViewById<SettingsItemLayout>(R.id.settingsReports).switchState)

        replies.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.action_view).performClick()
        awaitMain { activity.isFinishing }

        assertEquals(
            "{\"disabled_types\":[\"smile\",\"reply_for_comment\",\"reported_user_banned\",\"reported_content_banned\",\"reported_comment_banned\"]}",
            Regex("\"data\":(\\{[^}]*\\})").find(server.call("alice", "GET", "users/my/news_settings").second)!!.groupValues[1]
        )
    }

    @Test
    fun settingsThatCannotBeLoadedCloseTheScreen() {
        // no account for this authorization: the backend refuses the news settings
        val activity = Robolectric.buildActivity(MyNewsSettingsActivity::class.java).setup().get()

        awaitMain { activity.isFinishing }

        assertEquals(null, activity.findViewById<View>(R.id.settingsSmilesWorks))
        assertNotNull(ShadowToast.getLatestToast())
    }

    /** Opens the digest screen, flips its switch, saves; returns the backend's digest settings. */
    private fun flipAndSave(activityClass: Class<out android.app.Activity>, switchId: Int): String {
        server.account("alice", "alice")
        val activity = Robolectric.buildActivity(activityClass).setup().get()
        awaitMain { activity.findViewById<View>(R.id.settingsContent).visibility == View.VISIBLE }
        val row = activity.findViewById<SettingsItemLayout>(switchId)
        assertFalse(row.switchState)
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.saveView).performClick()
        awaitMain { activity.isFinishing }
        return server.call("alice", "GET", "users/my/digest_settings").second
    }

    @Test
    fun emailDigestSwitchIsSaved() {
        assertTrue(flipAndSave(EmailSettingsActivity::class.java, R.id.emailSettingsNewDigest).contains("{\"email\":true,\"sms\":false}"))
    }

    @Test
    fun smsDigestSwitchIsSaved() {
        assertTrue(flipAndSave(SmsSettingsActivity::class.java, R.id.smsSettingsNewDigest).contains("{\"email\":false,\"sms\":true}"))
    }
}
