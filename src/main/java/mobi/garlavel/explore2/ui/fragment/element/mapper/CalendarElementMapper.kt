/*
 * Turns a value whose type is "calendar" into a calendar list row. A caller first checks
 * isResponsibleFor with the value's type and layout, then mapToItem copies the value's id, type,
 * title, share URL, tab id and calendar items into CalendarData and wraps it in a
 * CalendarListItem.
 */
package mobi.garlavel.explore2.ui.fragment.element.mapper

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.dto.Value
import mobi.garlavel.explore2.ui.element.calendar.adapter.list.CalendarData
import mobi.garlavel.explore2.ui.element.calendar.adapter.list.CalendarListItem
import mobi.garlavel.rest.content.CalendarList

class CalendarElementMapper : ElementMapper {

    private companion object {
        const val CONTENT_TYPE = "calendar"

        const val LAYOUT = "calendar"
    }

    override val valueType: String = CONTENT_TYPE
    override val contentLayout: String = LAYOUT

    /**
     * Matches by prefix, so any layout beginning with "calendar" is accepted, not only "calendar"
     * itself.
     */
    override fun isResponsibleFor(type: String, layout: String): Boolean {
        return type == valueType && layout.startsWith(LAYOUT)
    }

    override fun mapToItem(value: Value<*, *>, layout: String): DelegateAdapterItem {
        val data = value.run {
            val id = id
            val type = type
            val items = (context as CalendarList).items
            val title = title
            val shareUrl = shareUrl
            val tabId = tabId
            CalendarData(id, type, items, title, shareUrl, tabId)
        }
        return CalendarListItem(data)
    }
}
