package mobi.garlavel.gallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a single-content screen opens: a content (with a comment or reply to show), or the content
 * a publication is making, with the publishing task's parameters. source tells where it was
 * opened from.
 */
@Parcelize
data class MonoGalleryIntentInfo @JvmOverloads constructor(
    val contentId: String?,
    val commentId: String?,
    val replyCommentId: String? = null,
    val source: Int = 0,
    val taskId: String? = null,
    val isDelayedPublishingContent: Boolean = false,
    val taskRetry: Boolean = false,
    val notificationId: Int = -1,
    val pushId: Int = -1,
    val isForSubscribersOnly: Boolean = false,
    val categories: List<String> = emptyList(),
    val publicationId: Long = -1L
) : Parcelable {

    constructor(contentId: String?, commentId: String?, source: Int) : this(contentId, commentId, null, source)

    constructor(
        contentId: String?,
        commentId: String?,
        replyCommentId: String?,
        source: Int,
        publication: Long,
        delayed: Boolean
    ) : this(contentId, commentId, replyCommentId, source, null, delayed, false, -1, -1, false, emptyList(), publication)
}
