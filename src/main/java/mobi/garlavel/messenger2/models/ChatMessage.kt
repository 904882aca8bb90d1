package mobi.garlavel.messenger2.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A chat message. [type] 1 is text, 2 media ([files]); other types are the server's system
 * messages (joins, leaves, renames), shown with [text]. [status] 0 is delivered, 1 sending,
 * 2 failed, 3 uploading. [payload] carries the local id an own message was sent under.
 */
@Parcelize
data class ChatMessage(
    val id: String,
    val type: Int = TYPE_TEXT,
    val text: String? = null,
    val user: ChatUser? = null,
    val timestamp: Long = 0L,
    var status: Int = 0,
    val payload: MessagePayload? = null,
    val files: List<MessageFile> = emptyList()
) : Parcelable {

    @Parcelize
    data class MessagePayload(val localId: String? = null) : Parcelable

    @Parcelize
    data class MessageFile(
        val url: String? = null,
        val type: String? = null,
        val width: Int? = null,
        val height: Int? = null
    ) : Parcelable

    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_MEDIA = 2
    }
}
