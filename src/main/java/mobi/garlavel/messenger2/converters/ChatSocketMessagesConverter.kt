package mobi.garlavel.messenger2.converters

import com.google.gson.Gson
import javax.inject.Inject
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatEvent
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import mobi.garlavel.messenger2.models.ChatOperatorsResponse
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import org.json.JSONObject

/**
 * Reads the JSON of the chat server's results and events into the chat models.
 */
class ChatSocketMessagesConverter @Inject constructor(private val gson: Gson) {

    private class ChatsResult(val chats: List<Chat> = emptyList())

    private class UsersResult(val users: List<ChatUser> = emptyList())

    fun <T> convert(json: JSONObject?, type: Class<T>): T = gson.fromJson((json ?: JSONObject()).toString(), type)

    fun toChat(json: JSONObject?): Chat = convert(json?.optJSONObject("chat"), Chat::class.java)

    fun toChats(json: JSONObject?): List<Chat> = convert(json, ChatsResult::class.java).chats

    fun toMessage(json: JSONObject?): ChatMessage = convert(json?.optJSONObject("message"), ChatMessage::class.java)

    fun toMessages(json: JSONObject?): ChatMessagesResponse = convert(json, ChatMessagesResponse::class.java)

    fun toUsers(json: JSONObject?): List<ChatUser> = convert(json, UsersResult::class.java).users

    fun toUsersPage(json: JSONObject?): ChatOperatorsResponse = convert(json, ChatOperatorsResponse::class.java)

    fun toChatEvent(json: JSONObject?): ChatEvent = convert(json, ChatEvent::class.java)

    fun toListUpdate(json: JSONObject?): ChatsListUpdatesEvent = convert(json, ChatsListUpdatesEvent::class.java)
}
