package mobi.garlavel.comments.binders.base

import android.view.View
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.rest.content.Comment

/** The deleted mark of a comment (in a user's own comments) that was deleted. */
class CommentBaseDeleteBinder @Inject constructor() {
    fun bind(deletedView: TextView, comment: Comment) {
        deletedView.visibility = if (comment.isDeleted) View.VISIBLE else View.GONE
    }
}
