package mobi.garlavel.comments.binders.common

import android.view.View
import javax.inject.Inject
import mobi.garlavel.comments.resources.CommentsResourceManager

/** The row's background: comments and replies have their own colour. */
class CommentCommonBackgroundBinder @Inject constructor(private val resourceManager: CommentsResourceManager) {
    fun bind(commentLayout: View, isReply: Boolean) {
        commentLayout.setBackgroundColor(if (isReply) resourceManager.replyBackgroundColor else resourceManager.commentBackgroundColor)
    }
}
