package mobi.garlavel.gallery

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import co.milavia.auth.rest.content.AccessToken
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.explore.tag.TagGridFragment
import mobi.garlavel.gallery.slidingpanels.TopSlidingPanelFragmentsController
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewMonoGalleryFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.menu.await
import mobi.garlavel.menu.drawnContrast
import mobi.garlavel.menu.drawnPixels
import mobi.garlavel.menu.mainScreenFromLauncher
import mobi.garlavel.menu.shownSection
import mobi.garlavel.menu.tap
import mobi.garlavel.profile.OtherProfileFragment
import mobi.garlavel.profile.details.ProfileDetailsActivity
import mobi.garlavel.profile.featured.UserFeaturedGridFragment
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A feed page as a signed-in user sees it from the launcher (a JVM of its own), the backend holding
 * three pictures of bob and carol (bob's newest, tagged, with carol's comment that shows bob's first
 * picture) and the sharing popup's group B: the page's header lies below the toolbar, where a finger
 * reaches the author's nick and the header's action sheet; the top panel is dragged down to the
 * page's tags; the comments button shows its icon and its count follows the user's comments, posted
 * or deleted, the panel telling why carol's was not deleted (readable over the rows, and nothing when
 * alice's comment went with her reply), or that there is no connection; in Select
 * mode a row's box shows whether it is chosen; in the new feed stack, the header, the top panel and the
 * box are reached and seen the same way, back closes the open comments panel, and back from the
 * picture a comment shows returns to the section's feed at its picture.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FeedPageTest.App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedPageTest {

    open class App(private val experiments: List<String> = listOf("sharing_popup_android")) : GarlaVelApplication() {
        override fun onCreate() {
            backend = RestBackend.start()
            call("PUT", "account", "nick=alice", "alice")
            call("PUT", "account", "nick=bob", "bob")
            call("PUT", "account", "nick=carol", "carol")
            first = upload("bob", "")
            upload("carol", "")
            picture = upload("bob", "cats,dogs")
            call("POST", "content/$picture/comments", "text=look&content_id=$first", "carol")
            call("PUT", "app/ab", """{"experiments": [${experiments.joinToString { """{"id": "$it", "variant": {"id": "B", "params": {}}}""" }}]}""", "alice")
            val alice = User().apply { id = idOf(call("GET", "account", null, "alice")); nick = "alice" }
            AuthSessionManager.getInstance().init(this)
            AuthSessionManager.getSession().setSession(alice, AccessToken("tok-alice", 3600), 1)
            super.onCreate()
        }
    }

    class NewStackApp : App(listOf("2021_10_20_android_horizontal_feed", "sharing_popup_android"))

    private lateinit var screen: ActivityController<MenuActivity>

    @After
    fun tearDown() {
        screen.pause().stop().destroy()
        backend.stop()
    }

    /** From the launcher to the featured feed, at bob's newest picture. */
    private fun start(): GalleryFragment {
        screen = mainScreenFromLauncher()
        val feed = shownSection(screen.get()) as GalleryFragment
        await("the feed did not show bob's picture") { feed.currentContent?.id == picture }
        return feed
    }

    /** From the launcher to the new stack's featured feed, at bob's newest picture. */
    private fun newStackStart(): NewGalleryFragment {
        screen = mainScreenFromLauncher()
        val feed = shownSection(screen.get()) as NewGalleryFragment
        await("the feed did not show bob's picture") { feed.findContentById(picture) != null }
        return feed
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The view of that id on the page the screen shows. */
    private fun onPage(feed: Fragment, id: Int): View? =
        views(feed.requireView().findViewById(R.id.recycler_view)).firstOrNull { it.id == id && it.isShown && it.getGlobalVisibleRect(Rect()) }

    /** Runs the sliding layout's frames until its panel is in that state. */
    private fun settle(layout: SlidingUpPanelLayout, state: SlidingUpPanelLayout.PanelState) = await("the panel is not $state") {
        layout.computeScroll()
        layout.panelState == state
    }

    /** A finger's drag from the middle of the view's place on the screen, [dy] pixels down. */
    private fun drag(view: View, dy: Int) {
        val place = Rect()
        assertTrue("$view is not on the screen", view.isShown && view.getGlobalVisibleRect(place))
        val time = SystemClock.uptimeMillis()
        val events = listOf(MotionEvent.ACTION_DOWN to 0f) + (1..10).map { MotionEvent.ACTION_MOVE to dy * it / 10f } + (MotionEvent.ACTION_UP to dy.toFloat())
        events.forEachIndexed { step, (action, y) ->
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 16L, action, place.exactCenterX(), place.exactCenterY() + y, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** A finger's tap on the shown page's action-sheet button shows the sheet; one on the author's nick opens bob's profile. */
    private fun reachTheHeader(feed: Fragment) {
        await("no header") { (onPage(feed, R.id.authorNick) as TextView?)?.text?.toString() == "bob" && onPage(feed, R.id.ivMore) != null }

        tap(onPage(feed, R.id.ivMore)!!)
        await("the action sheet did not show") {
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.share_sheet_recycler) != null }
        }
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        shadowOf(Looper.getMainLooper()).idle()

        tap(onPage(feed, R.id.authorNick)!!)
        val activity = screen.get()
        val profile = shadowOf(activity).nextStartedActivity
        assertTrue("the nick opened no profile", profile?.getStringExtra("intent.user_id") != null)
        screen.newIntent(profile)
        await("bob's profile did not show") {
            (shownSection(activity) as? OtherProfileFragment)?.view?.findViewById<TextView>(R.id.profile_nick)?.text?.toString() == "bob"
        }
    }

    /** A finger drags the top panel's handle down to the page's summary, whose first tag opens its grid. */
    private fun reachTheTags(feed: Fragment, slidingLayout: Int) {
        // a tap on the page takes the first launch's intro away
        tap(feed.requireView().findViewById(R.id.recycler_view))
        drag(feed.requireView().findViewById(R.id.topPanelLayout), 300)
        settle(feed.requireView().findViewById(slidingLayout), SlidingUpPanelLayout.PanelState.EXPANDED)

        val summary = feed.childFragmentManager.findFragmentByTag(TopSlidingPanelFragmentsController.SUMMARY_FRAGMENT_TAG)!!
        val tags = summary.requireView().findViewById<LinearLayout>(R.id.memeSummaryTags)
        await("no tags") { tags.childCount == 2 }
        tap(tags.getChildAt(0))
        val grid = shownSection(screen.get())
        assertTrue("the tag opened $grid", grid is TagGridFragment)
    }

    @Test
    fun theHeadersNickAndActionSheetAreBelowTheToolbarWhereAFingerReachesThem() = reachTheHeader(start())

    @Test
    fun theTopPanelDraggedDownShowsThePagesTagsWhoseTapOpensTheTagsGrid() = reachTheTags(start(), R.id.topSlidingLayout)

    /** The new feed stack's pages: their header lies below the toolbar too, and their top panel is dragged down to the tags. */
    @Test
    @Config(application = NewStackApp::class)
    fun theNewStacksHeaderIsBelowTheToolbarWhereAFingerReachesItsNickAndActionSheet() = reachTheHeader(newStackStart())

    @Test
    @Config(application = NewStackApp::class)
    fun theNewStacksTopPanelDraggedDownShowsThePagesTagsWhoseTapOpensTheTagsGrid() = reachTheTags(newStackStart(), R.id.slidingLayout)

    /**
     * A user's feed, opened from bob's profile (the avatar's details, their featured count, the
     * grid's first tile): its subscribe bar leaves the page's header seen and reached, and a tap
     * on its button subscribes alice to bob.
     */
    @Test
    fun aUsersFeedsSubscribeBarLeavesThePagesHeaderSeenAndReached() {
        tap(onPage(start(), R.id.authorNick)!!)
        val activity = screen.get()
        screen.newIntent(shadowOf(activity).nextStartedActivity)
        await("bob's profile did not show") { shownSection(activity) is OtherProfileFragment }
        tap(shownSection(activity)!!.requireView().findViewById(R.id.avatar))
        screen.pause()
        val details = Robolectric.buildActivity(ProfileDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        tap(details.get().findViewById(R.id.detailsFeaturedCount))
        tap(details.get().findViewById(R.id.detailsCloseButton))
        details.pause()
        screen.resume()
        details.stop().destroy()
        await("the featured grid did not show") { shownSection(activity) is UserFeaturedGridFragment }
        val tiles = shownSection(activity)!!.requireView().findViewById<RecyclerView>(R.id.exploreItemGrid)
        await("no tiles") { tiles.childCount == 2 }
        tap(tiles.getChildAt(0))
        await("the user's feed did not show") { (shownSection(activity) as? UserFeaturedGalleryFragment)?.currentContent?.id == picture }
        val feed = shownSection(activity)!!
        val bar = feed.requireView().findViewById<View>(R.id.profileGallerySubscribeContainer)
        await("no subscribe bar") { bar.isShown && onPage(feed, R.id.ivMore) != null }

        for (id in listOf(R.id.authorNick, R.id.ivMore)) {
            val contrast = drawnContrast(onPage(feed, id)!!)
            assertTrue("the header's ${feed.resources.getResourceEntryName(id)} stands out $contrast", contrast >= 3)
        }
        tap(bar.findViewById(R.id.profileGallerySubscribeButton))
        await("alice did not subscribe to bob") { call("GET", "users/my/subscriptions", null, "alice").contains("\"nick\":\"bob\"") }
        reachTheHeader(feed)
    }

    @Test
    fun theCommentsButtonShowsItsIcon() {
        val feed = start()
        // a tap on the page takes the first launch's intro away
        tap(feed.requireView().findViewById(R.id.recycler_view))
        val icon = feed.requireView().findViewById<View>(R.id.commentsImage)
        val contrast = drawnContrast(icon)
        assertTrue("the comments icon stands out $contrast", contrast >= 3)
    }

    @Test
    fun theCommentsCountUnderTheFeedFollowsTheUsersComments() {
        val feed = start()
        val counter = feed.requireView().findViewById<TextView>(R.id.commentsCounter)
        await("no count") { counter.text.toString() == "1" }

        tap(feed.requireView().findViewById(R.id.commentsBtn))
        settle(feed.requireView().findViewById(R.id.bottomSlidingLayout), SlidingUpPanelLayout.PanelState.EXPANDED)
        val comments = feed.childFragmentManager.findFragmentByTag(GalleryFragment.COMMENTS_FRAGMENT_TAG)!!.requireView()
        for (text in listOf("first", "second")) {
            comments.findViewById<EditText>(R.id.commentEditText).setText(text)
            tap(comments.findViewById(R.id.commentSendButton))
            await("$text was not sent") { call("GET", "content/$picture/comments", null, "alice").contains("\"text\":\"$text\"") }
        }
        await("the count stays ${counter.text}") { counter.text.toString() == "3" }

        // one's own comment, deleted from its long tap's actions once confirmed, leaves the count
        views(comments).first { it.id == R.id.commentText && (it as TextView).text.toString() == "second" }.performLongClick()
        val fragment = feed.childFragmentManager.findFragmentByTag(GalleryFragment.COMMENTS_FRAGMENT_TAG)!!
        val sheet = { (fragment.childFragmentManager.findFragmentByTag("comments.actions") as DialogFragment?)?.dialog }
        await("no actions") { sheet()?.findViewById<View>(R.id.comments_bottom_sheet_delete)?.isShown == true }
        sheet()!!.findViewById<View>(R.id.comments_bottom_sheet_delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await("second was not deleted") { !call("GET", "content/$picture/comments", null, "alice").contains("\"text\":\"second\"") }
        await("the count stays ${counter.text}") { counter.text.toString() == "2" }

        // chosen with carol's, one's own is deleted; carol's is refused, and the panel says the server's reason
        views(comments).first { it.id == R.id.commentText && (it as TextView).text.toString() == "first" }.performLongClick()
        await("no actions") { sheet()?.findViewById<View>(R.id.comments_bottom_sheet_select)?.isShown == true }
        tap(sheet()!!.findViewById(R.id.comments_bottom_sheet_select))
        tap(views(comments).first { it.id == R.id.commentText && (it as TextView).text.toString() == "look" })
        tap(comments.findViewById(R.id.deleteCommentsButton))
        await("first was not deleted") { !call("GET", "content/$picture/comments", null, "alice").contains("\"text\":\"first\"") }
        await("the count stays ${counter.text}") { counter.text.toString() == "1" }
        val report = comments.findViewById<TextView>(R.id.comment_reply_failed_text)
        await("the panel says ${report.text}") { report.isShown && report.text.toString() == "Only the author can delete it" }
        // with no connection, it says so
        backend.stop()
        comments.findViewById<EditText>(R.id.commentEditText).setText("offline")
        tap(comments.findViewById(R.id.commentSendButton))
        await("the panel says ${report.text}") { report.isShown && report.text.toString() == "No internet connection" }
    }

    /** The comments panel opened under the featured feed, at bob's newest picture. */
    private fun openComments(feed: GalleryFragment): View {
        tap(feed.requireView().findViewById(R.id.commentsBtn))
        settle(feed.requireView().findViewById(R.id.bottomSlidingLayout), SlidingUpPanelLayout.PanelState.EXPANDED)
        val comments = feed.childFragmentManager.findFragmentByTag(GalleryFragment.COMMENTS_FRAGMENT_TAG)!!.requireView()
        await("no comment") { shownText(comments, "look") != null }
        return comments
    }

    private fun shownText(comments: View, shown: String): View? =
        views(comments).firstOrNull { it.id == R.id.commentText && it.isShown && (it as TextView).text.toString() == shown }

    /** A long tap on the row's text, then Select on its actions. */
    private fun select(comments: View, shown: String) {
        shownText(comments, shown)!!.performLongClick()
        val select = { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { dialog -> dialog.findViewById<View>(R.id.comments_bottom_sheet_select)?.takeIf { it.isShown } } }
        await("no actions") { select() != null }
        tap(select()!!)
    }

    /** Carol's comments fill the panel; chosen with alice's, hers is refused: no row draws into the message, which stands out. */
    @Test
    fun aRefusedDeletesMessageIsReadableOverTheRows() {
        call("POST", "content/$picture/comments", "text=mine", "alice")
        for (n in 1..6) call("POST", "content/$picture/comments", "text=carol+says+$n", "carol")
        val comments = openComments(start())
        select(comments, "mine")
        tap(shownText(comments, "look")!!)
        tap(comments.findViewById(R.id.deleteCommentsButton))
        val report = comments.findViewById<View>(R.id.comment_reply_failed_layout)
        val text = comments.findViewById<TextView>(R.id.comment_reply_failed_text)
        await("the panel says ${text.text}") { report.isShown && text.text.toString() == "Only the author can delete it" }

        val place = Rect().also { report.getGlobalVisibleRect(it) }
        assertTrue("no row under the message", views(comments).any { it.id == R.id.commentItem && it.isShown && Rect().also { row -> it.getGlobalVisibleRect(row) }.intersect(place) })
        val drawn = drawnPixels(report).toList()
        comments.findViewById<View>(R.id.commentsRecyclerView).visibility = View.INVISIBLE
        assertTrue("the rows draw into the message", drawnPixels(report).toList() == drawn)
        assertTrue("the message stands out ${drawnContrast(text)}", drawnContrast(text) >= 3)
    }

    /**
     * Alice's comment and her own reply, chosen and deleted together, again and again: both go and the
     * panel tells nothing; with carol's chosen among them the last time, it tells her refusal alone
     * (a taller screen, where carol's comment stays in sight above the thread).
     */
    @Test
    @Config(qualifiers = "h800dp")
    fun anOwnCommentDeletedWithItsReplyGoesWithNoWordAndARefusalAmongThemIsTold() {
        val comments = openComments(start())
        val told = ArrayList<String>()
        comments.findViewById<TextView>(R.id.comment_reply_failed_text).doAfterTextChanged { told += it.toString() }
        for (round in 1..4) {
            comments.findViewById<EditText>(R.id.commentEditText).setText("mine $round")
            tap(comments.findViewById(R.id.commentSendButton))
            await("mine $round is not listed") { shownText(comments, "mine $round") != null }
            tap(shownText(comments, "mine $round")!!)
            comments.findViewById<EditText>(R.id.commentEditText).setText("reply $round")
            tap(comments.findViewById(R.id.commentSendButton))
            await("reply $round is not listed") { shownText(comments, "reply $round") != null }

            select(comments, "mine $round")
            tap(shownText(comments, "reply $round")!!)
            if (round == 4) tap(shownText(comments, "look")!!)
            tap(comments.findViewById(R.id.deleteCommentsButton))
            await("round $round was not deleted") {
                shownText(comments, "mine $round") == null && shownText(comments, "reply $round") == null &&
                    !call("GET", "content/$picture/comments", null, "alice").contains("\"mine $round\"")
            }
        }
        await("the panel told $told") { told.lastOrNull() == "Only the author can delete it" }
        assertEquals(listOf("Only the author can delete it"), told.filter { it != comments.resources.getString(R.string.comments_empty) })
    }

    /**
     * Select mode, from the long tap on alice's reply to carol's comment: the box of a chosen row, comment
     * or reply, draws otherwise than an unchosen one's, each standing out on the panel, and a finger's tap
     * on a row changes it.
     */
    private fun chosenRowsShowItInTheirBox(feed: Fragment, button: Int) {
        tap(feed.requireView().findViewById(button))
        settle(feed.requireView().findViewById(R.id.bottomSlidingLayout), SlidingUpPanelLayout.PanelState.EXPANDED)
        val text = { shown: String -> views(feed.requireView()).firstOrNull { it.id == R.id.commentText && it.isShown && (it as TextView).text.toString() == shown } }
        val box = { shown: String -> generateSequence(text(shown)) { it.parent as? View }.first { it.id == R.id.commentItem }.findViewById<View>(R.id.selector) }
        await("no comment") { text("look") != null }
        tap(text("look")!!)
        feed.requireView().findViewById<EditText>(R.id.commentEditText).setText("a reply")
        tap(feed.requireView().findViewById(R.id.commentSendButton))
        await("the reply is not listed") { text("a reply") != null }
        text("a reply")!!.performLongClick()
        val select = { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { dialog -> dialog.findViewById<View>(R.id.comments_bottom_sheet_select)?.takeIf { it.isShown } } }
        await("no actions") { select() != null }
        tap(select()!!)

        // the comment unchosen, the reply chosen
        val unchosen = drawnPixels(box("look")).toList()
        val chosen = drawnPixels(box("a reply")).toList()
        tap(text("look")!!)
        assertTrue("the comment's box did not change when chosen", drawnPixels(box("look")).toList() != unchosen)
        tap(text("a reply")!!)
        assertTrue("the reply's box did not change when unchosen", drawnPixels(box("a reply")).toList() != chosen)
        // the comment chosen, the reply unchosen: each box stands out on the panel
        for (shown in listOf("look", "a reply")) assertTrue("$shown's box stands out ${drawnContrast(box(shown))}", drawnContrast(box(shown)) >= 3)
    }

    @Test
    fun aChosenCommentsBoxDrawsOtherwiseThanAnUnchosenOnes() = chosenRowsShowItInTheirBox(start(), R.id.commentsBtn)

    @Test
    @Config(application = NewStackApp::class)
    fun theNewStacksChosenCommentsBoxDrawsOtherwiseThanAnUnchosenOnes() = chosenRowsShowItInTheirBox(newStackStart(), R.id.gallery_comments_btn)

    /** In the new feed stack, back with the comments panel open closes the panel and stays in the app. */
    @Test
    @Config(application = NewStackApp::class)
    fun backClosesTheNewStacksOpenCommentsPanel() {
        val feed = newStackStart()
        val comments = feed.requireView().findViewById<View>(R.id.gallery_comments_btn)
        await("no comments button") { comments.isShown }
        tap(comments)
        val panel = feed.requireView().findViewById<SlidingUpPanelLayout>(R.id.bottomSlidingLayout)
        settle(panel, SlidingUpPanelLayout.PanelState.EXPANDED)

        screen.get().onBackPressed()
        assertTrue("back left the app", !screen.get().isFinishing)
        settle(panel, SlidingUpPanelLayout.PanelState.COLLAPSED)
    }

    /** Carol's comment with a picture: its Smile / Unsmile / Share row lies under her nick and the picture; a tap on the nick smiles nothing. */
    @Test
    fun aCommentsActionsLieUnderItsNickAndPicture() {
        val feed = start()
        tap(feed.requireView().findViewById(R.id.commentsBtn))
        settle(feed.requireView().findViewById(R.id.bottomSlidingLayout), SlidingUpPanelLayout.PanelState.EXPANDED)
        val comments = feed.childFragmentManager.findFragmentByTag(GalleryFragment.COMMENTS_FRAGMENT_TAG)!!.requireView()
        var row: View? = null
        await("no comment's picture") { views(comments).firstOrNull { it.id == R.id.commentItem && it.findViewById<View>(R.id.commentContentImage)?.isShown == true }?.also { row = it } != null }
        fun top(id: Int) = IntArray(2).also { row!!.findViewById<View>(id).getLocationOnScreen(it) }[1]
        val actions = top(R.id.commentActions)
        for (id in listOf(R.id.commentNickTextView, R.id.commentDateTextView, R.id.commentContentImage)) {
            assertTrue("the actions' top $actions is over the ${feed.resources.getResourceEntryName(id)}", actions >= top(id) + row!!.findViewById<View>(id).height)
        }
        tap(row!!.findViewById(R.id.commentNickTextView))
        assertTrue(call("GET", "content/$picture/comments", null, "alice").contains("\"is_smiled\":false"))
    }

    /** In the new feed stack, the picture a comment shows opens on top of the section; back shows the section's feed at its picture. */
    @Test
    @Config(application = NewStackApp::class)
    fun backFromACommentsPictureShowsTheNewStacksFeedAtItsPicture() {
        screen = mainScreenFromLauncher()
        val activity = screen.get()
        val feed = shownSection(activity) as NewGalleryFragment
        await("the feed did not show bob's picture") { feed.findContentById(picture) != null }
        val pager = feed.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val comments = feed.requireView().findViewById<View>(R.id.gallery_comments_btn)
        await("no page") { pager.adapter!!.itemCount == 3 && comments.isShown }

        tap(comments)
        settle(feed.requireView().findViewById(R.id.bottomSlidingLayout), SlidingUpPanelLayout.PanelState.EXPANDED)
        var shown: View? = null
        await("no comment's picture") { views(feed.requireView()).firstOrNull { it.id == R.id.commentContentImage && it.isShown }?.also { shown = it } != null }
        tap(shown!!)
        screen.newIntent(shadowOf(activity).nextStartedActivity)
        await("the comment's picture did not open") { (shownSection(activity) as? NewMonoGalleryFragment)?.findContentById(first) != null }

        activity.onBackPressed()
        await("the section's feed is not back") { (shownSection(activity) as? NewGalleryFragment)?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 3 }
        val back = shownSection(activity) as NewGalleryFragment
        assertEquals(picture, back.getContent(picture)?.id)
        val page = (back.requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        assertEquals(picture, (back.getAdapterItem(page) as GalleryAdapterContentItem).contentId)
        assertTrue(!activity.isFinishing)
        // the comments panel is open again: the next back closes it and stays in the app
        val panel = back.requireView().findViewById<SlidingUpPanelLayout>(R.id.bottomSlidingLayout)
        settle(panel, SlidingUpPanelLayout.PanelState.EXPANDED)
        activity.onBackPressed()
        assertTrue("back left the app", !activity.isFinishing)
        settle(panel, SlidingUpPanelLayout.PanelState.COLLAPSED)
    }

    private companion object {
        lateinit var backend: RestBackend
        lateinit var first: String
        lateinit var picture: String

        fun idOf(json: String) = Regex("\"id\":\"([^\"]+)\"").find(json)!!.groupValues[1]

        fun call(method: String, path: String, form: String?, who: String): String {
            val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer tok-$who")
            if (form != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray()) }
            }
            return connection.inputStream.bufferedReader().readText()
        }

        /** A user's picture (a small grey-blue PNG) uploaded from the studio; returns its id. */
        fun upload(who: String, tags: String): String {
            val image = java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = java.awt.Color(0x8899AA); fillRect(0, 0, 40, 30) }
            val png = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
            val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("type", "pic").addFormDataPart("tags", tags)
                .addFormDataPart("file", "picture.png", png.toRequestBody("image/png".toMediaType())).build()
            val task = OkHttpClient().newCall(Request.Builder().url(backend.url() + "studio/content").header("Authorization", "Bearer tok-$who")
                .post(body).build()).execute().use { idOf(it.body!!.string()) }
            return Regex("\"cid\":\"([^\"]+)\"").find(call("GET", "tasks/$task", null, who))!!.groupValues[1]
        }
    }
}
