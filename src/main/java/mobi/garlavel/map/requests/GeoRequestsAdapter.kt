/*
 * Binds each row to its requester's nick and two buttons. A click pushes the request, paired with
 * true or false, into a subject. The adapter edits the list it is given in place.
 */
package mobi.garlavel.map.requests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.map.models.LocationRequest

/** The location requests the user got: who asks, and buttons to accept or decline; an answered row goes. */
class GeoRequestsAdapter(private val items: MutableList<LocationRequest>) : RecyclerView.Adapter<GeoRequestsAdapter.ViewHolder>() {

    /**
     * A PublishSubject passes on only the answers clicked after something subscribes; earlier
     * clicks are lost.
     */
    private val answers = PublishSubject.create<Pair<LocationRequest, Boolean>>()

    /** A request and whether it was accepted. */
    val answerObservable: Observable<Pair<LocationRequest, Boolean>> = answers

    fun remove(request: LocationRequest) {
        // LocationRequest does not override equals, so indexOf matches by identity, that is, the
        // very object a click emitted. A second remove of the same request finds -1 and does
        // nothing.
        val index = items.indexOf(request)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_geo_request, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val request = items[position]
        holder.itemView.findViewById<TextView>(R.id.tvRequestNick).text = request.user.nick
        holder.itemView.findViewById<Button>(R.id.btnAccept).setOnClickListener { answers.onNext(request to true) }
        holder.itemView.findViewById<Button>(R.id.btnDecline).setOnClickListener { answers.onNext(request to false) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
