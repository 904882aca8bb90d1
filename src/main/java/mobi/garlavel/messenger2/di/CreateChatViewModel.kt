package mobi.garlavel.messenger2.di

import androidx.lifecycle.ViewModel
import mobi.garlavel.messenger2.models.ChatUser

/**
 * The chat the user is creating, kept by the activity across the creation screens: its name
 * (link), title, description, cover and the users invited.
 */
class CreateChatViewModel : ViewModel() {

    var chatType: Int = 2
    var chatName: String? = null
    var title: String? = null
    var description: String? = null
    var coverUrl: String? = null
    val invitedUsers: MutableList<ChatUser> = ArrayList()

    fun clear() {
        chatName = null
        title = null
        description = null
        coverUrl = null
        invitedUsers.clear()
    }
}
