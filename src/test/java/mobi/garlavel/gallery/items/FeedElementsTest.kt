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
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The featured feed's in-feed elements: paging forward to the first-look page puts the first
 * element the user can be shown after it (a user who never smiled is asked to), on the page of its
 * type.
 */
@RunWith(RobolectricTestRunner::class)
class FeedElementsTest {

    private val server = ProfileBackend("bob")

    @After
    fun stop() = server.close()

    private fun pager(view: View): GalleryRecyclerView? {
        if (view is GalleryRecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) pager(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun pagingToTheFirstLookPutsAnElementAfterIt() {
        server.account("bob", "bob")
        repeat(6) { i ->
            assertEquals(200, server.call("bob", "POST", "content", "type=pic&url=http%3A%2F%2Fmedia.test%2Fp$i.png").first)
        }
        awaitStartups()
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) as GalleryFragment
        awaitMain { feed.hasItems() && feed.view?.let(::pager)?.adapter?.itemCount ?: 0 >= 6 }
        val pager = pager(feed.requireView())!!
        val adapter = pager.adapter as RecycleViewGalleryAdapter

        repeat(3) {
            pager.scrollBy(pager.width, 0)
            shadowOf(Looper.getMainLooper()).idle()
        }
        awaitMain { adapter.items.getOrNull(4) is GalleryAdapterExtraElementItem }

        assertEquals("ask_to_smile", (adapter.items[4] as GalleryAdapterExtraElementItem).extraElement.type)
        pager.scrollToPosition(4)
        awaitMain { pager.findViewHolderForAdapterPosition(4) != null }
        val page = (pager.findViewHolderForAdapterPosition(4) as GalleryItemViewHolder).viewItem
        assertTrue(page is ElementAskToSmileViewController)
    }
}
