package mobi.garlavel.comments.binders.common

import android.view.View
import javax.inject.Inject
import mobi.garlavel.comments.holders.CommonCommentHolder

/** The shine over the comment that was opened from a link or a notification. */
class CommentCommonShowBinder @Inject constructor() {
    fun bind(holder: CommonCommentHolder<*>) {
        val animator = holder.animator
        if (animator == null) {
            holder.showCommentView.visibility = View.GONE
        } else {
            holder.showCommentView.visibility = View.VISIBLE
            animator.start()
        }
    }

    fun unbind(holder: CommonCommentHolder<*>) {
        holder.animator?.cancel()
    }
}
