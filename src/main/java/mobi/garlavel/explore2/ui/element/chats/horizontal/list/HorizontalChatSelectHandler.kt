/*
 * When a chat is selected, the current search text is saved through the holder's textGrabber
 * first, and only then is the chat opened.
 */
package mobi.garlavel.explore2.ui.element.chats.horizontal.list

import mobi.garlavel.messenger2.models.Chat

class HorizontalChatSelectHandler(private val holder: HorizontalChatListHolder) : (Chat) -> Unit {

    override fun invoke(chat: Chat) {
        onChatSelected(chat)
    }

    private fun onChatSelected(chat: Chat) {
        holder.textGrabber.onSaveSearchText()
        holder.openChatInteraction.openChat(chat)
    }
}
