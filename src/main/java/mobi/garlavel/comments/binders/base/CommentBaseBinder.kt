package mobi.garlavel.comments.binders.base

import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

/**
 * Shows a comment in its row, and lets the row go when it is recycled.
 */
interface CommentBaseBinder {
    fun bindComment(comment: Comment, holder: BaseCommentHolder<*, *>)

    fun unbindComment(holder: BaseCommentHolder<*, *>)

    fun bindAttachmentContent(content: GarlaVel?, holder: BaseCommentHolder<*, *>)
}
