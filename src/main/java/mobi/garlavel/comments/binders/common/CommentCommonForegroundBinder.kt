package mobi.garlavel.comments.binders.common

import android.graphics.drawable.ColorDrawable
import android.view.View
import javax.inject.Inject
import mobi.garlavel.comments.resources.CommentsResourceManager

/** The fade over a row while another comment is answered or edited. */
open class CommentCommonForegroundBinder @Inject constructor(private val resourceManager: CommentsResourceManager) {
    open fun bind(commentLayout: View, faded: Boolean) {
        commentLayout.foreground = if (faded) ColorDrawable(resourceManager.commentFadeColor) else null
    }
}
