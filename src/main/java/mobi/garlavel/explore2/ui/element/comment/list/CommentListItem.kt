/*
 * Wraps a comment section as an adapter item, identified by the section id.
 */
package mobi.garlavel.explore2.ui.element.comment.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

data class CommentListItem(
        val data: CommentData
) : DelegateAdapterItem {

    override fun content(): Any = data
    override fun id(): Any = data.id

}
