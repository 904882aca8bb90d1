/*
 * Runs the app under Robolectric against a local REST backend that the test application seeds
 * before the app itself starts. The companion object holds that backend and the ids the seeding
 * returns, so tests can reach them after App.onCreate has run. Each test first calls start, which
 * walks from the launcher intent through the splash screen to the featured feed and sets the
 * screen controller that tearDown later destroys. Views are then found by walking the window's
 * view tree or the shown dialogs and clicked as a user would.
 */
package mobi.garlavel.gallery

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.OtherProfileFragment
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A guest's start from the launcher (a JVM of its own), the backend holding bob's picture, carol's
 * subscription to bob and the sharing popup's group B: on the featured feed, bob's nick opens his
 * profile with his counts, and the content's action sheet reports the picture, once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GuestAtStartTest.App::class)
class GuestAtStartTest {

    /**
     * Seeds everything before super.onCreate, so the app's first requests already see both
     * accounts, the subscription, the picture and the experiment.
     */
    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = RestBackend.start()
            call("PUT", "account", "nick=carol", "carol")
            call("PUT", "account", "nick=bob", "bob")
            // Takes the first "id":"..." in bob's account JSON; the !! fails startup if the
            // response has none.
            bob = Regex("\"id\":\"([^\"]+)\"").find(call("GET", "account", null, "bob"))!!.groupValues[1]
            // Carol subscribes to bob, which yields the "1 subscriber" the profile test asserts.
            call("PUT", "users/$bob/subscribers", "source=profile", "carol")
            // The picture points at the backend's own img/a.png and is URL-encoded because it
            // travels inside a form body.
            val url = URLEncoder.encode(backend.url() + "img/a.png", "UTF-8")
            picture = Regex("\"id\":\"([^\"]+)\"").find(call("POST", "content", "type=pic&url=$url", "bob"))!!.groupValues[1]
            // Puts the sharing_popup_android experiment on variant b.
            call("PUT", "app/ab", """{"experiments": [{"id": "sharing_popup_android", "variant": {"id": "b", "params": {}}}]}""", "bob")
            super.onCreate()
        }
    }

    /**
     * Assigned only in start; tearDown reads it, so every test must get through start.
     */
    private lateinit var screen: ActivityController<MenuActivity>

    @After
    fun tearDown() {
        // The screen is torn down before the backend stops.
        screen.pause().stop().destroy()
        backend.stop()
    }

    /** Launcher, splash, then the main screen on the featured feed at bob's picture. */
    private fun start(): GalleryFragment {
        val app = RuntimeEnvironment.getApplication()
        // Runs the process lifecycle initializer's content provider, which the test does not get
        // from the manifest by itself.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Each poll advances the main looper's clock by 100 ms; peek leaves the started intent
        // queued for the next line to take.
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); shadowOf(splash).peekNextStartedActivity() != null }
        screen = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        val feed = screen.get().supportFragmentManager.findFragmentById(R.id.fragmentFrame) as GalleryFragment
        // Bob's picture is the only seeded content, so the feed is ready once it is current.
        awaitMain { feed.currentContent?.id == picture }
        return feed
    }

    /**
     * Depth-first, parent before children: a group with two leaf children gives three views.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun aNickInTheFeedOpensTheUsersProfileWithItsCounts() {
        val activity = start().requireActivity()
        awaitMain { views(activity.window.decorView).any { it.id == R.id.authorNick && (it as TextView).text.toString() == "bob" } }
        views(activity.window.decorView).first { it.id == R.id.authorNick }.performClick()
        // The nick's click starts an intent; it is delivered to the existing MenuActivity rather
        // than building a new one.
        screen.newIntent(shadowOf(activity).nextStartedActivity)

        val profile = { activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) as? OtherProfileFragment }
        awaitMain { profile()?.view?.findViewById<TextView>(R.id.profile_nick)?.text?.toString() == "bob" }
        // One subscriber from carol; bob subscribed to nobody, hence 0 subscriptions.
        assertEquals("1 subscriber", activity.findViewById<TextView>(R.id.profileSubscribers).text.toString())
        assertEquals("0 subscriptions", activity.findViewById<TextView>(R.id.profileSubscriptions).text.toString())
    }

    @Test
    fun theActionSheetsReportIsSentAndThankedAndASecondOneIsAlreadySent() {
        val feed = start()
        report(feed)
        val thanks = feed.getString(R.string.comments_comment_action_abuse_notification)
        awaitMain { views(feed.requireActivity().window.decorView).any { it is TextView && it.text.toString() == thanks } }
        // Exactly one abuse is recorded, and its authorization header uses the Basic scheme.
        assertTrue(backend.abuses(picture!!).single().startsWith("Basic "))

        // the backend refuses the same report again (403 entity_abused): the app says it was sent
        report(feed)
        val already = feed.getString(R.string.feed_action_abuse_fails_by_duplicate)
        awaitMain { views(feed.requireActivity().window.decorView).any { it is TextView && it.text.toString() == already } }
        // The refused second report leaves the count at one.
        assertEquals(1, backend.abuses(picture!!).size)
    }

    /** The action sheet's report, with the abuse sheet's first reason, spam. */
    private fun report(feed: GalleryFragment) {
        // a quarter second apart, as the pager takes a user's taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Opens the content's action sheet.
        feed.requireView().findViewById<View>(R.id.activityBtn).performClick()
        var actions: RecyclerView? = null
        awaitMain {
            // lastOrNull takes the newest showing dialog that holds the sheet's list.
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.share_sheet_recycler) != null }
                ?.also { actions = it.findViewById(R.id.share_sheet_recycler) } != null
        }
        // Without an explicit measure and layout the list has no child views to search, since
        // nothing lays out the dialog here.
        actions!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        actions!!.layout(0, 0, 1080, 1920)
        (0 until actions!!.childCount).map { actions!!.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.contentActionTitle)?.text?.toString() == feed.getString(R.string.sharing_action_report) }
            .performClick()
        var reasons: ViewGroup? = null
        // Waits until the abuse dialog fragment is added under its tag and has a view.
        awaitMain { (feed.childFragmentManager.findFragmentByTag("AbuseDialogTag")?.view as? ViewGroup)?.also { reasons = it } != null }
        // the first reason, spam
        reasons!!.getChildAt(0).performClick()
    }

    private companion object {
        lateinit var backend: RestBackend
        var bob: String? = null
        var picture: String? = null

        /**
         * Sends a request as a user by their bearer token; a body is written only when form is
         * non-null.
         */
        fun call(method: String, path: String, form: String?, who: String): String {
            val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer tok-$who")
            if (form != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray()) }
            }
            // Reading inputStream throws on error statuses, so any failed seeding call aborts the
            // run.
            return connection.inputStream.bufferedReader().readText()
        }
    }
}
