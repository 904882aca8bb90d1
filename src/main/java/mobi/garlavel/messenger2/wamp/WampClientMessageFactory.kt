/*
 * Builds the client-side WAMP frames for the chat socket. These are the HELLO string, with caller
 * and subscriber roles in a realm derived from the current region, and CALL, SUBSCRIBE and
 * UNSUBSCRIBE messages numbered from one process-wide counter. The numbered messages are
 * BaseMessage objects carrying their request id. WampServerMessageFactory reads that id back from
 * RESULT, SUBSCRIBED, UNSUBSCRIBED and ERROR frames, so answers can be matched to requests.
 */
package mobi.garlavel.messenger2.wamp

import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.messenger2.wamp.WampMessage.BaseMessage
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the client's messages of the chat socket: the HELLO that opens the session (in the realm
 * of the user's region) and the numbered requests (CALL, SUBSCRIBE, UNSUBSCRIBE).
 */
class WampClientMessageFactory @Inject constructor(private val regionManager: RegionManager) {

    val helloMessage: String
        get() {
            val roles = JSONObject()
                .put("caller", JSONObject())
                .put("subscriber", JSONObject())
            return JSONArray()
                .put(WampMessage.HELLO)
                .put(realm())
                .put(JSONObject().put("roles", roles))
                .toString()
        }

    fun call(procedure: String, kwargs: Map<String, Any?> = emptyMap()): BaseMessage {
        // Ids start at 1 and keep rising across every factory instance.
        val id = seq.incrementAndGet()
        val arguments = JSONObject()
        // Arguments go only as keyword arguments, after an empty positional list. Nested maps and
        // collections are converted recursively, and nulls become JSONObject.NULL.
        kwargs.forEach { (key, value) -> arguments.put(key, toJson(value)) }
        return BaseMessage(id, JSONArray()
            .put(WampMessage.CALL)
            .put(id)
            .put(JSONObject())
            .put(procedure)
            .put(JSONArray())
            .put(arguments))
    }

    fun subscribe(topic: String): BaseMessage {
        val id = seq.incrementAndGet()
        return BaseMessage(id, JSONArray().put(WampMessage.SUBSCRIBE).put(id).put(JSONObject()).put(topic))
    }

    fun unsubscribe(subscriptionId: Long): BaseMessage {
        val id = seq.incrementAndGet()
        return BaseMessage(id, JSONArray().put(WampMessage.UNSUBSCRIBE).put(id).put(subscriptionId))
    }

    private fun realm(): String {
        val region = regionManager.getCurrentRegion()?.countryCode
        // With country code "de" the realm is "chat.de"; with no region or an empty code it is
        // "chat".
        return if (region.isNullOrEmpty()) "chat" else "chat.$region"
    }

    private fun toJson(value: Any?): Any = when (value) {
        null -> JSONObject.NULL
        is Map<*, *> -> JSONObject().also { json -> value.forEach { (k, v) -> json.put(k.toString(), toJson(v)) } }
        is Collection<*> -> JSONArray().also { json -> value.forEach { json.put(toJson(it)) } }
        else -> value
    }

    private companion object {
        /** One numbering for the process: every factory's requests go out on the one socket. */
        val seq = AtomicLong()
    }
}
