package mobi.garlavel.comments.binders.base

import app.comments.viewholders.BaseCommentViewHolder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.rest.content.GarlaVel

/**
 * Shows a comment in its row, and lets the row go when it is recycled; the island's rows
 * (BaseCommentViewHolder) through bind/unbind, their attachment through openReactions.
 */
interface CommentBaseBinder {
    fun bindComment(comment: Comment, holder: BaseCommentHolder<*, *>)

    fun unbindComment(holder: BaseCommentHolder<*, *>)

    fun bindAttachmentContent(content: GarlaVel?, holder: BaseCommentHolder<*, *>)

    fun bind(comment: Comment, holder: BaseCommentViewHolder<*, *>)

    fun unbind(holder: BaseCommentViewHolder<*, *>)

    /** Shows the comment's content (null: none) in the row again, as its action asks. */
    fun openReactions(content: GarlaVel?, holder: BaseCommentViewHolder<*, *>)
}
