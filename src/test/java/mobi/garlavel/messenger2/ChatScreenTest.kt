package mobi.garlavel.messenger2

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import co.milavia.app_settings.entities.RawAppSetting
import co.milavia.auth.rest.content.AccessToken
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.regular.MenuController
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatAdapter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.TextMessageItem
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.start.awaitStartups
import mobi.garlavel.view.MultifunctionalEditText
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.dialog.AlertDialogRxFactory
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatItem
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageReportManager
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ContentMessageItem
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The menu's chat section: the chat list shows the signed-in user's chats; a tap opens the chat's
 * screen (ChatScreenFragment with ChatScreenPresenter) with its messages; a picture opens full
 * screen (ChatPreviewImageFragment), and a message written there reaches the other member's
 * connection.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {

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
    }

    /** The token's account (one with no nick is found by no user search). */
    private fun account(token: String, nick: String?): String {
        val put = URL(backend.url() + "account" + (nick?.let { "?nick=$it" } ?: "")).openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.setRequestProperty("Authorization", "Bearer $token")
        put.inputStream.close()
        val get = URL(backend.url() + "account").openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer $token")
        return JSONObject(get.inputStream.bufferedReader().readText()).getJSONObject("data").getString("id")
    }

    /** Another user's connection to the chat socket, which speaks WAMP as the app does. */
    private class Peer(token: String) {
        val frames = LinkedBlockingQueue<JSONArray>()
        val socket: WebSocket = OkHttpClient().newWebSocket(
            Request.Builder().url(System.getProperty("garlavel.chat.url")!!).addHeader("Authorization", "Bearer $token").build(),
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

        /** The next frame; a loaded machine may take long to answer, so it waits as long as [idleUntil] does. */
        fun next(): JSONArray = frames.poll(30, TimeUnit.SECONDS) ?: throw AssertionError("no frame")

        /** The result of a procedure call (the frames before it are dropped). */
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

    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    /** Runs the main looper until [done] holds (the socket answers on its own threads). */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun enableChats() {
        awaitStartups()
        val features = Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper")
        for (setting in listOf(features.privateChatsParams, features.newChats, features.openChatParams)) {
            setting.setRawAppSetting(RawAppSetting(setting.name, internalParams = mapOf("enabled" to "true")))
        }
    }

    /** The main screen's chat section, with alice (or the token's user) signed in. */
    private fun openChats(aliceId: String, token: String = "alice-token"): MenuActivity {
        shadowOf(Looper.getMainLooper()).idle()
        AuthSessionManager.getInstance().sessionBase.setSession(User().apply { id = aliceId; nick = "alice" }, AccessToken(token, 3600), 0)
        val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        field<RootNavigationController>(activity, "rootNavigationController").replaceScreen(MainMenuItem.CHAT, null)
        return activity
    }

    private fun MenuActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.layOut() {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun aChatOfTheListOpensAndItsMessageReachesTheOtherMember() {
        enableChats()
        val aliceId = account("alice-token", "alice")
        account("bob-token", "bob")
        val bob = Peer("bob-token")
        val chatName = bob.call("chats.create", JSONObject().put("type", 1).put("users", JSONArray().put(aliceId)))
            .getJSONObject("chat").getString("name")
        bob.socket.send(JSONArray().put(32).put(3).put(JSONObject()).put("chat.$chatName").toString())
        while (bob.next().getInt(0) != 33) continue

        // the facade's subscriptions (a SUBSCRIBED reply puts its id and topic in): none left for this chat from before
        val subscribed = ChatBackendFacade::class.java.getDeclaredField("subscriptions").apply { isAccessible = true }.get(null) as MutableMap<Long, String>
        subscribed.values.remove("chat.$chatName")
        val activity = openChats(aliceId)
        idleUntil { activity.findViewById<RecyclerView>(R.id.rvChats)?.adapter?.itemCount == 1 }
        val chats = activity.findViewById<RecyclerView>(R.id.rvChats)
        chats.layOut()
        assertEquals("bob", chats.getChildAt(0).findViewById<TextView>(R.id.tvChatTitle).text.toString())

        chats.getChildAt(0).performClick()
        idleUntil { activity.findViewById<RecyclerView>(R.id.rvMessages)?.adapter != null }
        // bob's picture comes in (once the server has subscribed the screen to the chat's topic)
        // and opens full screen; a tap closes it
        idleUntil { "chat.$chatName" in subscribed.values }
        bob.socket.send(JSONArray().put(48).put(2).put(JSONObject()).put("chats.send_message").put(JSONArray())
            .put(JSONObject().put("chat", chatName).put("type", 2)
                .put("files", JSONArray().put(JSONObject().put("url", backend.url() + "cat.jpg").put("type", "image/jpeg")))).toString())
        val messages = activity.findViewById<RecyclerView>(R.id.rvMessages)
        idleUntil { messages.adapter?.itemCount == 1 }
        assertEquals("bob", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        messages.layOut()
        messages.getChildAt(0).findViewById<View>(R.id.ivChatMessageMedia).performClick()
        idleUntil { activity.findViewById<View>(R.id.ivPreview) != null }
        activity.findViewById<View>(R.id.ivPreview).performClick()
        idleUntil { activity.findViewById<View>(R.id.ivPreview) == null }
        // the chat's screen is back once it has loaded its messages again and subscribed anew
        idleUntil { "chat.$chatName" in subscribed.values }

        activity.findViewById<EditText>(R.id.etMessage).setText("hello bob")
        activity.findViewById<View>(R.id.btnSendMessage).performClick()
        var event: JSONObject? = null
        idleUntil {
            val frame = bob.frames.poll()
            if (frame != null && frame.getInt(0) == 36) {
                event = frame.getJSONArray(4).getJSONObject(0).takeIf { it.getInt("type") == 200 && it.getJSONObject("message").getInt("type") == 1 }
            }
            event != null
        }
        assertEquals("hello bob", event!!.getJSONObject("message").getString("text"))
        idleUntil { activity.findViewById<RecyclerView>(R.id.rvMessages).adapter?.itemCount == 2 }

        // the toolbar opens the chat's settings; turning its notifications off mutes the chat
        activity.findViewById<View>(R.id.toolbar).performClick()
        idleUntil { activity.findViewById<View>(R.id.swChatSettingsNotifications) != null }
        assertEquals("bob", activity.findViewById<TextView>(R.id.tvChatSettingsTitle).text.toString())
        val notifications = activity.findViewById<CompoundButton>(R.id.swChatSettingsNotifications)
        assertTrue(notifications.isChecked)
        notifications.performClick()
        val alice = Peer("alice-token")
        idleUntil { alice.call("chats.get", JSONObject().put("chat", chatName)).getJSONObject("chat").optLong("mutedUntil") == Long.MAX_VALUE }
        // the members row lists the chat's members
        activity.tap(R.id.tvChatSettingsMembers)
        idleUntil { activity.findViewById<RecyclerView>(R.id.rvChatMembers)?.adapter?.itemCount == 2 }
        val members = activity.findViewById<RecyclerView>(R.id.rvChatMembers)
        members.layOut()
        assertEquals(setOf("alice", "bob"), (0 until 2).map { (members.getChildAt(it) as TextView).text.toString() }.toSet())
        alice.socket.close(1000, null)
        bob.socket.close(1000, null)
    }

    /**
     * The messages sent before the chat's first open show on that open (the device has kept none of
     * them yet). Two users of their own (found by no search), whose chat the other tests don't see.
     */
    @Test
    fun aChatsEarlierMessagesShowOnItsFirstOpen() {
        enableChats()
        val daveId = account("dave-token", null)
        account("carol-token", null)
        val carol = Peer("carol-token")
        val chatName = carol.call("chats.create", JSONObject().put("type", 1).put("users", JSONArray().put(daveId)))
            .getJSONObject("chat").getString("name")
        for (text in listOf("hi dave", "are you there")) {
            carol.call("chats.send_message", JSONObject().put("chat", chatName).put("type", 1).put("text", text))
        }
        carol.socket.close(1000, null)

        val activity = openChats(daveId, "dave-token")
        idleUntil { activity.findViewById<RecyclerView>(R.id.rvChats)?.adapter?.itemCount == 1 }
        // the listed chats' unread messages are the count of the menu's chats item
        val director = field<MenuActionsDirector>(field<MenuController>(activity, "menuController"), "actionsDirector")
        director.showMenu()
        val menu = activity.findViewById<RecyclerView>(R.id.mainMenuList)
        idleUntil {
            menu.layOut()
            (0 until menu.childCount).map { menu.getChildAt(it) }.single { it.findViewById<TextView>(R.id.title).text.toString() == "chats" }
                .findViewById<TextView>(R.id.notificationCount).run { isShown && text.toString() == "2" }
        }
        director.hideMenu()
        val chats = activity.findViewById<RecyclerView>(R.id.rvChats)
        chats.layOut()
        chats.getChildAt(0).performClick()
        fun texts() = (activity.findViewById<RecyclerView>(R.id.rvMessages)?.adapter as? ChatAdapter)
            ?.let { adapter -> (0 until adapter.itemCount).mapNotNull { (adapter.getItem(it) as? TextMessageItem)?.text } }
        idleUntil { texts()?.sorted() == listOf("are you there", "hi dave") }
    }

    @Test
    fun aGroupChatMadeFromTheChatListInvitesTheChosenUser() {
        enableChats()
        val aliceId = account("alice-token", "alice")
        account("bob-token", "bob")
        val activity = openChats(aliceId)
        idleUntil { activity.findViewById<View>(R.id.btnNewChat)?.isShown == true }
        activity.tap(R.id.btnNewChat)
        idleUntil { activity.findViewById<View>(R.id.btnNewGroupChat) != null }
        activity.tap(R.id.btnNewGroupChat)
        // its title first, then its users (the chat server finds bob)
        idleUntil { activity.findViewById<View>(R.id.etChatTitle) != null }
        activity.findViewById<EditText>(R.id.etChatTitle).setText("friends")
        activity.tap(R.id.toolbarActionButton)
        idleUntil { activity.findViewById<RecyclerView>(R.id.rvChatUsers)?.adapter?.itemCount == 1 }
        val users = activity.findViewById<RecyclerView>(R.id.rvChatUsers)
        users.layOut()
        users.getChildAt(0).performClick()
        activity.tap(R.id.toolbarActionButton)
        idleUntil { activity.findViewById<View>(R.id.rvMessages) != null }
        assertEquals("friends", activity.findViewById<TextView>(R.id.tvTitle).text.toString())
        val bob = Peer("bob-token")
        val invites = bob.call("chats.invites", JSONObject()).getJSONArray("chats")
        assertTrue((0 until invites.length()).any { invites.getJSONObject(it).optString("title") == "friends" })
        bob.socket.close(1000, null)
    }

    @Test
    fun anOpenChatIsMadeUnderAFreeLink() {
        enableChats()
        val aliceId = account("alice-token", "alice")
        account("bob-token", "bob")
        val activity = openChats(aliceId)
        idleUntil { activity.findViewById<View>(R.id.btnNewChat)?.isShown == true }
        activity.tap(R.id.btnNewChat)
        idleUntil { activity.findViewById<View>(R.id.btnNewOpenChat)?.isShown == true }
        activity.tap(R.id.btnNewOpenChat)
        // the link's name is checked as typed: too short, then free on the chat server
        idleUntil { activity.findViewById<View>(R.id.etChatLink) != null }
        val link = activity.findViewById<MultifunctionalEditText>(R.id.etChatLink)
        link.setText("garlavel.co/c/fa")
        assertEquals("2 more symbols", link.messageText.toString())
        link.setText("garlavel.co/c/fans")
        idleUntil {
            // a check that failed (the socket still connecting) is asked again, as a user types again
            if (link.state == MultifunctionalEditText.State.ERROR) link.setText("garlavel.co/c/fans")
            link.state == MultifunctionalEditText.State.SUCCESS
        }
        activity.tap(R.id.toolbarActionButton)
        idleUntil { activity.findViewById<RecyclerView>(R.id.rvChatUsers)?.adapter?.itemCount == 1 }
        val users = activity.findViewById<RecyclerView>(R.id.rvChatUsers)
        users.layOut()
        users.getChildAt(0).performClick()
        activity.tap(R.id.toolbarActionButton)
        idleUntil { activity.findViewById<View>(R.id.rvMessages) != null }
        val bob = Peer("bob-token")
        val chat = bob.call("chats.get", JSONObject().put("chat", "fans")).getJSONObject("chat")
        assertEquals(3, chat.getInt("type"))
        bob.socket.close(1000, null)
    }

    /** A user whom a moderator banned from the chats is shown the blocked screen instead of the chat list. */
    @Test
    fun aUserBannedFromTheChatsGetsTheBlockedScreen() {
        enableChats()
        val bannedId = account("banned-token", null)
        account("bob-token", "bob")
        val ban = URL(backend.url() + "users/$bannedId/bans?type=chat").openConnection() as HttpURLConnection
        ban.requestMethod = "POST"
        ban.setRequestProperty("Authorization", "Bearer bob-token")
        assertEquals(200, ban.responseCode)
        val activity = openChats(bannedId, "banned-token")
        idleUntil { activity.findViewById<View>(R.id.btnContactSupport)?.isShown == true }
    }

    /** A long press on a content link the user sent offers to delete it, as the user's other messages do, and deletes it. */
    @Test
    fun theUsersOwnContentLinkIsOfferedForDeletion() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val link = ContentMessageItem("m-link", 1L, null, "https://garlavel.co/content/1", true)
        val deleted = mutableListOf<ChatItem>()
        ChatMessageItemContextMenuPresenter(activity, AlertDialogRxFactory(activity), ChatMessageReportManager())
            .show(link) { deleted += it }
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(listOf(activity.getString(R.string.messenger_action_delete)),
            (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        assertEquals(listOf<ChatItem>(link), deleted)
    }
}
