/*
 * A non-null duration and dialog count, written under "duration" and "dialogs_count".
 */
package mobi.garlavel.analytics.inner.messenger.properties

import com.google.gson.annotations.SerializedName

class ChatListOpenProperties(
    @SerializedName("duration") val duration: Long,
    @SerializedName("dialogs_count") val dialogsCount: Int
)
