/*
 * Runs the app's launcher start end to end against a local RestBackend whose feature list is set
 * before the application's own onCreate. SplashActivity is started with the launcher intent, and
 * the main looper is advanced in 100 ms steps until the splash starts its next activity. That
 * intent is then built as MenuActivity. The test opens the menu, picks explore, types a query,
 * selects the search's third tab, and waits until ExploreSearchOpenChannelsFragment's empty view
 * shows the no-result text. The backend lives in a companion field, so tearDown can stop it.
 */
package mobi.garlavel.messenger

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.messenger.ui.trendchannels.explore.ExploreSearchOpenChannelsFragment
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.search.explore.ExploreMainFragment
import mobi.garlavel.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A start from the launcher (a JVM of its own) where the backend announces the open chats in
 * explore: explore's search (from the menu's explore item) tells, on its chats tab, that the text
 * finds no open chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExploreOpenChannelsNotFoundTest.App::class)
class ExploreOpenChannelsNotFoundTest {

    /**
     * Used as the test's application class, so the backend exists and has its features before
     * GarlaVelApplication.onCreate runs.
     */
    class App : GarlaVelApplication() {
        override fun onCreate() {
            // Started inside onCreate because Robolectric creates the application for each test;
            // the companion field is reassigned each time and stopped in tearDown.
            backend = RestBackend.start()
            val connection = URL(backend.url() + "app/features").openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.outputStream.use {
                it.write("""{"features": ["chat_open_chats", "chat_open_chats_announcement_explore"], "params": {}}""".toByteArray())
            }
            // check throws unless the PUT answered 200, which fails the application's creation and
            // so the test before any screen starts.
            check(connection.responseCode == 200)
            super.onCreate()
        }
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * An EXACTLY spec makes measure give the decor view exactly the size passed in, independent of
     * what its children ask for.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun theChatsTabSaysNoOpenChatIsFound() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var next: Intent? = null
        // The block is polled by awaitMain; once next is set it stops idling and just returns
        // true, so the splash's started intent is taken only once.
        awaitMain {
            if (next == null) {
                // Each round advances the main looper by 100 ms, letting the splash's delayed work
                // run step by step.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = shadowOf(splash.get()).nextStartedActivity
            }
            next != null
        }
        // The splash is paused before MenuActivity is built and stopped and destroyed only
        // afterwards, the order a real handoff between activities follows.
        splash.pause()
        val screen = Robolectric.buildActivity(MenuActivity::class.java, next).setup()
        splash.stop().destroy()
        val activity = screen.get()
        // The decor view is measured and laid out at a fixed 1080 by 1920, so the menu's
        // RecyclerView and the tab layout have positioned children to find and click.
        fun layOut() = activity.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }

        // the menu button, then the menu's explore item
        activity.findViewById<View>(R.id.toolbarMainMenuButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        layOut()
        val menu = activity.findViewById<RecyclerView>(R.id.mainMenuList)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title).text.toString() == "explore" }
            .findViewById<View>(R.id.itemContainer).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The cast fails the test if the explore item did not put an ExploreMainFragment in
        // fragmentFrame.
        val explore = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) as ExploreMainFragment

        // the text opens the search, whose third tab is the open chats'
        activity.findViewById<EditText>(R.id.etSearch).apply { requestFocus(); setText("cat") }
        layOut()
        activity.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(2).performClick()
        // Looks two fragment managers down: the search fragment by its SEARCH_FRAGMENT tag in
        // explore's child manager, then the open-chats page among the search's children. The !!
        // throws if the search is missing, while a missing page or view gives null.
        fun empty() = explore.childFragmentManager.findFragmentByTag("SEARCH_FRAGMENT")!!.childFragmentManager.fragments
            .filterIsInstance<ExploreSearchOpenChannelsFragment>().firstOrNull()?.view?.findViewById<TextView>(R.id.emptyView)
        // The layout is redone on each round, since the empty view can only count as shown once
        // the page's views are attached and laid out.
        awaitMain { layOut(); empty()?.isShown == true }
        assertEquals("No open chats found", empty()!!.text.toString())
        screen.pause().stop().destroy()
    }

    private companion object {
        lateinit var backend: RestBackend
    }
}
