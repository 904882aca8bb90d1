package app.comments.viewholders

import android.view.View
import mobi.garlavel.comments.binders.base.CommentBaseBinder
import mobi.garlavel.comments.holders.params.BaseCommentHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.rest.content.Comment

/**
 * A row of a plain comment (a Comment, not the own comments list's CommentedContent).
 */
abstract class SimpleCommentViewHolder<PARAMS_TYPE : BaseCommentHolderParams>(
    view: View,
    commentActionsHolder: CommentActionsHolder<Comment>,
    commentProvider: BaseCommentViewHolder.CommentProvider,
    commentBinder: CommentBaseBinder
) : BaseCommentViewHolder<Comment, PARAMS_TYPE>(view, commentActionsHolder, commentProvider, commentBinder)
