/*
 * A Gson model of a message with a nullable id and a nullable duration.
 */
package mobi.garlavel.analytics.inner.messenger.properties

import com.google.gson.annotations.SerializedName

class Message(
    @SerializedName("id") val id: String?,
    @SerializedName("duration") val duration: Long?
)
