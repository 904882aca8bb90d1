/*
 * Extends the base comment holder for plain Comment items with the show-comment, selector and
 * separator views and a share click. On each bind it decides whether an animator exists before the
 * base binding runs.
 */
package mobi.garlavel.comments.holders

import android.animation.Animator
import android.animation.AnimatorInflater
import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.OnClick

import mobi.garlavel.R
import mobi.garlavel.comments.binders.common.CommentCommonBinder
import mobi.garlavel.comments.holders.params.CommonCommentHolderParams
import mobi.garlavel.comments.listeners.CommentActionsHolder
import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.rest.content.Comment

abstract class CommonCommentHolder<P : CommonCommentHolderParams>(
    view: View,
    commentActionsHolder: CommentActionsHolder<Comment>,
    commentProvider: BaseCommentHolder.CommentProvider,
    commentCommonBinder: CommentCommonBinder
) : BaseCommentHolder<Comment, P>(view, commentActionsHolder, commentProvider, commentCommonBinder) {

    @BindView(R.id.showComment)
    lateinit var showCommentView: View

    @BindView(R.id.selector)
    lateinit var commentSelectorImageView: ImageView

    @BindView(R.id.commentSeparator)
    lateinit var commentSeparatorView: View

    /**
     * Null whenever the current item does not ask to show the comment, so a recycled holder never
     * keeps the previous item's animator.
     */
    var animator: Animator? = null
        private set

    /**
     * Inflates a fresh animator on every call and targets it at showCommentView, so each bind gets
     * its own instance.
     */
    private fun createShowCommentAnimator(): Animator {
        return showCommentView.let {
            (AnimatorInflater.loadAnimator(it.context, R.animator.shine_on))
                .apply {
                    setTarget(it)
                    addListener(ShowCommentAnimatorListener(it))
                }
        }
    }

    @OnClick(R.id.shareComment)
    protected fun onShareClick() {
        // Passes the currently bound comment to the share listener; if no listener is set the
        // click does nothing.
        commentActionsHolder.commentShareActionListener?.onShareClick(comment)
    }

    override fun bind(item: GenericAdapterItem<P>, position: Int) {
        // Assigned before super.bind runs, so anything reading animator during the base binding
        // already sees this item's value.
        animator = if (item.data.isShowComment) createShowCommentAnimator() else null
        super.bind(item, position)
    }
}
