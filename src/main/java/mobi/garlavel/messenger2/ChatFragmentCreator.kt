/*
 * Maps a screen key to a new fragment of the chat screens and gives it its arguments. A key that
 * has no entry yields null instead of a fragment.
 */
package mobi.garlavel.messenger2

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.main.menu.navigation.fragments.FragmentCreator
import mobi.garlavel.messenger2.media.previewimage.ChatPreviewImageFragment
import mobi.garlavel.messenger2.ui.ban.ChatBlockedFragment
import mobi.garlavel.messenger2.ui.chatsettings.ChatSettingsFragment
import mobi.garlavel.messenger2.ui.chatsettings.chatmembers.ChatMembersFragment
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenFragment
import mobi.garlavel.messenger2.ui.createchat.CreateChatFragment
import mobi.garlavel.messenger2.ui.createchat.group.CreateChatLinkFragment
import mobi.garlavel.messenger2.ui.createchat.group.creategroup.CreateGroupChatFragment
import mobi.garlavel.messenger2.ui.createchat.group.usermanagement.ChatUserManagementFragment

/**
 * Makes the chats' screens that the chat screens open by name (RootNavigationController.addScreen).
 */
class ChatFragmentCreator @Inject constructor() : FragmentCreator {

    /**
     * Both args and intent may be null; either one can carry the arguments.
     */
    override fun createFragment(screenKey: String, args: Any?, intent: Intent?): Fragment? {
        // Each call builds a new fragment; apart from the first key, every key is a string literal
        // that callers must spell exactly.
        val fragment: Fragment = when (screenKey) {
            ChatScreenNavigator.CHAT_SCREEN -> ChatScreenFragment()
            "ChatBlockedFragment" -> ChatBlockedFragment()
            "CreateChatFragment" -> CreateChatFragment()
            "CreateGroupChatFragment" -> CreateGroupChatFragment()
            "ChatUserManagementFragment" -> ChatUserManagementFragment()
            "CreateChatLinkFragment" -> CreateChatLinkFragment()
            "ChatPreviewImageFragment" -> ChatPreviewImageFragment()
            "ChatSettingsFragment" -> ChatSettingsFragment()
            "ChatMembersFragment" -> ChatMembersFragment()
            else -> return null
        }
        // Takes args if it is a Bundle, else the intent's extras, else Bundle.EMPTY, so args of
        // any other type are ignored and the fragment never gets null arguments.
        fragment.arguments = args as? Bundle ?: intent?.extras ?: Bundle.EMPTY
        return fragment
    }
}
