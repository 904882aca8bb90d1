/*
 * Robolectric tests that launch the main screen from the launcher, walk through my profile, the
 * map, the settings pages and My purchases, and assert that chosen toolbars, buttons and texts are
 * drawn at enough contrast. Before the app's own initialization, the test application starts a
 * local REST backend, seeds a feature flag and an experiment variant over HTTP, and signs alice in
 * or, for the guest variant, clears the session. Every screen a test opens is pushed onto one list
 * of activity controllers, so open and close can replay Android's pause and stop order and
 * tearDown can destroy them top first. Helpers flatten view trees, find a visible text by its
 * exact string, and scroll a list until a settings row is wholly on screen.
 */
package mobi.garlavel.profile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import co.milavia.auth.rest.content.AccessToken
import java.net.HttpURLConnection
import java.net.URL
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.inapp.billing_screen.BillingFragment
import mobi.garlavel.map.GarlaVelMapFragment
import mobi.garlavel.map.intro.MapsGeoStubFragment
import mobi.garlavel.menu.await
import mobi.garlavel.menu.drawnContrast
import mobi.garlavel.menu.mainScreenFromLauncher
import mobi.garlavel.menu.openMenu
import mobi.garlavel.menu.pick
import mobi.garlavel.menu.shownSection
import mobi.garlavel.menu.startBackend
import mobi.garlavel.menu.tap
import mobi.garlavel.profile.settings.common.ProfileSettingsActivity
import mobi.garlavel.profile.settings.privacy.PrivacyActivity
import mobi.garlavel.profile.settings.vanilla.MyNewsSettingsActivity
import mobi.garlavel.rest.content.User
import mobi.garlavel.settings.SettingsActivity
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.view.settings.SettingsItemLayout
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * What the user sees on my profile, the map and the settings, from the launcher (a JVM of its
 * own), on the drawn screen: alice signed in (the in-app purchases on, with the promote-account
 * experiment in group B, on a device with location) sees her profile's and the map's toolbars,
 * the promote button's word, and the texts of the settings, Privacy, the activity filter (its title
 * and its arrow back) and My purchases (its restore dialog's OK and its retry's word); a guest's
 * "my profile" shows its three-dot menu, whose Support and Settings read, and whose Settings have
 * a title and an arrow back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileScreensSeenTest.SignedIn::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileScreensSeenTest {

    /**
     * All seeding runs before super.onCreate(), so the backend, the flag, the variant and the
     * session already exist when the application's own startup runs.
     */
    open class SignedIn : GarlaVelApplication() {
        override fun onCreate() {
            // startBackend is shared state: call() reads its URL and tearDown stops it, so it must
            // be assigned before the first call below.
            startBackend = RestBackend.start()
            call("PUT", "app/features", """{"features": ["inapps_enabled_android"], "params": {}}""")
            call("PUT", "app/ab", """{"experiments": [{"id": "in_app_promote_account_android", "variant": {"id": "B", "params": {}}}]}""")
            shadowOf(packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION, true)
            // The session manager is initialized before signIn(), which calls getSession().
            AuthSessionManager.getInstance().init(this)
            signIn()
            super.onCreate()
        }

        /**
         * Creates the account with a PUT, then takes the id from the GET response with a regex;
         * for a body containing "id":"u7" the first group is u7, and if no id is found the !!
         * throws. The token string matches the Bearer header that call() always sends.
         */
        open fun signIn() {
            call("PUT", "account?nick=alice", null)
            val alice = User().apply { id = Regex("\"id\":\"([^\"]+)\"").find(call("GET", "account", null))!!.groupValues[1]; nick = "alice" }
            AuthSessionManager.getSession().setSession(alice, AccessToken("tok-alice", 3600), 1)
        }
    }

    /**
     * Keeps the backend startup and seeding of SignedIn but leaves no session, so my profile opens
     * as a guest.
     */
    class Guest : SignedIn() {
        override fun signIn() = AuthSessionManager.getSession().clear()
    }

    /**
     * Controllers in opening order; the last entry is the screen on top.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        // Reversed so the top screen is destroyed before the ones beneath it, and the backend is
        // stopped only afterwards.
        screens.reversed().forEach { it.pause().stop().destroy() }
        startBackend.stop()
    }

    @Test
    fun myProfileAndTheMapShowTheirToolbarsAndThePromoteButtonItsWord() {
        // Registered in screens so tearDown destroys it even when an assertion fails.
        val activity = mainScreenFromLauncher().also { screens.add(it) }.get()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        val profile = pick(activity, "my profile").requireView()
        // Waits until the profile shows the nick of the account created in signIn().
        await("no profile") { profile.findViewById<TextView>(R.id.profile_nick).text.toString() == "alice" }
        // text() fails unless exactly one shown TextView in the toolbar reads Settings.
        assertReadable(profile.findViewById(R.id.toolbarMainMenuButton), profile.findViewById(R.id.toolbarMainTitle), text(profile.findViewById(R.id.toolbar), "Settings"))
        await("no promote button") { profile.findViewById<View>(R.id.profilePromoteAccount).isShown }
        val word = profile.findViewById<TextView>(R.id.profilePromoteAccountWord)
        assertEquals(activity.getString(R.string.promote_account_title), word.text.toString())
        assertReadable(word)

        // without the permission the map asks for it, then it shows the map; both under the section's toolbar
        openMenu(activity)
        val stub = pick(activity, "map")
        assertTrue(stub is MapsGeoStubFragment)
        assertReadable(stub.requireView().findViewById(R.id.toolbarMainMenuButton))
        // The permission is granted only after the stub has been checked, so the same test sees
        // both the stub and the real map.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        openMenu(activity)
        // Switching to my profile and back makes the map section be picked again after the grant,
        // which is what lets the next pick yield GarlaVelMapFragment.
        pick(activity, "my profile")
        openMenu(activity)
        val map = pick(activity, "map")
        assertTrue(map is GarlaVelMapFragment)
        assertReadable(map.requireView().findViewById(R.id.toolbarMainMenuButton))
    }

    /**
     * Signed-in walk through the settings root, Privacy, the activity filter and My purchases,
     * with a round trip to the backend in between.
     */
    @Test
    fun theSettingsPagesAndMyPurchasesAreReadable() {
        val main = mainScreenFromLauncher().also { screens.add(it) }
        val activity = main.get()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        val profile = pick(activity, "my profile").requireView()
        await("no profile") { profile.findViewById<TextView>(R.id.profile_nick).text.toString() == "alice" }

        // the toolbar's Settings: the settings root's title, then its Privacy and activity filter rows
        tap(text(profile.findViewById(R.id.toolbar), "Settings"))
        // The tap only records a started activity; its intent is taken from the shadow and
        // replayed into a real ProfileSettingsActivity built on top of main.
        val settings = open(main, ProfileSettingsActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent)
        val rows = settings.get().findViewById<RecyclerView>(R.id.recycler_view)
        // The list is filled asynchronously, so rows are awaited before row() searches them.
        await("no settings") { rows.childCount > 0 }
        assertReadable(text(settings.get().findViewById(R.id.toolbar), settings.get().getString(R.string.general_settings)))
        tap(row(rows, settings.get().getString(R.string.profile_settings_privacy_title)))
        val privacy = open(settings, PrivacyActivity::class.java, shadowOf(settings.get()).nextStartedActivityForResult.intent).get()
        assertReadable(text(privacy.findViewById(R.id.toolbar), privacy.getString(R.string.profile_settings_privacy_title)), mainText(privacy.findViewById(R.id.privacy_status)))
        privacy.onBackPressed()
        // Pops Privacy from screens and resumes settings, so the next tap starts from the settings
        // page again.
        close(settings)

        // the activity filter: its title and the arrow, which goes back
        val filterTitle = settings.get().getString(R.string.profile_settings_activity_filter_title)
        tap(row(rows, filterTitle))
        // The filter is started with startActivity, not for result, so nextStartedActivity is read
        // here.
        val left = open(settings, MyNewsSettingsActivity::class.java, shadowOf(settings.get()).nextStartedActivity).get()
        await("no activity filter") { left.findViewById<View>(R.id.settingsSmilesWorks)?.isShown == true }
        // single() fails if the toolbar holds no ImageButton or more than one.
        val up = children(left.findViewById(R.id.toolbar)).single { it is ImageButton }
        assertReadable(text(left.findViewById(R.id.toolbar), filterTitle), up)
        tap(up)
        assertTrue("the arrow did not go back", left.isFinishing)
        close(settings)
        // The first filter instance has finished, so a second one is opened for the save check.
        tap(row(rows, filterTitle))
        val filter = open(settings, MyNewsSettingsActivity::class.java, shadowOf(settings.get()).nextStartedActivity).get()
        await("no activity filter") { filter.findViewById<View>(R.id.settingsSmilesWorks)?.isShown == true }
        val smiles = filter.findViewById<SettingsItemLayout>(R.id.settingsSmilesWorks)
        assertReadable(mainText(smiles))
        // the filter keeps saving: the smiles on my memes off
        tap(smiles)
        // The smiles row is toggled first, then the toolbar action saves and finishes the screen.
        tap(filter.findViewById(R.id.action_view))
        await("the filter did not save") { filter.isFinishing }
        close(settings)
        // Checks only that the key smile appears in the stored settings, not its value.
        assertTrue(call("GET", "users/my/news_settings", null).contains("\"smile\""))
        settings.get().onBackPressed()
        // Pops settings and brings main back to resumed before My purchases is opened from the
        // profile.
        close(main)

        // My purchases, the backend gone: its title, the restore row, the restore dialog's OK, the
        // load error's retry with its word, and the arrow back to my profile
        startBackend.stop()
        tap(profile.findViewById(R.id.profileMyPurchases))
        await("no purchases") { shownSection(activity) is BillingFragment }
        val purchases = shownSection(activity)!!.requireView()
        val toolbar = purchases.findViewById<Toolbar>(R.id.toolbar)
        val arrow = children(toolbar).single { it is ImageButton }
        assertReadable(text(toolbar, activity.getString(R.string.my_purchases_title)), arrow, mainText(purchases.findViewById(R.id.restorePurchases)))
        tap(purchases.findViewById(R.id.restorePurchases))
        val dialog = ShadowDialog.getLatestDialog()
        val ok = (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertReadable(ok)
        tap(ok)
        // OK must dismiss the restore dialog.
        assertFalse(dialog.isShowing)
        val retry = purchases.findViewById<View>(R.id.tryAgain)
        await("no load error") { retry.isShown }
        // The Try again text is looked for in the retry view's parent, so it may be a sibling of
        // the retry view.
        assertReadable(retry, text(retry.parent as View, "Try again"))
        tap(arrow)
        await("the arrow did not go back") { shownSection(activity) is OwnProfileFragment }
    }

    /**
     * The method-level Config overrides the class one, so this test runs with no session.
     */
    @Test
    @Config(application = Guest::class)
    fun aGuestsProfileMenuOpensTheSettingsWithTheirTitleAndArrow() {
        val main = mainScreenFromLauncher().also { screens.add(it) }
        val activity = main.get()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        val stub = pick(activity, "my profile").requireView()
        // The overflow button is matched by its simple class name rather than by its type.
        val more = children(stub.findViewById(R.id.toolbar)).single { it.javaClass.simpleName == "OverflowMenuButton" }
        assertReadable(more)
        tap(more)
        // The popup's content is read from the last popup window the application shadow recorded.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        await("no popup menu") { children(popup).any { it is TextView && it.isShown && it.text.toString() == "Settings" } }
        assertReadable(text(popup, "Support"), text(popup, "Settings"))
        tap(text(popup, "Settings"))

        val settings = open(main, SettingsActivity::class.java, shadowOf(activity).nextStartedActivity).get()
        val toolbar = settings.findViewById<Toolbar>(R.id.toolbar)
        val arrow = children(toolbar).single { it is ImageButton }
        val country = settings.findViewById<SettingsItemLayout>(R.id.countrySettings)
        // The second child of the country row's first child is checked too, next to its main text.
        assertReadable(text(toolbar, "Settings"), arrow, mainText(country), (country.getChildAt(0) as ViewGroup).getChildAt(1))
        tap(arrow)
        assertTrue(settings.isFinishing)
    }

    /** Opens [screen] over [under] as Android does: the one under pauses, then stops. */
    private fun <T : Activity> open(under: ActivityController<out Activity>, screen: Class<T>, intent: android.content.Intent): ActivityController<T> {
        // Mirrors Android's order: the screen beneath pauses, the new one is created, started and
        // resumed by setup(), and only then does the one beneath stop.
        under.pause()
        return Robolectric.buildActivity(screen, intent).setup().also { under.stop(); screens.add(it) }
    }

    /** The top screen, finished, goes; [under] comes back. */
    private fun close(under: ActivityController<out Activity>) {
        // The reverse overlap: the top pauses, the screen beneath restarts and resumes, then the
        // top stops and is destroyed. It assumes under sits just below the last entry of screens.
        val top = screens.removeAt(screens.lastIndex).pause()
        under.restart().resume()
        top.stop().destroy()
    }

    /**
     * TextViews must reach contrast 4.5 and any other view 3.0; the failure message names the view
     * and its measured contrast.
     */
    private fun assertReadable(vararg views: View) = views.forEach {
        val contrast = drawnContrast(it)
        assertTrue("$it is drawn at contrast $contrast", contrast >= (if (it is TextView) 4.5 else 3.0))
    }

    /**
     * Pre-order, depth first, with the view itself first: a group holding leaves a and b yields
     * [group, a, b], and a non-group yields only itself.
     */
    private fun children(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { children(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Throws if no shown TextView has exactly that text or if more than one does.
     */
    private fun text(view: View, text: String): TextView = children(view).single { it is TextView && it.isShown && it.text.toString() == text } as TextView

    /**
     * Assumes the row's first child is a ViewGroup whose first child is the title TextView; any
     * other layout makes a cast fail.
     */
    private fun mainText(row: SettingsItemLayout): TextView = (row.getChildAt(0) as ViewGroup).getChildAt(0) as TextView

    /** The settings row of that title, the list swiped up until it is whole on the screen. */
    private fun row(rows: RecyclerView, title: String): SettingsItemLayout {
        // A row counts only when its visible rectangle is as tall as the row itself; on a miss the
        // list scrolls by a third of its height (300 px for a 900 px list) and false lets await
        // poll again.
        await("no row $title") {
            children(rows).any { it is SettingsItemLayout && mainText(it).text.toString() == title && Rect().let { r -> it.getGlobalVisibleRect(r) && r.height() == it.height } } ||
                false.also { rows.scrollBy(0, rows.height / 3) }
        }
        // first() returns the earliest match in tree order if the title appears more than once.
        return children(rows).first { it is SettingsItemLayout && mainText(it).text.toString() == title } as SettingsItemLayout
    }

    private companion object {
        /**
         * Sends every request with the same Bearer token, even in the guest test, writes a body
         * only when json is not null, and returns the response body; HttpURLConnection throws on
         * reading inputStream for an error status.
         */
        fun call(method: String, path: String, json: String?): String {
            val connection = URL(startBackend.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer tok-alice")
            if (json != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(json.toByteArray()) }
            }
            return connection.inputStream.bufferedReader().readText()
        }
    }
}
