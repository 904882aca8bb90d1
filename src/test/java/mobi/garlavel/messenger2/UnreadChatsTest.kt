package mobi.garlavel.messenger2

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import co.milavia.auth.rest.content.AccessToken
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.menu.await
import mobi.garlavel.menu.mainScreenFromLauncher
import mobi.garlavel.menu.openMenu
import mobi.garlavel.menu.pick
import mobi.garlavel.menu.shownSection
import mobi.garlavel.menu.startBackend
import mobi.garlavel.menu.tap
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatAdapter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.TextMessageItem
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The unread chat messages of a signed-in user (features chat_private_chats and android_new_chats,
 * experiment menu_badge_android B, at the backend before the start): bob wrote alice 3 messages over
 * the chat socket before the start and writes a 4th while the app runs. The menu's chats item counts
 * them and the Menu button shows the badge from the start, on every section, until alice reads the
 * chat.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = UnreadChatsTest.App::class)
class UnreadChatsTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            startBackend = RestBackend.start()
            call("PUT", "app/features", """{"features": ["chat_private_chats", "android_new_chats"], "params": {}}""", "alice")
            call("PUT", "app/ab", """{"experiments": [{"id": "menu_badge_android", "variant": {"id": "B", "params": {}}}]}""", "alice")
            alice = account("alice")
            account("bob")
            bob = Peer("tok-bob")
            chat = bob.call("chats.create", JSONObject().put("type", 1).put("users", JSONArray().put(alice))).getJSONObject("chat").getString("name")
            (1..3).forEach { write("message $it") }
            AuthSessionManager.getInstance().init(this)
            AuthSessionManager.getSession().setSession(User().apply { id = alice; nick = "alice" }, AccessToken("tok-alice", 3600), 1)
            super.onCreate()
        }
    }

    /** Another user's connection to the chat socket, which speaks WAMP as the app does. */
    class Peer(token: String) {
        private val frames = LinkedBlockingQueue<JSONArray>()
        private val socket: WebSocket = OkHttpClient().newWebSocket(
            Request.Builder().url(System.getProperty("garlavel.chat.url")!!).addHeader("Authorization", "Bearer $token").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames.add(JSONArray(text))
                }
            })
        private var calls = 0

        init {
            socket.send(JSONArray().put(1).put("chat").put(JSONObject()).toString())
            next()
        }

        private fun next(): JSONArray = frames.poll(30, TimeUnit.SECONDS) ?: throw AssertionError("the chat socket did not answer")

        /** The result of the procedure (the frames before it are dropped). */
        fun call(procedure: String, kwargs: JSONObject): JSONObject {
            val id = ++calls
            socket.send(JSONArray().put(48).put(id).put(JSONObject()).put(procedure).put(JSONArray()).put(kwargs).toString())
            var frame = next()
            while (frame.getInt(0) != 50 || frame.getInt(1) != id) frame = next()
            return frame.getJSONArray(3).getJSONObject(0)
        }

        fun close() = socket.close(1000, null)
    }

    private lateinit var screen: ActivityController<MenuActivity>

    @After
    fun tearDown() {
        screen.pause().stop().destroy()
        bob.close()
        startBackend.stop()
    }

    private fun start(): MenuActivity = mainScreenFromLauncher().also { screen = it }.get()

    @Test
    fun theMenuCountsTheUnreadMessagesFromTheStart() {
        val activity = start()
        await("no badge on the Menu button at the start") { badgeShown(activity) }
        openMenu(activity)
        assertEquals("3", chatsCount(activity))
    }

    @Test
    fun readingTheChatClearsItsCountTheMenusAndTheBadge() {
        val activity = start()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        pick(activity, "chats")
        await("the chat's row does not count 3") { rowCount(activity) == "3" }
        write("message 4")
        await("the chat's row does not count 4") { rowCount(activity) == "4" }
        openMenu(activity)
        assertEquals("4", chatsCount(activity))
        pick(activity, "chats")

        tap(row(activity)!!)
        await("the chat's messages are not shown") { texts(activity)?.sorted() == (1..4).map { "message $it" } }
        activity.onBackPressed()
        await("the chat's row still counts") { row(activity) != null && rowCount(activity) == null }
        await("the badge still shows") { !badgeShown(activity) }
        openMenu(activity)
        assertNull(chatsCount(activity))
    }

    @Test
    fun messagesWrittenWhileOnAFeedReachTheMenu() {
        val activity = start()
        await("no badge on the Menu button at the start") { badgeShown(activity) }
        write("message 4")
        // alice looks at the feed a while
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        openMenu(activity)
        await("the menu does not count the message written meanwhile") { chatsCount(activity) == "4" }
    }

    @Test
    fun aMessageShownOnTheOpenChatIsRead() {
        val activity = start()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        pick(activity, "chats")
        await("the chat's row does not count 3") { rowCount(activity) == "3" }
        // the facade's subscriptions (a SUBSCRIBED reply puts its id and topic in)
        val subscribed = ChatBackendFacade::class.java.getDeclaredField("subscriptions").apply { isAccessible = true }.get(null) as MutableMap<Long, String>
        subscribed.values.remove("chat.$chat")
        tap(row(activity)!!)
        await("the chat's screen does not follow the chat") { "chat.$chat" in subscribed.values }
        write("message 4")
        await("the message is not shown") { texts(activity)?.sorted() == (1..4).map { "message $it" } }
        activity.onBackPressed()
        await("the chat's row counts the message shown") { row(activity) != null && rowCount(activity) == null }
        await("the badge shows") { !badgeShown(activity) }
        openMenu(activity)
        assertNull(chatsCount(activity))
    }

    @Test
    fun backFromTheChatTheListStillFollowsTheChatServer() {
        val activity = start()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        pick(activity, "chats")
        await("the chat's row does not count 3") { rowCount(activity) == "3" }
        tap(row(activity)!!)
        await("the chat's messages are not shown") { texts(activity)?.sorted() == (1..3).map { "message $it" } }
        activity.onBackPressed()
        await("the chat's row still counts") { row(activity) != null && rowCount(activity) == null }
        write("message 4")
        await("the message written after back does not reach the chat's row") {
            rowCount(activity) == "1" && row(activity)?.findViewById<TextView>(R.id.tvChatLastMessage)?.text?.toString() == "bob: message 4"
        }
        await("the list's connecting bar stays") { shownSection(activity)?.view?.findViewById<View>(R.id.viewConnectionStatus)?.isShown == false }
    }

    @Test
    fun backAfterAMinuteAwayTheListStillFollowsTheChatServer() {
        val activity = start()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        pick(activity, "chats")
        await("the chat's row does not count 3") { rowCount(activity) == "3" }
        val bar = shownSection(activity)!!.requireView().findViewById<View>(R.id.viewConnectionStatus)
        // Home, and alice stays away over a minute: the connection manager's check closes the socket
        screen.pause().stop().saveInstanceState(Bundle())
        // (the check's timer runs on Rx's own clock, not the looper's: a real minute)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70))
        val end = System.currentTimeMillis() + 70_000
        while (bar.visibility != View.VISIBLE) {
            check(System.currentTimeMillis() < end) { "the socket stays open while the app is away" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        screen.restart().resume()
        await("the list's connecting bar stays") { !bar.isShown }
        write("message 4")
        await("the message written after the return does not reach the chat's row") {
            rowCount(activity) == "4" && row(activity)?.findViewById<TextView>(R.id.tvChatLastMessage)?.text?.toString() == "bob: message 4"
        }
    }

    @Test
    fun backAfterAMinuteAwayWithTheChatOpenTheListAndTheClosedChatFollowTheChatServer() {
        val activity = start()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        pick(activity, "chats")
        await("the chat's row does not count 3") { rowCount(activity) == "3" }
        tap(row(activity)!!)
        await("the chat's messages are not shown") { texts(activity)?.sorted() == (1..3).map { "message $it" } }
        val bar = shownSection(activity)!!.requireView().findViewById<View>(R.id.viewConnectionStatus)
        // Home with the chat open, over a minute (a real one: the check's timer runs on Rx's clock)
        screen.pause().stop().saveInstanceState(Bundle())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70))
        val end = System.currentTimeMillis() + 70_000
        while (bar.visibility != View.VISIBLE) {
            check(System.currentTimeMillis() < end) { "the socket stays open while the app is away" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        // bob writes while alice is away
        write("message 4")
        write("message 5")
        screen.restart().resume()
        await("the chat's connecting bar stays") { !bar.isShown }
        await("the open chat does not show what bob wrote meanwhile, in order and once") { texts(activity) == (5 downTo 1).map { "message $it" } }
        await("the messages written meanwhile are not drawn") { "message 5" in shownTexts(activity) }
        activity.onBackPressed()
        await("the chat's row counts the messages shown") { row(activity) != null && rowCount(activity) == null }
        write("message 6")
        await("the message written after the return does not reach the chat's row, counted once as unread") {
            rowCount(activity) == "1" && row(activity)?.findViewById<TextView>(R.id.tvChatLastMessage)?.text?.toString() == "bob: message 6"
        }
        openMenu(activity)
        await("the menu does not count the message") { chatsCount(activity) == "1" }
    }

    @Test
    fun backUnderAMinuteTheOpenLongChatShowsWhatWasWrittenMeanwhile() {
        account("carol")
        val carol = Peer("tok-carol")
        val carolsChat = carol.call("chats.create", JSONObject().put("type", 1).put("users", JSONArray().put(alice))).getJSONObject("chat").getString("name")
        val writeCarol = { text: String -> carol.call("chats.send_message", JSONObject().put("chat", carolsChat).put("type", 1).put("text", text)) }
        // a chat over 50 messages long that shows its newest: fewer than 50 rows lie above the top one shown
        (1..52).forEach { writeCarol("carol $it") }
        // alice read them on another device
        Peer("tok-alice").apply { call("chats.messages", JSONObject().put("chat", carolsChat).put("limit", 50)); close() }
        val activity = start()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        pick(activity, "chats")
        await("carol's chat is not listed") { row(activity, "carol") != null }
        tap(row(activity, "carol")!!)
        await("carol's chat does not show its newest message") { "carol 52" in shownTexts(activity) }
        // Home a while (under the minute that closes the socket)
        screen.pause().stop().saveInstanceState(Bundle())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        writeCarol("carol 53")
        write("message 4")
        writeCarol("carol 54")
        screen.restart().resume()
        await("the open chat does not show what carol wrote meanwhile, in order and once") { texts(activity) == (54 downTo 1).map { "carol $it" } }
        await("the messages written meanwhile are not drawn") { shownTexts(activity).containsAll(listOf("carol 53", "carol 54")) }
        activity.onBackPressed()
        await("carol's row still counts her messages, or bob's does not count his") {
            lastMessage(row(activity, "carol")) == "carol: carol 54" && count(row(activity, "carol")) == null &&
                lastMessage(row(activity, "bob")) == "bob: message 4" && count(row(activity, "bob")) == "4"
        }
        carol.close()
    }

    @Test
    fun theBadgeStaysOnEverySectionWhileMessagesAreUnread() {
        val activity = start()
        await("no badge on the Menu button at the start") { badgeShown(activity) }
        for (section in listOf("explore", "chats", "featured")) {
            openMenu(activity)
            pick(activity, section)
            await("no badge on $section") { badgeShown(activity) }
        }
    }

    private fun badgeShown(activity: MenuActivity): Boolean =
        shownSection(activity)?.view?.findViewById<TextView>(R.id.toolbarMainMenuButton)?.compoundDrawables?.get(2) != null

    /** The open menu's count on its chats item, if it shows one. */
    private fun chatsCount(activity: MenuActivity): String? {
        val menu = activity.findViewById<RecyclerView>(R.id.mainMenuList)
        return (0 until menu.childCount).map { menu.getChildAt(it) }.single { it.findViewById<TextView>(R.id.title).text.toString() == "chats" }
            .findViewById<TextView>(R.id.notificationCount).takeIf { it.isShown }?.text?.toString()
    }

    private fun row(activity: MenuActivity) = shownSection(activity)?.view?.findViewById<RecyclerView>(R.id.rvChats)?.getChildAt(0)

    private fun rowCount(activity: MenuActivity): String? = count(row(activity))

    /** The chat list's row of the chat titled [title]. */
    private fun row(activity: MenuActivity, title: String): View? =
        shownSection(activity)?.view?.findViewById<RecyclerView>(R.id.rvChats)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView>(R.id.tvChatTitle).text.toString() == title }

    private fun count(row: View?): String? = row?.findViewById<TextView>(R.id.tvChatUnreads)?.takeIf { it.isShown }?.text?.toString()

    private fun lastMessage(row: View?): String? = row?.findViewById<TextView>(R.id.tvChatLastMessage)?.text?.toString()

    /** The texts of the chat screen's messages. */
    private fun texts(activity: MenuActivity): List<String>? =
        (shownSection(activity)?.view?.findViewById<RecyclerView>(R.id.rvMessages)?.adapter as? ChatAdapter)
            ?.let { adapter -> (0 until adapter.itemCount).mapNotNull { (adapter.getItem(it) as? TextMessageItem)?.text } }

    /** The texts of the chat screen's messages on the screen. */
    private fun shownTexts(activity: MenuActivity): List<String> =
        shownSection(activity)?.view?.findViewById<RecyclerView>(R.id.rvMessages)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown && it.bottom > 0 && it.top < list.height }
                .mapNotNull { it.findViewById<TextView>(R.id.tvChatMessageText)?.text?.toString() }
        }.orEmpty()

    companion object {
        lateinit var bob: Peer
        lateinit var chat: String
        lateinit var alice: String

        fun write(text: String) {
            bob.call("chats.send_message", JSONObject().put("chat", chat).put("type", 1).put("text", text))
        }

        /** Sends a request as [who] (the token tok-[who]); returns the body. */
        fun call(method: String, path: String, body: String?, who: String): String {
            val connection = URL(startBackend.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer tok-$who")
            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            return connection.inputStream.bufferedReader().readText()
        }

        /** [who]'s account, nicked so; its id. */
        fun account(who: String): String {
            call("PUT", "account?nick=$who", null, who)
            return Regex("\"id\":\"([^\"]+)\"").find(call("GET", "account", null, who))!!.groupValues[1]
        }
    }
}
