/*
 * Wraps a calendar compilation as one explore feed row, keyed by its id.
 */
package mobi.garlavel.explore2.ui.element.calendar.adapter.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

data class CalendarListItem(val data: CalendarData) : DelegateAdapterItem {
    override fun id(): Any = data.id

    override fun content(): Any = data
}
