/*
 * RecyclerView adapter that shows chats as cards: the title (falling back to the name), a member
 * count capped at maxMembers as "N+", and an optional description. A tap on a card emits that chat
 * on clicks. The list is replaced as a whole through updateData, which redraws every card.
 */
package mobi.garlavel.messenger2.ui.openchats

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.messenger2.models.Chat

/**
 * The open chats as cards: the chat's title and how many members it has (shown as "N+" past
 * [maxMembers]). A tapped card's chat comes out of [clicks].
 */
class OpenChatsAdapter(
    context: Context,
    private val maxMembers: Long,
    private val showDescription: Boolean
) : RecyclerView.Adapter<OpenChatsAdapter.ChatHolder>() {

    private val inflater = LayoutInflater.from(context)
    private val chats = ArrayList<Chat>()
    /**
     * Only taps that happen after a subscriber subscribes are delivered; nothing is replayed.
     */
    private val clicksSubject = PublishSubject.create<Chat>()

    val clicks: Observable<Chat> = clicksSubject

    /**
     * Items are copied into the adapter's own list, so later changes to the passed list don't
     * reach the adapter until the next call.
     */
    fun updateData(data: List<Chat>) {
        chats.clear()
        chats.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = chats.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChatHolder(inflater.inflate(R.layout.view_open_chat_item, parent, false))

    override fun onBindViewHolder(holder: ChatHolder, position: Int) {
        val chat = chats[position]
        holder.title.text = chat.title ?: chat.name
        val members = chat.totalMembersCount
        // A cap of 0 or less turns capping off; with maxMembers 500, a chat of 501 shows "500+"
        // and one of 500 shows "500".
        holder.members.text = if (maxMembers > 0 && members > maxMembers) "$maxMembers+" else members.toString()
        holder.description.text = chat.description
        // Hidden both when descriptions are off and when the chat has none.
        holder.description.visibility = if (showDescription && chat.description != null) View.VISIBLE else View.GONE
        // Set on each bind, replacing the listener left from the card's earlier chat.
        holder.itemView.setOnClickListener { clicksSubject.onNext(chat) }
    }

    class ChatHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.openChatTitle)
        val members: TextView = view.findViewById(R.id.openChatMembers)
        val description: TextView = view.findViewById(R.id.openChatDescription)
    }
}
