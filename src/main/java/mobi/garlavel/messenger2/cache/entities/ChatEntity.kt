package mobi.garlavel.messenger2.cache.entities

import com.google.gson.Gson
import mobi.garlavel.messenger2.models.Chat

/** A chat as the device keeps it: its name and its last known state as JSON. */
data class ChatEntity(val name: String, val json: String)

private val gson = Gson()

fun Chat.toEntity(): ChatEntity = ChatEntity(name, gson.toJson(this))

fun ChatEntity.toApiModel(): Chat = gson.fromJson(json, Chat::class.java)
