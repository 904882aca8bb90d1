/*
 * An adapter that shows ban entries, each row with a header and a text taken from the entry's enum
 * value. bindItems looks up both text views on every bind and fills them. resolveItemText turns a
 * BanDurationType or BanReason into its string resource through the optional context.
 */
package mobi.garlavel.bans

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.bans.moderator.BanDurationType
import mobi.garlavel.bans.moderator.BanUserAdapterItem

class BanUserAdapter (val items: ArrayList<BanUserAdapterItem>,
                             val context: Context?)
    : RecyclerView.Adapter<BanUserAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: BanUserAdapterItem)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_list_ban_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = items.size

    fun getItem(position: Int) = items[position]

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindItems(banItem: BanUserAdapterItem) {
            // findViewById runs on every bind because this holder keeps no view references.
            val textViewHeader = this.itemView.findViewById<TextView>(R.id.textViewHeader)
            textViewHeader.text = banItem.header

            val textViewItem = this.itemView.findViewById<TextView>(R.id.textViewItem)
            textViewItem.text = resolveItemText(banItem.item)
        }

        /**
         * Only BanDurationType and BanReason give a resource id. Any other enum, or a null
         * context, yields null, which leaves the TextView empty.
         */
        private fun resolveItemText(item: Enum<*>) = when (item) {
            is BanDurationType -> item.resourceId
            is BanReason -> item.resourceId
            else -> null
        }?.let { context?.getString(it) }
    }
}
