package mobi.garlavel.messenger2

import android.os.Looper
import backend.RestBackend
import mobi.garlavel.di.Injector
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.socket.WampException
import co.milavia.auth.rest.content.AccessToken
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The chats' socket (ChatSocketClient, ChatConnectionManager, through ChatBackendFacade) against
 * the chat server's replacement: a message the signed-in user sends reaches the other member's
 * connection and is listed afterwards; the server's refusal comes back as the request's error.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSocketTest {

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

    /** Another user's raw WAMP connection to the chat server. */
    private class OtherMember(token: String) {
        val frames = LinkedBlockingQueue<JSONArray>()
        private var seq = 100L
        val socket: WebSocket = OkHttpClient().newWebSocket(
            Request.Builder().url(System.getProperty("garlavel.chat.url")!!).addHeader("Authorization", "Bearer $token").build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    frames.add(JSONArray(text))
                }
            })

        init {
            socket.send(JSONArray().put(1).put("chat").put(JSONObject()).toString())
            assertEquals(2, next().getInt(0))
        }

        /** The next frame; a loaded machine may take long to answer (as in ChatScreenTest, 30 s). */
        fun next(): JSONArray = frames.poll(30, TimeUnit.SECONDS) ?: throw AssertionError("no frame from the chat server")

        fun subscribe(topic: String) {
            socket.send(JSONArray().put(32).put(++seq).put(JSONObject()).put(topic).toString())
            assertEquals(33, next().getInt(0))
        }

        fun call(procedure: String, args: JSONObject): JSONObject {
            socket.send(JSONArray().put(48).put(++seq).put(JSONObject()).put(procedure).put(JSONArray()).put(args).toString())
            var reply = next()
            while (reply.getInt(0) == 36) {
                reply = next()
            }
            assertEquals(50, reply.getInt(0))
            return reply.getJSONArray(3).getJSONObject(0)
        }
    }

    private fun account(token: String, nick: String): String {
        val put = URL(backend.url() + "account?nick=$nick").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.setRequestProperty("Authorization", "Bearer $token")
        put.inputStream.close()
        val get = URL(backend.url() + "account").openConnection() as HttpURLConnection
        get.setRequestProperty("Authorization", "Bearer $token")
        return JSONObject(get.inputStream.bufferedReader().readText()).getJSONObject("data").getString("id")
    }

    private fun signIn(token: String, id: String, nick: String): ChatBackendFacade {
        shadowOf(Looper.getMainLooper()).idle()
        val user = User()
        user.id = id
        user.nick = nick
        AuthSessionManager.getInstance().sessionBase.setSession(user, AccessToken(token, 3600), 0)
        return Injector.entry("chatBackendFacade")
    }

    @Test
    fun sentMessageReachesTheOtherMemberAndIsListed() {
        val aliceId = account("alice-token", "alice")
        val bobId = account("bob-token", "bob")
        val facade = signIn("alice-token", aliceId, "alice")
        val bob = OtherMember("bob-token")

        val chat = facade.createPrivateChat(bobId).blockingFirst()
        assertEquals(ChatType.PRIVATE, ChatType.fromValue(chat.type))
        assertEquals("bob", chat.title)
        bob.subscribe("chat.${chat.name}")

        val sent = facade.sendMessage(chat.name, 1, "hello bob", mapOf("localId" to "local_1")).blockingFirst()
        assertEquals("local_1", sent.payload?.localId)

        var event: JSONObject
        do {
            event = bob.next().getJSONArray(4).getJSONObject(0)
        } while (event.getInt("type") != 200)
        assertEquals("hello bob", event.getJSONObject("message").getString("text"))
        assertEquals(aliceId, event.getJSONObject("message").getJSONObject("user").getString("id"))

        // delivered to bob's open chat (subscribed to it), the message is read
        assertEquals(0, bob.call("chats.get", JSONObject().put("chat", chat.name)).getJSONObject("chat").getInt("unreadsCount"))
        val listed = bob.call("chats.messages", JSONObject().put("chat", chat.name)).getJSONArray("messages")
        assertEquals(sent.id, listed.getJSONObject(0).getString("id"))
        assertEquals(listOf("hello bob"), facade.loadMessages(chat.name, null, 50, "older").blockingFirst().messages.map { it.text })
        bob.socket.close(1000, null)
    }

    @Test
    fun messageToAChatOfOthersIsRefused() {
        val carolId = account("carol-token", "carol")
        val daveId = account("dave-token", "dave")
        account("erin-token", "erin")
        val erin = OtherMember("erin-token")
        val othersChat = erin.call("chats.create", JSONObject().put("type", 1).put("users", JSONArray().put(daveId)))
            .getJSONObject("chat").getString("name")

        val carol = signIn("carol-token", carolId, "carol")
        val error = carol.sendMessage(othersChat, 1, "let me in", null)
            .map<Throwable> { AssertionError("sent") }.onErrorReturn { it }.blockingFirst()
        assertTrue(error.toString(), error is WampException && error.error == "chat.error.not_found")
        erin.socket.close(1000, null)
    }
}
