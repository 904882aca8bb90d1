/*
 * Builds the analytics section. The switch writes the notification controller's enabled flag on
 * each toggle, so nothing waits for a save step, and the filter button opens a new events filter
 * dialog each time it is pressed.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import androidx.fragment.app.FragmentManager
import io.palaima.debugdrawer.base.DebugModuleAdapter
import mobi.garlavel.R
import mobi.garlavel.debugpanel.EventFilterController
import mobi.garlavel.debugpanel.EventsNotificationController
import mobi.garlavel.debugpanel.view.EventsFilterDialogFragment

/**
 * The debug drawer's analytics: the notification of the recent events on or off, and the events
 * filter dialog (which events the notification lists, kept by the [EventFilterController]).
 */
class AnalyticsModule(
    private val fragmentManager: FragmentManager,
    private val eventFilterController: EventFilterController,
    private val eventsNotificationController: EventsNotificationController
) : DebugModuleAdapter() {

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_analytics_module, parent, false)
        val notificationSwitch = view.findViewById<Switch>(R.id.switchEventsNotification)
        // The switch's state is set before the listener is attached, so showing the current value
        // does not write it back.
        notificationSwitch.isChecked = eventsNotificationController.isEnabled
        notificationSwitch.setOnCheckedChangeListener { _, isChecked -> eventsNotificationController.isEnabled = isChecked }
        val filter = view.findViewById<View>(R.id.eventsFilterButton)
        // Every click creates a new dialog shown under the same tag, which is the name the
        // fragment manager can find it by.
        filter.setOnClickListener { EventsFilterDialogFragment().show(fragmentManager, FILTER_DIALOG_TAG) }
        return view
    }

    private companion object {
        const val FILTER_DIALOG_TAG = "events_filter_dialog"
    }
}
