/*
 * Creates an open chat for the user bob on the chat server, then drives MenuActivity from the
 * menu's explore item into the search's open-chats tab. It waits until the page lists exactly that
 * chat's title. One RestBackend serves the whole class: it is started before the tests, stopped
 * after all of them, and App PUTs the features to it before the app's own onCreate. At the end,
 * the page's private channelRepository is read by reflection to check that the found chat was kept
 * under its name as the URL.
 */
package mobi.garlavel.messenger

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
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.messenger.repository.channels.ChannelRepository
import mobi.garlavel.messenger.ui.trendchannels.explore.ExploreSearchOpenChannelsFragment
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.search.explore.ExploreMainFragment
import mobi.garlavel.start.awaitStartups
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Messenger v1's open-channel search page, the older explore search's chats tab: where the backend
 * announces the open chats in explore, explore's search (from the menu's explore item) lists the
 * chat server's open chats that the text finds and keeps them as the messenger's channels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExploreOpenChannelsSearchTest.App::class)
class ExploreOpenChannelsSearchTest {

    companion object {
        /**
         * Set once per class in startBackend and read by App.onCreate and openChat; reading it
         * before then would throw, because it is lateinit.
         */
        private lateinit var backend: RestBackend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = RestBackend.start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    /** The app, started while the backend turns the open chats and their announcement in explore on. */
    class App : GarlaVelApplication() {
        override fun onCreate() {
            // Unlike ExploreOpenChannelsNotFoundTest's App, this one does not start a backend; it
            // only configures the one the class started, before the app's own onCreate runs.
            val connection = URL(backend.url() + "app/features").openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.outputStream.use {
                it.write("""{"features": ["chat_open_chats", "chat_open_chats_announcement_explore"], "params": {}}""".toByteArray())
            }
            // check throws unless the PUT answered 200, failing the application's creation.
            check(connection.responseCode == 200)
            super.onCreate()
        }
    }

    /** bob's open chat, made on the chat server as his app makes one (WAMP over the chat socket). */
    private fun openChat(name: String, title: String) {
        // The PUT registers the account with nick bob under the bearer token tok-bob. Reading
        // inputStream sends the request and throws an IOException on an error status, so a failed
        // registration stops the test here; close then releases the connection.
        val account = URL(backend.url() + "account?nick=bob").openConnection() as HttpURLConnection
        account.requestMethod = "PUT"
        account.setRequestProperty("Authorization", "Bearer tok-bob")
        account.inputStream.close()
        // Frames arrive on OkHttp's reader thread, and the blocking queue hands them over to the
        // test thread that waits below.
        val frames = LinkedBlockingQueue<JSONArray>()
        // The chat server's address comes from the garlavel.chat.url system property; the !! fails
        // the test at once when it is unset.
        val socket = OkHttpClient().newWebSocket(Request.Builder().url(System.getProperty("garlavel.chat.url")!!)
            .addHeader("Authorization", "Bearer tok-bob").build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                frames.add(JSONArray(text))
            }
        })
        // Sent first to open the session; OkHttp queues sends, so this frame goes out before the
        // call below.
        socket.send("""[1, "chat", {}]""")
        // The call frame holds type 48, request id 1, empty options, the procedure chats.create,
        // no positional arguments, and the chat's type, name and title as keyword arguments.
        socket.send(JSONArray().put(48).put(1).put(JSONObject()).put("chats.create").put(JSONArray())
            .put(JSONObject().put("type", 3).put("name", name).put("title", title)).toString())
        // Reads frames until one has 50 as its first element, skipping any others. poll returns
        // null after 30 seconds without a frame, and the !! then fails the test, so a silent
        // server cannot hang it.
        while (frames.poll(30, TimeUnit.SECONDS)!!.getInt(0) != 50) continue
        // 1000 is the WebSocket status for a normal close.
        socket.close(1000, null)
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /**
     * Walks the view tree depth first and collects, in child order, the text of every TextView
     * with the given id. A null view or any other leaf adds nothing, so two rows that each hold a
     * channel_name give a list of two strings.
     */
    private fun texts(view: View?, id: Int): List<String> = when {
        view is TextView && view.id == id -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }

    @Test
    fun theExploreSearchsChatsTabListsTheOpenChatsFound() {
        awaitStartups()
        // Created before MenuActivity exists, so the chat is already on the server when the search
        // asks for it.
        openChat("catlovers", "Cat lovers")
        val screen = Robolectric.buildActivity(MenuActivity::class.java).setup()
        val activity = screen.get()
        fun layOut() = activity.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }

        // the menu button, then the menu's explore item
        activity.findViewById<View>(R.id.toolbarMainMenuButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        layOut()
        val menu = activity.findViewById<RecyclerView>(R.id.mainMenuList)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title).text.toString() == "explore" }
            .findViewById<View>(R.id.itemContainer).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val explore = activity.supportFragmentManager.findFragmentById(R.id.fragmentFrame) as ExploreMainFragment

        // the text opens the search, whose third tab is the open chats'
        activity.findViewById<EditText>(R.id.etSearch).apply { requestFocus(); setText("cat") }
        layOut()
        activity.findViewById<ViewGroup>(R.id.tabLayout).getChildAt(2).performClick()
        fun page() = explore.childFragmentManager.findFragmentByTag("SEARCH_FRAGMENT")!!.childFragmentManager.fragments
            .filterIsInstance<ExploreSearchOpenChannelsFragment>().firstOrNull()
        // The comparison is with a list of exactly one title, so a page that shows an extra or
        // duplicate row keeps the wait going rather than passing.
        awaitMain { layOut(); texts(page()?.view, R.id.channel_name) == listOf("Cat lovers") }
        // channelRepository is private to the page, so it is read by reflection with access turned
        // on; if the field is renamed, getDeclaredField throws.
        val channels = ExploreSearchOpenChannelsFragment::class.java.getDeclaredField("channelRepository").apply { isAccessible = true }.get(page()) as ChannelRepository
        // The chat is expected under its name, catlovers, as its url, not under its title.
        assertEquals(listOf("catlovers"), channels.channels.items.map { it.url })
        screen.pause().stop().destroy()
    }
}
