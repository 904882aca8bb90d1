/*
 * Shows a paged vertical list of chats inside an explore element, on top of the
 * ExploreTwoPagedViewHolder base built from the fragment, tab id, view models and transformer.
 * This class supplies a linear layout manager, a chat element mapper and an adapter with a single
 * chat delegate. It also wraps each loaded Chat into a ChatItem. Tapping a chat saves the current
 * search text before opening it.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.list

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.composite.PagedCompositeAdapter
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction
import mobi.garlavel.explore2.ui.element.chats.vertical.item.ChatDelegateAdapter
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoPagedViewHolder
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.element.mapper.ChatElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.messenger2.models.Chat

class ChatListPagedViewHolder(
    view: View,
    private val searchTextGrabber: ExploreTwoSearchTextGrabber,
    private val openChatInteraction: OpenChatInteraction,
    fragment: Fragment,
    tabId: Lazy<Int>,
    searchViewModel: dagger.Lazy<ExploreTwoSearchViewModel>,
    elementViewModel: dagger.Lazy<ExploreTwoElementsViewModel>,
    transformer: ContentListTransformer
) : ExploreTwoPagedViewHolder<PagedChatListItem, Chat>(
    fragment,
    tabId,
    searchViewModel,
    elementViewModel,
    transformer,
    view
) {
    /**
     * The layout manager is created once per holder and reused across binds.
     */
    private val layoutManager = LinearLayoutManager(view.context)
    private val elementMapper = ChatElementMapper()

    override val listLayoutManager: RecyclerView.LayoutManager = layoutManager

    override val mapper: ElementMapper = elementMapper

    /**
     * Matches only PagedChatListItem entries; any other item is left to other holders.
     */
    override fun isResponsibleFor(item: DelegateAdapterItem): Boolean {
        return item is PagedChatListItem
    }

    /**
     * The base cleanup runs first, then the shared chat-opening interaction is detached.
     */
    override fun unbind() {
        super.unbind()
        openChatInteraction.detach()
    }

    /**
     * The adapter has one chat delegate, and its click saves the search text before opening the
     * chat. This keeps the query even when navigation leaves the screen.
     */
    override fun createAdapter(data: PagedChatListItem): PagedCompositeAdapter {
        return PagedCompositeAdapter.Builder()
            .add(
                ChatDelegateAdapter { chat ->
                    searchTextGrabber.onSaveSearchText()
                    openChatInteraction.openChat(chat)
                }
            )
            .build()
    }

    /**
     * The position is ignored, and each Chat becomes a ChatItem for the chat delegate.
     */
    override fun getItem(position: Int, item: Chat): DelegateAdapterItem {
        return ChatItem(item)
    }

    /**
     * Runs unbind first, so the previous item's state is torn down and the interaction is detached
     * before the base binds the new item.
     */
    override fun bind(item: PagedChatListItem) {
        unbind()
        super.bind(item)
    }
}
