package mobi.garlavel.gallery.items

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.GalleryRecyclerView
import mobi.garlavel.R
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem
import mobi.garlavel.gallery.items.elements.smile.ElementAskToSmileViewController
import mobi.garlavel.gallery.items.recycleview.RecycleViewGalleryAdapter
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The featured feed's in-feed elements: paging forward to the first-look page puts the first
 * element the user can be shown after it (one who never smiled is asked to), on the page of its
 * type; once passed, it is not offered again, and the second look brings the next.
 */
@RunWith(RobolectricTestRunner::class)
class FeedElementsTest {

    private val server = ProfileBackend("bob")

    private var screen: ActivityController<MenuActivity>? = null

    /** The navigator holder is static: the next test's screen takes it only once this one is gone. */
    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        server.close()
    }

    /** Idles the main looper until [done]; a loaded machine may take long to load the feed. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun pager(view: View): GalleryRecyclerView? {
        if (view is GalleryRecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) pager(view.getChildAt(i))?.let { return it }
        return null
    }

    /** The featured pager of [contents] pictures of bob's. */
    private fun featuredPager(contents: Int): GalleryRecyclerView {
        server.account("bob", "bob")
        repeat(contents) { i ->
            assertEquals(200, server.call("bob", "POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A9%2Fp$i.png").first)
        }
        awaitStartups()
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().also { screen = it }.get()
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) is GalleryFragment }
        val feed = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) as GalleryFragment
        awaitMain { feed.hasItems() && feed.view?.let(::pager)?.adapter?.itemCount ?: 0 >= contents }
        return pager(feed.requireView())!!
    }

    /** Pages forward [pages] times as a swipe does. */
    private fun swipe(pager: GalleryRecyclerView, pages: Int) = repeat(pages) {
        pager.scrollBy(pager.width, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun element(pager: GalleryRecyclerView, position: Int): String? {
        awaitMain { (pager.adapter as RecycleViewGalleryAdapter).items.getOrNull(position) is GalleryAdapterExtraElementItem }
        return ((pager.adapter as RecycleViewGalleryAdapter).items[position] as GalleryAdapterExtraElementItem).extraElement.type
    }

    @Test
    fun pagingToTheFirstLookPutsAnElementAfterIt() {
        val pager = featuredPager(6)

        swipe(pager, 3)

        assertEquals("ask_to_smile", element(pager, 4))
        pager.scrollToPosition(4)
        awaitMain { pager.findViewHolderForAdapterPosition(4) != null }
        val page = (pager.findViewHolderForAdapterPosition(4) as GalleryItemViewHolder).viewItem
        assertTrue(page is ElementAskToSmileViewController)
    }

    @Test
    fun aPassedElementIsNotOfferedAgainAtTheSecondLook() {
        val pager = featuredPager(16)

        swipe(pager, 3)
        assertEquals("ask_to_smile", element(pager, 4))
        swipe(pager, 10)

        assertNotEquals("ask_to_smile", element(pager, 14))
    }
}
