/*
 * Parses one server text frame as a JSON array and picks the WampMessage type from its first
 * element. It also pulls out the request or subscription id that the message is keyed by.
 */
package mobi.garlavel.messenger2.wamp

import javax.inject.Inject
import mobi.garlavel.messenger2.wamp.WampMessage.AbortMessage
import mobi.garlavel.messenger2.wamp.WampMessage.BaseMessage
import mobi.garlavel.messenger2.wamp.WampMessage.ErrorMessage
import mobi.garlavel.messenger2.wamp.WampMessage.EventMessage
import mobi.garlavel.messenger2.wamp.WampMessage.OtherMessage
import mobi.garlavel.messenger2.wamp.WampMessage.WelcomeMessage
import org.json.JSONArray
import org.json.JSONException

/**
 * Reads the chat server's text frames into [WampMessage]s.
 */
class WampServerMessageFactory @Inject constructor() {

    /**
     * Throws JSONException when the text isn't a JSON array, its first element isn't a number, or
     * a needed id is missing.
     */
    @Throws(JSONException::class)
    fun processMessage(text: String): WampMessage {
        val json = JSONArray(text)
        return when (json.getInt(0)) {
            WampMessage.WELCOME -> WelcomeMessage(json)
            WampMessage.ABORT -> AbortMessage(json)
            // An ERROR's request id sits at index 2, after the type of the failed request.
            WampMessage.ERROR -> ErrorMessage(json.getLong(2), json)
            WampMessage.RESULT, WampMessage.SUBSCRIBED, WampMessage.UNSUBSCRIBED -> BaseMessage(json.getLong(1), json)
            WampMessage.EVENT -> EventMessage(json.getLong(1), json)
            else -> OtherMessage(json)
        }
    }
}
