/*
 * Turns a "chat" value into a horizontal chat row. It keeps the interface's exact-match
 * isResponsibleFor, so only the layout "chats_list_horizontal" selects it. That keeps it apart
 * from the vertical chat mapper, which shares the same value type.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.dto.Value
import mobi.garlavel.explore2.ui.element.chats.horizontal.list.HorizontalChatData
import mobi.garlavel.explore2.ui.element.chats.horizontal.list.HorizontalChatListItem
import mobi.garlavel.messenger2.search.OpenChatsList

class HorizontalChatElementMapper : ElementMapper {

    private companion object {
        const val CONTENT_TYPE = "chat"

        const val LAYOUT = "chats_list_horizontal"
    }

    override val valueType: String = CONTENT_TYPE
    override val contentLayout: String = LAYOUT

    /**
     * The layout is ignored, and no item count or paging is set here.
     */
    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        val data = value.run {
            val id = id
            val type = type
            val items = (context as OpenChatsList).items
            val title = title
            val shareUrl = shareUrl
            val tabId = tabId
            HorizontalChatData(id, type, items, title, shareUrl, tabId)
        }
        return HorizontalChatListItem(data = data)
    }
}
