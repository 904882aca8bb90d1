package mobi.garlavel.gallery.items

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.GalleryRecyclerView
import mobi.garlavel.R
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.items.controllers.GifContentViewController
import mobi.garlavel.gallery.items.controllers.PosterContentViewController
import mobi.garlavel.gallery.items.controllers.exo.ExoContentViewController
import mobi.garlavel.gallery.items.controllers.report.ReportViewController
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The featured feed's pages: each content is shown by the page of its type (a picture by the
 * poster page, a GIF by the GIF page, a video by the Exo page), made by the item pager's holder
 * factories; a content of a type the app can't show gets the report page.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryItemPagesTest {

    private val server = ProfileBackend("bob")

    private var screen: ActivityController<MenuActivity>? = null

    /** The navigator holder is static: the next test's screen takes it only once this one is gone. */
    @After
    fun stop() {
        screen?.pause()?.stop()?.destroy()
        server.close()
    }

    private fun publish(type: String, url: String) =
        server.call("bob", "POST", "content", "type=$type&url=$url").also { assertEquals(200, it.first) }

    private fun pager(view: View): GalleryRecyclerView? {
        if (view is GalleryRecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) pager(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun page(pager: GalleryRecyclerView, position: Int): Any {
        pager.scrollToPosition(position)
        awaitMain { pager.findViewHolderForAdapterPosition(position) != null }
        return (pager.findViewHolderForAdapterPosition(position) as GalleryItemViewHolder).viewItem
    }

    private fun featuredPager(pages: Int): GalleryRecyclerView {
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().also { screen = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) as GalleryFragment
        awaitMain { feed.hasItems() && feed.view?.let(::pager)?.adapter?.itemCount ?: 0 >= pages }
        return pager(feed.requireView())!!
    }

    @Test
    fun eachContentIsShownByThePageOfItsType() {
        server.account("bob", "bob")
        publish("hologram", "http%3A%2F%2Fmedia.test%2Fthing.holo")
        publish("video", "http%3A%2F%2Fmedia.test%2Fclip.mp4")
        publish("gif", "http%3A%2F%2Fmedia.test%2Fanim.gif")
        publish("pic", "http%3A%2F%2Fmedia.test%2Fpic.png")

        val pager = featuredPager(4)

        assertTrue(page(pager, 0) is PosterContentViewController)
        assertTrue(page(pager, 1) is GifContentViewController)
        assertTrue(page(pager, 2) is ExoContentViewController)
        assertTrue(page(pager, 3) is ReportViewController)
        val report = pager.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("This post can't be shown", report.findViewById<TextView>(R.id.emptyView).text.toString())
        assertEquals(View.VISIBLE, report.findViewById<View>(R.id.try_again).visibility)
    }
}
