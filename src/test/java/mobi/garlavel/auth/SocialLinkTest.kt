/*
 * Tests linking a Facebook account from the profile settings under Robolectric against a
 * RestBackend shared by the class. The test sets a session for alice directly with setSession
 * rather than signing in, and writes the nick to the backend account with a PUT authorized as
 * bearer alice. It then opens the settings and finds the Facebook row by its text.
 * LoginManager.signedInAccount picks the outcome of the sign-in the row runs, and account() reads
 * the backend account JSON to see whether the link exists.
 */
package mobi.garlavel.auth

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import co.milavia.auth.rest.content.AccessToken
import com.facebook.login.LoginManager
import mobi.garlavel.R
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.view.settings.SettingsItemLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * The account's settings screen (ProfileSettingsActivity on the settings root) links a social
 * network: its row runs the network's sign-in (the Facebook authenticator of AuthModule, on the
 * sign-in service's stand-in) and the account is linked on the backend; a cancelled sign-in links
 * nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLinkTest {

    companion object {
        private lateinit var backend: RestBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = RestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @After
    fun signOut() {
        // The account is reset so that the next test starts with a sign-in that is cancelled.
        LoginManager.signedInAccount = null
        AuthSessionManager.getSession().clear()
    }

    /**
     * The bearer value alice is the same string given as the session's access token, so this reads
     * the same account the app links.
     */
    private fun account(): String {
        val connection = URL(backend.url() + "account").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer alice")
        return connection.inputStream.bufferedReader().readText()
    }

    /**
     * The deadline is 10,000 ms, and each round idles the main looper and then sleeps 5 ms. The
     * last assert evaluates done once more before failing with "not done in time".
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("not done in time", done())
    }

    /**
     * Depth-first search for views of the given type, including the view itself, without searching
     * below a match.
     */
    private fun <T : View> all(view: View, type: Class<T>): List<T> = when {
        type.isInstance(view) -> listOf(type.cast(view)!!)
        view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
        else -> emptyList()
    }

    /**
     * Returns null while the list is not inflated. Otherwise the list is laid out 1080 by 20,000
     * so that all rows are bound, and the first row containing a TextView with exactly the text
     * Facebook is returned.
     */
    private fun facebookRow(activity: ProfileSettingsActivity): SettingsItemLayout? {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view) ?: return null
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20_000)
        return all(list, SettingsItemLayout::class.java).firstOrNull { row ->
            all(row, TextView::class.java).any { it.text.toString() == "Facebook" }
        }
    }

    @Test
    fun facebookIsLinkedFromTheSettings() {
        mobi.garlavel.start.awaitStartups()
        val me = User().apply { id = "me"; nick = "alice" }
        // The token string alice is what account() and the PUT below send as the bearer, so the
        // app and the test act on the same backend account.
        AuthSessionManager.getSession().setSession(me, AccessToken("alice", 3600), 1)
        URL(backend.url() + "account").openConnection().let { it as HttpURLConnection }.run {
            requestMethod = "PUT"
            doOutput = true
            setRequestProperty("Authorization", "Bearer alice")
            outputStream.use { it.write("nick=alice".toByteArray()) }
            // Reading responseCode sends the request; its value is not checked.
            responseCode
        }
        val intent = ProfileSettingsActivity.createIntent(RuntimeEnvironment.getApplication(), me, "profile")
        val screen = Robolectric.buildActivity(ProfileSettingsActivity::class.java, intent).setup()
        val activity = screen.get()
        awaitMain { facebookRow(activity) != null }

        // Nobody signs in at Facebook: the sign-in is cancelled and nothing is linked.
        facebookRow(activity)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(account().contains("fb-42"))

        LoginManager.signedInAccount = LoginManager.Account("fb-42", "Alice F", "alice@fb.test")
        facebookRow(activity)!!.performClick()
        // The link is confirmed by the exact JSON fragment with the fb object's id, so any change
        // to the backend's serialization breaks this check.
        awaitMain { account().contains("\"fb\":{\"id\":\"fb-42\"") }
        // The activity is taken through its lifecycle to destroyed before the session is cleared.
        screen.pause().stop().destroy()
    }
}
