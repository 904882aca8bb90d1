/*
 * Deserializes the JSON object for the "chat" type as an OpenChatsList, returned as a FeedProvider
 * of Chat.
 */
package mobi.garlavel.explore2.base.gson.handler

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import mobi.garlavel.explore2.base.FeedProvider
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.search.OpenChatsList

class ChatJsonTypeHandler : ExploreTwoJsonTypeHandler<Chat, FeedProvider<Chat>> {
    /**
     * canHandleType matches this value by exact, case-sensitive equality.
     */
    override val type: String = "chat"

    override fun handle(context: JsonDeserializationContext, json: JsonObject): FeedProvider<Chat> =
        context.deserialize(json, OpenChatsList::class.java)
}
