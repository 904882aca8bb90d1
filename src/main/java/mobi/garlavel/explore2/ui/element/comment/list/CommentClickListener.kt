/*
 * Turns a tapped comment into a comment deeplink that carries its id and cid, and hands it to the
 * navigator of the owning list holder.
 */
package mobi.garlavel.explore2.ui.element.comment.list

import mobi.garlavel.explore2.ui.element.comment.item.CommentItem

internal class CommentClickListener(
    private val holder: CommentListHolder
) : (@JvmSuppressWildcards CommentItem) -> Unit {

    override fun invoke(item: CommentItem) {
        openComment(item)
    }

    private fun openComment(commentItem: CommentItem) {
        val comment = commentItem.comment
        holder.navigator.doWithDeeplink("garlavel://comment?id=${comment.id}&cid=${comment.cid}")
    }
}
