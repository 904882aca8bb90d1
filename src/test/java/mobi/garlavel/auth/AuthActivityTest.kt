package mobi.garlavel.auth

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.RestBackend
import mobi.garlavel.R
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.email.EmailAuthAdapter
import mobi.garlavel.social.auth.email.EmailAuthFragment
import mobi.garlavel.social.auth.register.email.EmailRegisterFragment
import mobi.garlavel.view.MultifunctionalEditText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in screen as a gated action opens it (AuthActivity.createAuthIntent): its home offers
 * the ways to sign in, "continue with email" leads to the email sign-in, and a new account signs
 * the user in and ends the screen with RESULT_OK and the caller's data.
 */
@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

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

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("not done in time", done())
    }

    /** The app's one session outlives the test's app. */
    @After
    fun signOut() = AuthSessionManager.getSession().clear()

    @Test
    fun newAccountFromTheEmailSignInEndsTheScreenSignedIn() {
        shadowOf(Looper.getMainLooper()).idle()
        AuthSessionManager.getSession().clear()
        mobi.garlavel.start.awaitStartups()
        val data = Bundle().apply { putString("content", "c1") }
        val intent = AuthActivity.createAuthIntent(RuntimeEnvironment.getApplication(), "smile_content", data)
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        awaitMain { activity.findViewById<Button>(R.id.bContinueWithEmail) != null }
        assertEquals(
            activity.getString(R.string.new_registration_text),
            activity.findViewById<TextView>(R.id.tvSocialAuthHomeDescription).text.toString()
        )

        activity.findViewById<Button>(R.id.bContinueWithEmail).performClick()
        awaitMain { activity.supportFragmentManager.fragments.any { it is EmailAuthFragment && it.view != null } }
        val screen = activity.supportFragmentManager.fragments.first { it is EmailAuthFragment } as EmailAuthFragment
        screen.requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(EmailAuthAdapter.AuthTab.SIGN_UP.position, false)
        awaitMain { activity.supportFragmentManager.fragments.any { it is EmailRegisterFragment && it.isResumed } }
        val page = activity.supportFragmentManager.fragments.first { it is EmailRegisterFragment }.requireView()
        page.findViewById<MultifunctionalEditText>(R.id.usernameLayout).setText("erin1")
        page.findViewById<MultifunctionalEditText>(R.id.emailLayout).setText("erin@mail.test")
        page.findViewById<MultifunctionalEditText>(R.id.passwordLayout).setText("secret1")
        page.findViewById<CheckBox>(R.id.termsAcceptanceCheckBox).isChecked = true
        awaitMain { screen.actionView.isEnabled }
        screen.actionView.performClick()

        awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("c1", shadowOf(activity).resultIntent.getStringExtra("content"))
        assertTrue(AuthSessionManager.getInstance().isUserLoggedIn)
        assertEquals("erin1", AuthSessionManager.getSession().nick)
    }
}
