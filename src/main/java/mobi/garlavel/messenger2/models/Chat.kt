package mobi.garlavel.messenger2.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A chat as the chat server describes it to the user. [name] is its id (an open chat's link name);
 * [type] is a ChatType value. [user] is the other member of a private chat, [inviter] who invited
 * the user (with [membershipStatus] INVITED). [role] is the user's role in it.
 */
@Parcelize
data class Chat(
    val name: String,
    val title: String? = null,
    val type: Int = 1,
    val cover: String? = null,
    val description: String? = null,
    val totalMembersCount: Int = 0,
    val unreadsCount: Int = 0,
    val mutedUntil: Long? = null,
    val lastMessage: ChatMessage? = null,
    val user: ChatUser? = null,
    val inviter: ChatUser? = null,
    val role: Int = ROLE_MEMBER,
    val membershipStatus: Int = MEMBERSHIP_JOINED,
    val frozen: Boolean = false
) : Parcelable {

    companion object {
        const val ROLE_MEMBER = 0
        const val ROLE_OPERATOR = 1
        const val ROLE_ADMIN = 2

        const val MEMBERSHIP_NONE = 0
        const val MEMBERSHIP_INVITED = 1
        const val MEMBERSHIP_JOINED = 2
    }
}
