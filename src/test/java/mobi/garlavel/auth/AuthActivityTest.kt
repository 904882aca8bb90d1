package mobi.garlavel.auth

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import backend.RestBackend
import co.`milavia`.auth.entities.AuthError
import co.`milavia`.auth.entities.LoginError
import co.`milavia`.auth.exceptions.AuthCancelledException
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.di.Injector
import mobi.garlavel.app.Navigator
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.profile.ProfileStubFragment
import mobi.garlavel.onboarding.main.OnboardingActivity
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.facebook.FacebookLoginFragment
import mobi.garlavel.social.auth.login.social.SocialLoginFragment
import mobi.garlavel.support.SupportActivity
import mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.email.EmailAuthActivity
import mobi.garlavel.social.auth.email.EmailAuthAdapter
import mobi.garlavel.social.auth.email.EmailAuthFragment
import mobi.garlavel.social.auth.login.email.EmailLoginFragment
import mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity
import mobi.garlavel.social.auth.register.email.EmailRegisterFragment
import mobi.garlavel.social.auth.register.social.SocialRegisterFragment
import mobi.garlavel.view.MultifunctionalEditText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import com.facebook.login.LoginManager
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import java.net.HttpURLConnection
import java.net.URL
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The sign-in screen as a gated action opens it (AuthActivity.createAuthIntent): its home offers
 * the ways to sign in, "continue with email" leads to the email sign-in, and a new account signs
 * the user in and ends the screen with RESULT_OK and the caller's data. A guest's profile item
 * shows the stub, whose button opens the sign-in and whose menu has the support. The onboarding's
 * Facebook page signs in through the same screens and goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AuthActivityTest.GoogleSigned::class], instrumentedPackages = ["com.google.android.gms.common"])
class AuthActivityTest {

    /** Google's certificate can't be had: the Play services and Play Store packages a test installs count as signed with it. */
    @Implements(com.google.android.gms.common.GoogleSignatureVerifier::class)
    class GoogleSigned {
        companion object {
            @JvmStatic
            @Implementation
            fun zzb(info: PackageInfo, allowTestKeys: Boolean): Boolean = info.packageName in PLAY_PACKAGES
        }
    }

    /** The device has Google Play services and the Play Store (Robolectric's has neither), so Google's sign-in can go on. */
    private fun installPlayServices() {
        for (name in PLAY_PACKAGES) {
            shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
                packageName = name
                versionCode = com.google.android.gms.common.GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
                signatures = arrayOf(Signature("0a0b"))
                applicationInfo = ApplicationInfo().apply { packageName = name; enabled = true }
            })
        }
    }

    companion object {
        private val PLAY_PACKAGES = setOf("com.google.android.gms", "com.android.vending")
        private lateinit var backend: RestBackend
        /** This class runs in a sandbox of its own (the shadow above): its app's crash handler must not stay the JVM's. */
        private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = RestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }

    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("not done in time", done())
    }

    private val screens = mutableListOf<ActivityController<out Activity>>()

    /** The navigator holder is one for the JVM: a screen left open would take the next test's commands. */
    private fun open(intent: Intent): AuthActivity =
        Robolectric.buildActivity(AuthActivity::class.java, intent).also { screens.add(it) }.setup().get()

    /** A new account goes through the account-setup wizard first (WizardTest); here the wizard comes back at once. */
    private fun comeBackFromTheWizard(activity: AuthActivity) {
        awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val wizard = shadowOf(activity).nextStartedActivityForResult
        assertEquals(mobi.garlavel.profile.wizard.WizardActivity::class.java.name, wizard.intent.component!!.className)
        val screen = screens.first { it.get() === activity }
        screen.pause()
        shadowOf(activity).receiveResult(wizard.intent, Activity.RESULT_OK, null)
        screen.resume()
    }

    /** The app's one session outlives the test's app. */
    @After
    fun signOut() {
        screens.forEach { it.pause().stop().destroy() }
        AuthSessionManager.getSession().clear()
        LoginManager.signedInAccount = null
        TwitterAuthClient.signedInAccount = null
        com.google.android.gms.auth.api.signin.GoogleSignIn.signedInAccount = null
        TwitterCore.getInstance().sessionManager.clearActiveSession()
    }

    /** A guest at the start (the app started, no session). */
    private fun startAsGuest() {
        shadowOf(Looper.getMainLooper()).idle()
        AuthSessionManager.getSession().clear()
        mobi.garlavel.start.awaitStartups()
    }

    /** An account made on the backend itself (its registration form). */
    private fun registerOnTheBackend(form: String) {
        (URL(backend.url() + "oauth/register").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write(form.toByteArray()) }
            assertEquals(200, responseCode)
        }
    }

    /** "Continue with email" on the sign-in home, then the email screen's [tab]. */
    private fun continueWithEmail(activity: AuthActivity, tab: EmailAuthAdapter.AuthTab): EmailAuthFragment {
        awaitMain { activity.findViewById<Button>(R.id.bContinueWithEmail) != null }
        activity.findViewById<Button>(R.id.bContinueWithEmail).performClick()
        awaitMain { activity.supportFragmentManager.fragments.any { it is EmailAuthFragment && it.view != null } }
        val screen = activity.supportFragmentManager.fragments.first { it is EmailAuthFragment } as EmailAuthFragment
        screen.requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(tab.position, false)
        return screen
    }

    /** The sign-in screen with Facebook's stand-in signed in as [account]: "continue with Facebook" tapped. */
    private fun continueWithFacebook(account: LoginManager.Account): AuthActivity {
        LoginManager.signedInAccount = account
        val activity = open(AuthActivity.createAuthIntent(RuntimeEnvironment.getApplication(), "smile_content", Bundle()))
        awaitMain { activity.findViewById<Button>(R.id.bContinueWithFacebook) != null }
        activity.findViewById<Button>(R.id.bContinueWithFacebook).performClick()
        return activity
    }

    @Test
    fun newAccountFromTheEmailSignInEndsTheScreenSignedIn() {
        startAsGuest()
        val data = Bundle().apply { putString("content", "c1") }
        val intent = AuthActivity.createAuthIntent(RuntimeEnvironment.getApplication(), "smile_content", data)
        val activity = open(intent)
        awaitMain { activity.findViewById<Button>(R.id.bContinueWithEmail) != null }
        assertEquals(
            activity.getString(R.string.new_registration_text),
            activity.findViewById<TextView>(R.id.tvSocialAuthHomeDescription).text.toString()
        )

        val screen = continueWithEmail(activity, EmailAuthAdapter.AuthTab.SIGN_UP)
        awaitMain { screen.childFragmentManager.fragments.any { it is EmailRegisterFragment && it.isResumed } }
        val page = screen.childFragmentManager.fragments.first { it is EmailRegisterFragment }.requireView()
        page.findViewById<MultifunctionalEditText>(R.id.usernameLayout).setText("erin1")
        page.findViewById<MultifunctionalEditText>(R.id.emailLayout).setText("erin@mail.test")
        page.findViewById<MultifunctionalEditText>(R.id.passwordLayout).setText("secret1")
        page.findViewById<CheckBox>(R.id.termsAcceptanceCheckBox).isChecked = true
        awaitMain { screen.actionView.isEnabled }
        screen.actionView.performClick()

        comeBackFromTheWizard(activity)
        awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("c1", shadowOf(activity).resultIntent.getStringExtra("content"))
        assertTrue(AuthSessionManager.getInstance().isUserLoggedIn)
        assertEquals("erin1", AuthSessionManager.getSession().nick)
    }

    /** Back from the email sign-in to the home, and "continue with email" again: the log-in page is shown in the new screen's pager. */
    @Test
    fun emailSignInOpenedAgainShowsItsPages() {
        startAsGuest()
        val activity = open(AuthActivity.createAuthIntent(RuntimeEnvironment.getApplication(), "smile_content", Bundle()))
        continueWithEmail(activity, EmailAuthAdapter.AuthTab.LOG_IN)
        awaitMain { activity.supportFragmentManager.fragments.any { it is EmailAuthFragment && it.isResumed } }
        activity.onBackPressed()
        awaitMain { activity.supportFragmentManager.fragments.none { it is EmailAuthFragment } && activity.findViewById<Button>(R.id.bContinueWithEmail) != null }

        val screen = continueWithEmail(activity, EmailAuthAdapter.AuthTab.LOG_IN)
        val pager = screen.requireView().findViewById<ViewPager>(R.id.viewPager)
        fun pages() = activity.supportFragmentManager.fragments + screen.childFragmentManager.fragments
        awaitMain { pages().any { it is EmailLoginFragment && it.isResumed } }
        val page = pages().first { it is EmailLoginFragment && it.isResumed }
        assertTrue("the log-in page is not in the pager", page.requireView().parent === pager)
    }

    /** The older email sign-in screen (the older AuthController's email type) opens with its sign-up and log-in pages, its action off while the page is empty. */
    @Test
    fun theOlderEmailScreenOpensWithItsTwoPages() {
        startAsGuest()
        val screen = Robolectric.buildActivity(EmailAuthActivity::class.java).also { screens.add(it) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, screen.findViewById<ViewPager>(R.id.viewPager).adapter!!.count)
        assertFalse(screen.findViewById<TextView>(R.id.action_view).isEnabled)
    }

    /** A Facebook account that has an account of the app signs in from the home's Facebook button. */
    @Test
    fun registeredFacebookAccountSignsInFromTheHome() {
        startAsGuest()
        registerOnTheBackend("type=facebook&uid=fb-9&token=t&nick=frank&email=frank@mail.test")
        val activity = continueWithFacebook(LoginManager.Account("fb-9", "Frank", "frank@mail.test"))

        // The account was never set up (need_account_setup): the wizard comes first.
        comeBackFromTheWizard(activity)
        awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("frank", AuthSessionManager.getSession().nick)
    }

    /** A Twitter account that has an account of the app signs in from the home's Twitter button (Twitter Kit's session, then the twitter grant). */
    @Test
    fun registeredTwitterAccountSignsInFromTheHome() {
        startAsGuest()
        registerOnTheBackend("type=twitter&uid=777&token=t&nick=tina1&email=tina@mail.test")
        TwitterAuthClient.signedInAccount = com.twitter.sdk.android.core.models.User("777", "Tina", "tina@mail.test", null)
        val activity = open(AuthActivity.createAuthIntent(RuntimeEnvironment.getApplication(), "smile_content", Bundle()))
        awaitMain { activity.findViewById<Button>(R.id.bContinueWithTwitter)?.isShown == true }
        activity.findViewById<Button>(R.id.bContinueWithTwitter).performClick()

        comeBackFromTheWizard(activity)
        awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("tina1", AuthSessionManager.getSession().nick)
    }

    /** A Google account that has an account of the app signs in from the home's Google button (Google's sign-in screen, then the google grant). */
    @Test
    fun registeredGoogleAccountSignsInFromTheHome() {
        startAsGuest()
        installPlayServices()
        registerOnTheBackend("type=google&uid=g-5&token=t&nick=gwen&email=gwen@mail.test")
        com.google.android.gms.auth.api.signin.GoogleSignIn.signedInAccount =
            com.google.android.gms.auth.api.signin.GoogleSignInAccount("g-5", "Gwen", "gwen@mail.test")
        val activity = open(AuthActivity.createAuthIntent(RuntimeEnvironment.getApplication(), "smile_content", Bundle()))
        awaitMain { activity.findViewById<Button>(R.id.bContinueWithGoogle)?.isShown == true }
        activity.findViewById<Button>(R.id.bContinueWithGoogle).performClick()
        awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.google.android.gms.auth.api.signin.GoogleSignInClient.ACTION_SIGN_IN, signIn.intent.action)
        val screen = screens.first { it.get() === activity }
        screen.pause()
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        screen.resume()

        comeBackFromTheWizard(activity)
        awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("gwen", AuthSessionManager.getSession().nick)
    }

    /** A Facebook user without an account registers it (the nick and email the network offers, the terms) and is signed in. */
    @Test
    fun newFacebookUserRegistersAndSignsIn() {
        startAsGuest()
        val activity = continueWithFacebook(LoginManager.Account("fb-11", "gina1", "gina@mail.test"))

        awaitMain { activity.supportFragmentManager.fragments.any { it is SocialRegisterFragment && it.isResumed } }
        val page = activity.supportFragmentManager.fragments.first { it is SocialRegisterFragment }.requireView()
        page.findViewById<CheckBox>(R.id.termsAcceptanceCheckBox).isChecked = true
        val submit = page.findViewById<Button>(R.id.socialRegisterSubmit)
        awaitMain { submit.isEnabled }
        submit.performClick()

        comeBackFromTheWizard(activity)
        awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("gina1", AuthSessionManager.getSession().nick)
        assertEquals("gina@mail.test", AuthSessionManager.getSession().email)
    }

    /** A Facebook user younger than the app allows (age restriction on) gets no account but the age gate. */
    @Test
    fun underageFacebookUserGetsTheAgeGate() {
        startAsGuest()
        Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper").ageRestrictionParams.let {
            it.setRawAppSetting(RawAppSetting(it.name, internalParams = mapOf("enabled" to true)))
        }
        val activity = continueWithFacebook(LoginManager.Account("fb-12", "hal1", "hal@mail.test").apply { ageRangeMin = 8 })

        awaitMain { activity.supportFragmentManager.findFragmentByTag(TooYoungBottomSheetFragment.TAG)?.view != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag(TooYoungBottomSheetFragment.TAG)!!.requireView()
        assertEquals("You must be at least 13 years old to use the app.", sheet.findViewById<TextView>(R.id.tooYoungDescription).text.toString())
        assertFalse(AuthSessionManager.getInstance().isUserLoggedIn)
        sheet.findViewById<Button>(R.id.tooYoungDone).performClick()
        awaitMain { activity.supportFragmentManager.findFragmentByTag(TooYoungBottomSheetFragment.TAG) == null }
    }

    /** "Forgot password" on the email log-in page opens the reset with the typed email; sending it asks the server and closes. */
    @Test
    fun passwordResetFromTheEmailLogIn() {
        startAsGuest()
        registerOnTheBackend("type=email&nick=ivy1&email=ivy@mail.test&password=secret1")
        val activity = open(AuthActivity.createAuthIntent(RuntimeEnvironment.getApplication(), "smile_content", Bundle()))
        val screen = continueWithEmail(activity, EmailAuthAdapter.AuthTab.LOG_IN)
        awaitMain { screen.childFragmentManager.fragments.any { it is EmailLoginFragment && it.isResumed } }
        val page = screen.childFragmentManager.fragments.first { it is EmailLoginFragment }.requireView()
        page.findViewById<TextView>(R.id.emailEdit).text = "ivy@mail.test"
        page.findViewById<TextView>(R.id.resetPassword).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(EmailPasswordResetActivity::class.java.name, started.component!!.className)
        val reset = Robolectric.buildActivity(EmailPasswordResetActivity::class.java, started).also { screens.add(it) }.setup().get()
        assertEquals("ivy@mail.test", reset.findViewById<MultifunctionalEditText>(R.id.email).text.toString())
        reset.findViewById<TextView>(R.id.send).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        awaitMain { reset.isFinishing }
    }

    @Test
    fun aGuestsProfileItemShowsTheStubThatOpensTheSignIn() {
        AuthSessionManager.getSession().clear()
        mobi.garlavel.start.awaitStartups()
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(MenuActivity::class.java).also { screens.add(it) }
        val menu = screen.setup().newIntent(Navigator.navigateToMenu(app, MainMenuItem.MY_PROFILE)).get()
        awaitMain { menu.supportFragmentManager.findFragmentById(R.id.fragmentFrame) is ProfileStubFragment }

        shadowOf(menu).clickMenuItem(R.id.profileSupport)
        assertEquals(SupportActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        menu.findViewById<Button>(R.id.profile_stub_auth).performClick()
        val signIn = shadowOf(menu).nextStartedActivityForResult
        assertEquals(AuthActivity::class.java.name, signIn.intent.component!!.className)

        shadowOf(menu).receiveResult(signIn.intent, Activity.RESULT_OK, null)
        val back = shadowOf(menu).nextStartedActivity
        assertEquals(MainMenuItem.MY_PROFILE, back.getSerializableExtra("intent.start_fragment"))
    }

    @Test
    fun theOnboardingsFacebookPageSignsInAndGoesOn() {
        startAsGuest()
        registerOnTheBackend("type=facebook&uid=fb-7&token=t&nick=hank&email=hank@mail.test")
        val experiment = Injector.entry<mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper>("appExperimentsHelper").fbLoginOnBoarding
        experiment.setRawAppSetting(RawAppSetting(experiment.name, internalParams = mapOf("enabled" to true, "variant" to "B")))
        LoginManager.signedInAccount = LoginManager.Account("fb-7", "Hank", "hank@mail.test")
        try {
            val app = RuntimeEnvironment.getApplication()
            val intent = Navigator.navigateToOnboardingActivity(app, Intent(app, MenuActivity::class.java))
            val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, intent).also { screens.add(it) }.setup().get()
            val shown = { onboarding.supportFragmentManager.findFragmentById(R.id.fragmentFrame) }
            awaitMain { shown() is FacebookLoginFragment && shown()!!.view != null }
            shown()!!.requireView().findViewById<TextView>(R.id.tvLoginButton).performClick()

            awaitMain { onboarding.isFinishing || (shown() !is FacebookLoginFragment && shown() !is SocialLoginFragment) }
            assertEquals("hank", AuthSessionManager.getSession().nick)
        } finally {
            LoginManager.signedInAccount = null
            experiment.setRawAppSetting(RawAppSetting(experiment.name, internalParams = mapOf("enabled" to false)))
        }
    }

    @Test
    fun aCancelledSocialSignInIsACancelledLoginError() {
        assertTrue(LoginError.fromThrowable(AuthCancelledException()).isCancelled)
        assertTrue(LoginError.fromThrowable(AuthError.cancelled()).isCancelled)
        assertFalse(LoginError.fromThrowable(IllegalStateException("no token")).isCancelled)
    }
}
