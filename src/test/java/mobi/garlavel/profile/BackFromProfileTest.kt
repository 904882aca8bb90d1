/*
 * Replays a signed-in user's launch from the splash through the menu's explore search into another
 * user's profile, then checks that both the back key and the toolbar's up arrow return to explore.
 * The app class seeds the backend and the session before the app starts, and the companion's
 * backend is shared with the test and stopped after it. The test's path, in order: wait for the
 * splash's hand-off, search, deliver the profile intent back into the same main screen, then press
 * back twice.
 */
package mobi.garlavel.profile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import co.milavia.auth.rest.content.AccessToken
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.rest.content.User
import mobi.garlavel.search.SearchUserFragment
import mobi.garlavel.search.explore.ExploreMainFragment
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.splash.SplashActivity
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
import org.robolectric.annotation.Config

/**
 * A start from the launcher (a JVM of its own) of a signed-in user, who opens explore from the menu
 * and a user that explore's search finds: the profile shows back, and back (the key or the toolbar's
 * arrow) goes to explore.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BackFromProfileTest.App::class)
class BackFromProfileTest {

    /**
     * Robolectric makes this app before each test, so the backend and both accounts exist before
     * any screen starts.
     */
    class App : GarlaVelApplication() {
        override fun onCreate() {
            // Started first because call reads backend.url().
            backend = RestBackend.start()
            call("PUT", "account?nick=bob", "bob")
            call("PUT", "account?nick=alice", "alice")
            // Takes the first "id" value from alice's account JSON; the !! fails the start if the
            // backend sent none.
            val alice = User().apply { id = Regex("\"id\":\"([^\"]+)\"").find(call("GET", "account", "alice"))!!.groupValues[1]; nick = "alice" }
            AuthSessionManager.getInstance().init(this)
            // The session's token is the same "tok-alice" under which her account was made by
            // call.
            AuthSessionManager.getSession().setSession(alice, AccessToken("tok-alice", 3600), 1)
            // The session is set before the app's own start runs, so the app starts signed in.
            super.onCreate()
        }
    }

    /**
     * Each test's app starts a new backend, so each is stopped here.
     */
    @After
    fun tearDown() = backend.stop()

    @Test
    fun backFromAProfileFoundInExploreGoesBackToExplore() {
        val app = RuntimeEnvironment.getApplication()
        // Set up before the splash is built, since the splash and the main screen run with the
        // process lifecycle.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val splashScreen = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // the splash hands on after its show time
        val next = (1..1000).firstNotNullOf {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            shadowOf(splashScreen.get()).nextStartedActivity
        }
        // The splash pauses before the main screen is set up and stops after it, in the order the
        // system uses.
        splashScreen.pause()
        val screen = Robolectric.buildActivity(MenuActivity::class.java, next).setup()
        splashScreen.stop().destroy()
        val activity = screen.get()
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)
        // Without an exact measure and layout the RecyclerViews bind no rows, and their childCount
        // stays 0.
        fun layOut() = activity.window.decorView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

        // the menu's explore, then its search's users tab: bob's row opens his profile on the main screen
        activity.findViewById<View>(R.id.toolbarMainMenuButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        layOut()
        // first throws if no menu row is titled "explore".
        val menu = activity.findViewById<RecyclerView>(R.id.mainMenuList)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title).text.toString() == "explore" }
            .findViewById<View>(R.id.itemContainer).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The cast fails the test if the menu's click left another section in the frame.
        val explore = shown() as ExploreMainFragment
        activity.findViewById<EditText>(R.id.etSearch).apply { requestFocus(); setText("bob") }
        layOut()
        // The tab layout's child at index 1 is the search's users tab.
        activity.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(1).performClick()
        fun row() = explore.childFragmentManager.findFragmentByTag("SEARCH_FRAGMENT")!!.childFragmentManager.fragments
            .filterIsInstance<SearchUserFragment>().firstOrNull()?.view?.findViewById<View>(R.id.userListItem)
        // Lays out on every round, so the user list can bind its rows once the results arrive.
        awaitMain { layOut(); row() != null }
        row()!!.performClick()
        // The row's click starts an intent; handing it to the running main screen as a new intent
        // opens the profile there.
        val profile = shadowOf(activity).nextStartedActivity
        screen.newIntent(profile)
        awaitMain { (shown() as? OtherProfileFragment)?.view?.findViewById<TextView>(R.id.profile_nick)?.text?.toString() == "bob" }

        // the profile shows back, not the menu button
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
        // A missing button counts as hidden, through the elvis false.
        assertFalse(shown()!!.requireView().findViewById<View>(R.id.toolbarMainMenuButton)?.isShown ?: false)

        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shown() is ExploreMainFragment)
        // Back must pop to explore, not finish the main screen.
        assertFalse(activity.isFinishing)

        // the toolbar's back arrow does the same
        screen.newIntent(profile)
        awaitMain { (shown() as? OtherProfileFragment)?.view?.findViewById<TextView>(R.id.profile_nick)?.text?.toString() == "bob" }
        val toolbar = shown()!!.requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shown() is ExploreMainFragment)
        screen.pause().stop().destroy()
    }

    private companion object {
        lateinit var backend: RestBackend

        /**
         * Sends no body and reads the response stream, so a request the backend refuses throws and
         * fails the app's start.
         */
        fun call(method: String, path: String, who: String): String {
            val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer tok-$who")
            return connection.inputStream.bufferedReader().readText()
        }
    }
}
