/*
 * An adapter that lists ban durations as simple rows. Each row's title comes from the value's
 * string resource, and tapping the row reports that value to the listener. The adapter's single
 * listener is passed into every holder it creates.
 */
package mobi.garlavel.bans.moderator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R

class BanDurationAdapter(val items: ArrayList<BanDurationType>,
                         val context: Context?,
                         val listener: OnItemClickListener) : RecyclerView.Adapter<BanDurationAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: BanDurationType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_list_simple, parent, false)
        return ViewHolder(listener, view)
    }

    override fun getItemCount() = items.size

    fun getItem(position: Int) = items[position]

    inner class ViewHolder(val listener: OnItemClickListener, view: View) : RecyclerView.ViewHolder(view) {

        fun bindItems(banDuration: BanDurationType) {
            val title = this.itemView.findViewById<TextView>(R.id.title)
            // With a null context the title is set to null and the row shows no text.
            title.text = context?.getString(banDuration.resourceId)

            // The click listener is replaced on each bind, so a recycled row reports the duration
            // it shows now, not the one it showed before.
            this.itemView.findViewById<FrameLayout>(R.id.frame_layout_item).setOnClickListener {
                listener.onItemClick(banDuration)
            }
        }
    }
}
