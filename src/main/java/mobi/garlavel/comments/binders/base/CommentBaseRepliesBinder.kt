/*
 * Sets the replies counter of a comment and hides its container while the count is zero.
 */
package mobi.garlavel.comments.binders.base

import android.content.Context
import android.view.View
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.rest.content.Comment

/** The replies counter of a comment, hidden while it has none. */
open class CommentBaseRepliesBinder @Inject constructor(private val context: Context) {
    open fun bind(repliesContainer: View, counter: TextView, comment: Comment) {
        val replies = comment.num.replies
        repliesContainer.visibility = if (replies > 0) View.VISIBLE else View.GONE
        // The text is set even when the container is hidden; the count chooses the plural form, so
        // 1 and 5 can read differently.
        counter.text = context.resources.getQuantityString(mobi.garlavel.R.plurals.comments_replies_count, replies, replies)
    }
}
