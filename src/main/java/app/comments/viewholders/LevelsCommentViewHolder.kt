/*
 * Reply row holder that adds one DotsView, looked up by the levelsView id through LazyValues, on
 * top of SimpleCommentViewHolder with the reply binder and reply params types; the field is typed
 * non-null, so the layout is expected to contain that id.
 */
package app.comments.viewholders

import mobi.garlavel.comments.listeners.CommentActionsHolder
import android.view.View
import lazyviews.LazyValues
import mobi.garlavel.R
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.view.DotsView
import mobi.garlavel.comments.binders.reply.ReplyBinder as LevelsCommentBinder
import mobi.garlavel.comments.holders.params.ReplyHolderParams as LevelsCommentParams

class LevelsCommentViewHolder(
    view: View,
    commentActionsHolder: CommentActionsHolder<Comment>,
    commentProvider: BaseCommentViewHolder.CommentProvider,
    commentBinder: LevelsCommentBinder
) : SimpleCommentViewHolder<LevelsCommentParams>(view, commentActionsHolder, commentProvider, commentBinder) {

    val levelsView: DotsView by LazyValues.create { findLevelsView(view) }

    private fun findLevelsView(view: View): DotsView {
        return view.findViewById(R.id.levelsView)
    }
}
