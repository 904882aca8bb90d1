package mobi.garlavel.gallery.items

import android.media.MediaPlayer
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.GalleryRecyclerView
import mobi.garlavel.R
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.items.controllers.GifContentViewController
import mobi.garlavel.gallery.items.controllers.ShownState
import mobi.garlavel.gallery.items.controllers.PosterContentViewController
import mobi.garlavel.gallery.items.controllers.exo.ExoContentViewController
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewController
import mobi.garlavel.gallery.items.controllers.report.ReportViewController
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder
import mobi.garlavel.gallery.items.recycleview.holder.NativeAdViewHolder
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.ProfileBackend
import mobi.garlavel.profile.awaitMain
import co.`milavia`.bricks.art.drawable.SlicedDrawable
import co.milavia.bricks.player.PlayerErrors
import co.milavia.bricks.player.PlayerListener
import co.milavia.bricks.player.VideoPlayer
import co.milavia.bricks.views.WebViewEx
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The featured feed's pages: each content is shown by the page of its type (a picture by the
 * poster page, a GIF by the GIF page, a video by the Exo page), made by the item pager's holder
 * factories; a content of a type the app can't show gets the report page. The contents' files come
 * from the backend: the poster shows the picture, the GIF page plays the animation, the Exo page's
 * player gets ready on the video.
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

    /** Uploads a file as bob's content through the studio's route (served back under files/). */
    private fun upload(type: String, mime: String, bytes: ByteArray) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", type)
            .addFormDataPart("file", "media", bytes.toRequestBody(mime.toMediaType())).build()
        val request = Request.Builder().url(server.backend.url() + "studio/content").header("Authorization", "Bearer bob").post(body)
        OkHttpClient().newCall(request.build()).execute().use { assertEquals(200, it.code) }
    }

    private fun image(format: String) = java.io.ByteArrayOutputStream().also {
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), format, it)
    }.toByteArray()

    /** The smallest MP4 a player opens: its type box and a movie header of one second, no tracks. */
    private fun video(): ByteArray = java.nio.ByteBuffer.allocate(136).apply {
        putInt(20).put("ftypisom".toByteArray()).putInt(0x200).put("isom".toByteArray())
        putInt(116).put("moov".toByteArray()).putInt(108).put("mvhd".toByteArray())
        putInt(0).putInt(0).putInt(0).putInt(1000).putInt(1000).putInt(0x10000).putShort(0x100)
        position(position() + 10)
        intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000).forEach { putInt(it) }
        position(position() + 24)
        putInt(2)
    }.array()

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
        publish("hologram", "http%3A%2F%2F127.0.0.1%3A9%2Fthing.holo")
        upload("video", "video/mp4", video())
        upload("gif", "image/gif", image("gif"))
        upload("pic", "image/png", image("png"))

        val pager = featuredPager(4)

        val poster = page(pager, 0) as PosterContentViewController
        awaitMain { poster.state == ShownState }
        assertTrue(pager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.ImageView>(R.id.image).drawable is SlicedDrawable)
        val gif = page(pager, 1) as GifContentViewController
        awaitMain { gif.state == ShownState }
        val video = page(pager, 2) as ExoContentViewController
        // The player's thread runs on the looper clock: let it move on while waiting.
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); video.isContentLoaded }
        assertTrue(page(pager, 3) is ReportViewController)
        val report = pager.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("This post can't be shown", report.findViewById<TextView>(R.id.emptyView).text.toString())
        assertEquals(View.VISIBLE, report.findViewById<View>(R.id.try_again).visibility)
        // an ad item (the placer's view type 600) gets the native ad page
        val ad = pager.adapter!!.createViewHolder(pager, 600)
        assertTrue(ad is NativeAdViewHolder && ad.viewItem is NativeAdViewController)
    }

    @Test
    fun aBrokenVideoFilesErrorIsADecodingError() {
        var shadowPlayer: ShadowMediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { _, shadow -> shadowPlayer = shadow }
        val context = RuntimeEnvironment.getApplication()
        val player = VideoPlayer(context, TextureView(context))
        val errors = mutableListOf<Int>()
        player.setListener(object : PlayerListener {
            override fun onError(what: Int) {
                errors += what
            }
        })
        player.init()

        shadowPlayer!!.invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_MALFORMED)

        assertTrue(PlayerErrors.isDecodingError(errors.single()))
    }

    @Test
    fun aWebAppPagesBrowserIsFreedOnceItIsTakenOffItsPage() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        activity.setContentView(R.layout.gallery_webapp)
        val browser = activity.findViewById<WebViewEx>(R.id.webApp)
        (browser.parent as ViewGroup).removeView(browser)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(browser).wasDestroyCalled())
    }
}
