/*
 * Shows one horizontal row of chats under a header. Bind sets the header text and click action,
 * then fills a two-row horizontal grid from the data's chats through a fresh simple adapter.
 * Tapping a chat saves the current search text before opening the chat; tapping the header logs
 * the compilation id and opens the compilation screen. Scroll position is saved and restored
 * through the list's layout manager.
 */
package mobi.garlavel.explore2.ui.element.chats.horizontal.list

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.adapterdelegates.simple.simpleAdapter
import mobi.garlavel.explore2.ui.element.ExploreTwoElementHeaderHolder
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction
import mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment
import mobi.garlavel.explore2.ui.element.chats.horizontal.item.HorizontalChatHolder
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatItem
import mobi.garlavel.explore2.ui.fragment.element.itemdecoration.ExploreTwoLeftOrTopSpaceItemDecoration
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.main.NavigationControllerProxy

/**
 * View holder for open chats horizontal list component.
 */
class HorizontalChatListHolder(
    view: View,
    private val navigator: NavigationControllerProxy,
    val textGrabber: ExploreTwoSearchTextGrabber,
    private val tracker: InnerEventsTracker,
    val openChatInteraction: OpenChatInteraction
) : BaseViewHolder<HorizontalChatListItem>(view) {

    private val list: RecyclerView = view.findViewById(R.id.exploreTwoElementHorizontalList)
    private val header = ExploreTwoElementHeaderHolder(view)
    private val itemSpacing = view.context.resources.getDimensionPixelSize(R.dimen.padding_16dp)

    /**
     * Relies on a layout manager already being set, which bind does; otherwise the !! throws.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        list.layoutManager!!.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable? = list.layoutManager!!.onSaveInstanceState()

    /**
     * Clears the header listener and detaches the shared open-chat interaction; the list adapter
     * stays until the next bind replaces it.
     */
    override fun unbind() {
        header.setHeaderClickListener(null)
        openChatInteraction.detach()
    }

    override fun bind(item: HorizontalChatListItem) {
        val data = item.data
        header.setHeaderText(data.title)
        header.setHeaderClickListener { v: View -> onHeaderClick(data, v) }

        // A new adapter is built on each bind, and every chat tap saves the search text before
        // asking the interaction to open the chat.
        val adapter = simpleAdapter(R.layout.explore_two_horizontal_open_chat_item) { view ->
            HorizontalChatHolder(view) { chat ->
                textGrabber.onSaveSearchText()
                openChatInteraction.openChat(chat)
            }
        }
        list.adapter = adapter
        // Two rows that scroll sideways, so items fill column by column: with four chats, chats 0
        // and 1 share the first column.
        list.layoutManager = GridLayoutManager(itemView.context, SPAN_COUNT, GridLayoutManager.HORIZONTAL, false)
        // Decorations outlive a bind, so the spacing is added only once instead of stacking on
        // each rebind.
        if (list.itemDecorationCount == 0) list.addItemDecoration(ExploreTwoLeftOrTopSpaceItemDecoration(itemSpacing))

        adapter.submitList(data.items.map { ChatItem(it) })
    }

    private fun onHeaderClick(data: HorizontalChatData, @Suppress("UNUSED_PARAMETER") v: View) {
        tracker.trackExploreTwoCompilationOpened(data.id)
        navigator.processStartIntent(
            ExploreTwoChatCompilationFragment.createIntent(
                data.id, data.title, data.shareUrl
            )

        )
    }

    private companion object {
        @Deprecated("Ideally this should be visible in item design")
        const val SPAN_COUNT = 2
    }
}
