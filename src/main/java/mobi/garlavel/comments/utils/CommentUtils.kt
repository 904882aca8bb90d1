package mobi.garlavel.comments.utils

import mobi.garlavel.comments.models.Mention
import mobi.garlavel.comments.models.MentionSpan
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

/**
 * The content attached to the comment that can be shown: the first one that is neither deleted
 * nor abused and is approved.
 */
fun getApprovedAttachmentContent(comment: Comment): GarlaVel? =
    comment.attachments?.content?.firstOrNull { !it.isDeleted && !it.isAbused && it.isContentApproved }

object MentionsUtils {

    /**
     * The spans of the mentions that still fit the text, ordered by start.
     */
    @JvmStatic
    fun getMentionSpans(text: String, mentions: List<Mention>): List<MentionSpan> =
        mentions.filter { it.start >= 0 && it.stop <= text.length && it.start < it.stop }
            .map { MentionSpan(it.userId, it.start, it.stop, it.nick) }
            .sortedBy { it.start }

    /**
     * The mentions a text sends: each span whose text is still "@nick".
     */
    @JvmStatic
    fun getMentions(text: String, spans: List<MentionSpan>): List<Mention> =
        spans.filter { it.end <= text.length && text.substring(it.start, it.end) == "@" + it.nick }
            .map { Mention(it.userId, it.nick, it.start, it.end) }
}
