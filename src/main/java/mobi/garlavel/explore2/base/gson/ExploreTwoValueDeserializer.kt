/*
 * Turns one explore compilation object into a Value. Its "type" picks the first handler that
 * accepts it, and that handler reads the "context" object. The id, title, share_url and tab_id
 * fields are read directly and fall back to defaults when missing.
 */
package mobi.garlavel.explore2.base.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import mobi.garlavel.explore2.base.gson.handler.CalendarJsonTypeHandler
import mobi.garlavel.explore2.base.gson.handler.CategoryJsonTypeHandler
import mobi.garlavel.explore2.base.gson.handler.ChatJsonTypeHandler
import mobi.garlavel.explore2.base.gson.handler.CommentJsonTypeHandler
import mobi.garlavel.explore2.base.gson.handler.ContentJsonTypeHandler
import mobi.garlavel.explore2.base.gson.handler.TagJsonTypeHandler
import mobi.garlavel.explore2.base.gson.handler.UserJsonTypeHandler
import mobi.garlavel.explore2.dto.Value

/**
 * Reads a compilation of the explore tabs: its "context" is the list of the kind its "type" names
 * (the handlers), e.g. content for "content", users for "user".
 */
class ExploreTwoValueDeserializer : JsonDeserializer<Value<*, *>> {

    /**
     * The order matters: the first handler whose canHandleType accepts the type is used.
     */
    private val handlers = listOf(
        ContentJsonTypeHandler(),
        TagJsonTypeHandler(),
        ChatJsonTypeHandler(),
        UserJsonTypeHandler(),
        CategoryJsonTypeHandler(),
        CommentJsonTypeHandler(),
        CalendarJsonTypeHandler()
    )

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Value<*, *> {
        val value = json.asJsonObject
        // A missing, null or unknown type fails this value with a JsonParseException instead of
        // giving an empty one.
        val type = value.string("type") ?: throw JsonParseException("A compilation without type")
        val handler = handlers.firstOrNull { it.canHandleType(type) }
            ?: throw JsonParseException("Unknown compilation type $type")
        // An absent, null or non-object context becomes an empty object, so the handler always
        // gets an object to read.
        val valueContext = value.get("context")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        return Value(
            id = value.string("id") ?: "",
            type = type,
            title = value.string("title") ?: "",
            shareUrl = value.string("share_url") ?: "",
            tabId = value.get("tab_id")?.takeIf { !it.isJsonNull }?.asInt,
            context = handler.handle(context, valueContext)
        )
    }

    /**
     * Gives null for an absent key or a JSON null; a number comes back as its text, e.g. 5 as "5".
     */
    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
}
