package mobi.garlavel.messenger2.notifications

import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatUser

/** What a chat invite's push notification carries: who invited the user, to which chat. */
data class JsonChatInviteContext(val inviter: ChatUser, val chat: Chat)
