package mobi.garlavel.explore2

import android.os.Looper
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.data.entity_new.PagingEntity
import mobi.garlavel.explore2.ui.element.category.adapter.list.CategoryItem
import mobi.garlavel.gallery.explore.channel.ChannelGalleryFragment
import mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ChatFeedEntity
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ChatFeedItemEntity
import mobi.garlavel.explore2.ui.element.content.fragment.content.ExploreTwoGalleryFragment
import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment
import mobi.garlavel.explore2.ui.element.content.items.PreviewItem
import mobi.garlavel.explore2.ui.element.tags.adapter.list.TagItem
import mobi.garlavel.explore2.ui.element.tags.fragment.content.ExploreTwoTagGalleryFragment
import mobi.garlavel.explore2.ui.element.tags.fragment.grid.ExploreTwoTagGridFragment
import mobi.garlavel.explore2.ui.fragment.main.ExploreTwoFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.messenger2.cache.entities.toEntity
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.orm.db.DaoProvider
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.search.explore.ExploreMainFragment
import mobi.garlavel.search.tag.TagSuggestFragment
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The menu's explore item: the explore screen (search field over the feed) with the server's tabs,
 * the first of them showing the fresh memes and the categories (a category opens its memes); a meme's
 * tile opens its compilation's gallery at that meme; a tag of the tags tab opens the tag's content,
 * whose tile opens the tag's gallery.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreMenuTest {

    private val server = ProfileBackend()

    /** A user's taps keep a device in touch mode, where a removed screen's focus goes to no field (else the search field takes it and opens search). */
    @Before
    fun touchMode() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        exploreTwo("B")
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun exploreItemShowsTheServersTabsAndTheFreshMemes() {
        server.account("alice", "alice")
        server.call("alice", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2F1.png&tags=cats")
        server.call("alice", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2F2.png&tags=dogs")
        val intent = Navigator.navigateToMenu(RuntimeEnvironment.getApplication(), MainMenuItem.EXPLORE)
        // the main screen is up (its navigator attached), then the explore item's intent reaches it
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().newIntent(intent)
        val activity = screen.get()

        awaitMain { activity.findViewById<TabLayout>(R.id.exploreTwoTabLayout)?.tabCount == 3 }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) is ExploreTwoFragment)
        val tabs = activity.findViewById<TabLayout>(R.id.exploreTwoTabLayout)
        assertEquals(listOf("Memes", "Tags", "Users"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // the first tab's page: the tiles of the fresh memes
        awaitMain { items(activity.findViewById(R.id.exploreTwoViewPager), PreviewItem::class.java).size == 2 }
        screen.pause().stop().destroy()
    }

    @Test
    fun aTagOfTheTagsTabOpensTheTagsContent() {
        server.account("alice", "alice")
        server.call("alice", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2F1.png&tags=cats")
        server.call("alice", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2F2.png&tags=dogs")
        val intent = Navigator.navigateToMenu(RuntimeEnvironment.getApplication(), MainMenuItem.EXPLORE)
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().newIntent(intent)
        val activity = screen.get()
        awaitMain { activity.findViewById<TabLayout>(R.id.exploreTwoTabLayout)?.tabCount == 3 }

        activity.findViewById<ViewPager2>(R.id.exploreTwoViewPager).currentItem = 1
        fun tags() = items(activity.findViewById(R.id.exploreTwoViewPager), TagItem::class.java)
        awaitMain { tags().map { it.second.tag.tag }.toSet() == setOf("cats", "dogs") }
        val tagList = tags().first().first.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        tagList.getChildAt(tags().indexOfFirst { it.second.tag.tag == "cats" }).performClick()

        awaitMain { activity.supportFragmentManager.apply { executePendingTransactions() }.findFragmentById(R.id.fragmentFrame) is ExploreTwoTagGridFragment }
        val grid = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!.requireView() as RecyclerView
        awaitMain { grid.adapter?.itemCount == 1 }

        // its tile opens the tag's gallery
        val tile = (grid.adapter as ListAdapter<*, *>).currentList[0] as PreviewItem
        grid.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(0).performClick()
        awaitMain { (shownScreen(activity) as? ExploreTwoTagGalleryFragment)?.currentContent?.id == tile.content.id }
        screen.pause().stop().destroy()
    }

    @Test
    fun aCategoryOfTheMemesTabOpensItsMemes() {
        server.account("alice", "alice")
        val post = Regex("\"id\":\"([^\"]+)\"").find(server.call("alice", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2F1.png").second)!!.groupValues[1]
        server.call("alice", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2F2.png")
        server.call("alice", "PUT", "studio/content/$post/categories", "categories=1")
        val intent = Navigator.navigateToMenu(RuntimeEnvironment.getApplication(), MainMenuItem.EXPLORE)
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().newIntent(intent)
        val activity = screen.get()
        awaitMain { activity.findViewById<TabLayout>(R.id.exploreTwoTabLayout)?.tabCount == 3 }

        fun categories() = items(activity.findViewById(R.id.exploreTwoViewPager), CategoryItem::class.java)
        awaitMain { categories().map { it.second.item.name } == listOf("Animals") }
        categories().first().first.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(0).performClick()

        awaitMain { activity.supportFragmentManager.apply { executePendingTransactions() }.findFragmentById(R.id.fragmentFrame) is ExploreTwoGridFragment }
        val grid = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!.requireView().findViewById<RecyclerView>(R.id.exploreItemGrid)
        awaitMain { grid.adapter?.itemCount == 1 }

        // its meme's tile opens the category's gallery at that meme
        grid.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(0).performClick()
        awaitMain { (shownScreen(activity) as? ExploreTwoGalleryFragment)?.currentContent?.id == post }
        screen.pause().stop().destroy()
    }

    @Test
    fun aTileOfTheFreshMemesOpensTheirGalleryAtThatMeme() {
        server.account("alice", "alice")
        val older = Regex("\"id\":\"([^\"]+)\"").find(server.call("alice", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2F1.png").second)!!.groupValues[1]
        server.call("alice", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2F2.png")
        val intent = Navigator.navigateToMenu(RuntimeEnvironment.getApplication(), MainMenuItem.EXPLORE)
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().newIntent(intent)
        val activity = screen.get()
        awaitMain { activity.findViewById<TabLayout>(R.id.exploreTwoTabLayout)?.tabCount == 3 }
        fun tiles() = items(activity.findViewById(R.id.exploreTwoViewPager), PreviewItem::class.java)
        awaitMain { tiles().size == 2 }

        val list = tiles().first().first.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        list.getChildAt(tiles().indexOfFirst { it.second.content.id == older }).performClick()
        awaitMain { (shownScreen(activity) as? ExploreTwoGalleryFragment)?.currentContent?.id == older }
        screen.pause().stop().destroy()
    }

    @Test
    fun withTheSecondExploreOffTheExploreItemShowsTheChannelsAndAChannelOpensItsGallery() {
        exploreTwo("A")
        server.account("alice", "alice")
        val cats = Regex("\"id\":\"([^\"]+)\"").find(server.call("alice", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2F1.png&tags=cats").second)!!.groupValues[1]
        val intent = Navigator.navigateToMenu(RuntimeEnvironment.getApplication(), MainMenuItem.EXPLORE)
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().newIntent(intent)
        val activity = screen.get()

        awaitMain { (shownScreen(activity) as? ExploreMainFragment)?.childFragmentManager?.findFragmentById(R.id.grid_container)?.view != null }
        val list = activity.findViewById<RecyclerView>(R.id.explore)
        awaitMain { list.adapter?.itemCount == 1 }
        list.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.getChildAt(0).performClick()
        // the main screen, on top, takes the tile's intent and shows the channel's gallery
        val gallery = shadowOf(activity).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, gallery.component!!.className)
        screen.newIntent(gallery)
        awaitMain { (shownScreen(activity) as? ChannelGalleryFragment)?.currentContent?.id == cats }
        screen.pause().stop().destroy()
    }

    @Test
    fun withTheSecondExploreOffTwoLettersInTheExploreSearchFieldOpenTheSearchOfTags() {
        exploreTwo("A")
        server.account("alice", "alice")
        server.call("alice", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A1%2F1.png&tags=cats")
        val intent = Navigator.navigateToMenu(RuntimeEnvironment.getApplication(), MainMenuItem.EXPLORE)
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup().newIntent(intent)
        val activity = screen.get()
        awaitMain { (shownScreen(activity) as? ExploreMainFragment)?.view != null }

        activity.findViewById<EditText>(R.id.etSearch).apply { requestFocus(); setText("ca") }
        // the search's first tab: the tags the server finds
        fun tags(): List<String> {
            val search = (shownScreen(activity) as ExploreMainFragment).childFragmentManager.findFragmentByTag("SEARCH_FRAGMENT")!!
            val list = search.childFragmentManager.fragments.filterIsInstance<TagSuggestFragment>().firstOrNull()?.view
                ?.findViewById<RecyclerView>(R.id.contentView) ?: return emptyList()
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.recentSearchQuery).text.toString() }
        }
        awaitMain {
            activity.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
            tags() == listOf("#cats")
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.search_container).visibility)
        screen.pause().stop().destroy()
    }

    @Test
    fun aChatCompilationShowsItsCachedChatsWhenTheNetworkFails() {
        // an earlier visit kept the compilation's first page
        val cacheId = "open_chats".hashCode().toLong()
        DaoProvider(RuntimeEnvironment.getApplication()).exploreTwoChatsCacheDao().insertChatFeed(
            ChatFeedEntity(cacheId, PagingEntity(null, null, false, false)),
            listOf(ChatFeedItemEntity("cats", cacheId, Chat("cats", "Cats").toEntity())))
        server.close()
        val intent = Navigator.navigateToMenu(RuntimeEnvironment.getApplication(), null)
            .putExtras(ExploreTwoChatCompilationFragment.createIntent("open_chats", "Open chats", ""))
        val screen = Robolectric.buildActivity(MenuActivity::class.java, intent).setup()
        val activity = screen.get()

        awaitMain { activity.supportFragmentManager.apply { executePendingTransactions() }.findFragmentById(R.id.fragmentFrame) is ExploreTwoChatCompilationFragment }
        val grid = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!.requireView().findViewById<RecyclerView>(R.id.exploreItemGrid)
        awaitMain { grid.adapter?.itemCount == 1 }
        screen.pause().stop().destroy()
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun shownScreen(activity: MenuActivity) =
        activity.supportFragmentManager.apply { executePendingTransactions() }.findFragmentById(R.id.fragmentFrame)

    /** The second explore screen's experiment in this variant. */
    private fun exploreTwo(variant: String) {
        val experiment = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").exploreTwoExperiment
        experiment.setRawAppSetting(RawAppSetting(experiment.name, internalParams = mapOf("enabled" to true, "variant" to variant)))
    }

    /** The items of type [T] that the paged compilations under [view] hold, with their lists. */
    private fun <T> items(view: View, type: Class<T>): List<Pair<RecyclerView, T>> = when {
        view is RecyclerView && view.adapter is ConcatAdapter ->
            ((view.adapter as ConcatAdapter).adapters.first() as PagingDataAdapter<*, *>).snapshot().filterIsInstance(type).map { view to it }
        view is ViewGroup -> (view.adapter() as? ListAdapter<*, *>)?.currentList.orEmpty().filterIsInstance(type).map { view as RecyclerView to it } +
            (0 until view.childCount).flatMap { items(view.getChildAt(it), type) }
        else -> emptyList()
    }

    private fun View.adapter() = (this as? RecyclerView)?.adapter
}
