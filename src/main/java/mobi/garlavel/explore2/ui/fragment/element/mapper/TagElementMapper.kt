/*
 * Turns a "tag" value into a vertical tag list row sized by the layout name. isResponsibleFor
 * accepts any layout starting with "tags_list_vertical". mapToItem then picks a count, builds
 * TagData from the value and its tags list, sets paging from the context, and returns a paged item
 * for the endless count or a fixed-size item otherwise.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.dto.Value
import mobi.garlavel.explore2.ui.element.tags.adapter.list.PagedTagListItem
import mobi.garlavel.explore2.ui.element.tags.adapter.list.TagData
import mobi.garlavel.explore2.ui.element.tags.adapter.list.TagListItem
import mobi.garlavel.rest.content.TagsList

class TagElementMapper : ElementMapper {

    private companion object {
        const val CONTENT_TYPE = "tag"

        const val LAYOUT = "tags_list_vertical"

        const val LAYOUT_SHORT = "tags_list_vertical_short"

        const val LAYOUT_PAGED = "tags_list_vertical_paged"
    }

    override val valueType: String = CONTENT_TYPE
    override val contentLayout: String = LAYOUT

    override fun isResponsibleFor(type: String, layout: String): Boolean {
        return type == valueType && layout.startsWith(LAYOUT)
    }

    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        // Exact comparison: the "_short" layout gives 3, "_paged" gives -1, and the base name or
        // any other prefixed name gives 6.
        val count = when (layout) {
            LAYOUT_SHORT -> ElementMapper.SHORT_COUNT
            LAYOUT_PAGED -> ElementMapper.ENDLESS_COUNT
            else -> ElementMapper.DEFAULT_COUNT
        }

        val data = value.run {
            val id = id
            val type = type
            val items = (context as TagsList).items
            val title = title
            val shareUrl = shareUrl
            val tabId = tabId
            TagData(id, type, items, title, shareUrl, tabId).apply {
                paging = context.paging
            }
        }

        // -1 is the only count routed to PagedTagListItem.
        return when (count) {
            ElementMapper.ENDLESS_COUNT -> PagedTagListItem(data, count)
            else -> TagListItem(data, count)
        }
    }
}
