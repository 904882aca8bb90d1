/*
 * Shows users as rows with a nick and a checkbox. The adapter keeps no selection of its own: on
 * each bind it asks the actions provider whether a row is checked, and on each tap whether to add
 * or remove. After the provider's state changes, updateItem redraws one row.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem

/** The users to pick from; a tap picks or unpicks a user. */
class ChatItemsSelectionAdapter(
    private val context: Context,
    private val actionsProvider: ChatSelectionActionsProvider
) : RecyclerView.Adapter<ChatItemsSelectionAdapter.Holder>() {

    private val items = ArrayList<ChatSelectionItem>()

    fun updateData(list: List<ChatSelectionItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun updateItem(item: ChatSelectionItem) {
        // indexOf relies on the item's equals; an item not in the list is ignored.
        val index = items.indexOf(item)
        if (index >= 0) notifyItemChanged(index)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_chat_user, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(items[position])
    }

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private val nick: TextView = view.findViewById(R.id.tvChatUserNick)
        private val check: CheckBox = view.findViewById(R.id.cbChatUser)

        fun bind(item: ChatSelectionItem) {
            nick.text = item.asSuggestedUser().chatUser.nick
            check.isChecked = actionsProvider.contains(item)
            itemView.setOnClickListener {
                // contains is asked again at tap time rather than taken from the bind, so the
                // action follows the provider's current state.
                if (actionsProvider.contains(item)) actionsProvider.onRemove(item) else actionsProvider.onAdd(item)
            }
        }
    }
}
