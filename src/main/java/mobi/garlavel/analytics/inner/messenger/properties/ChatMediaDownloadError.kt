/*
 * An InnerStatEvent whose properties wrap one Message under "message".
 */
package mobi.garlavel.analytics.inner.messenger.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.InnerStatEvent

class ChatMediaDownloadError(
    @SerializedName("properties") val properties: Properties
) : InnerStatEvent() {

    class Properties(@SerializedName("message") val message: Message) {
        /**
         * Builds the Message from an id alone, with a null duration.
         */
        constructor(id: String?) : this(Message(id, null))
    }
}
