package mobi.garlavel.messenger2

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import co.milavia.auth.rest.content.AccessToken
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.menu.await
import mobi.garlavel.menu.drawnContrast
import mobi.garlavel.menu.drawnPixels
import mobi.garlavel.menu.mainScreenFromLauncher
import mobi.garlavel.menu.openMenu
import mobi.garlavel.menu.pick
import mobi.garlavel.menu.shownSection
import mobi.garlavel.menu.tap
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A start from the launcher (a JVM of its own) of alice, signed in, with the chats on at the backend
 * and a private chat with bob holding messages of both, more than the screen holds, none unread: its
 * screen as drawn. It opens at the newest messages. Her own messages are
 * drawn in another colour than bob's; the send button shows a word, readable with the field empty
 * and with text, its two looks apart, its word telling what a tap does (Attach, then Send); the
 * button that scrolls back down shows an icon.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatScreenDrawnTest.App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatScreenDrawnTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = RestBackend.start()
            call("PUT", "app/features", """{"features": ["chat_private_chats", "android_new_chats"], "params": {}}""", "alice")
            call("PUT", "account?nick=bob", null, "bob")
            call("PUT", "account?nick=alice", null, "alice")
            val alice = User().apply { id = Regex("\"id\":\"([^\"]+)\"").find(call("GET", "account", null, "alice"))!!.groupValues[1]; nick = "alice" }
            val bob = Peer("bob")
            val chat = bob.call("chats.create", JSONObject().put("type", 1).put("users", JSONArray().put(alice.id)))
                .getJSONObject("chat").getString("name")
            val me = Peer("alice")
            for (i in 1..12) {
                bob.call("chats.send_message", JSONObject().put("chat", chat).put("type", 1).put("text", "message $i"))
            }
            bob.call("chats.send_message", JSONObject().put("chat", chat).put("type", 1).put("text", BOBS))
            // she has read them elsewhere, its newest loaded (no unread marker to open at), and answers
            me.call("chats.messages", JSONObject().put("chat", chat))
            me.call("chats.send_message", JSONObject().put("chat", chat).put("type", 1).put("text", ALICES))
            bob.socket.close(1000, null)
            me.socket.close(1000, null)
            AuthSessionManager.getInstance().init(this)
            AuthSessionManager.getSession().setSession(alice, AccessToken("tok-alice", 3600), 1)
            super.onCreate()
        }
    }

    /** A user's connection to the chat socket, which speaks WAMP as the app does. */
    private class Peer(who: String) {
        val frames = LinkedBlockingQueue<JSONArray>()
        val socket: WebSocket = OkHttpClient().newWebSocket(
            Request.Builder().url(System.getProperty("garlavel.chat.url")!!).addHeader("Authorization", "Bearer tok-$who").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames.add(JSONArray(text))
                }
            })
        private var calls = 100

        init {
            socket.send(JSONArray().put(1).put("chat").put(JSONObject()).toString())
            next()
        }

        fun next(): JSONArray = frames.poll(30, TimeUnit.SECONDS) ?: throw AssertionError("no frame")

        /** The result of a procedure call. */
        fun call(procedure: String, kwargs: JSONObject): JSONObject {
            val id = ++calls
            socket.send(JSONArray().put(48).put(id).put(JSONObject()).put(procedure).put(JSONArray()).put(kwargs).toString())
            var frame = next()
            while (frame.getInt(0) != 50 || frame.getInt(1) != id) {
                if (frame.getInt(0) == 8 && frame.getInt(2) == id) throw AssertionError("$procedure failed: $frame")
                frame = next()
            }
            return frame.getJSONArray(3).getJSONObject(0)
        }
    }

    @After
    fun tearDown() = backend.stop()

    /** From the launcher, the menu's chats, then a tap on the chat listed (bob's). */
    private fun chatFromLauncher() = mainScreenFromLauncher().also { screen ->
        val activity = screen.get()
        await("no section shown") { shownSection(activity)?.view != null }
        openMenu(activity)
        pick(activity, "chats")
        await("no chat listed") { activity.findViewById<RecyclerView>(R.id.rvChats)?.getChildAt(0) != null }
        tap(activity.findViewById<RecyclerView>(R.id.rvChats).getChildAt(0))
    }

    @Test
    fun theChatScreenTellsWhoWroteAndItsButtonsShowAWordOrAnIcon() {
        val screen = chatFromLauncher()
        val activity = screen.get()
        fun row(text: String) = activity.findViewById<RecyclerView>(R.id.rvMessages)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvChatMessageText).text.toString() == text }
        }
        // the chat opens at its newest messages, nothing newer below them
        fun list() = activity.findViewById<RecyclerView>(R.id.rvMessages)
        await("the chat does not open at its newest messages") { row(ALICES)?.isShown == true && !list().canScrollVertically(1) }
        assertTrue(row(BOBS)?.isShown == true)
        val list = list()

        // alice's own message is drawn in another colour than bob's, its texts readable on each
        val own = row(ALICES)!!
        val other = row(BOBS)!!
        val ownColour = commonest(drawnPixels(own.findViewById(R.id.chatMessageBubble)))
        val otherColour = commonest(drawnPixels(other.findViewById(R.id.chatMessageBubble)))
        assertTrue("her own message looks like bob's", (0..2).sumOf { abs((ownColour shr 8 * it and 0xFF) - (otherColour shr 8 * it and 0xFF)) } >= 48)
        for (row in listOf(own, other)) {
            assertTrue(drawnContrast(row.findViewById(R.id.tvChatMessageText)) >= 4.5)
            assertTrue(drawnContrast(row.findViewById(R.id.tvChatMessageTime)) >= 4.5)
        }

        // the send button shows a word, readable with the field empty and with text; its two looks differ
        val send = activity.findViewById<View>(R.id.btnSendMessage)
        val emptyLook = drawnPixels(send)
        assertTrue("no word on the send button", wordsOver(send).isNotEmpty())
        for (word in wordsOver(send)) assertTrue(drawnContrast(word) >= 4.5)
        activity.findViewById<EditText>(R.id.etMessage).setText("hi bob")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("the send button looks the same with text", !emptyLook.contentEquals(drawnPixels(send)))
        assertTrue("no word on the send button", wordsOver(send).isNotEmpty())
        for (word in wordsOver(send)) assertTrue(drawnContrast(word) >= 4.5)

        // she drags the list down to the older messages: the button that scrolls back shows an icon
        val scrollDown = activity.findViewById<View>(R.id.fabScrollToBottom)
        repeat(3) { if (!scrollDown.isShown) drag(list, up = false) }
        assertTrue("no scroll-down button", scrollDown.isShown)
        assertTrue("the scroll-down button shows no icon", centreContrast(scrollDown) >= 3)
        tap(scrollDown)
        await("the newest message is not shown again") { row(ALICES)?.isShown == true && !scrollDown.isShown }
        screen.pause().stop().destroy()
    }

    /** With the field empty the send button's word tells that its tap picks a file, and the tap asks for one; with text it says Send. */
    @Test
    fun theSendButtonsWordTellsWhatItsTapDoes() {
        val screen = chatFromLauncher()
        val activity = screen.get()
        await("the chat does not open") { activity.findViewById<View>(R.id.btnSendMessage)?.isShown == true }
        val send = activity.findViewById<View>(R.id.btnSendMessage)
        assertEquals(listOf("Attach"), wordsOver(send).map { it.text.toString() })
        val files = ComponentName("files", "files.Picker")
        shadowOf(activity.packageManager).addActivityIfNotPresent(files)
        shadowOf(activity.packageManager).addIntentFilterForActivity(files, IntentFilter(Intent.ACTION_GET_CONTENT).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") })
        tap(send)
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
        activity.findViewById<EditText>(R.id.etMessage).setText("hi bob")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Send"), wordsOver(send).map { it.text.toString() })
        screen.pause().stop().destroy()
    }

    /** The shown texts drawn over [view] (the views on top of its place). */
    private fun wordsOver(view: View): List<TextView> {
        val place = Rect().also { view.getGlobalVisibleRect(it) }
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(view.rootView).filterIsInstance<TextView>().filter {
            val at = Rect()
            it.isShown && it.text.isNotBlank() && it.getGlobalVisibleRect(at) && Rect.intersects(at, place)
        }
    }

    private fun commonest(pixels: IntArray): Int = pixels.toList().groupingBy { it }.eachCount().maxBy { it.value }.key

    /** The contrast ratio of the lightest and the darkest pixel of the middle of [view]'s drawn place. */
    private fun centreContrast(view: View): Double {
        val place = Rect().also { view.getGlobalVisibleRect(it) }
        val pixels = drawnPixels(view)
        val luminances = (place.height() / 4 until place.height() * 3 / 4).flatMap { y ->
            (place.width() / 4 until place.width() * 3 / 4).map { x -> Color.luminance(pixels[y * place.width() + x]).toDouble() }
        }
        return (luminances.max() + 0.05) / (luminances.min() + 0.05)
    }

    /** A finger's drag up or down the middle of [view], over half its height. */
    private fun drag(view: View, up: Boolean) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val from = at[1] + view.height * (if (up) 3 else 1) / 4f
        val step = (if (up) -1 else 1) * view.height / 20f
        val start = SystemClock.uptimeMillis()
        val events = listOf(MotionEvent.ACTION_DOWN to 0) + (1..10).map { MotionEvent.ACTION_MOVE to it } + listOf(MotionEvent.ACTION_UP to 10)
        for ((action, i) in events) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16L, action, x, from + i * step, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private companion object {
        lateinit var backend: RestBackend
        const val BOBS = "Bob here: a long message that fills the row from one side to the other, as long messages do, so its place tells nothing"
        const val ALICES = "Alice here: a long message that fills the row from one side to the other too, so only its colour can tell it is mine"

        fun call(method: String, path: String, body: String?, who: String): String {
            val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer tok-$who")
            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            return connection.inputStream.bufferedReader().readText()
        }
    }
}
