/*
 * Turns a "content" value into a row of content tiles whose size depends on the layout name.
 * isResponsibleFor accepts every layout starting with "content_list". mapToItem then derives an
 * item count, builds ContentData from the value and its list items, copies the list's paging onto
 * it, and returns a paged item for the endless count or a fixed-size item otherwise.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.dto.Value
import mobi.garlavel.explore2.ui.element.content.ContentData
import mobi.garlavel.explore2.ui.element.content.ContentTailsItem
import mobi.garlavel.explore2.ui.element.content.PagedContentTailsItem
import mobi.garlavel.rest.content.GarlaVelList

class ContentElementMapper : ElementMapper {

    private companion object {
        const val CONTENT_TYPE = "content"

        const val LAYOUT = "content_list"

        const val LAYOUT_SHORT = "content_list_short"

        const val LAYOUT_9_ITEMS = "content_list_9_items"

        const val LAYOUT_PAGED = "content_list_paged"
    }

    override val valueType: String = CONTENT_TYPE
    override val contentLayout: String = LAYOUT

    override fun isResponsibleFor(type: String, layout: String): Boolean {
        return type == valueType && layout.startsWith(LAYOUT)
    }

    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        // "content_list_short" gives 3, "content_list_9_items" gives 9 and "content_list_paged"
        // gives -1 (endless). "content_list", or any other matching name, falls back to 6.
        val count = when (layout) {
            LAYOUT_SHORT -> ElementMapper.SHORT_COUNT
            LAYOUT_9_ITEMS -> ElementMapper.EXTENDED_COUNT
            LAYOUT_PAGED -> ElementMapper.ENDLESS_COUNT
            else -> ElementMapper.DEFAULT_COUNT
        }

        val data = value.run {
            val id = id
            val type = type
            // Throws ClassCastException if the context is not an GarlaVelList.
            val items = (context as GarlaVelList).items
            val title = title
            val shareUrl = shareUrl
            val tabId = tabId
            ContentData(id, type, items, title, shareUrl, tabId).apply {
                paging = context.paging
            }
        }

        // Only -1 selects the paged item, and it still receives the count.
        return when (count) {
            ElementMapper.ENDLESS_COUNT -> PagedContentTailsItem(data, count)
            else -> ContentTailsItem(data, count)
        }
    }
}
