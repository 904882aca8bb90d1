package mobi.garlavel.messenger2.wamp

import org.json.JSONArray
import org.json.JSONObject

/**
 * A message of the chat socket's WAMP protocol: a JSON array whose first element is the message
 * type. [jsonData] is the whole array as it goes over the socket.
 */
sealed class WampMessage(val jsonData: JSONArray) {

    /** The server accepted the session (WELCOME). */
    class WelcomeMessage(jsonData: JSONArray) : WampMessage(jsonData)

    /** The server refused the session (ABORT); the reason is in the array. */
    class AbortMessage(jsonData: JSONArray) : WampMessage(jsonData)

    /**
     * A request of the client (CALL, SUBSCRIBE, UNSUBSCRIBE) or the server's answer to it (RESULT,
     * SUBSCRIBED, UNSUBSCRIBED), which carries the request's [seq].
     */
    open class BaseMessage(val seq: Long, jsonData: JSONArray) : WampMessage(jsonData) {

        /** The first argument of a RESULT: the called procedure's answer. */
        fun result(): JSONObject? = jsonData.optJSONArray(3)?.optJSONObject(0)

        /** The subscription id of a SUBSCRIBED. */
        fun subscriptionId(): Long = jsonData.optLong(2)
    }

    /** The server's failure answer to the request [seq]: an error uri and a message. */
    class ErrorMessage(val seq: Long, jsonData: JSONArray) : WampMessage(jsonData) {

        val error: String
            get() = jsonData.optString(4)

        val errorMessage: String?
            get() = jsonData.optJSONArray(5)?.optString(0)
    }

    /** An event published to the subscription [subscriptionId]. */
    class EventMessage(val subscriptionId: Long, jsonData: JSONArray) : WampMessage(jsonData) {

        fun payload(): JSONObject? = jsonData.optJSONArray(4)?.optJSONObject(0)
    }

    /** Anything else the server sends (GOODBYE and the like), which the client doesn't act on. */
    class OtherMessage(jsonData: JSONArray) : WampMessage(jsonData)

    companion object {
        const val HELLO = 1
        const val WELCOME = 2
        const val ABORT = 3
        const val ERROR = 8
        const val SUBSCRIBE = 32
        const val SUBSCRIBED = 33
        const val UNSUBSCRIBE = 34
        const val UNSUBSCRIBED = 35
        const val EVENT = 36
        const val CALL = 48
        const val RESULT = 50
    }
}
