/*
 * Wraps a horizontal chat compilation as one explore feed row, keyed by its id.
 */
package mobi.garlavel.explore2.ui.element.chats.horizontal.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

data class HorizontalChatListItem(val data: HorizontalChatData) : DelegateAdapterItem {
    override fun id(): Any = data.id

    override fun content(): Any = data
}
