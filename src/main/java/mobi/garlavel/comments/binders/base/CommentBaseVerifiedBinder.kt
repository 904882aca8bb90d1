/*
 * Shows the verified mark only when the user is non-null and is_verified is true; a null user
 * hides it.
 */
package mobi.garlavel.comments.binders.base

import android.view.View
import javax.inject.Inject
import mobi.garlavel.rest.content.Comment

/** The verified mark of a verified author. */
class CommentBaseVerifiedBinder @Inject constructor() {
    fun bind(verifiedIcon: View, comment: Comment) {
        verifiedIcon.visibility = if (comment.user?.is_verified == true) View.VISIBLE else View.GONE
    }
}
