/*
 * Binds a chat to a vertical list row with title, optional description, member count and a
 * circular Glide-loaded avatar. It works like the horizontal holder: bind stores the Glide target
 * and a click listener that forwards the Chat. unbind clears both, so a recycled row does not show
 * a stale avatar or report the old chat.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.item

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatItem
import mobi.garlavel.messenger2.models.Chat

class ChatHolder(
    view: View,
    private val onChatItemClick: (chat: Chat) -> Unit
) : BaseViewHolder<ChatItem>(view) {

    private val avatarView: ImageView = view.findViewById(R.id.ivChatAvatar)
    private val titleView: TextView = view.findViewById(R.id.tvChatTitle)
    private val descriptionView: TextView = view.findViewById(R.id.tvChatDescription)
    private val membersView: TextView = view.findViewById(R.id.tvMembers)

    private var coverTarget: Target<Drawable>? = null
    private val glideManager: RequestManager = Glide.with(itemView)

    /**
     * Clearing the stored target cancels an avatar request that may still be running, so a late
     * image cannot land in this view after it is reused. The field is then reset to null.
     */
    override fun unbind() {
        itemView.setOnClickListener(null)
        glideManager.clear(coverTarget)
        coverTarget = null
    }

    override fun bind(item: ChatItem) {
        val chat = item.chat
        itemView.setOnClickListener { onChatClicked(chat) }
        titleView.text = chat.title
        descriptionView.text = chat.description
        descriptionView.visibility = if (chat.description.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // totalMembersCount is formatted into the explore_two_elements_chats_members_count string
        // resource. The white_alpha30 text color is applied again on every bind.
        membersView.text = itemView.context.getString(R.string.explore_two_elements_chats_members_count, chat.totalMembersCount)
        membersView.setTextColor(itemView.context.getColor(R.color.white_alpha30))
        // Placeholder, error and the empty-cover fallback all use ic_channel_avatar. A missing
        // cover, a load in progress and a failed load therefore all look the same.
        val avatarModel = if (!chat.cover.isNullOrEmpty()) {
            chat.cover
        } else {
            R.drawable.ic_channel_avatar
        }
        coverTarget = glideManager
            .load(avatarModel)
            .apply(
                RequestOptions().placeholder(R.drawable.ic_channel_avatar).error(
                    R.drawable.ic_channel_avatar)
            )
            .circleCrop()
            .into(avatarView)
    }

    private fun onChatClicked(chat: Chat) {
        onChatItemClick.invoke(chat)
    }
}
