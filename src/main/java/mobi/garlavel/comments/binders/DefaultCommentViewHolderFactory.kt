/*
 * Builds the rows of a comments list. viewTypeOf maps a comment to one of three type codes, and
 * createViewHolder inflates the layout for that code and wraps it in the matching holder with its
 * binder. Comment and reply rows also get the actions holder and comment provider; deleted rows
 * get only their binder.
 */
package mobi.garlavel.comments.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.comments.binders.comment.CommentBinder
import mobi.garlavel.comments.binders.deleted.DeletedCommentBinder
import mobi.garlavel.comments.binders.reply.ReplyBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.holders.CommentHolder
import mobi.garlavel.comments.holders.DeletedCommentHolder
import mobi.garlavel.comments.holders.ReplyHolder
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.rest.content.Comment

/**
 * Makes the rows of a comments list: a comment, a reply, or a deleted one.
 */
class DefaultCommentViewHolderFactory @Inject constructor(
    private val replyBinder: ReplyBinder,
    private val commentBinder: CommentBinder,
    private val deletedCommentBinder: DeletedCommentBinder
) {

    fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        actionsHolder: CommentActionsHolder<Comment>,
        commentProvider: BaseCommentHolder.CommentProvider
    ): RecyclerViewBaseHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        // Any code other than TYPE_COMMENT or TYPE_REPLY, including TYPE_DELETED and unknown
        // values, yields a deleted row.
        return when (viewType) {
            // attachToRoot is false so the RecyclerView attaches the row itself, while the parent
            // still supplies layout params.
            TYPE_COMMENT -> CommentHolder(inflater.inflate(R.layout.comments_item_comment, parent, false), actionsHolder, commentProvider, commentBinder)
            TYPE_REPLY -> ReplyHolder(inflater.inflate(R.layout.comments_item_reply, parent, false), actionsHolder, commentProvider, replyBinder)
            else -> DeletedCommentHolder(inflater.inflate(R.layout.comments_item_deleted, parent, false), deletedCommentBinder)
        }
    }

    companion object {
        const val TYPE_COMMENT = 1
        const val TYPE_REPLY = 2
        const val TYPE_DELETED = 3

        @JvmStatic
        fun viewTypeOf(comment: Comment): Int = when {
            comment.isDeleted -> TYPE_DELETED
            comment.is_reply -> TYPE_REPLY
            else -> TYPE_COMMENT
        }
    }
}
