/*
 * Holds the listed chats in one ordered list whose index is the row position. setChats replaces
 * the list, updateChats reorders it and removeChat shrinks it, and each of them redraws every row.
 * Rows match chats by name. Each bound row shows the title, the last-message line and the unread
 * badge, and passes its chat to the click callback.
 */
package mobi.garlavel.messenger2.ui.chatlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.messenger2.models.Chat

/**
 * The rows of the chat list: each chat's title, its last message and its unread count; a tap opens
 * the chat.
 */
class ChatListAdapter(private val onChatClick: (Chat) -> Unit) : RecyclerView.Adapter<ChatListAdapter.ChatHolder>() {

    private val chats = ArrayList<Chat>()

    fun setChats(list: List<Chat>) {
        chats.clear()
        chats.addAll(list)
        notifyDataSetChanged()
    }

    /** Puts the chats changed first (the newest activity), in place of their old rows. */
    fun updateChats(changed: List<Chat>) {
        // Drops every row with a changed chat's name first, so each chat appears once: with A, B
        // and C listed and C changed, the list becomes C, A, B.
        changed.forEach { chat -> chats.removeAll { it.name == chat.name } }
        chats.addAll(0, changed)
        notifyDataSetChanged()
    }

    fun removeChat(chatName: String) {
        // Redraws only when a row with that name was there.
        if (chats.removeAll { it.name == chatName }) {
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the list itself, so it reflects later changes.
     */
    fun getChats(): List<Chat> = chats

    override fun getItemCount(): Int = chats.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHolder =
        ChatHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_list, parent, false))

    override fun onBindViewHolder(holder: ChatHolder, position: Int) {
        holder.bind(chats[position])
    }

    inner class ChatHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.tvChatTitle)
        private val lastMessage: TextView = view.findViewById(R.id.tvChatLastMessage)
        private val unread: TextView = view.findViewById(R.id.tvChatUnreads)

        fun bind(chat: Chat) {
            title.text = chat.title ?: chat.name
            val message = chat.lastMessage
            lastMessage.text = when {
                message == null -> ""
                // Joins the nick and the text with a colon, so Ann and hi give "Ann: hi"; with no
                // nick, the text shows alone. A null text shows the media label.
                message.text != null -> listOfNotNull(message.user?.nick, message.text).joinToString(": ")
                else -> itemView.context.getString(R.string.messenger_media_message)
            }
            unread.visibility = if (chat.unreadsCount > 0) View.VISIBLE else View.GONE
            unread.text = chat.unreadsCount.toString()
            itemView.setOnClickListener { onChatClick(chat) }
        }
    }
}
