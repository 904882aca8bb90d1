/*
 * Binds a feed of Chat items to ChatHolder views, giving each holder the click callback passed to
 * the constructor.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation

import android.view.View
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.views.recycler.RecyclerOnItemClickListener
import mobi.garlavel.explore2.ui.element.chats.vertical.item.ChatHolder
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatItem
import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder
import mobi.garlavel.gallery.explore.ExploreItemFeedAdapter
import mobi.garlavel.gallery.explore.ExploreItemFeedHolderResourceHelper
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.search.OpenChatsFeed

class ExploreTwoChatsFeedAdapter(
        fragment: Fragment,
        layout: Int,
        listener: RecyclerOnItemClickListener?,
        resHelper: ExploreItemFeedHolderResourceHelper,
        private val onChatItemClick: (Chat) -> Unit
) : ExploreItemFeedAdapter<Chat, OpenChatsFeed>(fragment, layout, listener, resHelper) {

    override fun createViewHolder(view: View, viewType: Int): RecyclerViewBaseHolder<AdapterItem> {
        // Every view type gets a ChatHolder, whose clicks call onChatItemClick with the clicked
        // Chat.
        return ChatHolder(view, onChatItemClick)
    }

    override fun onBindItemViewHolder(holder: RecyclerViewBaseHolder<AdapterItem>?, position: Int) {
        // Base binding runs first, then the Chat at this position is wrapped in ChatItem and
        // bound; the cast relies on the holder having come from createViewHolder above.
        super.onBindItemViewHolder(holder, position)
        val item = getFeedItem(position).item
        (holder as ChatHolder).bind(ChatItem(item))
    }
}
