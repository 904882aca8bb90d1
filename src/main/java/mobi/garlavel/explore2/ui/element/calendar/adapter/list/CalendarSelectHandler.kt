/*
 * Serves as the click callback for calendar cards. It first records a compilation-opened event
 * with the calendar id, then has the holder's router start the grid screen built from the
 * calendar's id, title and share URL.
 */
package mobi.garlavel.explore2.ui.element.calendar.adapter.list

import mobi.garlavel.explore2.ui.element.content.fragment.grid.ExploreTwoGridFragment
import mobi.garlavel.rest.content.Calendar

class CalendarSelectHandler(private val holder: CalendarListHolder) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        onCalendarClicked(calendar)
    }

    private fun onCalendarClicked(calendar: Calendar) {
        holder.analytics.trackExploreTwoCompilationOpened(calendar.id)
        val intent =
            ExploreTwoGridFragment.createIntent(calendar.id, calendar.title, calendar.shareUrl)
        holder.router.processStartIntent(intent)
    }
}
