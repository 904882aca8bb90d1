/*
 * A Gson model of a chat with an id, a name, an owner id and a duration, all nullable.
 */
package mobi.garlavel.analytics.inner.messenger.properties

import com.google.gson.annotations.SerializedName

class Chat(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("owner_id") val ownerId: String?,
    @SerializedName("duration") val duration: Long?
)
