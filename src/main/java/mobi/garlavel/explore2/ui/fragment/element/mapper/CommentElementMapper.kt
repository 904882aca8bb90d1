/*
 * Turns a "comment" value into a comment list row. Once isResponsibleFor accepts the value's type
 * and layout, mapToItem copies the value's id, type, title, share URL, tab id and comment items
 * into CommentData and wraps it in a CommentListItem.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.dto.Value
import mobi.garlavel.explore2.ui.element.comment.list.CommentData
import mobi.garlavel.explore2.ui.element.comment.list.CommentListItem
import mobi.garlavel.rest.content.CommentsList

class CommentElementMapper : ElementMapper {

    private companion object {
        const val CONTENT_TYPE = "comment"

        const val LAYOUT = "comment_list"
    }

    override val valueType: String = CONTENT_TYPE
    override val contentLayout: String = LAYOUT

    override fun isResponsibleFor(type: String, layout: String): Boolean {
        return type == valueType && layout.startsWith(LAYOUT)
    }

    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        val data = value.run {
            val id = id
            val type = type
            // Throws ClassCastException when the context is not a CommentsList.
            val items = (context as CommentsList).items
            val title = title
            val shareUrl = shareUrl
            val tabId = tabId
            CommentData(id, type, items, title, shareUrl, tabId)
        }
        return CommentListItem(data)
    }
}
