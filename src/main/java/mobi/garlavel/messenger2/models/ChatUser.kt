package mobi.garlavel.messenger2.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A user as the chat server knows them. [lastSeen] is 0 while the user is online, otherwise the
 * time they were last seen (ms), or null when unknown.
 */
@Parcelize
data class ChatUser(
    val id: String,
    val nick: String? = null,
    val avatarUrl: String? = null,
    var lastSeen: Long? = null,
    val role: Int = 0
) : Parcelable
