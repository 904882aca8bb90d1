/*
 * Binds a chat list element into a header and a nested list of chat rows. bind sets the header
 * text and picks the header tap action from whether a tab id is present. It then installs a fresh
 * adapter whose rows save the search text before opening the tapped chat. unbind clears the header
 * listener and detaches the chat-opening interaction, so a recycled holder keeps no callbacks.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.ExploreTwoElementHeaderHolder
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction
import mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment
import mobi.garlavel.explore2.ui.element.chats.vertical.item.ChatHolder
import mobi.garlavel.explore2.ui.fragment.search.deeplink.LocalSearchTabChangeDeeplinkParser
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.main.NavigationControllerProxy

class ChatListHolder(
    view: View,
    private val navigationProxy: NavigationControllerProxy,
    private val deeplinkNavigator: ExploreDeeplinkNavigator,
    private val searchTextGrabber: ExploreTwoSearchTextGrabber,
    private val openChatInteraction: OpenChatInteraction
) : BaseViewHolder<ChatListItem>(view) {
    private val elementList: RecyclerView = view.findViewById(R.id.exploreTwoElementList)
    private val headerHolder: ExploreTwoElementHeaderHolder = ExploreTwoElementHeaderHolder(view)

    override fun unbind() {
        headerHolder.setHeaderClickListener(null)
        openChatInteraction.detach()
    }

    override fun bind(item: ChatListItem) {
        val data = item.data
        headerHolder.setHeaderText(data.title)
        // With a tab id, a header tap switches the search tab through a deeplink. Without one, it
        // opens the compilation screen for this element's id, title and share URL.
        val headerClickListener =
            if (data.tabId != null) {
                View.OnClickListener { deeplinkNavigator.doWithDeeplink(LocalSearchTabChangeDeeplinkParser.createDeeplink(item.data.tabId!!)) }
            } else {
                View.OnClickListener { navigationProxy.processStartIntent(ExploreTwoChatCompilationFragment.createIntent(data.id, data.title, data.shareUrl)) }
            }
        headerHolder.setHeaderClickListener(headerClickListener)

        // A new adapter is created on every bind, so no rows carry over from the previously bound
        // item.
        val adapter = simpleAdapter<ChatItem>(R.layout.item_open_chat) { view ->
            ChatHolder(view) { chat ->
                searchTextGrabber.onSaveSearchText()
                openChatInteraction.openChat(chat)
            }
        }
        elementList.adapter = adapter
        // Only the first layoutElementCount chats are shown; for example, 10 chats with a count of
        // 3 submit three rows.
        adapter.submitList(data.items.take(item.layoutElementCount).map(::ChatItem))
    }
}
