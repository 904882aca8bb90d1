/*
 * Builds a ChatHolder for a view, giving every holder the same chat click callback passed in here.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.item

import android.view.View
import mobi.garlavel.messenger2.models.Chat

internal class ChatHolderFactory(
    private val onChatItemClick: (Chat) -> Unit
) : (View) -> ChatHolder {
    override fun invoke(view: View): ChatHolder {
        return ChatHolder(view, onChatItemClick)
    }
}
