/*
 * Abstract holder for feed comments: it fixes the comment type to Comment and the params to
 * CommentParams, and takes a FeedCommentBinder; all else comes from SimpleCommentViewHolder.
 */
package app.comments.viewholders

import mobi.garlavel.comments.listeners.CommentActionsHolder
import android.view.View
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.comments.binders.comment.CommentBinder as FeedCommentBinder
import mobi.garlavel.comments.holders.params.CommentHolderParams as CommentParams

abstract class CommentViewHolder(
    view: View,
    commentActionsHolder: CommentActionsHolder<Comment>,
    commentProvider: BaseCommentViewHolder.CommentProvider,
    commentBinder: FeedCommentBinder
) : SimpleCommentViewHolder<CommentParams>(view, commentActionsHolder, commentProvider, commentBinder)
