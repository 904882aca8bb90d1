package mobi.garlavel.menu

import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment
import mobi.garlavel.messenger2.ui.chatlist.NewChatListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The chats section and the second explore screen (their features and the second explore's
 * experiment at the backend before the start): each one's toolbar shows the Menu button and the
 * section's title, and the button opens the menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SectionToolbarsTest.App::class)
class SectionToolbarsTest {

    class App : BackendSettingsApp(listOf("chat_private_chats", "android_new_chats", "explore_two_android"), listOf("explore_two_android"))

    @After
    fun tearDown() = startBackend.stop()

    @Test
    fun theChatsAndTheSecondExploreShowTheMenuButtonAndTheirTitle() {
        val screen = mainScreenFromLauncher()
        val activity = screen.get()
        await("no section shown") { shownSection(activity)?.view != null }

        openMenu(activity)
        val chats = pick(activity, "chats")
        assertTrue(chats is NewChatListFragment)
        assertEquals(activity.getString(R.string.main_menu_chat), chats.requireView().findViewById<TextView>(R.id.toolbarMainTitle).text.toString())
        openMenu(activity)
        val explore = pick(activity, "explore")
        assertTrue(explore is ExploreTwoFragment)
        assertEquals(activity.getString(R.string.main_menu_explore), explore.requireView().findViewById<TextView>(R.id.toolbarMainTitle).text.toString())
        openMenu(activity)
        assertEquals("FEATURED", pick(activity, "featured").tag)
        screen.pause().stop().destroy()
    }
}
