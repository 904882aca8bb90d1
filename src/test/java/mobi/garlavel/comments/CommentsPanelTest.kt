/*
 * Tests the comments panel fragment against a local REST backend. call() creates accounts, content
 * and comments directly over HTTP, show() puts the panel in a bare activity, and each test drives
 * the panel's views, then checks both the rows on screen and what the backend stored. Rows are
 * read by rowTexts, which lays the list out at a fixed size so RecyclerView binds children without
 * a window. Loads are awaited through awaitMain, and the long-tap actions are reached through the
 * sheet that sheetRow finds by tag. Two tests build the main menu screen to reach the panel inside
 * the gallery feed, and two switch an experiment to variant b and back to a in finally.
 */
package mobi.garlavel.comments

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import co.milavia.app_settings.entities.RawAppSetting
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.comments.nativeads.nativeplacer.GarlaVelNativeAdsPlacer
import mobi.garlavel.comments.paginglibrary.PagingLibraryCommentsFragment
import mobi.garlavel.di.Injector
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.main.MenuActivity
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import androidx.test.platform.app.InstrumentationRegistry
import co.milavia.auth.rest.content.AccessToken
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.view.CustomBottomSheetDialog
import mobi.garlavel.start.awaitStartups
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The comments panel of a content against the backend replacement: a comment written in the
 * input is sent and listed, a tap on it answers it and the reply is listed under it, and a long
 * tap shows its actions: the reply is deleted once confirmed, the comment chosen and deleted.
 */
@RunWith(RobolectricTestRunner::class)
class CommentsPanelTest {

    /**
     * The backend is shared by every test in the class and lives from before the first test to
     * after the last.
     */
    companion object {
        private lateinit var backend: RestBackend

        /** Before the app is created, so that its REST client points at the backend. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = RestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /**
     * Sends one request whose bearer token is "tok-" plus `who`, the same form signIn gives the
     * app session, so each name acts as its own account. A form body is written URL-encoded, and
     * doOutput must be set before the output stream is opened. For status 400 and up the error
     * stream is read, and a missing stream gives "", so a failed call returns text instead of
     * throwing.
     */
    private fun call(method: String, path: String, form: String? = null, who: String = "alice"): String {
        val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer tok-$who")
        if (form != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream?.bufferedReader()?.readText() ?: ""
    }

    /**
     * Returns the value of the first string "id" field in the text; on a list that is the first
     * item's id. For {"id":"c1","text":"x"} it returns "c1". The !! fails the test when there is
     * no id.
     */
    private fun idOf(json: String): String = Regex("\"id\":\"([^\"]+)\"").find(json)!!.groupValues[1]

    /**
     * Like the wizard test's wait, but allows 20 seconds, sleeps 10 ms, and fails with an
     * IllegalStateException from check instead of a final assert.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Measures the list at exactly 1080 by 1920 and lays it out, so RecyclerView creates and binds
     * rows for what fits. It returns the texts of the laid-out children that have a comment text
     * view. Rows below that area are not included, and each call lays the list out again, which is
     * why tests call it before getChildAt.
     */
    private fun rowTexts(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.commentText)?.text?.toString() }
    }

    /**
     * Does not run the looper; the caller waits for the send's result.
     */
    private fun send(panel: View, text: String) {
        panel.findViewById<EditText>(R.id.commentEditText).setText(text)
        panel.findViewById<View>(R.id.commentSendButton).performClick()
    }

    /** Signs in as alice (an account of the backend); returns a new content of hers. */
    private fun signIn(): String {
        // Startups finish before the account calls. The User carries the backend's own id for the
        // account, so the app treats comments with that author id as the signed-in user's.
        awaitStartups()
        call("PUT", "account", "nick=alice")
        val user = User().apply { id = idOf(call("GET", "account")); nick = "alice" }
        val contentId = idOf(call("POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A9%2F1.png"))
        shadowOf(Looper.getMainLooper()).idle()
        AuthSessionManager.getSession().setSession(user, AccessToken("tok-alice", 3600), 1)
        return contentId
    }

    /**
     * Adds the panel with commitNow so its view exists on return; setContent then starts loading
     * that content's comments. Returns the panel root and its comment list.
     */
    private fun show(contentId: String): Pair<View, RecyclerView> {
        val activity = Robolectric.buildActivity(GarlaVelActivity::class.java).setup().get()
        val fragment = NewCommentsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.setContent(contentId)
        val panel = fragment.requireView()
        return panel to panel.findViewById(R.id.commentsRecyclerView)
    }

    /** A row of the comment actions sheet shown over the panel, once it is shown. */
    private fun sheetRow(panel: View, id: Int): View? {
        // The actions sheet is a DialogFragment in the panel fragment's child manager under this
        // tag. The result is null until the sheet and its dialog exist, so callers poll until it
        // is non-null.
        val fragment = FragmentManager.findFragment<NewCommentsFragment>(panel)
        val sheet = fragment.childFragmentManager.findFragmentByTag("comments.actions") as DialogFragment?
        return sheet?.dialog?.findViewById(id)
    }

    @Test
    fun writesAnswersAndDeletesComments() {
        val contentId = signIn()
        val (panel, list) = show(contentId)

        send(panel, "first!")
        // The row appears only after the send's round trip to the backend has finished.
        awaitMain { rowTexts(list) == listOf("first!") }
        assertTrue(call("GET", "content/$contentId/comments").contains("\"text\":\"first!\""))
        // The input is emptied after a successful send.
        assertEquals("", panel.findViewById<EditText>(R.id.commentEditText).text.toString())

        // A tap answers the comment: the reply is sent under it and listed after it.
        list.getChildAt(0).findViewById<View>(R.id.commentText).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A visible input header marks reply mode, so the next send goes under the tapped comment.
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.commentInputHeader).visibility)
        send(panel, "a reply")
        awaitMain { rowTexts(list) == listOf("first!", "a reply") }
        // The comment list holds only top-level comments, so its first id is the one comment sent
        // above.
        val commentId = idOf(call("GET", "content/$contentId/comments"))
        assertTrue(call("GET", "content/$contentId/comments/$commentId/replies").contains("\"text\":\"a reply\""))

        // A long tap shows the comment's actions: one's own reply is deleted once confirmed.
        list.getChildAt(1).findViewById<View>(R.id.commentText).performLongClick()
        awaitMain { sheetRow(panel, R.id.comments_bottom_sheet_delete) != null }
        // On one's own reply the edit row is shown and the author's profile row is hidden.
        assertEquals(View.VISIBLE, sheetRow(panel, R.id.comments_bottom_sheet_edit)!!.visibility)
        assertEquals(View.GONE, sheetRow(panel, R.id.comments_bottom_sheet_profile)!!.visibility)
        sheetRow(panel, R.id.comments_bottom_sheet_delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { rowTexts(list) == listOf("first!") }

        // Chosen from the actions, the comment is deleted with the selection's button.
        list.getChildAt(0).findViewById<View>(R.id.commentText).performLongClick()
        awaitMain { sheetRow(panel, R.id.comments_bottom_sheet_select) != null }
        sheetRow(panel, R.id.comments_bottom_sheet_select)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing "select" puts the panel in selection mode, which shows the selection action
        // bar.
        assertEquals(View.VISIBLE, panel.findViewById<View>(R.id.commentsSelectionActions).visibility)
        panel.findViewById<View>(R.id.deleteCommentsButton).performClick()
        awaitMain { rowTexts(list).isEmpty() }
        // The comment must be gone from the backend, not only from the list.
        assertFalse(call("GET", "content/$contentId/comments").contains("first!"))
    }

    /** A comment with more replies than a page holds: opened, all of them are listed under it and its count stays. */
    @Test
    fun openedRepliesOfMoreThanAPageAreAllListed() {
        val contentId = signIn()
        val commentId = idOf(call("POST", "content/$contentId/comments", "text=ask"))
        // 31 replies are created directly, so the panel's first load already shows the count.
        for (n in 1..31) call("POST", "content/$contentId/comments/$commentId/replies", "text=reply$n")
        val (_, list) = show(contentId)
        awaitMain { rowTexts(list) == listOf("ask") }
        assertEquals("31 replies", list.getChildAt(0).findViewById<TextView>(R.id.repliesTextView).text.toString())

        list.getChildAt(0).findViewById<View>(R.id.repliesContainer).performClick()
        awaitMain { list.adapter!!.itemCount > 1 }
        // 32 is 1 comment plus 31 replies, so every page of replies was loaded, not only the
        // first.
        assertEquals(32, list.adapter!!.itemCount)
        // Lays the list out again so child 0 is the rebound comment row before its count is read.
        rowTexts(list)
        assertEquals("31 replies", list.getChildAt(0).findViewById<TextView>(R.id.repliesTextView).text.toString())
        // Adapter position 31 is the last reply; rowTexts lays out again so that row is among the
        // children.
        list.scrollToPosition(31)
        assertEquals("reply31", rowTexts(list).last())
    }

    @Test
    fun mentionsAnAuthorOfTheList() {
        val contentId = signIn()
        // A second account writes a comment, so its author is part of the list's authors.
        call("PUT", "account", "nick=bob", who = "bob")
        val bobId = idOf(call("GET", "account", who = "bob"))
        call("POST", "content/$contentId/comments", "text=hello", who = "bob")
        val (panel, list) = show(contentId)
        awaitMain { rowTexts(list) == listOf("hello") }

        val input = panel.findViewById<EditText>(R.id.commentEditText)
        // Typed: the cursor follows the text.
        input.setText("hi ")
        input.setSelection(3)
        // Appended at the cursor, "@bo" makes a mention query after the existing text.
        input.text.append("@bo")
        shadowOf(Looper.getMainLooper()).idle()
        val mentions = panel.findViewById<RecyclerView>(R.id.commentMentionsList)
        assertEquals(View.VISIBLE, mentions.visibility)
        // Only lays out the suggestion list so child 0 exists; the texts are not used.
        rowTexts(mentions)
        mentions.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Choosing the suggestion replaces "@bo" with the full nick and adds a trailing space.
        assertEquals("hi @bob ", input.text.toString())

        panel.findViewById<View>(R.id.commentSendButton).performClick()
        // Either form is accepted, since the sent text may lose its trailing space.
        awaitMain { rowTexts(list) == listOf("hello", "hi @bob") || rowTexts(list) == listOf("hello", "hi @bob ") }
        assertTrue(call("GET", "content/$contentId/comments").contains("\"user_id\":\"$bobId\""))
    }

    @Test
    fun aSmiledCommentIsNoLongerEditableAndADeletionCanBeCancelled() {
        val contentId = signIn()
        val commentId = idOf(call("POST", "content/$contentId/comments", "text=mine"))
        // The other account smiles the signed-in account's comment before the panel loads.
        call("PUT", "content/$contentId/comments/$commentId/smiles", who = "bob")
        val (panel, list) = show(contentId)
        awaitMain { rowTexts(list) == listOf("mine") }

        list.getChildAt(0).findViewById<View>(R.id.commentText).performLongClick()
        awaitMain { sheetRow(panel, R.id.comments_bottom_sheet_edit) != null }
        // Once smiled, one's own comment no longer offers edit.
        assertEquals(View.GONE, sheetRow(panel, R.id.comments_bottom_sheet_edit)!!.visibility)

        // Deleting it asks first: cancelled, the comment stays.
        sheetRow(panel, R.id.comments_bottom_sheet_delete)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After cancelling, both the row and the backend copy are unchanged.
        assertEquals(listOf("mine"), rowTexts(list))
        assertTrue(call("GET", "content/$contentId/comments").contains("\"text\":\"mine\""))
    }

    @Test
    fun aGuestIsOfferedTheAuthorsProfile() {
        awaitStartups()
        // Signed out, the viewer is a guest; all content and comments here belong to the other
        // account.
        AuthSessionManager.getSession().clear()
        call("PUT", "account", "nick=bob", who = "bob")
        val bobId = idOf(call("GET", "account", who = "bob"))
        val contentId = idOf(call("POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A9%2F2.png", who = "bob"))
        call("POST", "content/$contentId/comments", "text=hello", who = "bob")
        val (panel, list) = show(contentId)
        awaitMain { rowTexts(list) == listOf("hello") }

        list.getChildAt(0).findViewById<View>(R.id.commentText).performLongClick()
        awaitMain { sheetRow(panel, R.id.comments_bottom_sheet_profile) != null }
        assertEquals(View.GONE, sheetRow(panel, R.id.comments_bottom_sheet_edit)!!.visibility)
        // A guest gets neither edit nor delete on another account's comment.
        assertEquals(View.GONE, sheetRow(panel, R.id.comments_bottom_sheet_delete)!!.visibility)
        sheetRow(panel, R.id.comments_bottom_sheet_profile)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(FragmentManager.findFragment<NewCommentsFragment>(panel).requireActivity()).nextStartedActivity
        // The profile row starts an activity whose user id extra is the comment author's.
        assertEquals(bobId, started.getStringExtra("intent.user_id"))
    }

    @Test
    fun aCommentsAttachedContentAndItsAuthorsAvatarOpenTheirScreens() {
        awaitStartups()
        AuthSessionManager.getSession().clear()
        call("PUT", "account", "nick=bob", who = "bob")
        val bobId = idOf(call("GET", "account", who = "bob"))
        val contentId = idOf(call("POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A9%2F4.png", who = "bob"))
        val attachedId = idOf(call("POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A9%2F5.png", who = "bob"))
        // The comment carries a second content as an attachment through content_id.
        call("POST", "content/$contentId/comments", "text=look&content_id=$attachedId", who = "bob")
        val (panel, list) = show(contentId)
        awaitMain { rowTexts(list) == listOf("look") }
        val activity = shadowOf(FragmentManager.findFragment<NewCommentsFragment>(panel).requireActivity())

        list.getChildAt(0).findViewById<View>(R.id.commentContentImage).performClick()
        // Tapping the attached image starts the gallery with that content's id in its intent info.
        val info = activity.nextStartedActivity.getParcelableExtra<MonoGalleryIntentInfo>("ARG_INTENT_INFO")!!
        assertEquals(attachedId, info.contentId)
        list.getChildAt(0).findViewById<View>(R.id.commentAvatar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the avatar starts an activity with the author's id as its user id extra.
        assertEquals(bobId, activity.nextStartedActivity.getStringExtra("intent.user_id"))
    }

    @Test
    fun aGuestsCommentGoesToTheSignInScreenAndIsNotSent() {
        awaitStartups()
        AuthSessionManager.getSession().clear()
        val contentId = idOf(call("POST", "content", "type=pic&url=http%3A%2F%2F127.0.0.1%3A9%2F3.png", who = "bob"))
        val (panel, _) = show(contentId)

        send(panel, "anonymous")
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(FragmentManager.findFragment<NewCommentsFragment>(panel).requireActivity()).nextStartedActivity
        // A guest's send starts the sign-in activity instead of posting.
        assertEquals("mobi.garlavel.social.auth.AuthActivity", started.component!!.className)
        // The text never reaches the backend.
        assertFalse(call("GET", "content/$contentId/comments").contains("anonymous"))
    }

    @Test
    fun anItemsCommentsButtonOnTheMainScreenOpensItsCommentsForWriting() {
        val contentId = signIn()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val screen = Robolectric.buildActivity(MenuActivity::class.java)
        try {
            screen.setup()
            shadowOf(Looper.getMainLooper()).idle()
            // The feed is the gallery fragment in the menu screen's main frame.
            val feed = screen.get().supportFragmentManager.findFragmentById(R.id.fragmentFrame) as GalleryFragment
            // Waits until the feed's current item is the content signIn just created.
            awaitMain { feed.currentContent?.id == contentId }

            feed.requireView().findViewById<View>(R.id.commentsBtn).performClick()
            // The panel slides up frame by frame, as each drawing of it moves it on.
            val sliding = feed.requireView().findViewById<SlidingUpPanelLayout>(R.id.bottomSlidingLayout)
            // Each round moves the clock on 16 ms and calls computeScroll to advance the slide,
            // until the panel reports EXPANDED.
            awaitMain {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                sliding.computeScroll()
                sliding.panelState == SlidingUpPanelLayout.PanelState.EXPANDED
            }
            // Inside the feed, the panel is a child fragment of the gallery under its comments
            // tag.
            val panel = feed.childFragmentManager.findFragmentByTag(GalleryFragment.COMMENTS_FRAGMENT_TAG)!!.requireView()
            send(panel, "seen in the feed")
            awaitMain { rowTexts(panel.findViewById(R.id.commentsRecyclerView)) == listOf("seen in the feed") }
            assertTrue(call("GET", "content/$contentId/comments").contains("\"text\":\"seen in the feed\""))

            // the row's share button shows the comment's share sheet
            val list = panel.findViewById<RecyclerView>(R.id.commentsRecyclerView)
            list.getChildAt(0).findViewById<View>(R.id.shareComment).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The share button opens a bottom sheet dialog; the test waits until it is showing.
            awaitMain { (ShadowDialog.getLatestDialog() as? CustomBottomSheetDialog)?.isShowing == true }
        } finally {
            // Runs even when an assert fails, so the screen is torn down before the next test.
            screen.pause().stop().destroy()
        }
    }

    /** In group B of the paging library experiment the pager's comments panel is the paging library's. */
    @Test
    fun thePagingLibraryExperimentsGroupBGetsThePagingLibraryPanel() {
        val contentId = signIn()
        val experiment = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").pagingLibrary3InComments
        // Variant b is set before the screen is built, so the feed creates the panel for that
        // group.
        experiment.setRawAppSetting(RawAppSetting(experiment.name, emptyMap(), mapOf("enabled" to true, "variant" to "b")))
        val screen = Robolectric.buildActivity(MenuActivity::class.java)
        try {
            screen.setup()
            shadowOf(Looper.getMainLooper()).idle()
            val feed = screen.get().supportFragmentManager.findFragmentById(R.id.fragmentFrame) as GalleryFragment
            awaitMain { feed.currentContent?.id == contentId }
            // The type of the panel under the comments tag shows which implementation the feed
            // picked.
            assertTrue(feed.childFragmentManager.findFragmentByTag(GalleryFragment.COMMENTS_FRAGMENT_TAG) is PagingLibraryCommentsFragment)
        } finally {
            screen.pause().stop().destroy()
            // Setting variant a again keeps later tests from running in group b.
            experiment.setRawAppSetting(RawAppSetting(experiment.name, emptyMap(), mapOf("enabled" to true, "variant" to "a")))
        }
    }

    /**
     * With the native ads in comments on, the panel's graph (CommentsAdModule) gives the panel the in-house
     * placer, which its rows go through; no ad network fills here, so the rows stay the comments.
     */
    @Test
    fun theNativeAdsInCommentsExperimentGivesThePanelItsInHousePlacer() {
        val contentId = signIn()
        val experiment = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").nativeAdsInCommentsParams
        experiment.setRawAppSetting(RawAppSetting(experiment.name, emptyMap(), mapOf("enabled" to true, "variant" to "b")))
        try {
            val (panel, list) = show(contentId)
            // The placer is checked right after show, before any comment is sent.
            assertTrue(FragmentManager.findFragment<NewCommentsFragment>(panel).nativeAdsPlacer is GarlaVelNativeAdsPlacer<*>)
            send(panel, "among ads")
            // The send still lists exactly the comment, so the placer's rows hold no ads here.
            awaitMain { rowTexts(list) == listOf("among ads") }
        } finally {
            // Variant a is set again even when the test fails.
            experiment.setRawAppSetting(RawAppSetting(experiment.name, emptyMap(), mapOf("enabled" to true, "variant" to "a")))
        }
    }
}
