/*
 * Turns a "chat" value into a vertical chat list row, with the number of chats shown chosen from
 * the layout name. isResponsibleFor accepts any layout starting with the base name. mapToItem then
 * picks a count, builds ChatData from the value and its open chats list, and returns a paged item
 * for the endless count or a fixed-size item otherwise.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.dto.Value
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatData
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatListItem
import mobi.garlavel.explore2.ui.element.chats.vertical.list.PagedChatListItem
import mobi.garlavel.messenger2.search.OpenChatsList

class ChatElementMapper : ElementMapper {

    private companion object {
        const val CONTENT_TYPE = "chat"

        const val LAYOUT = "chats_list_vertical"

        const val LAYOUT_SHORT = "chats_list_vertical_short"

        const val LAYOUT_PAGED = "chats_list_vertical_paged"
    }

    override val valueType: String = CONTENT_TYPE
    override val contentLayout: String = LAYOUT

    override fun isResponsibleFor(type: String, layout: String): Boolean {
        return type == valueType && layout.startsWith(LAYOUT)
    }

    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        // Compares the full layout exactly: "chats_list_vertical_short" gives 3,
        // "chats_list_vertical_paged" gives -1, and the base name or any other name with that
        // prefix gives 6.
        val count = when (layout) {
            LAYOUT_SHORT -> ElementMapper.SHORT_COUNT
            LAYOUT_PAGED -> ElementMapper.ENDLESS_COUNT
            else -> ElementMapper.DEFAULT_COUNT
        }

        val data = value.run {
            val id = id
            val type = type
            val items = (context as OpenChatsList).items
            val title = title
            val shareUrl = shareUrl
            val tabId = tabId
            // Paging is set on the data after construction rather than passed to the constructor.
            ChatData(id, type, items, title, shareUrl, tabId).apply {
                paging = context.paging
            }
        }

        return when (count) {
            ElementMapper.ENDLESS_COUNT -> PagedChatListItem(data, count)
            else -> ChatListItem(data, count)
        }
    }
}
