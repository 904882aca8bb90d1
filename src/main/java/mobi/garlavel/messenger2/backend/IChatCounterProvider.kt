package mobi.garlavel.messenger2.backend

import io.reactivex.Single

/**
 * The number of the user's unread chat messages, from the chat backend.
 */
interface IChatCounterProvider {
    /**
     * [force]: ask the backend even when a recent count is known.
     */
    fun getUnreadMessagesCount(force: Boolean): Single<Int>
}
