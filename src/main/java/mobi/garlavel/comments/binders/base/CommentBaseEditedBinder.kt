package mobi.garlavel.comments.binders.base

import android.view.View
import javax.inject.Inject
import mobi.garlavel.rest.content.Comment

/** The edited mark of a comment its author changed. */
class CommentBaseEditedBinder @Inject constructor() {
    fun bind(editedIcon: View, comment: Comment) {
        editedIcon.visibility = if (comment.is_edited) View.VISIBLE else View.GONE
    }
}
