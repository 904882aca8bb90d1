/*
 * Drives the main screen under Robolectric against a local RestBackend and checks that the newer
 * feed stack, picked by the horizontal-feed experiment, builds the right pager fragments and that
 * they load and act on backend content. One backend serves the whole class: companion hooks start
 * and stop it, and tests seed accounts and content through small HTTP helpers before building
 * MenuActivity. Each test sets its experiment variants and signed-in session through the shared
 * injector, builds the activity, then polls the main looper with awaitMain until the screen
 * reaches the expected state. After every test, closeScreen destroys the activity and puts the
 * shared experiments and session back, so the order of tests does not matter.
 */
package mobi.garlavel.gallery_new

import android.os.Looper
import androidx.appcompat.app.ActionBar
import androidx.test.platform.app.InstrumentationRegistry
import backend.RestBackend
import org.robolectric.RuntimeEnvironment
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import mobi.garlavel.gallery_new.subscriptions.NewSubscriptionsFragment
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment
import mobi.garlavel.gallery_new.NewCollectiveFragment
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.app.Navigator
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import app.experiments.holder.AppExperiments
import mobi.garlavel.comments.nativeads.nativeplacer.GarlaVelNativeAdsPlacer
import mobi.garlavel.gallery_new.items.controllers.nativead.NewNativeAdViewController
import co.milavia.bricks.art.drawable.SlicedDrawable
import androidx.appcompat.widget.GalleryRecyclerView
import mobi.garlavel.di.Injector
import mobi.garlavel.gallery.items.controllers.ShownState
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder
import mobi.garlavel.gallery_new.items.controllers.NewPosterContentViewController
import mobi.garlavel.gallery_new.items.controllers.exo.NewExoContentViewController
import mobi.garlavel.gallery_new.items.elements.announce.NewCollectiveAnnounceViewController
import mobi.garlavel.gallery_new.items.elements.explain.unreads.NewElementExplainUnreadsViewController
import mobi.garlavel.gallery_new.items.elements.map.NewElementsMapViewController
import mobi.garlavel.gallery_new.items.elements.verification.email.NewElementsEmailVerificationViewController
import mobi.garlavel.gallery_new.items.elements.users.top.creators.NewElementTopCreatorsViewController
import mobi.garlavel.gallery_new.items.elements.users.top.users.NewElementTopUsersViewController
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.rest.content.User
import co.milavia.auth.rest.content.AccessToken
import mobi.garlavel.social.auth.AuthSessionManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.app.IntentFactory
import mobi.garlavel.gallery.explore.channel.ChannelParams
import mobi.garlavel.gallery_new.explore.channel.NewChannelGalleryFragment
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import android.os.SystemClock
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN as DOWN
import android.view.MotionEvent.ACTION_UP as UP
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.time.Duration
import android.widget.EditText
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.net.URL
import mobi.garlavel.dialog.AbuseBottomSheetDialog
import org.robolectric.shadows.ShadowDialog

/**
 * The newer feed stack from the main screen: with the horizontal-feed experiment on (variant b),
 * the activity's gallery factory is NewGalleryFactory, so the featured section is NewFeaturedFragment,
 * injected from its own graph, and it loads the featured feed from the backend; a picture's page
 * (NewPosterContentViewController) shows the picture, a video's (NewExoContentViewController) plays it.
 * With the in-house natives on, its graph's ad module gives it the in-house ads placer.
 */
@RunWith(RobolectricTestRunner::class)
class NewGalleryFeedsTest {

    /**
     * Class-level state, because JUnit's BeforeClass and AfterClass hooks must be static and the
     * backend outlives each test instance.
     */
    companion object {
        /**
         * Set once in startBackend before any test runs, so every call, upload and putExperiments
         * in this class reaches the same server and sees the data earlier tests left there.
         */
        private lateinit var backend: RestBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // Started with no port, unlike RestBackend.start(port) elsewhere; its address is only
            // ever read back through backend.url().
            backend = RestBackend.start()
        }

        /**
         * Runs once after the last test; no test stops the backend on its own.
         */
        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()

        /** The AB experiments the backend places the user in (app/ab), which the app fetches at its start. */
        private fun putExperiments(json: String) {
            // Sends the JSON as the whole request body; unlike call, it sets no Authorization or
            // Content-Type header.
            val connection = URL(backend.url() + "app/ab").openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.outputStream.use { it.write(json.toByteArray()) }
            // Reading responseCode is what sends the request; any status but 200 makes check throw
            // IllegalStateException and fails the test.
            check(connection.responseCode == 200)
        }
    }

    /** The app, started while the backend places the user in the horizontal feed's group b. */
    class HorizontalFeedApp : mobi.garlavel.app.GarlaVelApplication() {
        override fun onCreate() {
            // Placed before super.onCreate so the assignment is already on the backend when the
            // app starts and fetches it; sent afterwards, the app would start in the default
            // group.
            putExperiments("""{"experiments": [{"id": "2021_10_20_android_horizontal_feed", "variant": {"id": "b", "params": {}}}]}""")
            super.onCreate()
        }
    }

    /** The new featured feed, as the main screen opens on it, has the sections' toolbar, whose menu button shows the menu. */
    @Test
    @org.robolectric.annotation.Config(application = HorizontalFeedApp::class)
    fun theNewFeaturedFeedsMenuButtonShowsTheMenu() {
        // The finally block resets the backend's assignment even when an assertion fails, so apps
        // started later in the JVM are not placed in group b.
        try {
            awaitStartups()
            val controller = Robolectric.buildActivity(MenuActivity::class.java)
            // Stored before setup runs, so closeScreen can destroy the activity even if setup
            // throws.
            screen = controller
            val activity = controller.setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // The fragment in fragmentFrame after one idle is the section the main screen opens
            // on, and with group b its class has to be NewFeaturedFragment.
            assertEquals(NewFeaturedFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!.javaClass)

            activity.findViewById<android.view.View>(R.id.toolbarMainMenuButton).performClick()
            // Advances the paused main looper's clock by one second, so posted and delayed work
            // the click starts can finish before the state is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Reads the activity's private menuController field through reflection, because the
            // test has no other way to reach the menu's state.
            val menu = activity.javaClass.getDeclaredField("menuController").apply { isAccessible = true }.get(activity) as mobi.garlavel.main.menu.regular.MenuController
            assertEquals(mobi.garlavel.main.menu.MenuState.SHOWN, menu.menuState)
        } finally {
            putExperiments("{}")
        }
    }

    /**
     * Null until a test builds an activity; the safe calls in closeScreen then skip the teardown.
     */
    private var screen: ActivityController<MenuActivity>? = null

    /** Closes the screen and turns the experiment back off: later classes of the JVM see the experiments. */
    @After
    fun closeScreen() {
        // Runs first, so the activity is gone before the settings it read are changed under it.
        screen?.pause()?.stop()?.destroy()
        val experiment = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").horizontalFeed
        // The experiment settings live in the shared injector graph, not in the activity, so a
        // variant set by one test stays for the next one unless it is written back here; each of
        // the three settings goes back to enabled with variant a.
        experiment.setRawAppSetting(RawAppSetting(experiment.name, emptyMap(), mapOf("enabled" to true, "variant" to "a")))
        val inHouseNative = Injector.entry<AppExperiments>("getStatusRepository").nativeInHouseWaterfallV2
        inHouseNative.setRawAppSetting(RawAppSetting(inHouseNative.name, emptyMap(), mapOf("enabled" to true, "variant" to "a")))
        val popup = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").sharingPopup
        popup.setRawAppSetting(RawAppSetting(popup.name, emptyMap(), mapOf("enabled" to true, "variant" to "a")))
        // Clears the session that some tests sign in, so a later test starts as a guest unless it
        // calls setSession itself.
        AuthSessionManager.getSession().clear()
    }

    /**
     * Sends a form request and returns the reply body as text; with the default token the call
     * acts as bob, and tests pass tok-alice to act as a second account.
     */
    private fun call(method: String, path: String, form: String, token: String = "tok-bob"): String {
        val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        // A GET gets no body, so callers pass an empty form for it and the form argument is
        // ignored.
        if (method != "GET") {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        // inputStream throws IOException on an error status, so a request the backend refuses
        // fails the test here.
        return connection.inputStream.bufferedReader().readText()
    }

    /** The horizontal-feed experiment's variant b: the main screen's galleries are the new stack's. */
    private fun newStack() {
        // Writes variant b straight into the injected setting instead of going through the
        // backend, so it must run before the activity is built for its galleries to use the new
        // stack.
        val experiment = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").horizontalFeed
        experiment.setRawAppSetting(RawAppSetting(experiment.name, emptyMap(), mapOf("enabled" to true, "variant" to "b")))
    }

    /** The smallest MP4 a player opens: its type box and a movie header of one second, no tracks. */
    private fun video(): ByteArray = java.nio.ByteBuffer.allocate(136).apply {
        // The byte counts add up: the 20-byte type box plus the 116-byte moov box fill the 136
        // allocated bytes.
        putInt(20).put("ftypisom".toByteArray()).putInt(0x200).put("isom".toByteArray())
        // moov's 116 bytes are its own 8-byte header plus the 108-byte mvhd box written after it.
        putInt(116).put("moov".toByteArray()).putInt(108).put("mvhd".toByteArray())
        // With timescale 1000 and duration 1000, the header's length comes to 1000 / 1000 = one
        // second, as the doc comment says.
        putInt(0).putInt(0).putInt(0).putInt(1000).putInt(1000).putInt(0x10000).putShort(0x100)
        // Skipping the position leaves zeros, since ByteBuffer.allocate fills the buffer with
        // zeros.
        position(position() + 10)
        intArrayOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000).forEach { putInt(it) }
        position(position() + 24)
        // This int ends at byte 136, the buffer's end; array() returns the whole backing array,
        // written and skipped bytes alike.
        putInt(2)
    }.array()

    @Test
    fun theHorizontalFeedExperimentOpensTheNewFeaturedFeed() {
        // awaitStartups runs before anything else, as in every test of this class.
        awaitStartups()
        call("PUT", "account", "nick=bob")
        val png = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        // The video is uploaded first and the picture second; the checks below expect the picture
        // at adapter position 0 and the video at position 1.
        for ((type, file) in listOf("video" to video(), "pic" to png)) {
            val upload = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", type)
                .addFormDataPart("file", "media", file.toRequestBody((if (type == "pic") "image/png" else "video/mp4").toMediaType())).build()
            OkHttpClient().newCall(Request.Builder().url(backend.url() + "studio/content")
                .header("Authorization", "Bearer tok-bob").post(upload).build()).execute().use { assertEquals(200, it.code) }
        }
        // Both experiments are set after the uploads and before buildActivity, since the activity
        // reads them when it creates its sections.
        newStack()
        val inHouseNative = Injector.entry<AppExperiments>("getStatusRepository").nativeInHouseWaterfallV2
        inHouseNative.setRawAppSetting(RawAppSetting(inHouseNative.name, emptyMap(), mapOf("enabled" to true, "variant" to "b")))
        // Puts the instrumentation in touch mode before the activity is created, as every test
        // here that taps or opens pages does.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)

        val controller = Robolectric.buildActivity(MenuActivity::class.java)
        screen = controller
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The section shown in fragmentFrame right after setup; it is null if no section was
        // added, and the !! below then fails.
        val feed = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)

        assertEquals(NewFeaturedFragment::class.java, feed!!.javaClass)
        // with the in-house natives on, the pager's graph (NewGalleryAdModule) gives it the in-house placer
        assertTrue((feed as NewGalleryFragment).mGalleryAdapterItemNativeAdsPlacer is GarlaVelNativeAdsPlacer<*>)
        val pager = (feed as NewGalleryFragment).requireView().findViewById<GalleryRecyclerView>(R.id.recycler_view)
        // The pager's first holder exists only once the feed's reply has arrived and been bound,
        // so this polls the main looper until then.
        awaitMain { pager.findViewHolderForAdapterPosition(0) != null }
        val page = (pager.findViewHolderForAdapterPosition(0) as GalleryItemViewHolder).viewItem as NewPosterContentViewController
        // The page controller is in the tree before its picture is loaded; waiting for ShownState
        // makes the drawable check below reliable.
        awaitMain { page.contentState == ShownState }
        assertTrue(pager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.ImageView>(R.id.image).drawable is SlicedDrawable)
        // the video before it is played by the video page, whose player gets ready on it
        pager.scrollToPosition(1)
        awaitMain { pager.findViewHolderForAdapterPosition(1) != null }
        val video = (pager.findViewHolderForAdapterPosition(1) as GalleryItemViewHolder).viewItem as NewExoContentViewController
        // Each poll also moves the looper clock on by 10 ms, so delayed callbacks the player posts
        // get to run before isContentLoaded is read again.
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); video.isContentLoaded }
        // the feed's elements (email verification, map, top users, unreads explained, top creators), the
        // collective announce and an ad item (no ad network fills here: no placed ad has its renderer) have their pages
        mapOf(600 to NewNativeAdViewController::class.java, 300 to NewElementsEmailVerificationViewController::class.java, 302 to NewElementsMapViewController::class.java,
            303 to NewElementTopUsersViewController::class.java, 305 to NewElementExplainUnreadsViewController::class.java,
            308 to NewElementTopCreatorsViewController::class.java, 401 to NewCollectiveAnnounceViewController::class.java
        ).forEach { (type, page) -> assertEquals(page, (pager.adapter!!.createViewHolder(pager, type) as GalleryItemViewHolder).viewItem.javaClass) }
    }

    /**
     * The pager's bottom panel smiles the content on screen for the signed-in user, a double tap on
     * the page takes the smile back, and the panel opens the content's comments.
     */
    @Test
    fun theBottomPanelSmilesAndCommentsTheContentOnScreen() {
        // This test signs in as bob, so his smile and comment requests hit the same account that
        // created the content.
        awaitStartups()
        call("PUT", "account", "nick=bob")
        // The regex takes the first "id" value in the JSON reply, which the test uses as the new
        // content's id.
        val contentId = Regex("\"id\":\"([^\"]+)\"").find(call("POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A9%2F2.png"))!!.groupValues[1]
        // Fetches bob's own account id so the session's User matches the account that owns the
        // bearer token.
        val me = User().apply { id = Regex("\"id\":\"([^\"]+)\"").find(call("GET", "account", ""))!!.groupValues[1]; nick = "bob" }
        shadowOf(Looper.getMainLooper()).idle()
        // Uses tok-bob, the same token call sends by default, so the app's requests and the test's
        // checks act as one user.
        AuthSessionManager.getSession().setSession(me, AccessToken("tok-bob", 3600), 1)
        newStack()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val controller = Robolectric.buildActivity(MenuActivity::class.java)
        screen = controller
        val feed = controller.setup().get().supportFragmentManager.findFragmentById(R.id.fragmentFrame) as NewGalleryFragment
        val panel = feed.requireView().findViewById<android.view.View>(R.id.bottomPanelLayout)
        // The panel becomes visible only after the feed's first item is shown, and its buttons act
        // on that item.
        awaitMain { panel.visibility == android.view.View.VISIBLE }

        panel.findViewById<android.view.View>(R.id.gallery_smile_btn).performClick()
        // The counter on screen moves to 1 first, then the backend's smile list is read to check
        // the smile was sent and not only drawn.
        awaitMain { panel.findViewById<android.widget.TextView>(R.id.gallery_smile_counter).text == "1" }
        assertTrue(call("GET", "users/my/smiles", "").contains(contentId))
        // a double tap on the page (given to the page's own touch listener) takes the smile back
        val page = feed.requireView().findViewById<GalleryRecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        // One base time keeps all four events on a single timeline; each Triple is the press's
        // start offset, the event's offset and its action.
        val time = SystemClock.uptimeMillis()
        // Two taps at the same point: the first press lasts from 0 to 50 ms, the second starts at
        // 150 ms and ends at 200 ms.
        for ((down, at, action) in listOf(Triple(0, 0, DOWN), Triple(0, 50, UP), Triple(150, 150, DOWN), Triple(150, 200, UP))) {
            // Events go straight to the page's touch listener through its shadow, not through
            // dispatchTouchEvent, so views above the page do not get them.
            shadowOf(page).onTouchListener.onTouch(page, MotionEvent.obtain(time + down, time + at, action, 10f, 10f, 0))
        }
        awaitMain { panel.findViewById<android.widget.TextView>(R.id.gallery_smile_counter).text == "0" }
        assertFalse(call("GET", "users/my/smiles", "").contains(contentId))

        panel.findViewById<android.view.View>(R.id.gallery_comments_btn).performClick()
        val sliding = feed.requireView().findViewById<SlidingUpPanelLayout>(R.id.bottomSlidingLayout)
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            // The panel slides by scrolling, and computeScroll is what moves that scroll a step
            // forward on each poll, so the state can reach EXPANDED without anything being drawn.
            sliding.computeScroll()
            sliding.panelState == SlidingUpPanelLayout.PanelState.EXPANDED
        }
        // The comments screen is a child fragment of the feed in commentsContainer, and it exists
        // only once the panel has been opened.
        val comments = feed.childFragmentManager.findFragmentById(R.id.commentsContainer)!!.requireView()
        comments.findViewById<EditText>(R.id.commentEditText).setText("seen in the new feed")
        comments.findViewById<android.view.View>(R.id.commentSendButton).performClick()
        // Polls the backend's comment list instead of the screen, so the check holds only if the
        // send really reached the server.
        awaitMain { call("GET", "content/$contentId/comments", "").contains("seen in the new feed") }
        // the comment's share button shows its share sheet for the content on screen
        val list = comments.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.commentsRecyclerView)
        // The list gets children only after the new comment is loaded and laid out; getChildAt(0)
        // needs at least one.
        awaitMain { list.childCount > 0 }
        list.getChildAt(0).findViewById<android.view.View>(R.id.shareComment).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Waits until the newest dialog is a CustomBottomSheetDialog that is showing.
        awaitMain { (org.robolectric.shadows.ShadowDialog.getLatestDialog() as? mobi.garlavel.view.CustomBottomSheetDialog)?.isShowing == true }
        // Clears the session here as well; closeScreen clears it again after the test.
        AuthSessionManager.getSession().clear()
    }

    /**
     * With the sharing popup's buttons on, a content's header has its more button: it opens the
     * content's sheet, whose report sends the signed-in user's reason chosen in the abuse sheet.
     */
    @Test
    fun theContentSheetReportsTheContentOnScreen() {
        awaitStartups()
        // Bob owns the content and alice reports it, so the report is checked against a user who
        // is not its author.
        call("PUT", "account", "nick=bob")
        call("POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A9%2F3.png")
        call("PUT", "account", "nick=alice", "tok-alice")
        val alice = Regex("\"id\":\"([^\"]+)\"").find(call("GET", "account", "", "tok-alice"))!!.groupValues[1]
        // The session token is tok-alice, so the app's report request is sent as alice.
        AuthSessionManager.getSession().setSession(User().apply { id = alice; nick = "alice" }, AccessToken("tok-alice", 3600), 1)
        newStack()
        val popup = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").sharingPopup
        // The sharing popup's variant b is what gives the content header its more button;
        // closeScreen sets it back to a.
        popup.setRawAppSetting(RawAppSetting(popup.name, emptyMap(), mapOf("enabled" to true, "variant" to "b")))
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val controller = Robolectric.buildActivity(MenuActivity::class.java)
        screen = controller
        val feed = controller.setup().get().supportFragmentManager.findFragmentById(R.id.fragmentFrame) as NewGalleryFragment
        val pager = feed.requireView().findViewById<GalleryRecyclerView>(R.id.recycler_view)
        // Waits until the first page is bound and its more button is shown, since clicking it
        // earlier would miss the content.
        awaitMain { pager.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(R.id.ivMore)?.isShown == true }

        pager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ivMore).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.share_sheet_recycler)
        // The sheet's RecyclerView makes its rows only when laid out; without this measure and
        // layout its childCount could stay 0 and first would throw NoSuchElementException.
        sheet.measure(0, 0)
        // A 1000 by 3000 box leaves room for every action row to be laid out as a child.
        sheet.layout(0, 0, 1000, 3000)
        // The label comes from the app's resources, so the row is found in whatever locale the
        // test runs.
        val report = feed.getString(R.string.sharing_action_report)
        (0 until sheet.childCount).map { sheet.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.contentActionTitle).text == report }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The abuse sheet is looked up by its tag in the feed's child fragment manager after the
        // report row's click has been run on the looper.
        val abuse = feed.childFragmentManager.findFragmentByTag("AbuseDialogTag") as AbuseBottomSheetDialog
        (abuse.requireView() as android.view.ViewGroup).getChildAt(0).performClick()
        // the sheet was of the content on screen, which the abuse sheet names
        awaitMain { backend.abuses(abuse.requireArguments().getString("AbuseBottomSheetDialog.ABUSE_ID")).contains(alice) }
    }

    /** The sheet's save fetches the picture on screen into the device's pictures folder. */
    @Test
    fun theContentSheetSavesThePictureOnScreen() {
        // Bob uploads real PNG bytes so the saved file can be checked byte by byte against them.
        awaitStartups()
        call("PUT", "account", "nick=bob")
        val png = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "pic")
            .addFormDataPart("file", "media", png.toRequestBody("image/png".toMediaType())).build()
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "studio/content")
            .header("Authorization", "Bearer tok-bob").post(upload).build()).execute().use { assertEquals(200, it.code) }
        newStack()
        val popup = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").sharingPopup
        popup.setRawAppSetting(RawAppSetting(popup.name, emptyMap(), mapOf("enabled" to true, "variant" to "b")))
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val controller = Robolectric.buildActivity(MenuActivity::class.java)
        screen = controller
        val feed = controller.setup().get().supportFragmentManager.findFragmentById(R.id.fragmentFrame) as NewGalleryFragment
        val pager = feed.requireView().findViewById<GalleryRecyclerView>(R.id.recycler_view)
        // The save action comes from the same more button and sheet as the report test above.
        awaitMain { pager.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(R.id.ivMore)?.isShown == true }

        pager.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ivMore).performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.share_sheet_recycler)
        sheet.measure(0, 0)
        sheet.layout(0, 0, 1000, 3000)
        // The row is matched by its title text, as in the report test.
        val save = feed.getString(R.string.general_save)
        (0 until sheet.childCount).map { sheet.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.contentActionTitle).text == save }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The app is expected to save under a GarlaVel folder inside the public pictures
        // directory.
        val folder = java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "GarlaVel")
        // listFiles returns null while the folder does not exist, which makes the check false and
        // the wait go on.
        awaitMain { folder.listFiles()?.any { it.readBytes().contentEquals(png) } == true }
        // Deletes the folder so a file saved here cannot satisfy the same check in a later test.
        folder.deleteRecursively()
    }

    /** A channel's gallery (the explore grids' intent) is the new stack's channel pager, which loads the channel's feed. */
    @Test
    fun aChannelOpensInTheNewPager() {
        awaitStartups()
        call("PUT", "account", "nick=bob")
        // The content is posted with the tag cats, so it should appear in the cats channel opened
        // below.
        val contentId = Regex("\"id\":\"([^\"]+)\"").find(call("POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A9%2Fcat.png&tags=cats"))!!.groupValues[1]
        newStack()
        // The intent comes from the same factory the explore grids use, and the activity is
        // started with it instead of the launcher's.
        val intent = IntentFactory.createChannelGalleryIntent(0, ChannelParams.builder().name("cats").build())
        val controller = Robolectric.buildActivity(MenuActivity::class.java, intent)
        screen = controller
        val feed = controller.setup().get().supportFragmentManager.findFragmentById(R.id.fragmentFrame)
        assertEquals(NewChannelGalleryFragment::class.java, feed!!.javaClass)
        // The channel pager counts as loaded once it holds the tagged content.
        awaitMain { (feed as NewGalleryFragment).findContentById(contentId) != null }
    }

    /** The new stack's other sections and a single content's screen (on top of a section, back goes to it) are its own pagers, loading their feeds from the backend. */
    @Test
    fun theNewStacksSectionsAndASingleContentAreItsPagers() {
        awaitStartups()
        call("PUT", "account", "nick=bob")
        val contentId = Regex("\"id\":\"([^\"]+)\"").find(call("POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A9%2Fnew.png"))!!.groupValues[1]
        call("PUT", "account", "nick=alice", "tok-alice")
        val alice = Regex("\"id\":\"([^\"]+)\"").find(call("GET", "account", "", "tok-alice"))!!.groupValues[1]
        // Alice is signed in, while bob owns the content the sections are checked against.
        AuthSessionManager.getSession().setSession(User().apply { id = alice; nick = "alice" }, AccessToken("tok-alice", 3600), 1)
        newStack()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // The application context the Navigator needs to build its menu and single-content
        // intents.
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MenuActivity::class.java)
        screen = controller
        controller.setup()
        // Each pair is a menu item and the pager class its section must open as under the new
        // stack.
        for ((item, pager) in listOf(MainMenuItem.COLLECTIVE to NewCollectiveFragment::class.java,
                MainMenuItem.RECOMMENDED to NewRecommendedFragment::class.java,
                MainMenuItem.SUBSCRIPTIONS to NewSubscriptionsFragment::class.java)) {
            // newIntent delivers the navigation intent to the running activity, so each section
            // replaces the last in the same screen.
            controller.newIntent(Navigator.navigateToMenu(app, item))
            shadowOf(Looper.getMainLooper()).idle()
            val feed = controller.get().supportFragmentManager.findFragmentById(R.id.fragmentFrame)
            assertEquals(pager, feed!!.javaClass)
            // The subscriptions pager is checked only for its class; the other two must also load
            // bob's content.
            if (item != MainMenuItem.SUBSCRIPTIONS) {
                awaitMain { (feed as NewGalleryFragment).findContentById(contentId) != null }
            }
        }

        // the single content opens on top of the section: it shows back, which goes to the section
        val activity = controller.newIntent(Navigator.navigateToMonoGallery(app, MonoGalleryIntentInfo(contentId, null))).get()
        // Runs the transaction the single-content intent posted before fragmentFrame is read.
        shadowOf(Looper.getMainLooper()).idle()
        val feed = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)
        assertEquals(NewMonoGalleryFragment::class.java, feed!!.javaClass)
        awaitMain { (feed as NewGalleryFragment).findContentById(contentId) != null }
        // Masks the one flag from the action bar's display options, so only the up arrow is
        // compared.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
        // Back pops the single content, and the section under it is subscriptions, the last one
        // the loop opened.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NewSubscriptionsFragment::class.java, activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame)!!.javaClass)
    }
}
