/*
 * An InnerStatEvent whose payload is a ChatListOpenProperties with a duration and a dialog count,
 * which Gson writes under "properties".
 */
package mobi.garlavel.analytics.inner.messenger

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.messenger.properties.ChatListOpenProperties

class ChatListOpenMessengerEvent(
    @SerializedName("properties") val properties: ChatListOpenProperties
) : InnerStatEvent()
