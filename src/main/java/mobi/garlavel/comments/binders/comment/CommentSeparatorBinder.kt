package mobi.garlavel.comments.binders.comment

import android.view.View
import javax.inject.Inject

/** The line under a comment that ends its thread. */
class CommentSeparatorBinder @Inject constructor() {
    fun bind(separator: View, isNeeded: Boolean) {
        separator.visibility = if (isNeeded) View.VISIBLE else View.GONE
    }
}
