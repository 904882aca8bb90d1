package mobi.garlavel.explore2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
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
 * The menu's explore item: the explore screen (search field over the feed) with the server's tabs,
 * the first of them showing the fresh memes.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreMenuTest {

    private val server = ProfileBackend()

    @After
    fun tearDown() = server.close()

    @Test
    fun exploreItemShowsTheServersTabsAndTheFreshMemes() {
        server.account("alice", "alice")
        server.call("alice", "POST", "content", "type=pic&url=http%3A%2F%2Fimg.test%2F1.png&tags=cats")
        server.call("alice", "POST", "content", "type=pic&url=http%3A%2F%2Fimg.test%2F2.png&tags=dogs")
        val intent = Navigator.navigateToMenu(RuntimeEnvironment.getApplication(), MainMenuItem.EXPLORE)
        // the main screen is up (its navigator attached), then the explore item's intent reaches it
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().newIntent(intent)
        val activity = screen.get()

        awaitMain { activity.findViewById<TabLayout>(R.id.exploreTwoTabLayout)?.tabCount == 3 }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) is ExploreTwoFragment)
        val tabs = activity.findViewById<TabLayout>(R.id.exploreTwoTabLayout)
        assertEquals(listOf("Memes", "Tags", "Users"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // the first tab's page: the tiles of the fresh memes
        awaitMain { tiles(activity.findViewById(R.id.exploreTwoViewPager)) == 2 }
        screen.pause().stop().destroy()
    }

    /** The tiles that the paged compilations under [view] hold. */
    private fun tiles(view: View): Int = when {
        view is RecyclerView && view.adapter is ConcatAdapter -> (view.adapter as ConcatAdapter).adapters.first().itemCount
        view is ViewGroup -> (0 until view.childCount).sumOf { tiles(view.getChildAt(it)) }
        else -> 0
    }
}
