package mobi.garlavel.comments.binders.comment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.comments.binders.base.CommentBaseRepliesBinder
import mobi.garlavel.rest.content.Comment

/** The replies button of a first-level comment: its counter, and its icon turned while they are open. */
class CommentRepliesBinder @Inject constructor(context: Context) : CommentBaseRepliesBinder(context) {
    fun bind(repliesContainer: View, counter: TextView, icon: ImageView, comment: Comment, isOpened: Boolean) {
        bind(repliesContainer, counter, comment)
        icon.rotation = if (isOpened) 180f else 0f
    }
}
