/*
 * Tints the unsmile button with the active unsmile colour when the user unsmiled the comment.
 */
package mobi.garlavel.comments.binders.base

import android.content.Context
import android.widget.ImageView
import javax.inject.Inject
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.rest.content.Comment

/** The unsmile button, lit when the user unsmiled the comment. */
class CommentBaseUnsmilesBinder @Inject constructor(
    private val context: Context,
    private val commentsResourceManager: CommentsResourceManager,
    private val smileResourcesProvider: SmileResourcesProvider
) {
    fun bind(unsmileView: ImageView, comment: Comment) {
        // When inactive it uses tintSmileColor, the same colour as an inactive smile button.
        unsmileView.setColorFilter(
            if (comment.is_unsmiled) commentsResourceManager.activeUnsmileColor else commentsResourceManager.tintSmileColor
        )
    }
}
