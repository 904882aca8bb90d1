/*
 * An adapter that lists ban reasons as simple rows using the same layout as the duration list.
 * Each row's title comes from the reason's string resource, and a tap on the row's frame reports
 * the reason to the listener. One listener is shared by all holders.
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
import mobi.garlavel.bans.BanReason

class BanReasonsAdapter(val items: ArrayList<BanReason>,
                        val context: Context?,
                        val listener: OnItemClickListener) : RecyclerView.Adapter<BanReasonsAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: BanReason)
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

        fun bindItems(banReason: BanReason) {
            val title = this.itemView.findViewById<TextView>(R.id.title)
            // A null context gives a null title, so the row stays blank.
            title.text = context?.getString(banReason.resourceId)

            // Setting the click listener on every bind keeps a recycled row tied to the reason it
            // currently shows.
            this.itemView.findViewById<FrameLayout>(R.id.frame_layout_item).setOnClickListener {
                listener.onItemClick(banReason)
            }
        }
    }
}
