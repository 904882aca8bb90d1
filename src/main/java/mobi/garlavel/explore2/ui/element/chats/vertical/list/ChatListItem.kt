/*
 * A chat compilation as one explore feed row, keyed by its id, with its layoutElementCount.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem

data class ChatListItem(val data: ChatData, val layoutElementCount: Int) : DelegateAdapterItem {
    override fun id(): Any = data.id

    override fun content(): Any = data
}
