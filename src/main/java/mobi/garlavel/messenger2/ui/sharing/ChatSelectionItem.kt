package mobi.garlavel.messenger2.ui.sharing

import mobi.garlavel.messenger2.models.ChatUser

/** A row of the chats' pickers: a user the user may pick. */
sealed class ChatSelectionItem {

    data class SuggestedUser(val chatUser: ChatUser) : ChatSelectionItem()

    fun asSuggestedUser(): SuggestedUser = this as SuggestedUser
}
