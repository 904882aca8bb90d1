/*
 * Wraps one calendar day as an adapter item: id is the day's id, content is the day.
 */
package mobi.garlavel.explore2.ui.element.calendar.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.rest.content.Calendar

data class CalendarItem(val item: Calendar) : DelegateAdapterItem {
    override fun id(): Any = item.id

    override fun content(): Any = item
}
