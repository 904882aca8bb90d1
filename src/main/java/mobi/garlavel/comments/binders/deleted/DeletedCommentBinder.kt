package mobi.garlavel.comments.binders.deleted

import android.view.View
import javax.inject.Inject
import mobi.garlavel.comments.holders.DeletedCommentHolder

/** The row of a deleted comment: only its separators, as a comment or as a reply. */
class DeletedCommentBinder @Inject constructor() {
    fun bindComment(holder: DeletedCommentHolder) {
        val params = holder.params
        holder.commentSeparator.visibility = if (!params.isReply && params.isNeedSeparator) View.VISIBLE else View.GONE
        holder.replySeparator.visibility = if (params.isReply && params.isNeedSeparator) View.VISIBLE else View.GONE
    }
}
