/*
 * Wraps a Comment as an adapter item, identified by its id and compared by the whole comment.
 */
package mobi.garlavel.explore2.ui.element.comment.item

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.rest.content.Comment

data class CommentItem(
        val comment: Comment
) : DelegateAdapterItem {

    override fun content(): Any = comment
    override fun id(): Any = comment.id

}
