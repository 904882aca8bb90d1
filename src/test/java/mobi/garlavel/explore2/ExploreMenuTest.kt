package mobi.garlavel.explore2

import com.google.android.material.tabs.TabLayout
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The menu's explore item: the explore screen (search field over the feed) with the server's tabs.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreMenuTest {

    private val server = ProfileBackend()

    @After
    fun tearDown() = server.close()

    @Test
    fun exploreItemShowsTheExploreScreenWithTheServersTabs() {
        server.account("alice", "alice")
        val intent = Navigator.navigateToMenu(RuntimeEnvironment.getApplication(), MainMenuItem.EXPLORE)
        // the main screen is up (its navigator attached), then the explore item's intent reaches it
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().newIntent(intent)
        val activity = screen.get()

        awaitMain { activity.findViewById<TabLayout>(R.id.exploreTwoTabLayout)?.tabCount == 3 }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) is ExploreTwoFragment)
        val tabs = activity.findViewById<TabLayout>(R.id.exploreTwoTabLayout)
        assertEquals(listOf("Memes", "Tags", "Users"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        screen.pause().stop().destroy()
    }
}
