package mobi.garlavel.messenger2.di

import androidx.lifecycle.ViewModel

/**
 * What the user shares to chats, kept by the activity while they pick the chats.
 */
class ShareToChatViewModel : ViewModel() {

    var sharedText: String? = null
}
