/*
 * Adds the replies area, a top-comment icon and an update balloon to the common comment row, and
 * wires two more clicks to listeners in the CommentActionsHolder. Everything else is passed to
 * CommonCommentHolder, with a CommentBinder as the binder.
 */
package mobi.garlavel.comments.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import mobi.garlavel.R
import mobi.garlavel.comments.binders.comment.CommentBinder
import mobi.garlavel.comments.holders.params.CommentHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.rest.content.Comment

class CommentHolder(
    view: View,
    commentActionsHolder: CommentActionsHolder<Comment>,
    commentProvider: BaseCommentHolder.CommentProvider,
    commentBinder: CommentBinder
) : CommonCommentHolder<CommentHolderParams>(view, commentActionsHolder, commentProvider, commentBinder) {

    @BindView(R.id.repliesTextView)
    lateinit var repliesCounterTextView: TextView
    @BindView(R.id.commentReplies)
    lateinit var repliesIconImageView: ImageView
    @BindView(R.id.comment_baloon)
    lateinit var commentBaloonTextView: TextView
    @BindView(R.id.repliesContainer)
    lateinit var repliesContainer: View
    @BindView(R.id.comment_baloon_button)
    lateinit var commentBaloonLayout: View
    @BindView(R.id.topCommentIcon)
    lateinit var hotCommentIconView: View

    /**
     * A tap anywhere in repliesContainer sends the current comment, and does nothing if no replies
     * listener is set.
     */
    @OnClick(R.id.repliesContainer)
    protected fun onRepliesClick() {
        commentActionsHolder.commentRepliesActionListener?.onRepliesClick(comment)
    }

    /**
     * A balloon click asks for this comment's replies to be updated, through a listener separate
     * from the one the replies click uses.
     */
    @OnClick(R.id.comment_baloon_button)
    protected fun onUpdateRepliesBallonClick() {
        commentActionsHolder.commentUpdateRepliesActionListener?.onUpdateRepliesClick(comment)
    }

}
