package mobi.garlavel.comments.binders.comment

import android.view.View
import android.widget.TextView
import javax.inject.Inject

/** The balloon of replies that came after the replies were opened; a tap loads them. */
class CommentBaloonBinder @Inject constructor() {
    fun bind(baloonLayout: View, baloonText: TextView, newRepliesCount: Int) {
        baloonLayout.visibility = if (newRepliesCount > 0) View.VISIBLE else View.GONE
        baloonText.text = if (newRepliesCount > 0) "+$newRepliesCount" else ""
    }
}
