package mobi.garlavel.messenger2.ui.createchat.group

import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem

/** What picking and unpicking a row of a chats' picker does, and whether it is picked. */
interface ChatSelectionActionsProvider {
    fun onAdd(item: ChatSelectionItem)
    fun onRemove(item: ChatSelectionItem)
    fun contains(item: ChatSelectionItem): Boolean
}
