/*
 * Wraps one chat as an adapter item, keyed by the chat's name rather than an id.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.list

import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.messenger2.models.Chat

data class ChatItem(val chat: Chat) : DelegateAdapterItem {
    override fun id(): Any = chat.name

    override fun content(): Any = chat
}
