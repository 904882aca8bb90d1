/*
 * Shows a debug dialog listing events through an EventsFilterAdapter built over the injected
 * EventFilterController, with two controls that rewrite the controller's filter in bulk. Injection
 * in onAttach must happen before onCreateDialog, which reads the controller to build the adapter.
 * Each bulk change goes to the controller first, and then the adapter redraws every row.
 * onDestroyView drops the view references.
 */
package mobi.garlavel.debugpanel.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.debugpanel.EventFilterController
import eventsadapter.EventsFilterAdapter
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.di.Injector
import mobi.garlavel.di.component.FragmentComponent

class EventsFilterDialogFragment : DialogFragment() {
    @Inject
    lateinit var eventFilterController: EventFilterController
    private var recyclerView: RecyclerView? = null
    private var adEventsView: View? = null
    private var selectAllView: View? = null
    private var adapter: EventsFilterAdapter? = null

    /** Injected from its activity's graph (the debug panel's) through the fragment graph. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (Injector.createFragmentComponent((requireActivity() as GarlaVelActivity).activityComponent, this) as FragmentComponent)
            .injectEventsFilterDialog(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The root is null because AlertDialog.setView below supplies the container for this
        // layout.
        val v: View = LayoutInflater.from(context).inflate(R.layout.dp_events_filter_dialog, null)
        adapter = EventsFilterAdapter(eventFilterController)
        recyclerView = v.findViewById(R.id.eventsRecycler)
        recyclerView!!.layoutManager = LinearLayoutManager(recyclerView!!.context)
        recyclerView!!.adapter = adapter
        adEventsView = v.findViewById(R.id.ad_events)
        selectAllView = v.findViewById(R.id.select_all)
        adEventsView!!.setOnClickListener { view -> onAdEventsClicked(view) }
        selectAllView!!.setOnClickListener { view -> onSelectAllClicked(view) }
        return AlertDialog.Builder(requireActivity())
            .setView(v)
            .create()
    }

    private fun onAdEventsClicked(view: View) {
        toggleAdEvents()
    }

    private fun onSelectAllClicked(view: View) {
        selectAll()
    }

    private fun selectAll() {
        // If every available event is already filtered, everything is cleared; otherwise
        // everything is added. For example, with 3 events of which 2 are filtered, all() is false
        // and addAllEvents runs. An empty list makes all() true, so clearEvents is called.
        if (eventFilterController.availableEvents.all(eventFilterController::isEventFiltered)) {
            eventFilterController.clearEvents()
        } else {
            eventFilterController.addAllEvents()
        }
        // The controller changed outside the adapter, so the whole list is redrawn rather than
        // single rows.
        adapter!!.notifyDataSetChanged()
    }

    private fun toggleAdEvents() {
        if (eventFilterController.isPresetFilterActive()) {
            eventFilterController.removePresetEvents()
        } else {
            eventFilterController.addPresetEvents()
        }
        adapter!!.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Listeners are detached before the fields are nulled, because these !! reads need the
        // views still set.
        adEventsView!!.setOnClickListener(null)
        selectAllView!!.setOnClickListener(null)
        recyclerView = null
        adEventsView = null
        selectAllView = null
        super.onDestroyView()
    }
}
