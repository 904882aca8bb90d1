/*
 * Shows one of the user's own comments, typed as MyCommented.CommentedContent, on top of
 * BaseCommentHolder with MyCommentBinder as its binder. Its fields expose reply-count, badge,
 * deleted-indicator and thumbnail views. Two click handlers forward the bound comment to optional
 * listeners on the actions holder.
 */
package mobi.garlavel.comments.holders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import mobi.garlavel.R
import mobi.garlavel.comments.binders.mycomment.MyCommentBinder
import mobi.garlavel.comments.holders.params.MyCommentHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.rest.content.MyCommented

class MyCommentHolder(
    view: View, commentActionsHolder: CommentActionsHolder<MyCommented.CommentedContent>,
    commentProvider: BaseCommentHolder.CommentProvider,
    myCommentBinder: MyCommentBinder
) :
    BaseCommentHolder<MyCommented.CommentedContent, MyCommentHolderParams>(
        view,
        commentActionsHolder,
        commentProvider,
        myCommentBinder
    ) {
    @BindView(R.id.repliesTextView)
    lateinit var repliesCounter: TextView

    @BindView(R.id.repliesContainer)
    lateinit var repliesContainer: View

    @BindView(R.id.commentReplies)
    lateinit var repliesIconImageView: ImageView

    @BindView(R.id.topCommentIcon)
    lateinit var hotCommentIconView: View

    @BindView(R.id.repubIcon)
    lateinit var repubIconView: View

    @BindView(R.id.myCommentsDeleteIndicator)
    lateinit var deletedTextView: TextView

    @BindView(R.id.thumb)
    lateinit var thumbImageView: ImageView

    /**
     * Bound to the whole replies container, so a tap on the counter or the icon area both land
     * here.
     */
    @OnClick(R.id.repliesContainer)
    protected fun onRepliesClick() {
        // Passes the bound comment to the replies listener; with no listener set the tap is
        // ignored.
        commentActionsHolder.commentRepliesActionListener?.onRepliesClick(comment)
    }

    @OnClick(R.id.thumb)
    protected fun onThumbClick() {
        // Same pattern for the thumbnail: a missing thumb listener makes the tap a no-op.
        commentActionsHolder.commentContentThumbActionListener?.onThumbClick(comment)
    }
}
