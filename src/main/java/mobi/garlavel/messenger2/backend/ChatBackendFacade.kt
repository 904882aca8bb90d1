package mobi.garlavel.messenger2.backend

import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import mobi.garlavel.messenger2.converters.ChatSocketMessagesConverter
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatEvent
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import mobi.garlavel.messenger2.models.ChatOperatorsResponse
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.messenger2.socket.WampException
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory
import mobi.garlavel.messenger2.wamp.WampMessage
import mobi.garlavel.messenger2.wamp.WampMessage.BaseMessage
import mobi.garlavel.messenger2.wamp.WampMessage.ErrorMessage
import mobi.garlavel.messenger2.wamp.WampMessage.EventMessage
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory
import org.json.JSONObject

/**
 * The chat server's procedures and topics as the app calls them over the chat socket: each call
 * waits for the connection (a single-request consumer of [ChatConnectionManager]), sends its
 * request and answers the server's result, or fails with a [WampException].
 */
class ChatBackendFacade @Inject constructor(
    private val client: ChatSocketClient,
    private val clientMessageFactory: WampClientMessageFactory,
    private val serverMessageFactory: WampServerMessageFactory,
    private val connectionManager: ChatConnectionManager,
    private val converter: ChatSocketMessagesConverter
) {

    fun getChats(): Observable<List<Chat>> = call("chats.list").map { converter.toChats(it) }

    fun getChat(chatName: String): Observable<Chat> =
        call("chats.get", mapOf("chat" to chatName)).map { converter.toChat(it) }

    fun createChat(type: Int, name: String?, title: String?, description: String?, cover: String?, users: List<String>): Observable<Chat> =
        call("chats.create", mapOf("type" to type, "name" to name, "title" to title,
            "description" to description, "cover" to cover, "users" to users)).map { converter.toChat(it) }

    fun createPrivateChat(userId: String): Observable<Chat> =
        createChat(ChatType.PRIVATE.value, null, null, null, null, listOf(userId))

    fun editChat(chatName: String, title: String?, description: String?, cover: String?): Observable<Chat> =
        call("chats.edit", mapOf("chat" to chatName, "title" to title, "description" to description, "cover" to cover))
            .map { converter.toChat(it) }

    fun checkIfChatNameValid(chatName: String): Observable<Boolean> =
        call("chats.check_name", mapOf("name" to chatName)).map { it.optBoolean("valid") }

    fun joinChat(chatName: String): Observable<Chat> = chatAction("chats.join", chatName)

    fun rejectChat(chatName: String): Observable<Chat> = chatAction("chats.reject", chatName)

    fun leaveChat(chatName: String): Observable<Chat> = chatAction("chats.leave", chatName)

    fun deleteChat(chatName: String): Observable<Chat> = chatAction("chats.delete", chatName)

    fun muteChat(chatName: String, mutedUntil: Long): Observable<Chat> =
        call("chats.mute", mapOf("chat" to chatName, "until" to mutedUntil)).map { converter.toChat(it) }

    fun inviteUsers(chatName: String, users: List<String>): Observable<Chat> =
        call("chats.invite", mapOf("chat" to chatName, "users" to users)).map { converter.toChat(it) }

    fun kickUser(chatName: String, userId: String): Observable<Chat> =
        call("chats.kick", mapOf("chat" to chatName, "user" to userId)).map { converter.toChat(it) }

    fun setUserRole(chatName: String, userId: String, role: Int): Observable<Chat> =
        call("chats.set_role", mapOf("chat" to chatName, "user" to userId, "role" to role)).map { converter.toChat(it) }

    fun loadChatMembers(chatName: String, next: String?, limit: Int): Observable<ChatOperatorsResponse> =
        call("chats.members", mapOf("chat" to chatName, "next" to next, "limit" to limit)).map { converter.toUsersPage(it) }

    fun loadChatOperators(chatName: String, next: String?, limit: Int): Observable<ChatOperatorsResponse> =
        call("chats.operators", mapOf("chat" to chatName, "next" to next, "limit" to limit)).map { converter.toUsersPage(it) }

    fun searchUsers(query: String?): Observable<List<ChatUser>> =
        call("users.search", mapOf("query" to query)).map { converter.toUsers(it) }

    fun getInvites(): Observable<List<Chat>> = call("chats.invites").map { converter.toChats(it) }

    fun getUnreadCount(): Observable<Int> = call("chats.unread_count").map { it.optInt("count") }

    /**
     * The messages of a chat around [timestamp]: [direction] "older" gives those before it,
     * "newer" those after it, newest first.
     */
    fun loadMessages(chatName: String, timestamp: Long?, limit: Int, direction: String): Observable<ChatMessagesResponse> =
        call("chats.messages", mapOf("chat" to chatName, "from" to timestamp, "limit" to limit, "direction" to direction))
            .map { converter.toMessages(it) }

    fun sendMessage(chatName: String, type: Int, text: String?, payload: Map<String, Any?>? = null, files: List<Map<String, Any?>>? = null): Observable<ChatMessage> =
        call("chats.send_message", mapOf("chat" to chatName, "type" to type, "text" to text, "payload" to payload, "files" to files))
            .map { converter.toMessage(it) }

    /** Asks whether the user may send a file to the chat now; the upload goes to the REST backend. */
    fun prepareUpload(chatName: String): Observable<String> =
        call("chats.prepare_upload", mapOf("chat" to chatName)).map { it.optString("upload_id") }

    /** The events of the chat while subscribed; disposing them ends the subscription. */
    fun subscribeToChat(chatName: String): Observable<ChatEvent> =
        subscribe("chat.$chatName").map { converter.toChatEvent(it) }

    fun unsubscribeFromChat(chatName: String) {
        unsubscribe("chat.$chatName")
    }

    /** The changes of the user's chat list while subscribed. */
    fun subscribeToChatsList(): Observable<ChatsListUpdatesEvent> =
        subscribe("chats.list").map { converter.toListUpdate(it) }

    private fun chatAction(procedure: String, chatName: String): Observable<Chat> =
        call(procedure, mapOf("chat" to chatName)).map { converter.toChat(it) }

    private fun connected(): Observable<Int> =
        connectionManager.connect(singleRequest = true).filter { it == ChatSocketClient.CONNECTED }.take(1)

    private fun call(procedure: String, kwargs: Map<String, Any?> = emptyMap()): Observable<JSONObject> =
        connected().flatMap { request(clientMessageFactory.call(procedure, kwargs)) }
            .map { (it as BaseMessage).result() ?: JSONObject() }

    private fun request(message: BaseMessage): Observable<WampMessage> =
        client.sendMessage(message).map { reply ->
            if (reply is ErrorMessage) {
                throw WampException(reply.error, reply.errorMessage)
            }
            reply
        }

    /**
     * The topic's events from the socket open now: subscribed once connected and again on each
     * socket opened after, each subscription ended on the server when disposed.
     */
    private fun subscribe(topic: String): Observable<JSONObject> =
        connected().flatMap { client.connectionStatusObservable }
            .switchMap { if (it == ChatSocketClient.CONNECTED) subscribeOnSocket(topic) else Observable.empty<JSONObject>() }

    private fun subscribeOnSocket(topic: String): Observable<JSONObject> {
        // the reply is awaited even when disposed before it, so that subscription ends too
        val reply = request(clientMessageFactory.subscribe(topic))
            .map { (it as BaseMessage).subscriptionId() }
            .doOnNext { subscriptions[it] = topic }
            .cache()
        return reply.flatMap { id ->
            client.messages.filter { it is EventMessage && it.subscriptionId == id }
                .map { (it as EventMessage).payload() ?: JSONObject() }
        }.doOnDispose { reply.subscribe({ unsubscribe(it) }, { }) }
    }

    private fun unsubscribe(topic: String) {
        subscriptions.filterValues { it == topic }.keys.forEach { unsubscribe(it) }
    }

    private fun unsubscribe(id: Long) {
        subscriptions.remove(id) ?: return
        if (client.connectionStatus() == ChatSocketClient.CONNECTED) {
            client.sendMessage(clientMessageFactory.unsubscribe(id)).subscribe({ }, { it.chatLog() })
        }
    }

    companion object {
        /** The subscriptions of the socket (id to topic), shared by the facades that use it. */
        private val subscriptions = ConcurrentHashMap<Long, String>()
    }
}
