package mobi.garlavel.messenger2

import javax.inject.Inject
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.ChatUser

/**
 * Keeps strangers' links from working in open chats: there a link of a user who is not the user
 * themself is shown as plain text.
 */
class AntispamManager @Inject constructor() {

    fun shouldHideLinks(chatType: ChatType, author: ChatUser?, isOwn: Boolean): Boolean =
        chatType == ChatType.OPEN && !isOwn && author?.role == 0
}
