/*
 * Shows the picked users as nick chips. It holds its own copy of the list given to updateData and
 * never changes it, so a tap only asks the provider to remove the user, and the owner must call
 * updateData again.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem

/** The strip of the picked users; a tap unpicks one. */
class ChatSelectedItemsAdapter(
    private val actionsProvider: ChatSelectionActionsProvider
) : RecyclerView.Adapter<ChatSelectedItemsAdapter.Holder>() {

    private val items = ArrayList<ChatSelectionItem>()

    fun updateData(list: List<ChatSelectionItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_selected_user, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.nick.text = item.asSuggestedUser().chatUser.nick
        holder.nick.setOnClickListener { actionsProvider.onRemove(item) }
    }

    class Holder(val nick: TextView) : RecyclerView.ViewHolder(nick)
}
