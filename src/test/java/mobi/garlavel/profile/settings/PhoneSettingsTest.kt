/*
 * Follows the phone flow from ProfileSettingsActivity. The test finds the phone row, reads the
 * intent it starts for a result, and builds PhoneSettingsActivity from it. It then sends a number,
 * a wrong code, and the code the backend issued. receiveResult feeds the finished screen's result
 * back to the root, and the test waits until the root's phone row shows text ending in the
 * number's last digits. Controllers go into screens for tearDown, which also clears the
 * AuthSessionManager session set at the start of the test.
 */
package mobi.garlavel.profile.settings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.milavia.auth.rest.content.AccessToken
import mobi.garlavel.R
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import mobi.garlavel.profile.settings.common.phone.PhoneSettingsActivity
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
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
import org.robolectric.android.controller.ActivityController

/**
 * The settings root's phone row opens the phone screen: a new number gets a code by SMS, a wrong
 * code is refused, the right one makes it the account's, and the root shows it (masked).
 */
@RunWith(RobolectricTestRunner::class)
class PhoneSettingsTest {

    private val server = ProfileBackend()
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() }
        AuthSessionManager.getSession().clear()
        server.close()
    }

    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Works like a title lookup fixed to Phone number. The forced layout in a tall box gives the
     * row a view even if it lies low in the list, and the result is null while the list is absent
     * so awaitMain can poll.
     */
    private fun phoneRow(activity: Activity): SettingsItemLayout? {
        val rows = activity.findViewById<RecyclerView>(R.id.recycler_view) ?: return null
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 20_000)
        return all(rows, SettingsItemLayout::class.java).firstOrNull { row ->
            all(row, TextView::class.java).any { it.text.toString() == "Phone number" }
        }
    }

    @Test
    fun aConfirmedPhoneIsTheAccounts() {
        val id = server.account("alice", "alice")
        val me = User().apply { this.id = id; nick = "alice"; messenger_active = true }
        AuthSessionManager.getSession().setSession(me, AccessToken("alice", 3600), 1)
        val root = Robolectric.buildActivity(ProfileSettingsActivity::class.java,
            ProfileSettingsActivity.createIntent(RuntimeEnvironment.getApplication(), me, "profile")).setup().also { screens.add(it) }.get()
        awaitMain { phoneRow(root) != null }

        phoneRow(root)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The phone screen is started for a result, so it is taken from
        // nextStartedActivityForResult. Its intent is kept to hand the result back to the root
        // later.
        val started = shadowOf(root).nextStartedActivityForResult
        assertEquals(PhoneSettingsActivity::class.java.name, started.intent.component!!.className)
        val phone = Robolectric.buildActivity(PhoneSettingsActivity::class.java, started.intent).setup().also { screens.add(it) }.get()
        phone.findViewById<EditText>(R.id.phoneSettingsPhone).setText("+15550001001")
        phone.findViewById<View>(R.id.phoneSettingsSend).performClick()
        // The code field becomes visible once the backend has accepted the number and sent the SMS
        // code.
        awaitMain { phone.findViewById<View>(R.id.phoneSettingsCode).visibility == View.VISIBLE }

        phone.findViewById<EditText>(R.id.phoneSettingsCode).setText("wrong")
        phone.findViewById<View>(R.id.phoneSettingsSend).performClick()
        // A wrong code shows the error view and leaves the screen open for another try.
        awaitMain { phone.findViewById<View>(R.id.phoneSettingsError).visibility == View.VISIBLE }
        assertTrue(!phone.isFinishing)

        // The right code is read from the backend for alice's bearer authorization, so the test
        // does not depend on how codes are made.
        phone.findViewById<EditText>(R.id.phoneSettingsCode).setText(server.backend.phoneCode("Bearer alice"))
        phone.findViewById<View>(R.id.phoneSettingsSend).performClick()
        awaitMain { phone.isFinishing }
        val result = shadowOf(phone)
        // Robolectric does not pass results between activities on its own. receiveResult hands the
        // phone screen's result code and intent to the root, keyed by the intent that started it.
        shadowOf(root).receiveResult(started.intent, result.resultCode, result.resultIntent)
        // Only the ending is checked because the root shows the number masked: +15550001001 must
        // show as text ending in 001.
        awaitMain { phoneRow(root)?.let { row -> all(row, TextView::class.java).any { it.text.endsWith("001") } } == true }
    }
}
