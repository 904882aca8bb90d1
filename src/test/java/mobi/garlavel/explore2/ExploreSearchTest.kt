/*
 * Robolectric tests drive the main screen's explore section against a local `ProfileBackend`
 * holding accounts and posted content, then type into the search field and check what the result
 * pages show and open. Each test builds `MenuActivity`, delivers the explore item's intent and
 * waits for the explore tabs before typing, then destroys the activity at its end. `pagerPages`
 * lays the search pager out at 1080×1920 and collects the element lists of its current page; every
 * look at results goes through it.
 */
package mobi.garlavel.explore2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.explore2.ui.element.content.items.PreviewItem
import mobi.garlavel.explore2.ui.fragment.search.gallery.ExploreTwoSearchGalleryFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.view.EditTextEx
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The explore screen's search: a text in the search field gives the server's tabs of results (the
 * memes and users found first); the header of a compilation that names a tab switches to it (the
 * local deeplink), a meme found opens the gallery of the memes found at that meme, a user of the
 * results opens the user's profile, and the text becomes a recent search that searches again.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreSearchTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own backend, which
     * `tearDown` closes.
     */
    private val server = ProfileBackend()

    /** The search is the second explore screen's. */
    @Before
    fun exploreTwo() {
        // Runs before each test, so the experiment is set before any activity is built.
        val experiment = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").exploreTwoExperiment
        experiment.setRawAppSetting(RawAppSetting(experiment.name, internalParams = mapOf("enabled" to true, "variant" to "B")))
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun searchShowsResultTabsWhoseHeaderSwitchesTabAUserOpensTheProfileAndTheTextIsARecentSearch() {
        server.account("alice", "alice")
        val bob = server.account("bob", "bobcat")
        server.call("bob", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2F1.png&tags=bobcats")
        val intent = Navigator.navigateToMenu(RuntimeEnvironment.getApplication(), MainMenuItem.EXPLORE)
        // the main screen is up (its navigator attached), then the explore item's intent reaches it
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().newIntent(intent)
        val activity = screen.get()
        // Typing is only useful once explore is up, which shows as its three top tabs.
        awaitMain { activity.findViewById<TabLayout>(R.id.exploreTwoTabLayout)?.tabCount == 3 }

        val field = activity.findViewById<EditTextEx>(R.id.etExploreTwoSearch)
        field.requestFocus()
        field.setText("bobc")
        val tabs = activity.findViewById<TabLayout>(R.id.exploreTwoSearchTabLayout)
        // The result tabs come from the server's answer, so the test waits for all four to appear.
        awaitMain { tabs.tabCount == 4 }
        assertEquals(listOf("Everything", "Memes", "Tags", "Users"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val pager = activity.findViewById<ViewPager2>(R.id.exploreTwoSearchViewPager)
        fun lists() = pagerPages(pager).filter { (it.adapter?.itemCount ?: 0) > 0 }
        // `measure(0, 0)` measures unspecified, and the layout makes the list create its rows; the
        // user list is the one whose first row has a nickname view.
        fun userList(): RecyclerView? = lists().firstOrNull { it.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(0)?.findViewById<View>(R.id.tvUserNickname) != null }
        // the memes found come first, as tiles (their paged list fills apart from the users' list)
        awaitMain { userList() != null && lists().first().getChildAt(0)?.id == R.id.exploreTwoContentPreview }
        // Only one picture was posted, so the first list holds exactly one preview tile.
        assertEquals(listOf(R.id.exploreTwoContentPreview), lists().first().let { list -> (0 until list.childCount).map { list.getChildAt(it).id } })
        val row = userList()!!.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(0)
        assertEquals("bobcat", row.findViewById<TextView>(R.id.tvUserNickname).text.toString())

        (userList()!!.parent as View).findViewById<View>(R.id.exploreTwoElementHeader).performClick()
        // Index 3 is the Users tab in the tab order asserted above.
        awaitMain { pager.currentItem == 3 }

        // `row` was taken before the tab switch and is still clicked directly.
        row.performClick()
        // The profile opens as a new activity, so its intent is read from the shadow's record of
        // started activities.
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals("ProfileFragment", profile.getStringExtra(Navigator.INTENT_NONMENU_FRAGMENT))
        // `bob` holds the id that `server.account` returned for bob.
        assertEquals(bob, profile.getStringExtra("intent.user_id"))

        // the text that found what was opened is a recent search, shown while the field is empty
        field.setText("")
        fun recent(): RecyclerView = activity.findViewById(R.id.exploreTwoRecentList)
        awaitMain { (recent().adapter?.itemCount ?: 0) == 1 }
        // Each recent row is itself a `TextView`, whose text is the earlier search.
        val recentRow = recent().apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(0) as TextView
        assertEquals("bobc", recentRow.text.toString())
        recentRow.performClick()
        // Tapping the recent row puts "bobc" back and gets the four result tabs again.
        awaitMain { field.text.toString() == "bobc" && tabs.tabCount == 4 }
        screen.pause().stop().destroy()
    }

    @Test
    fun theEverythingTabsFilterAsksForTheVideosOnly() {
        server.account("alice", "alice")
        server.account("bob", "bobcat")
        server.call("bob", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2F1.png&tags=bobcats")
        // One picture and one video clip share the tag, so the Everything tab shows two tiles
        // before filtering and one after.
        server.call("bob", "POST", "content", "type=video_clip&url=http%3A%2F%2F127.0.0.1%3A1%2F2.mp4&tags=bobcats")
        val intent = Navigator.navigateToMenu(RuntimeEnvironment.getApplication(), MainMenuItem.EXPLORE)
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().newIntent(intent)
        val activity = screen.get()
        awaitMain { activity.findViewById<TabLayout>(R.id.exploreTwoTabLayout)?.tabCount == 3 }
        activity.findViewById<EditTextEx>(R.id.etExploreTwoSearch).apply { requestFocus() }.setText("bobc")
        val pager = activity.findViewById<ViewPager2>(R.id.exploreTwoSearchViewPager)
        // Counts preview tiles in the first non-empty list of the current page, or 0 while there
        // is none.
        fun tiles() = pagerPages(pager).firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
            ?.let { list -> (0 until list.childCount).count { list.getChildAt(it).id == R.id.exploreTwoContentPreview } } ?: 0
        awaitMain { pager.currentItem == 0 && tiles() == 2 }

        // `ViewPager2` keeps its pages in an inner `RecyclerView` at child 0; position 0 is the
        // Everything page.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val filter = page.findViewById<TextView>(R.id.tvFilterButton)
        filter.performClick()
        // Idling the main looper lets the filter's bottom sheet dialog show before it is searched.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // A depth-first search for the first `RecyclerView` under a view, or null if there is
        // none.
        fun listIn(view: View): RecyclerView? = view as? RecyclerView
            ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listIn(group.getChildAt(it)) } }
        val menu = listIn((ShadowDialog.getLatestDialog() as BottomSheetDialog).window!!.decorView)!!
        menu.measure(0, 0)
        menu.layout(0, 0, 1080, 1920)
        // The sheet's list is laid out so its rows exist; the test expects the row at index 2 to
        // give "Videos only".
        menu.getChildAt(2).performClick()
        awaitMain { tiles() == 1 && filter.text.toString() == "Videos only" }
        screen.pause().stop().destroy()
    }

    @Test
    fun aMemeFoundOpensTheGalleryOfTheFoundMemesAtThatMeme() {
        server.account("alice", "alice")
        server.account("bob", "bobcat")
        server.call("bob", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2F1.png&tags=bobcats")
        server.call("bob", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2F2.png&tags=bobcats")
        val intent = Navigator.navigateToMenu(RuntimeEnvironment.getApplication(), MainMenuItem.EXPLORE)
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().newIntent(intent)
        val activity = screen.get()
        awaitMain { activity.findViewById<TabLayout>(R.id.exploreTwoTabLayout)?.tabCount == 3 }
        activity.findViewById<EditTextEx>(R.id.etExploreTwoSearch).apply { requestFocus() }.setText("bobc")
        val pager = activity.findViewById<ViewPager2>(R.id.exploreTwoSearchViewPager)
        // The memes list is the page's `ListAdapter` list holding exactly the two posted pictures.
        fun tiles() = pagerPages(pager).firstOrNull { it.adapter is ListAdapter<*, *> && it.adapter!!.itemCount == 2 }
        awaitMain { tiles()?.childCount == 2 }

        // the second meme found: the gallery of the tab's memes starts with it
        val second = (tiles()!!.adapter as ListAdapter<*, *>).currentList[1] as PreviewItem
        tiles()!!.getChildAt(1).performClick()
        // Pending transactions are executed so the gallery fragment is in `fragmentFrame` before
        // its current content is compared.
        awaitMain {
            (activity.supportFragmentManager.apply { executePendingTransactions() }.findFragmentById(R.id.fragmentFrame)
                as? ExploreTwoSearchGalleryFragment)?.currentContent?.id == second.content.id
        }
        screen.pause().stop().destroy()
    }

    /** The lists that the pager's current page holds. */
    private fun pagerPages(pager: ViewPager2): List<RecyclerView> {
        // Stays empty while the current page has no view holder, for example before its first
        // layout.
        val found = mutableListOf<RecyclerView>()
        fun walk(view: View) {
            // Collects every element list at any depth of the page, in walk order, so callers take
            // the first match as the first list shown.
            if (view is RecyclerView && view.id == R.id.exploreTwoElementList) found += view
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        // Exact 1080×1920 specs make the pager's inner `RecyclerView` create the current page's
        // view holder.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1920)
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView?.let(::walk)
        return found
    }
}
