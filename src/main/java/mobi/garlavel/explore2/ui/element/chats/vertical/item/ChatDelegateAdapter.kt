/*
 * Binds ChatItem rows to the item_open_chat layout. Each row goes through a ChatHolder that passes
 * the clicked chat to onChatItemClick.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.item

import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.ComplexDelegateAdapter
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatItem
import mobi.garlavel.messenger2.models.Chat

class ChatDelegateAdapter(onChatItemClick: (Chat) -> Unit) :
    ComplexDelegateAdapter<ChatItem, ChatHolder>(ChatItem::class.java, R.layout.item_open_chat, { view -> ChatHolder(view, onChatItemClick) })
