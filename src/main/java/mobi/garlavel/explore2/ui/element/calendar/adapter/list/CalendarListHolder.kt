/*
 * Binds a calendar compilation by setting the header text and filling the inner list with a new
 * adapter of CalendarHolder rows, one per day.
 */
package mobi.garlavel.explore2.ui.element.calendar.adapter.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.ui.element.ExploreTwoElementHeaderHolder
import mobi.garlavel.explore2.ui.element.calendar.adapter.item.CalendarHolder
import mobi.garlavel.main.NavigationControllerProxy

/**
 * A compilation of calendar days under its header; a day opens its content
 * ([CalendarSelectHandler]).
 */
class CalendarListHolder(view: View,
                         val router: NavigationControllerProxy,
                         val analytics: InnerEventsTracker) : BaseViewHolder<CalendarListItem>(view) {

    private val recyclerView: RecyclerView = itemView.findViewById(R.id.exploreTwoElementList)
    private val headerHolder = ExploreTwoElementHeaderHolder(view)

    override fun bind(item: CalendarListItem) {
        headerHolder.setHeaderText(item.data.title)
        // A new adapter is made on every bind, so a recycled holder keeps none of the previous
        // compilation's rows. Each day maps one to one to a CalendarItem.
        recyclerView.adapter = simpleAdapter<CalendarItem>(R.layout.explore_two_calendar_item) { view ->
            CalendarHolder(view, CalendarSelectHandler(this))
        }.also { adapter ->
            adapter.submitList(item.data.items.map(::CalendarItem))
        }
    }

    /**
     * Nothing to release, since bind sets no header click listener.
     */
    override fun unbind() {
    }
}
