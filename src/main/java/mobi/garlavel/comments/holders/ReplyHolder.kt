/*
 * Shows a reply, a plain Comment, reusing CommonCommentHolder with ReplyBinder and
 * ReplyHolderParams. Its only addition is a DotsView.
 */
package mobi.garlavel.comments.holders

import android.view.View

import butterknife.BindView

import mobi.garlavel.R
import mobi.garlavel.comments.binders.reply.ReplyBinder
import mobi.garlavel.comments.holders.params.ReplyHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.view.DotsView

class ReplyHolder(
    view: View,
    commentActionsHolder: CommentActionsHolder<Comment>,
    commentProvider: BaseCommentHolder.CommentProvider,
    commentBinder: ReplyBinder
) : CommonCommentHolder<ReplyHolderParams>(
    view,
    commentActionsHolder,
    commentProvider,
    commentBinder
) {
    /**
     * Like the inherited view fields it is lateinit, so reading it before view binding throws.
     */
    @BindView(R.id.levelsView)
    lateinit var levelsView: DotsView
}
