/*
 * Shows or hides a row's attached content through its ContentViewHolder. bind hides the view when
 * there is no content or the fragment has no context; unbind always hides it.
 */
package mobi.garlavel.comments.binders.base

import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.comments.holders.ContentViewHolder
import mobi.garlavel.rest.content.GarlaVel

/** The content attached to a comment, hidden when there is none. */
open class CommentBaseAttachmentContentBinder @Inject constructor(private val fragment: Fragment) {

    open fun bind(contentViewHolder: ContentViewHolder, content: GarlaVel?) {
        if (content == null || fragment.context == null) {
            contentViewHolder.hide()
        } else {
            contentViewHolder.show(content)
        }
    }

    fun unbind(contentViewHolder: ContentViewHolder) {
        contentViewHolder.hide()
    }
}
