package mobi.garlavel.messenger2.backend

import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The unread chat messages count as the chats last told it (the chat list sums its chats' unread
 * counts into it).
 */
@Singleton
class NewChatCounterProvider @Inject constructor() : IChatCounterProvider {

    private val count = AtomicInteger()

    fun setUnreadMessagesCount(value: Int) {
        count.set(value)
    }

    override fun getUnreadMessagesCount(force: Boolean): Single<Int> = Single.fromCallable { count.get() }
}
