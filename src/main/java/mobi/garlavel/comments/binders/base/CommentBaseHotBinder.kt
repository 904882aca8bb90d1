package mobi.garlavel.comments.binders.base

import android.view.View
import javax.inject.Inject
import mobi.garlavel.rest.content.Comment

/** The hot mark of a comment that is among the content's top comments. */
class CommentBaseHotBinder @Inject constructor() {
    fun bind(hotIcon: View, comment: Comment) {
        hotIcon.visibility = if (comment.is_top) View.VISIBLE else View.GONE
    }
}
