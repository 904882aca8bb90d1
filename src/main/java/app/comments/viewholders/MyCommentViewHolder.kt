/*
 * Binds a row of the user's own commented content, adding views for a delete indicator, a top
 * icon, replies, a repub icon and a thumb image. bind runs the base binding first, so the comment
 * is set, and then attaches two extra click listeners; unbind removes those two before the base
 * unbind. The comment type is MyCommented.CommentedContent, so every listener in the
 * CommentActionsHolder receives that type.
 */
package app.comments.viewholders

import mobi.garlavel.comments.listeners.CommentActionsHolder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import lazyviews.LazyValues
import mobi.garlavel.gallery.common.GenericAdapterItem as ListItem
import mobi.garlavel.R
import mobi.garlavel.rest.content.MyCommented
import mobi.garlavel.comments.binders.mycomment.MyCommentBinder
import mobi.garlavel.comments.holders.params.MyCommentHolderParams as MyCommentParams

class MyCommentViewHolder(
    view: View,
    commentActionsHolder: CommentActionsHolder<MyCommented.CommentedContent>,
    commentProvider: BaseCommentViewHolder.CommentProvider,
    myCommentBinder: MyCommentBinder
) : BaseCommentViewHolder<MyCommented.CommentedContent, MyCommentParams>(view, commentActionsHolder, commentProvider, myCommentBinder) {

    /**
     * These views are typed non-null, so this layout is expected to contain every id below.
     */
    val deleteIndicator: TextView by LazyValues.create { findDeleteIndicator(view) }
    val topIcon: View by LazyValues.create { findTopIcon(view) }
    /**
     * Looks up R.id.repliesContainer, a different id from the base class's flRepliesContainer.
     */
    val repliesContainer2: View by LazyValues.create { findRepliesContainer2(view) }
    val repliesText: TextView by LazyValues.create { findRepliesText(view) }
    val repliesIcon: ImageView by LazyValues.create { findRepliesIcon(view) }
    val repubIcon: View by LazyValues.create { findRepubIcon(view) }
    /**
     * Taps on the R.id.thumb view go to the thumb listener.
     */
    val repostButton: ImageView by LazyValues.create { findThumb(view) }

    override fun bind(item: ListItem<MyCommentParams>, position: Int) {
        super.bind(item, position)
        bindClickListeners2()
    }

    override fun unbind() {
        // These two listeners are removed before the base binder releases the row; the listeners
        // set by the base class are left in place.
        clearClickListeners()
        super.unbind()
    }

    private fun clearClickListeners() {
        repliesContainer2.setOnClickListener(null)
        repostButton.setOnClickListener(null)
    }

    private fun bindClickListeners2() {
        repliesContainer2.setOnClickListener { onRepliesClick(it) }
        repostButton.setOnClickListener { onRepostClick(it) }
    }

    /**
     * Shows the replies, as a tap on the avatar does in the base class.
     */
    private fun onRepliesClick(view: View) {
        // Both this function and the base one are private, so this one shadows rather than
        // overrides; avatar taps still go through the base class.
        commentActionsHolder.commentRepliesActionListener?.onRepliesClick(comment)
    }

    private fun onRepostClick(view: View) {
        commentActionsHolder.commentContentThumbActionListener?.onThumbClick(comment)
    }

    private fun findDeleteIndicator(view: View): TextView {
        return view.findViewById(R.id.myCommentsDeleteIndicator)
    }

    private fun findTopIcon(view: View): View {
        return view.findViewById(R.id.topCommentIcon)
    }

    private fun findRepliesContainer2(view: View): View {
        return view.findViewById(R.id.repliesContainer)
    }

    private fun findRepliesText(view: View): TextView {
        return view.findViewById(R.id.repliesTextView)
    }

    private fun findRepliesIcon(view: View): ImageView {
        return view.findViewById(R.id.commentReplies)
    }

    private fun findRepubIcon(view: View): View {
        return view.findViewById(R.id.repubIcon)
    }

    private fun findThumb(view: View): ImageView {
        return view.findViewById(R.id.thumb)
    }
}
