/*
 * Lists the controller's available events as check boxes and mirrors each box's checked state into
 * the controller's filter.
 */
package eventsadapter

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.debugpanel.EventFilterController

/** The analytics events of the debug panel's filter, one check box each: checked ones are filtered. */
class EventsFilterAdapter(
    private val controller: EventFilterController
) : RecyclerView.Adapter<EventsFilterAdapter.EventHolder>() {

    class EventHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun getItemCount(): Int = controller.availableEvents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EventHolder(CheckBox(parent.context))

    override fun onBindViewHolder(holder: EventHolder, position: Int) {
        val event = controller.availableEvents[position]
        // A recycled box still holds the listener for its previous event. Clearing it first keeps
        // the isChecked change below from adding or removing that other event.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.text = event
        holder.checkBox.isChecked = controller.isEventFiltered(event)
        // The new listener captures this row's event.
        holder.checkBox.setOnCheckedChangeListener { _, checked ->
            if (checked) controller.addEvent(event) else controller.removeEvent(event)
        }
    }
}
