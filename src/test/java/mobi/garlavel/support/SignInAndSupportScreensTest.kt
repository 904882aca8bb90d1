/*
 * Drives a guest's screens in Robolectric with native graphics, starting from the launcher's main
 * screen and building each later screen by hand over the screen that started it. Checks look at
 * both view state and the pixels that are actually drawn. Every ActivityController a test builds
 * is recorded in screens, so tearDown can wind them down and reset the process-wide sign-in state
 * and the backend. Small helpers do the visual checks: ground finds a view's most common pixel
 * colour, textContrast and contrast turn luminances into a ratio, and drawnText searches a view
 * tree for a shown, matching, readable text.
 */
package mobi.garlavel.support

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.test.platform.app.InstrumentationRegistry
import backend.RestBackend
import com.facebook.login.LoginManager
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.international.chooser.RegionChooseDialogFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.menu.BackendSettingsApp
import mobi.garlavel.menu.await
import mobi.garlavel.menu.drawnContrast
import mobi.garlavel.menu.drawnPixels
import mobi.garlavel.menu.mainScreenFromLauncher
import mobi.garlavel.menu.openMenu
import mobi.garlavel.menu.pick
import mobi.garlavel.menu.shownSection
import mobi.garlavel.menu.startBackend
import mobi.garlavel.menu.tap
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.register.social.SocialRegisterFragment
import mobi.garlavel.splash.SplashActivity
import mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A guest's screens from the launcher, looking at the drawn screen and tapping with a finger: the
 * sign-in's close button, fields and tabs; the older explore search's tabs; the region chooser's
 * rows; Support's and Delete my data's back arrows and titles; Contact us's email field.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = SignInAndSupportScreensTest.App::class)
class SignInAndSupportScreensTest {

    class App : BackendSettingsApp(emptyList(), emptyList())

    /** A first start whose region the backend can't tell (no country for this machine's clients). */
    class NoCountryApp : BackendSettingsApp(emptyList(), emptyList()) {
        /**
         * Starts the app with no saved region and without the country property, then puts the
         * property back in finally, so later tests see it even if super.onCreate throws.
         */
        override fun onCreate() {
            // The safe call means nothing is removed when Prefs.instance() returns null.
            Prefs.instance()?.remove(Prefs.PREF_REGION)
            // clearProperty returns the previous value, which is kept so it can be put back after
            // the start.
            val country = System.clearProperty(RestBackend.COUNTRY_PROPERTY)
            try {
                super.onCreate()
            } finally {
                System.setProperty(RestBackend.COUNTRY_PROPERTY, country)
            }
        }
    }

    /**
     * Every controller built by a test, in start order; over finds the lower screen here by
     * identity, so a screen must be added before anything is started over it.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        // Newest screens are wound down first, and any screen that is already destroyed is skipped
        // instead of being destroyed again.
        screens.reversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // The auth session and LoginManager's signed-in account outlive a test, and the first test
        // sets that account, so both are reset before the backend is stopped.
        AuthSessionManager.getSession().clear()
        LoginManager.signedInAccount = null
        startBackend.stop()
    }

    @Test
    fun theSignInShowsItsCloseButtonItsFieldsNamesAndWhichTabIsOpen() {
        val menu = mainScreen()
        // The menu entry is picked by its label, lowercased.
        pick(menu, menu.getString(R.string.main_menu_my_profile).lowercase())
        await("no sign-in stub") { menu.findViewById<View>(R.id.profile_stub_auth)?.isShown == true }
        tap(menu.findViewById(R.id.profile_stub_auth))
        // The stub starts AuthActivity for result; that intent is consumed here and replayed as a
        // new screen over the menu.
        val signIn = over(menu, shadowOf(menu).nextStartedActivityForResult.intent, AuthActivity::class.java)

        await("no close button") { signIn.findViewById<View>(R.id.closeEntryImage)?.isShown == true }
        val close = signIn.findViewById<View>(R.id.closeEntryImage)
        // Icons must reach a drawn contrast of 3, while text elsewhere must reach 4.5.
        assertTrue("the close button can't be seen", drawnContrast(close) >= 3)
        // The word is searched for under the close button's parent, not inside the button itself.
        assertTrue("the close button has no word", drawnText(close.parent as View, signIn.getString(R.string.auth_close)))

        tap(signIn.findViewById(R.id.bContinueWithEmail))
        await("no sign-up page") { signIn.findViewById<View>(R.id.usernameLayout)?.isShown == true }
        val tabs = signIn.findViewById<ViewGroup>(R.id.tabLayout)
        // Continue with email lands on the sign-up page, so tab 0 must be the one that looks open.
        assertOpenTab(tabs, 0)
        for (name in listOf(R.string.email_auth_nick_hint, R.string.email_auth_email_hint, R.string.email_auth_password_hint)) {
            assertTrue("${signIn.getString(name)} is not named", drawnText(signIn.window.decorView, signIn.getString(name)))
        }
        // Tapping the second tab must open the log-in page, which is detected by its password
        // field.
        tap(tabs.getChildAt(1))
        await("the log-in page did not open") { signIn.findViewById<View>(R.id.passwordEdit)?.isShown == true }
        assertOpenTab(tabs, 1)

        // back on the home, Facebook's account has no account of the app: its register page
        signIn.onBackPressedDispatcher.onBackPressed()
        // The account is set after going back but before the Facebook button is tapped, so the tap
        // finds an account the app has no match for.
        LoginManager.signedInAccount = LoginManager.Account("fb-21", "", "")
        // Requiring a nonzero width makes sure the button is laid out before it is tapped.
        await("no home") { signIn.findViewById<View>(R.id.bContinueWithFacebook)?.let { it.isShown && it.width > 0 } == true }
        tap(signIn.findViewById(R.id.bContinueWithFacebook))
        await("no register page") { signIn.supportFragmentManager.fragments.any { it is SocialRegisterFragment && it.isResumed } }
        // The register page is checked for the nick and email names only; the password name is not
        // required here.
        for (name in listOf(R.string.email_auth_nick_hint, R.string.email_auth_email_hint)) {
            assertTrue("${signIn.getString(name)} is not named", drawnText(signIn.window.decorView, signIn.getString(name)))
        }
    }

    @Test
    fun theOlderExploreSearchShowsWhichTabIsOpen() {
        val menu = mainScreen()
        pick(menu, menu.getString(R.string.main_menu_explore).lowercase())
        // The search tabs appear only after the field has focus and holds text.
        menu.findViewById<EditText>(R.id.etSearch).apply { requestFocus(); setText("cat") }
        // More than one child is required so that tab 1 exists to tap.
        await("no search tabs") { menu.findViewById<ViewGroup>(R.id.tabLayout)?.let { it.isShown && it.childCount > 1 } == true }
        val tabs = menu.findViewById<ViewGroup>(R.id.tabLayout)
        assertOpenTab(tabs, 0)
        tap(tabs.getChildAt(1))
        // There is no await after the tap, so the open tab's new look must already be drawn at
        // this point.
        assertOpenTab(tabs, 1)
    }

    @Test
    @Config(application = NoCountryApp::class)
    fun theRegionChoosersRowsShowAPlaceholderFlag() {
        val app = RuntimeEnvironment.getApplication()
        // setupContentProvider creates and attaches that provider, so ProcessLifecycleOwner is set
        // up before the splash screen starts.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().also { screens.add(it) }.get()
        // The lambda looks the dialog up again on each call, so each check sees the fragment as it
        // currently is.
        val chooser = { splash.supportFragmentManager.findFragmentByTag("DIALOG_CHOOSER") as? RegionChooseDialogFragment }
        await("no region chooser") { chooser()?.dialog?.findViewById<View>(R.id.regionChooserItemIcon)?.isShown == true }
        val row = chooser()!!.requireDialog().findViewById<View>(R.id.regionChooserItem)
        // The flag's most common colour must stand out from the row's most common colour by at
        // least 3.
        assertTrue("the flag can't be seen", contrast(ground(row.findViewById(R.id.regionChooserItemIcon)), ground(row)) >= 3)
        tap(row)
        // peekNextStartedActivity leaves the started intent in place; choosing a row must let the
        // splash screen start its next screen.
        await("the splash did not hand on") { shadowOf(splash).peekNextStartedActivity() != null }
    }

    @Test
    fun supportsArrowsGoBackAndContactUsNamesTheEmailField() {
        val menu = mainScreen()
        pick(menu, menu.getString(R.string.main_menu_my_profile).lowercase())
        await("no sign-in stub") { menu.findViewById<View>(R.id.profile_stub_auth)?.isShown == true }
        // the toolbar's overflow button, then its menu's Support
        val more = menu.getString(androidx.appcompat.R.string.abc_action_menu_overflow_description)
        // The overflow button is found by its appcompat content description, taking the first
        // shown view in the tree that has it.
        tap(views(menu.window.decorView).first { it.contentDescription == more && it.isShown })
        // The toolbar menu opens in a popup window; its entry is the TextView whose text equals
        // the support title.
        tap(views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).first { it is TextView && it.text.toString() == menu.getString(R.string.support_title) })
        // The intent is kept so that Support can be opened a second time from the same intent.
        val supportIntent = shadowOf(menu).nextStartedActivity
        var support = over(menu, supportIntent, SupportActivity::class.java)

        // Support: its title and arrow, which goes back
        await("no support") { support.findViewById<View>(R.id.btnRequestPrivacyDeletion)?.isShown == true }
        assertArrowAndTitle(support.findViewById(R.id.toolbar), support.getString(R.string.support_title))
        tap(navigationButton(support.findViewById(R.id.toolbar)))
        // The arrow must finish Support rather than only pop something inside it.
        assertTrue("the arrow did not leave support", support.isFinishing)

        // again: Delete my data, whose arrow goes back to support
        support = over(menu, supportIntent, SupportActivity::class.java)
        await("no support") { support.findViewById<View>(R.id.btnRequestPrivacyDeletion)?.isShown == true }
        tap(support.findViewById(R.id.btnRequestPrivacyDeletion))
        // The fragment is looked up again on each call because it is removed once the arrow goes
        // back.
        val request = { support.supportFragmentManager.findFragmentByTag(CreateDataDeletionRequestFragment.TAG) }
        await("no deletion request") { request()?.view?.isShown == true }
        val requestToolbar = request()!!.requireView().findViewById<Toolbar>(R.id.toolbar)
        assertArrowAndTitle(requestToolbar, support.getString(R.string.request_data_deletion_toolbar_title))
        tap(navigationButton(requestToolbar))
        // The != true check passes both when the fragment is gone entirely and when it is no
        // longer added.
        await("the arrow did not go back to support") { request()?.isAdded != true }
        assertTrue(support.findViewById<View>(R.id.support_button_feedback).isShown)

        // Contact us: the email field's hint, and what Send says of no email
        tap(support.findViewById(R.id.support_button_feedback))
        val feedback = over(support, shadowOf(support).nextStartedActivity, FeedbackActivity::class.java)
        val email = feedback.findViewById<ViewGroup>(R.id.email)
        // The email container holds the field at child 0 and its message text at child 1.
        val field = email.getChildAt(0) as EditText
        assertArrowAndTitle(feedback.findViewById(R.id.toolbar), feedback.getString(R.string.support_feedback))
        // textContrast skips the cursor, so an empty field passes only if its hint is drawn.
        assertTrue("no hint seen in the empty field", textContrast(field) >= 3)
        assertEquals(feedback.getString(R.string.feedback_email_hint), field.hint?.toString())
        tap(feedback.findViewById(R.id.send))
        val message = email.getChildAt(1) as TextView
        // An empty email makes Send show this literal message rather than a string resource.
        assertEquals("Type a valid email", message.text.toString())
        assertTrue("the message can't be read", drawnContrast(message) >= 3)
    }

    /** The main screen from the launcher, with its Menu open. */
    private fun mainScreen(): MenuActivity {
        // The controller is recorded so that over can later find the main screen as the lower one.
        val screen = mainScreenFromLauncher().also { screens.add(it) }
        openMenu(screen.get())
        return screen.get()
    }

    /** The screen that [below] starts with [intent], over it as Android starts one. */
    private fun <T : Activity> over(below: Activity, intent: Intent, type: Class<T>): T {
        // first throws if below was never recorded in screens.
        val lower = screens.first { it.get() === below }
        // The lower screen is paused before the new one is set up and stopped only after it,
        // following the order in which Android moves between screens.
        lower.pause()
        val screen = Robolectric.buildActivity(type, intent).setup().also { screens.add(it) }
        lower.stop()
        return screen.get()
    }

    /** The tab at [open] looks apart from the others, and each tab's text can be read. */
    private fun assertOpenTab(tabs: ViewGroup, open: Int) {
        // Each tab's ground is computed once, before the loop compares them.
        val grounds = (0 until tabs.childCount).map { ground(tabs.getChildAt(it)) }
        for (i in 0 until tabs.childCount) {
            assertTrue("tab $i can't be read", drawnContrast(tabs.getChildAt(i)) >= 4.5)
            // Only the open tab is compared with each of the others; with 3 tabs and open = 1, tab
            // 1 is compared with tab 0 and with tab 2, while tabs 0 and 2 may look alike.
            if (i != open) assertNotEquals("tab $open does not look open", grounds[open], grounds[i])
        }
    }

    /** The colour that [view]'s place is mostly drawn in. */
    private fun ground(view: View): Int = drawnPixels(view).toList().groupingBy { it }.eachCount().maxBy { it.value }.key

    /** How much what is drawn in [field]'s text area (its cursor at the start left out) stands out. */
    private fun textContrast(field: TextView): Double {
        // drawnPixels is indexed row by row with a stride of field.width, so pixel (x, y) is at y
        // * field.width + x.
        val pixels = drawnPixels(field)
        // Only the area inside the total padding is read, and the first 4 columns of it are
        // skipped so that a cursor at the start does not count.
        val luminances = (field.totalPaddingTop until field.height - field.totalPaddingBottom).flatMap { y ->
            (field.totalPaddingLeft + 4 until field.width - field.totalPaddingRight).map { x -> Color.luminance(pixels[y * field.width + x]).toDouble() }
        }
        // The ratio of the brightest to the darkest pixel: pure white (1.0) against black (0)
        // gives 1.05 / 0.05 = 21, and a single flat colour gives 1.
        return (luminances.max() + 0.05) / (luminances.min() + 0.05)
    }

    /** The contrast ratio of two colours (1 to 21). */
    private fun contrast(a: Int, b: Int): Double =
        (maxOf(Color.luminance(a), Color.luminance(b)) + 0.05) / (minOf(Color.luminance(a), Color.luminance(b)) + 0.05)

    /** The toolbar's arrow and its title, each seen. */
    private fun assertArrowAndTitle(toolbar: Toolbar, title: String) {
        // The arrow is held to the icon threshold of 3, and the title to drawnText's 4.5.
        assertTrue("no arrow seen", drawnContrast(navigationButton(toolbar)) >= 3)
        assertTrue("no title seen", drawnText(toolbar, title))
    }

    /**
     * The navigation button is taken to be the first shown ImageButton directly inside the
     * toolbar; first throws if there is none.
     */
    private fun navigationButton(toolbar: Toolbar): View =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton && it.isShown }

    /**
     * Flattens the tree depth first, listing each view before its descendants.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Whether a readable text view under [view] shows [text]. */
    private fun drawnText(view: View, text: String): Boolean = when {
        // The text matches ignoring case, but the match only counts if its drawn contrast reaches
        // 4.5.
        view is TextView && view.isShown && view.text.toString().equals(text, ignoreCase = true) -> drawnContrast(view) >= 4.5
        // A group matches if any descendant matches; views that are neither a TextView nor a group
        // never match.
        view is ViewGroup -> (0 until view.childCount).any { drawnText(view.getChildAt(it), text) }
        else -> false
    }
}
