/*
 * Exercises the ban screens against one REST backend that all tests of the class share, started
 * once before them and stopped once after them. Accounts are picked by the bearer token
 * tok-<nick>. banned() gives a nick an account id and has the moderator ban it, and
 * bannedUserSignedIn puts that user into the app's auth session. The tests check the support
 * screen opened with NEW_BAN (the popup and its appeal, or the comment ban page), the appeals list
 * (listing and cancelling), and a moderator's three-step ban of a feed content's author. awaitMain
 * polls by idling the main looper, and signOut tears down the main screen and clears the session
 * after each test.
 */
package mobi.garlavel.support

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import co.milavia.auth.rest.content.AccessToken
import mobi.garlavel.R
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import mobi.garlavel.bans.moderator.BanDurationTypesFragment
import mobi.garlavel.bans.moderator.BanReasonFragment
import mobi.garlavel.bans.moderator.BanUserFragment
import mobi.garlavel.bans.user.AppealsActivity
import mobi.garlavel.bans.user.BanCommentFragment
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL

/**
 * A moderator's ban of the user (the start's refresh of the account is BanAtStartTest's): a screen
 * opened for the new ban (NEW_BAN) refreshes the account,
 * which tells of the unseen ban, and the ban popup shows its reason; its appeal button appeals the
 * ban and opens the appeals, where the appeal can be cancelled. A moderator bans a content's author
 * from the main screen's feed (the share sheet's ban action) in three steps: reason, duration, confirm.
 */
@RunWith(RobolectricTestRunner::class)
class BanPopupTest {

    /**
     * The backend keeps its state across the class's tests, so accounts, bans and appeals one test
     * makes remain for the next.
     */
    companion object {
        private lateinit var backend: RestBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = RestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()

        /**
         * The who parameter picks the account through the token tok-who. It returns the body of a
         * success or of an error, or an empty string when an error has no body.
         */
        private fun call(method: String, path: String, form: String? = null, who: String): String {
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
         * Returns the first quoted "id" value in the JSON; for {"id":"42","nick":"erin"} that is
         * "42". The !! throws when there is none.
         */
        private fun idOf(json: String): String = Regex("\"id\":\"([^\"]+)\"").find(json)!!.groupValues[1]

        /** [nick], an account of the backend, banned by a moderator for spam (for a post, a comment ...). */
        private fun banned(nick: String, type: String? = null): User {
            // The user first sets its own nick, then reads its account to learn the id the ban
            // must target.
            call("PUT", "account", "nick=$nick", who = nick)
            val user = User().apply { id = idOf(call("GET", "account", who = nick)); this.nick = nick }
            call("PUT", "account", "nick=moderator", who = "moderator")
            // The optional type is appended to the form: type "comment" gives
            // reason=spam&type=comment, and null gives reason=spam alone.
            call("POST", "users/${user.id}/bans", "reason=spam" + (type?.let { "&type=$it" } ?: ""), who = "moderator")
            return user
        }
    }

    /**
     * Only the moderator test builds the main screen; it is kept here so signOut can tear it down.
     */
    private var screen: ActivityController<MenuActivity>? = null

    @After
    fun signOut() {
        // The ?. chain skips teardown in tests that never set screen.
        screen?.pause()?.stop()?.destroy()
        // Clears the session so the next test starts signed out, since the app's session outlives
        // a single test.
        AuthSessionManager.getSession().clear()
    }

    /**
     * Polls done until it holds, failing with "timed out" after 10 seconds. Each round runs the
     * main looper's pending tasks without moving its clock, then sleeps 10 ms so background work
     * can arrive.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** erin (or the given user), banned by a moderator for spam (for a post, a comment ...), is signed in on the app. */
    private fun bannedUserSignedIn(nick: String = "erin", type: String? = null) {
        awaitStartups()
        val erin = banned(nick, type)
        shadowOf(Looper.getMainLooper()).idle()
        // The session's token tok-<nick> is the same one call uses for that nick, so the app's
        // requests act as the banned user.
        AuthSessionManager.getSession().setSession(erin, AccessToken("tok-$nick", 3600), 1)
    }

    @Test
    fun aNewBanPopsUpAndIsAppealed() {
        bannedUserSignedIn()
        // The NEW_BAN extra is what sets this support screen apart from the one the comment test
        // opens without a type.
        val intent = Intent(RuntimeEnvironment.getApplication(), SupportActivity::class.java).putExtra("NEW_BAN", true)
        val activity = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()

        awaitMain { activity.findViewById<TextView>(R.id.condition)?.isShown == true }
        assertEquals(activity.getString(R.string.ban_reason_format, "spam"), activity.findViewById<TextView>(R.id.condition).text.toString())

        activity.findViewById<View>(R.id.appeal).performClick()
        // peekNextStartedActivity waits for the start without consuming it; nextStartedActivity
        // then consumes it for the check.
        awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AppealsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Tapping appeal creates an appeal on the backend that carries the ban's reason.
        assertTrue(call("GET", "users/my/appeals", who = "erin").contains("\"reason\":\"spam\""))
    }

    @Test
    fun aBanForACommentPopsUpOnTheCommentBansPageWithItsReason() {
        // A ban of type comment makes the support screen show BanCommentFragment under the tag
        // BAN_FRAGMENT_TAG rather than the popup.
        bannedUserSignedIn("gwen", "comment")
        val intent = Intent(RuntimeEnvironment.getApplication(), SupportActivity::class.java).putExtra("NEW_BAN", true)
        val activity = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()

        awaitMain { activity.supportFragmentManager.findFragmentByTag("BAN_FRAGMENT_TAG")?.view != null }
        val page = activity.supportFragmentManager.findFragmentByTag("BAN_FRAGMENT_TAG")!!
        assertTrue(page is BanCommentFragment)
        assertEquals(activity.getString(R.string.ban_reason_format, "spam"), page.requireView().findViewById<TextView>(R.id.banText).text.toString())
    }

    @Test
    fun anAppealIsListedAndCancelled() {
        bannedUserSignedIn()
        // Takes the first id in erin's bans list as the ban to appeal.
        val banId = idOf(call("GET", "users/my/bans", who = "erin"))
        // The appeal is made on the backend before the screen opens, so the list has exactly one
        // row to wait for.
        call("POST", "users/my/bans/$banId/appeals", who = "erin")

        val activity = Robolectric.buildActivity(AppealsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        awaitMain { list.adapter!!.itemCount == 1 }
        // A RecyclerView has no child views until it is measured and laid out; 1080 by 1920 gives
        // the row room to exist for getChildAt(0).
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("spam", list.getChildAt(0).findViewById<TextView>(R.id.appealReason).text.toString())

        list.getChildAt(0).findViewById<View>(R.id.appealCancel).performClick()
        // Cancelling the only appeal leaves the empty-state text shown.
        awaitMain { activity.findViewById<TextView>(R.id.report_text).isShown }
        assertEquals(activity.getString(R.string.appeal_screen_no_appeals), activity.findViewById<TextView>(R.id.report_text).text.toString())
        // The cancel reached the server: the ban no longer reports an appeal.
        assertTrue(call("GET", "users/my/bans", who = "erin").contains("\"has_appeal\":false"))
    }

    @Test
    fun aModeratorBansAContentsAuthorFromTheFeed() {
        awaitStartups()
        call("PUT", "account", "nick=frank", who = "frank")
        val contentId = idOf(call("POST", "content", "type=pic&url=http%3A%2F%2Fimg.test%2Fban.png", who = "frank"))
        call("PUT", "account", "nick=moderator", who = "moderator")
        // is_moderator is set on the local user so the app offers the moderator's ban action.
        val moderator = User().apply { id = idOf(call("GET", "account", who = "moderator")); nick = "moderator"; is_moderator = true }
        AuthSessionManager.getSession().setSession(moderator, AccessToken("tok-moderator", 3600), 1)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        screen = Robolectric.buildActivity(MenuActivity::class.java)
        val activity = screen!!.setup().get()
        // Reads the fragment in fragmentFrame anew on each call, so it follows each step as it
        // replaces the previous one.
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) }
        // The cast throws if the main screen does not open on the feed.
        val feed = shown() as GalleryFragment
        // Waits until the feed's current content is frank's, so the ban targets its author.
        awaitMain { feed.currentContent?.id == contentId }

        feed.actionBanCurrentContent()
        // Row 0 of the reason step and row 1 of the duration step. The summary check below
        // confirms that row 0 is the spam reason.
        pick<BanReasonFragment>(shown, 0)
        pick<BanDurationTypesFragment>(shown, 1)
        awaitMain { shown() is BanUserFragment }
        val confirm = shown()!!.requireView()
        val summary = confirm.findViewById<RecyclerView>(R.id.recycler_view)
        laidOut(summary)
        assertEquals(activity.getString(R.string.ban_reason_spam), summary.getChildAt(0).findViewById<TextView>(R.id.textViewItem).text.toString())
        confirm.findViewById<View>(R.id.banButton).performClick()
        // Runs the work the ban button's click posted before waiting for the feed to come back.
        shadowOf(Looper.getMainLooper()).idle()

        awaitMain { shown() is GalleryFragment }
        val bans = call("GET", "users/my/bans", who = "frank")
        // The ban reached frank with the spam reason and names the content it was made from.
        assertTrue(bans, bans.contains("\"reason\":\"spam\"") && bans.contains(contentId))
    }

    /**
     * Measures and lays out the list at 1080 by 1920 so its rows exist as child views.
     */
    private fun laidOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** Taps the row of a step of the ban, once the step is shown. */
    private inline fun <reified T : Fragment> pick(noinline shown: () -> Fragment?, row: Int) {
        // The reified T makes the wait hold until the shown step is of that type and has its view.
        awaitMain { shown() is T && shown()!!.view != null }
        val list = shown()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        laidOut(list)
        // getChildAt counts laid-out children, so row is a visible row's index in the freshly
        // laid-out list.
        list.getChildAt(row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
