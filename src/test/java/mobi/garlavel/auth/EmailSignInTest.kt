/*
 * Drives the email sign-in fragment end to end under Robolectric against one RestBackend shared by
 * every test in the class, so each test uses an email that no other test uses. Tests open the
 * screen with openScreen, switch the pager with page, fill fields and click the fragment's action
 * view through register and logIn, and then poll with awaitMain, which keeps idling the main
 * looper until a condition holds or ten seconds pass. Backend state is read over plain
 * HttpURLConnection requests, such as the email availability query that shows a registration has
 * landed before the first log-in.
 */
package mobi.garlavel.auth

import android.app.Activity
import android.content.Intent
import android.content.DialogInterface
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import org.robolectric.shadows.ShadowDialog
import mobi.garlavel.view.settings.SettingsItemLayout
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import backend.RestBackend
import co.milavia.auth.type.AuthSystem
import mobi.garlavel.R
import mobi.garlavel.captcha.presentation.activity.CaptchaActivity
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector
import mobi.garlavel.model.UserInfo
import mobi.garlavel.rest.content.AccessToken
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.social.auth.AuthHelper
import mobi.garlavel.social.auth.AuthManager
import mobi.garlavel.social.auth.LoginFragment
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.email.EmailAuthAdapter
import mobi.garlavel.social.auth.email.EmailAuthFragment
import mobi.garlavel.social.auth.logout.LogoutFragment
import mobi.garlavel.social.auth.password.PasswordLoginFragment
import mobi.garlavel.view.MultifunctionalEditText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * The email sign-in screen (EmailAuthFragment with its sign-up and log-in pages) against the
 * backend replacement: a new account is registered, its password logs in and opens the session,
 * a wrong one is refused on the page, repeated wrong ones need a captcha first; the logout screen
 * revokes the session's token; the settings root has a password reset sent; the older screens'
 * password log-in, cancelled while it runs, signs no one in.
 */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {

    companion object {
        /**
         * Set in startBackend before any test runs and stopped once after all of them; reading it
         * before startBackend throws UninitializedPropertyAccessException.
         */
        private lateinit var backend: RestBackend

        /** Before the app is created, so that its REST client points at the backend. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = RestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** The app's one session outlives the test's app: the next test starts signed out. */
    @After
    fun signOut() {
        AuthSessionManager.getSession().clear()
    }

    /**
     * The looper is idled and startups are awaited before the activity is built, so the activity
     * sees a started app. commitNow attaches the fragment synchronously, and the second idle runs
     * work it posts, such as the pager setup. The activity is returned as well because the logout,
     * captcha and settings tests need it.
     */
    private fun openScreen(): Pair<FragmentActivity, EmailAuthFragment> {
        shadowOf(Looper.getMainLooper()).idle()
        mobi.garlavel.start.awaitStartups()
        val activity = Robolectric.buildActivity(GarlaVelActivity::class.java).setup().get()
        val fragment = EmailAuthFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    /**
     * The page jumps straight to the tab because smoothScroll is false. The wait then requires a
     * resumed child fragment with a view whose class name starts with EmailLogin for LOG_IN, or
     * EmailRegister for any other tab. The view of the first such child is returned. Matching is
     * by class-name prefix, so renaming those fragments breaks every test.
     */
    private fun page(fragment: EmailAuthFragment, tab: EmailAuthAdapter.AuthTab): View {
        val pager = fragment.requireView().findViewById<ViewPager>(R.id.viewPager)
        pager.setCurrentItem(tab.position, false)
        awaitMain { (pager.adapter as EmailAuthAdapter).run { fragment.childFragmentManager.fragments.any { it.isResumed && it.view != null && it.javaClass.simpleName.startsWith(if (tab == EmailAuthAdapter.AuthTab.LOG_IN) "EmailLogin" else "EmailRegister") } } }
        return fragment.childFragmentManager.fragments
            .first { it.javaClass.simpleName.startsWith(if (tab == EmailAuthAdapter.AuthTab.LOG_IN) "EmailLogin" else "EmailRegister") }
            .requireView()
    }

    /**
     * The deadline is 10,000 ms, and each round idles the main looper and then sleeps 5 ms. The
     * assert evaluates done once more, so a condition that turns true on the last idle still
     * passes. done may carry side effects, as awaitStarted relies on.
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
     * The click waits for the action view to become enabled, because the fields are validated
     * before the button allows it. The method returns right after the click without waiting for
     * the server; callers poll emailAvailable for that.
     */
    private fun register(fragment: EmailAuthFragment, nick: String, email: String, password: String) {
        val page = page(fragment, EmailAuthAdapter.AuthTab.SIGN_UP)
        page.findViewById<MultifunctionalEditText>(R.id.usernameLayout).setText(nick)
        page.findViewById<MultifunctionalEditText>(R.id.emailLayout).setText(email)
        page.findViewById<MultifunctionalEditText>(R.id.passwordLayout).setText(password)
        page.findViewById<CheckBox>(R.id.termsAcceptanceCheckBox).isChecked = true
        val action = fragment.actionView
        awaitMain { action.isEnabled }
        action.performClick()
    }

    /**
     * The log-in page view is returned so callers can read its loginError view. As in register,
     * the click waits until the action view is enabled.
     */
    private fun logIn(fragment: EmailAuthFragment, email: String, password: String): View {
        val page = page(fragment, EmailAuthAdapter.AuthTab.LOG_IN)
        page.findViewById<EditText>(R.id.emailEdit).setText(email)
        page.findViewById<EditText>(R.id.passwordEdit).setText(password)
        val action = fragment.actionView
        awaitMain { action.isEnabled }
        action.performClick()
        return page
    }

    /**
     * The result is true only if the response body contains the exact text "available":true, with
     * no space after the colon. The email goes into the query as given.
     */
    private fun emailAvailable(email: String): Boolean {
        val connection = URL(backend.url() + "users/email_availability?email=$email").openConnection() as HttpURLConnection
        return connection.inputStream.bufferedReader().readText().contains("\"available\":true")
    }

    @Test
    fun registeredAccountLogsInAndWrongPasswordIsRefused() {
        val (_, fragment) = openScreen()
        register(fragment, "alice", "alice@mail.test", "secret1")
        // The email turning unavailable shows that the backend has stored the account, so the
        // log-in below cannot run ahead of the registration.
        awaitMain { !emailAvailable("alice@mail.test") }

        // The wrong password is tried first. The page shows sign_in_invalid_grant_error in
        // loginError and the session stays signed out.
        val page = logIn(fragment, "alice@mail.test", "wrong1")
        val error = page.findViewById<TextView>(R.id.loginError)
        awaitMain { error.visibility == View.VISIBLE }
        assertEquals(fragment.getString(R.string.sign_in_invalid_grant_error), error.text.toString())
        assertFalse(AuthSessionManager.getInstance().isUserLoggedIn)

        logIn(fragment, "alice@mail.test", "secret1")
        // A non-null nick in the session is the sign that the log-in finished. The nick, the email
        // and the welcome toast built from the nick are checked after that.
        awaitMain { AuthSessionManager.getSession().nick != null }
        assertTrue(AuthSessionManager.getInstance().isUserLoggedIn)
        assertEquals("alice", AuthSessionManager.getSession().nick)
        assertEquals("alice@mail.test", AuthSessionManager.getSession().email)
        assertEquals("Welcome, alice!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun takenNickIsShownOnTheSignUpPage() {
        val (_, fragment) = openScreen()
        register(fragment, "bobby", "bob@mail.test", "secret1")
        awaitMain { !emailAvailable("bob@mail.test") }

        // The sign-up page is fetched again, and the same nick is typed. The field must reach the
        // ERROR state because the nick is taken, and the action view must stay disabled.
        val page = page(fragment, EmailAuthAdapter.AuthTab.SIGN_UP)
        val nick = page.findViewById<MultifunctionalEditText>(R.id.usernameLayout)
        nick.setText("bobby")
        awaitMain { nick.state == MultifunctionalEditText.State.ERROR }
        assertFalse(fragment.actionView.isEnabled)
    }

    @Test
    fun logoutRevokesTheTokenAndEndsTheSession() {
        val (activity, fragment) = openScreen()
        register(fragment, "carol", "carol@mail.test", "secret1")
        awaitMain { !emailAvailable("carol@mail.test") }
        logIn(fragment, "carol@mail.test", "secret1")
        awaitMain { AuthSessionManager.getSession().nick != null }
        // The token is read before logging out, because the logout clears the session it lives in.
        val token = AuthSessionManager.getSession().accessToken

        // The logout screen gets the auth_system argument EMAIL and replaces the sign-in screen.
        // Its logoutMessage showing logout_done marks the end of the logout.
        val logout = LogoutFragment().apply { arguments = Bundle().apply { putSerializable("auth_system", AuthSystem.EMAIL) } }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, logout).commitNow()
        val message = logout.requireView().findViewById<TextView>(R.id.logoutMessage)
        awaitMain { message.text.toString() == logout.getString(R.string.logout_done) }

        assertFalse(AuthSessionManager.getInstance().isUserLoggedIn)
        // responseCode returns error codes without throwing, unlike inputStream. A 401 for the old
        // token shows that the server itself no longer accepts it, not only that the app forgot
        // it.
        val connection = URL(backend.url() + "account").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, connection.responseCode)
    }

    /** A token the server no longer knows (invalid_token) counts as revoked (TokenRevoker): the logout ends the session. */
    @Test
    fun logoutOfATokenTheServerNoLongerKnowsEndsTheSession() {
        val (activity, fragment) = openScreen()
        register(fragment, "erin1", "erin@mail.test", "secret1")
        awaitMain { !emailAvailable("erin@mail.test") }
        logIn(fragment, "erin@mail.test", "secret1")
        awaitMain { AuthSessionManager.getSession().nick != null }
        // The token is revoked directly on the server with a form-encoded POST to oauth/revoke, so
        // the logout below meets a token the server no longer knows.
        val revoke = URL(backend.url() + "oauth/revoke").openConnection() as HttpURLConnection
        revoke.requestMethod = "POST"
        revoke.doOutput = true
        revoke.outputStream.use { it.write("token=${AuthSessionManager.getSession().accessToken}".toByteArray()) }
        assertEquals(200, revoke.responseCode)

        val logout = LogoutFragment().apply { arguments = Bundle().apply { putSerializable("auth_system", AuthSystem.EMAIL) } }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, logout).commitNow()
        val message = logout.requireView().findViewById<TextView>(R.id.logoutMessage)
        awaitMain { message.text.toString() == logout.getString(R.string.logout_done) }
        assertFalse(AuthSessionManager.getInstance().isUserLoggedIn)
    }

    @Test
    fun repeatedWrongPasswordsNeedACaptchaBeforeTheLogin() {
        val (activity, fragment) = openScreen()
        register(fragment, "dave1", "dave@mail.test", "secret1")
        awaitMain { !emailAvailable("dave@mail.test") }
        // Together with the two in the loop, this makes three wrong-password attempts. The final
        // wait lets the third refusal show before the right password is tried.
        val page = logIn(fragment, "dave@mail.test", "wrong1")
        val error = page.findViewById<TextView>(R.id.loginError)
        repeat(2) {
            awaitMain { error.visibility == View.VISIBLE }
            logIn(fragment, "dave@mail.test", "wrong1")
        }
        awaitMain { error.visibility == View.VISIBLE }

        logIn(fragment, "dave@mail.test", "secret1")
        // With the correct password the screen starts CaptchaActivity for a result instead of
        // signing in, and the session stays signed out until the captcha is answered.
        val started = awaitStarted(activity)
        assertEquals(CaptchaActivity::class.java.name, started.component!!.className)
        assertFalse(AuthSessionManager.getInstance().isUserLoggedIn)

        // The user reads the word on the captcha page and types it.
        val url = started.getStringExtra("intent.url")!!
        // The captcha page HTML is fetched from the intent.url extra, and the word inside the bold
        // element with id word is taken, lowercase letters only. The answer request must reply
        // with a body containing url=solved.
        val word = Regex("<b id=\"word\">([a-z]+)</b>").find(URL(url).readText())!!.groupValues[1]
        assertTrue(URL("$url/answer?text=$word").readText().contains("url=solved"))
        // RESULT_OK with no data is handed back to the activity as the captcha's result, which
        // lets the held log-in go on and sign dave1 in.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null)

        awaitMain { AuthSessionManager.getSession().nick != null }
        assertEquals("dave1", AuthSessionManager.getSession().nick)
    }

    /** The settings root's "Reset password", confirmed, has a reset link sent to the account's email. */
    @Test
    fun theSettingsRootSendsAPasswordReset() {
        val (activity, fragment) = openScreen()
        register(fragment, "fran1", "fran@mail.test", "secret1")
        awaitMain { !emailAvailable("fran@mail.test") }
        logIn(fragment, "fran@mail.test", "secret1")
        awaitMain { AuthSessionManager.getSession().nick != null }

        // The settings screen opens on its root with a null user and the tab name profile, in the
        // already signed-in app.
        val settings = Robolectric.buildActivity(ProfileSettingsActivity::class.java, ProfileSettingsActivity.createIntent(activity, null, "profile")).setup().get()
        // Collects views of the given type depth-first, including the view itself. A match is not
        // searched below, so nested matches inside it are skipped.
        fun <T : View> all(view: View, type: Class<T>): List<T> = when {
            type.isInstance(view) -> listOf(type.cast(view)!!)
            view is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it), type) }
            else -> emptyList()
        }
        fun texts(view: View) = all(view, TextView::class.java)
        // The list is measured with spec 0, which is UNSPECIFIED, and laid out 1080 wide by 20,000
        // tall, so the list binds every row. The row is then found by the literal text Reset
        // password, which depends on the default-locale strings.
        fun row() = all(settings.findViewById<RecyclerView>(R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 1080, 20_000) }, SettingsItemLayout::class.java)
            .firstOrNull { row -> texts(row).any { it.text.toString() == "Reset password" } }
        awaitMain { row() != null }
        // The click opens an AlertDialog, and its positive button confirms the reset. The test
        // passes once any TextView in the window shows
        // profile_settings_reset_password_notification.
        row()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val sent = settings.getString(R.string.profile_settings_reset_password_notification)
        awaitMain { texts(settings.window.decorView).any { it.text.toString() == sent } }
    }

    /** A page of the older sign-up screens: the host of its password log-in (PasswordLoginFragment), which tells it the log-in's steps. */
    class LoginPage : Fragment(), LoginFragment.LoginListener {
        /**
         * Counts of onLoginCancelled and onLoginComplete calls; the test expects one cancellation
         * and no completion.
         */
        var cancelled = 0
        var completed = 0

        /**
         * Left empty; the test checks only cancellation and completion.
         */
        override fun onLoginResult(login: String?, password: String?, userInfo: UserInfo?, data: Bundle?) {
        }

        override fun onLoginCancelled() {
            cancelled++
        }

        override fun onLoginComplete(accessToken: AccessToken?, user: User?) {
            completed++
        }
    }

    /** The password log-in started again while it runs is cancelled: the server's answer, come after that, signs no one in. */
    @Test
    fun aPasswordLogInCancelledWhileItRunsSignsNoOneIn() {
        shadowOf(Looper.getMainLooper()).idle()
        mobi.garlavel.start.awaitStartups()
        val activity = Robolectric.buildActivity(GarlaVelActivity::class.java).setup().get()
        // the requests' instance, as the sign-in screens' injection makes it on the app's REST client
        GarlaVelOAuthRequest(Injector.entry("funRestInterface"))
        (URL(backend.url() + "oauth/register").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write("type=email&nick=gail1&email=gail@mail.test&password=secret1".toByteArray()) }
            assertEquals(200, responseCode)
        }
        // as the older sign-up page joins it: a child with the nick, email and password in its arguments
        val page = LoginPage()
        // The page is added without a container or view; it only hosts the log-in fragment as its
        // child, under the tag PASSWORD_LOGIN_TAG.
        activity.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        val login = PasswordLoginFragment().apply {
            arguments = Bundle().apply {
                // The log-in takes the nick, email and password from the AuthInfo stored under the
                // arg.auth_info key.
                putParcelable("arg.auth_info", AuthHelper.AuthInfo().apply { nick = "gail1"; email = "gail@mail.test"; password = "secret1" })
            }
        }
        page.childFragmentManager.beginTransaction().add(login, "PASSWORD_LOGIN_TAG").commitNow()

        // The second startLogin runs before the looper is idled, so the first request is still in
        // flight when it is cancelled.
        login.startLogin()
        // the answer can only reach the log-in through the main looper, which has not run since
        login.startLogin()
        assertEquals(1, page.cancelled)

        // the backend answers well within this time; a token stored then would be the cancelled log-in's
        val end = System.currentTimeMillis() + 5_000
        while (AuthManager.getInstance().token == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNull(AuthManager.getInstance().token)
        assertEquals(0, page.completed)
    }

    /**
     * peekNextStartedActivityForResult does not consume the start, so the lambda may call it
     * repeatedly. It keeps the intent it finds, and the non-null assertion holds once awaitMain
     * returns.
     */
    private fun awaitStarted(activity: FragmentActivity): Intent {
        var intent: Intent? = null
        awaitMain {
            intent = shadowOf(activity).peekNextStartedActivityForResult()?.intent
            intent != null
        }
        return intent!!
    }
}
