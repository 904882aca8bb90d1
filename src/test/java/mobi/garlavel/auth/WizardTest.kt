/*
 * Runs the sign-up flow and then the account-setup wizard under Robolectric, against a local REST
 * backend that is started once for the class. signUp fills and submits the email registration
 * page. The test then takes the wizard start request from the sign-in activity, builds the wizard
 * activity from that intent, walks its pages, and hands the result back to the sign-in activity.
 * Every activity controller goes into `screens`, so signOut can tear them all down and clear the
 * session after the test. Views change only after the backend answers on other threads, so every
 * wait goes through awaitMain, which keeps draining the main looper.
 */
package mobi.garlavel.auth

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import backend.RestBackend
import java.net.HttpURLConnection
import java.net.URL
import mobi.garlavel.R
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.profile.wizard.WizardAdapter
import mobi.garlavel.profile.wizard.WizardFragment
import mobi.garlavel.profile.wizard.about.AboutFragment
import mobi.garlavel.profile.wizard.avatar.AvatarFragment
import mobi.garlavel.profile.wizard.cover.CoverFragment
import mobi.garlavel.profile.wizard.subscribe.SubscribeFragment
import mobi.garlavel.profile.wizard.phone.WizardConfirmScreenFragment
import mobi.garlavel.profile.wizard.phone.WizardPhoneFragment
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.email.EmailAuthAdapter
import mobi.garlavel.social.auth.email.EmailAuthFragment
import mobi.garlavel.social.auth.register.email.EmailRegisterFragment
import mobi.garlavel.view.EditTextEx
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
import org.robolectric.android.controller.ActivityController

/**
 * A new account goes through the account-setup wizard before the sign-in screen ends: the phone
 * (a code to confirm), avatar, cover, about and subscribe pages; the wizard's end tells the server
 * the account is set up.
 */
@RunWith(RobolectricTestRunner::class)
class WizardTest {

    /**
     * The backend is shared by every test in the class. It starts before the first test and stops
     * after the last one.
     */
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

    /**
     * Controllers of the activities built in a test, in build order. Index 0 is always the sign-in
     * activity, which the test pauses and resumes by that index.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    /**
     * Polls `done`, running the main looper's queued work and sleeping 5 ms between checks so
     * background threads can post their results, for at most 10 seconds. The assert evaluates
     * `done` once more, so a condition that turns true right at the deadline still passes.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("not done in time", done())
    }

    @After
    fun signOut() {
        // Each controller is driven to destroyed so no activity outlives the test. The session is
        // then cleared, so the next test starts signed out.
        screens.forEach { it.pause().stop().destroy() }
        AuthSessionManager.getSession().clear()
    }

    /**
     * Runs the main-looper tasks the click posted, so the next view lookup sees the UI the click
     * produced.
     */
    private fun click(button: android.view.View) {
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Opens the sign-in activity, picks email sign-in and switches the email pager to its sign-up
     * tab. It then fills the form with a fixed username, email and password, accepts the terms and
     * submits. It returns right after the submit; the caller waits for what the request leads to.
     */
    private fun signUp(): AuthActivity {
        val activity = Robolectric.buildActivity(AuthActivity::class.java,
            AuthActivity.createAuthIntent(RuntimeEnvironment.getApplication(), "smile_content", Bundle()))
            .also { screens.add(it) }.setup().get()
        // The button may be added after setup, so the test waits for it before clicking.
        awaitMain { activity.findViewById<Button>(R.id.bContinueWithEmail) != null }
        click(activity.findViewById(R.id.bContinueWithEmail))
        awaitMain { activity.supportFragmentManager.fragments.any { it is EmailAuthFragment && it.view != null } }
        val screen = activity.supportFragmentManager.fragments.first { it is EmailAuthFragment } as EmailAuthFragment
        // With smoothScroll false the page changes at once, with no animation frames left to
        // drive.
        screen.requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(EmailAuthAdapter.AuthTab.SIGN_UP.position, false)
        // Waiting until the register page is resumed makes sure its view exists before the fields
        // are filled.
        awaitMain { screen.childFragmentManager.fragments.any { it is EmailRegisterFragment && it.isResumed } }
        val page = screen.childFragmentManager.fragments.first { it is EmailRegisterFragment }.requireView()
        page.findViewById<MultifunctionalEditText>(R.id.usernameLayout).setText("wendy1")
        page.findViewById<MultifunctionalEditText>(R.id.emailLayout).setText("wendy@mail.test")
        page.findViewById<MultifunctionalEditText>(R.id.passwordLayout).setText("secret1")
        page.findViewById<CheckBox>(R.id.termsAcceptanceCheckBox).isChecked = true
        // The action button is enabled only once the form is accepted; clicking it earlier would
        // do nothing.
        awaitMain { screen.actionView.isEnabled }
        click(screen.actionView)
        return activity
    }

    /**
     * Reads the account as raw JSON with the session's current access token as the bearer, so it
     * sees the account that sign-up created. Callers check the body by substring. For an error
     * status, inputStream throws an IOException, which fails the test.
     */
    private fun account(): String {
        val token = AuthSessionManager.getSession().accessToken
        return (URL(backend.url() + "account").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $token")
            inputStream.bufferedReader().readText()
        }
    }

    @Test
    fun newAccountIsSetUpInTheWizardBeforeTheSignInEnds() {
        // Runs the main-looper work already queued, then clears any session and waits for
        // startups, so sign-up begins signed out on a started app.
        shadowOf(Looper.getMainLooper()).idle()
        AuthSessionManager.getSession().clear()
        mobi.garlavel.start.awaitStartups()
        val auth = signUp()

        // The sign-in activity starts the wizard for a result. The peek waits without consuming
        // the request; the next line consumes it so its intent can be reused.
        awaitMain { shadowOf(auth).peekNextStartedActivityForResult() != null }
        val started = shadowOf(auth).nextStartedActivityForResult
        assertEquals(WizardActivity::class.java.name, started.intent.component!!.className)
        assertEquals(WizardActivity.REQUEST_WIZARD_CODE, started.requestCode)
        // As on a device, the sign-in screen pauses before the wizard comes up (one navigator holder for the app).
        screens[0].pause()
        // The wizard is built from the exact intent the sign-in activity sent, so it gets the same
        // extras.
        val wizardScreen = Robolectric.buildActivity(WizardActivity::class.java, started.intent).also { screens.add(it) }
        val wizard = wizardScreen.setup().get()
        awaitMain { wizard.supportFragmentManager.fragments.any { it is WizardFragment && it.view != null } }
        // The pages' host is made anew when the code's confirmation screen over it closes: each look finds it again.
        fun host() = wizard.supportFragmentManager.fragments.first { it is WizardFragment }
        // Every call goes back through host(), so it reaches the pager of the current host, not
        // one that has been replaced.
        fun pager() = host().requireView().findViewById<ViewPager>(R.id.wizardViewPager)
        fun adapter() = pager().adapter as WizardAdapter
        // Waits until three things hold: the host is resumed with a view, the pager's current item
        // has the asked type, and a child fragment of that type's class (from adapterClass,
        // matched by exact class) has its view. It then returns that fragment.
        fun page(type: WizardAdapter.WizardItems): Fragment {
            awaitMain {
                wizard.supportFragmentManager.fragments.any { it is WizardFragment && it.isResumed && it.view != null } &&
                    adapter().getItemType(pager().currentItem) == type &&
                    host().childFragmentManager.fragments.any { it.javaClass == adapterClass(type) && it.view != null }
            }
            return host().childFragmentManager.fragments.first { it.javaClass == adapterClass(type) }
        }

        // The new account has no phone: the wizard asks for it first, and a confirmed code drops that page.
        val phone = page(WizardAdapter.WizardItems.PHONE) as WizardPhoneFragment
        phone.requireView().findViewById<EditText>(R.id.registrationPhone).setText("+4915112345678")
        click(phone.requireView().findViewById(R.id.registrationSendPhone))
        // The confirmation screen sits in the activity's own fragment manager, not among the
        // host's children.
        awaitMain { wizard.supportFragmentManager.fragments.any { it is WizardConfirmScreenFragment && it.view != null } }
        val confirm = wizard.supportFragmentManager.fragments.first { it is WizardConfirmScreenFragment }.requireView()
        confirm.findViewById<EditText>(R.id.registrationCode).setText(sentCode())
        click(confirm.findViewById(R.id.registrationSendCode))
        // The confirmation screen leaving means the backend accepted the code.
        awaitMain { wizard.supportFragmentManager.fragments.none { it is WizardConfirmScreenFragment } }
        // Position 0 showing the avatar page proves the adapter was rebuilt without the phone
        // page; checking only the resumed host could still see the old adapter.
        awaitMain { wizard.supportFragmentManager.fragments.any { it is WizardFragment && it.isResumed && it.view != null } && adapter().getItemType(0) == WizardAdapter.WizardItems.AVATAR }

        // The avatar and cover pages are passed without choosing an image; each navigate button
        // moves the pager on to the next page.
        click(page(WizardAdapter.WizardItems.AVATAR).requireView().findViewById(R.id.navigateButton))
        click(page(WizardAdapter.WizardItems.COVER).requireView().findViewById(R.id.navigateButton))
        val about = page(WizardAdapter.WizardItems.ABOUT) as AboutFragment
        about.requireView().findViewById<EditTextEx>(R.id.about).setText("I like memes")
        click(about.requireView().findViewById(R.id.navigateButton))
        // The subscribe page is clicked only when the adapter's last item has that type, so the
        // test passes with or without that page.
        if (adapter().getItemType(adapter().count - 1) == WizardAdapter.WizardItems.SUBSCRIBE) {
            click(page(WizardAdapter.WizardItems.SUBSCRIBE).requireView().findViewById(R.id.navigateButton))
        }

        // The wizard finishes itself after its last page and must leave RESULT_OK.
        awaitMain { wizard.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).resultCode)
        // The about text reaches the server asynchronously, so the test polls until it appears;
        // only then are the other fields read from a fresh copy.
        awaitMain { account().contains("\"about\":\"I like memes\"") }
        val account = account()
        assertTrue(account, account.contains("\"need_account_setup\":false"))
        assertTrue(account, account.contains("\"phone\":\"+4915112345678\""))

        // Follows the device order: the wizard pauses, the sign-in activity gets the result, then
        // it resumes and finishes with RESULT_OK.
        wizardScreen.pause()
        shadowOf(auth).receiveResult(started.intent, Activity.RESULT_OK, null)
        screens[0].resume()
        awaitMain { auth.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
    }

    /** The code the server last sent to the account's phone (it may send it again, so once it no longer changes). */
    private fun sentCode(): String {
        var code: String? = null
        // Each round reads the code, waits 200 ms, and is done only when the read is non-null and
        // equals the previous round's read; either way the read is stored. With reads null, A, B,
        // B the loop ends on the fourth round with B.
        awaitMain {
            val now = backend.phoneCode("Bearer " + AuthSessionManager.getSession().accessToken)
            Thread.sleep(200)
            (now != null && now == code).also { code = now }
        }
        // Not null here, because awaitMain returns only after a round whose read was non-null.
        return code!!
    }

    /**
     * Maps each wizard item type to the class of the fragment shown for it. As a `when` expression
     * over the enum it must cover every value, so a new item type will not compile until it is
     * added here.
     */
    private fun adapterClass(type: WizardAdapter.WizardItems): Class<*> = when (type) {
        WizardAdapter.WizardItems.PHONE -> WizardPhoneFragment::class.java
        WizardAdapter.WizardItems.AVATAR -> AvatarFragment::class.java
        WizardAdapter.WizardItems.COVER -> CoverFragment::class.java
        WizardAdapter.WizardItems.ABOUT -> AboutFragment::class.java
        WizardAdapter.WizardItems.SUBSCRIBE -> SubscribeFragment::class.java
    }
}
