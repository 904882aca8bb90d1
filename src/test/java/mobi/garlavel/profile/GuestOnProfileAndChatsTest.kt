package mobi.garlavel.profile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import backend.RestBackend
import java.net.HttpURLConnection
import java.net.URL
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.menu.await
import mobi.garlavel.menu.drawnContrast
import mobi.garlavel.menu.mainScreenFromLauncher
import mobi.garlavel.menu.openMenu
import mobi.garlavel.menu.pick
import mobi.garlavel.menu.shownSection
import mobi.garlavel.menu.tap
import mobi.garlavel.search.SearchUserFragment
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A guest's start from the launcher (a JVM of its own), the backend holding the chats' features
 * and bob's account: the chats section's Menu button and title can be read, and bob's profile,
 * found by explore's search, shows its back arrow and asks the guest to sign in before a
 * subscribe, a block or a message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuestOnProfileAndChatsTest.App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestOnProfileAndChatsTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = RestBackend.start()
            call("PUT", "app/features", """{"features": ["chat_private_chats", "android_new_chats"], "params": {}}""")
            call("PUT", "account", "nick=bob")
            super.onCreate()
        }
    }

    private lateinit var screen: ActivityController<MenuActivity>

    @After
    fun tearDown() {
        screen.pause().stop().destroy()
        backend.stop()
    }

    @Test
    fun theChatListsMenuButtonAndTitleCanBeRead() {
        screen = mainScreenFromLauncher()
        val activity = screen.get()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        val chats = pick(activity, "chats").requireView()
        for (text in listOf(chats.findViewById<View>(R.id.toolbarMainMenuButton), chats.findViewById(R.id.toolbarMainTitle))) {
            assertTrue("$text stands out ${drawnContrast(text)}:1", drawnContrast(text) >= 4.5)
        }
    }

    @Test
    fun bobsProfileShowsItsBackArrow() {
        val toolbar = bobsProfile().requireView().findViewById<Toolbar>(R.id.toolbar)
        val arrow = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is ImageButton }
        assertTrue("the arrow stands out ${drawnContrast(arrow)}:1", drawnContrast(arrow) >= 3)
    }

    @Test
    fun aGuestsSubscribeBlockAndMessageAskForTheSignIn() {
        val profile = bobsProfile().requireView()
        for ((button, reason) in listOf(R.id.profileSubscribeButton to "subscribe_user", R.id.profileBlockedButton to "profile", R.id.profileChatButton to "profile")) {
            tap(profile.findViewById(button))
            val signIn = shadowOf(screen.get()).nextStartedActivity
            assertEquals(AuthActivity::class.java.name, signIn?.component?.className)
            assertEquals(reason, signIn.getStringExtra(AuthReasonProvider.AUTH_REASON_EXTRA))
            // the sign-in screen covers the profile, then the guest comes back without signing in
            screen.pause().stop()
            screen.restart().resume()
        }
    }

    /** Explore's search finds bob among its users; a tap on his row opens his profile on the main screen. */
    private fun bobsProfile(): OtherProfileFragment {
        screen = mainScreenFromLauncher()
        val activity = screen.get()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        val explore = pick(activity, "explore")
        activity.findViewById<EditText>(R.id.etSearch).apply { requestFocus(); setText("bob") }
        val users = activity.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(1)
        await("the search's users tab is not shown") { users.isShown }
        tap(users)
        fun row() = explore.childFragmentManager.findFragmentByTag("SEARCH_FRAGMENT")?.childFragmentManager?.fragments
            ?.filterIsInstance<SearchUserFragment>()?.firstOrNull()?.view?.findViewById<View>(R.id.userListItem)?.takeIf { it.getGlobalVisibleRect(Rect()) }
        // the pager slides to the users' page as the screen is drawn, frame by frame
        val frame = Canvas(Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888))
        await("bob is not found") { activity.window.decorView.draw(frame); row() != null }
        tap(row()!!)
        screen.newIntent(shadowOf(activity).nextStartedActivity)
        await("bob's profile is not shown") { (shownSection(activity) as? OtherProfileFragment)?.view?.findViewById<TextView>(R.id.profile_nick)?.text?.toString() == "bob" }
        return shownSection(activity) as OtherProfileFragment
    }

    private companion object {
        lateinit var backend: RestBackend

        /** A request of bob's, as his own device sends it. */
        fun call(method: String, path: String, body: String?): String {
            val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer tok-bob")
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            return connection.inputStream.bufferedReader().readText()
        }
    }
}
