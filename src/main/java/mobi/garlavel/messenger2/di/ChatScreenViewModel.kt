package mobi.garlavel.messenger2.di

import androidx.lifecycle.ViewModel

/**
 * What the chat screen keeps across its views: the message the user was reading when they left.
 */
class ChatScreenViewModel : ViewModel() {

    private var savedMessageId: String? = null

    fun getSavedMessageId(): String? = savedMessageId

    fun saveMessageId(messageId: String?) {
        savedMessageId = messageId
    }

    fun clearSavedMessageId() {
        savedMessageId = null
    }
}
