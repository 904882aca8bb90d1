package mobi.garlavel.messenger2.backend

import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.di.Injector
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The unread chat messages count: a forced request asks the chat server (for a signed-in user),
 * else it is the count last known (the server's last answer, or the chat list's sum of its chats'
 * unread counts).
 */
@Singleton
class NewChatCounterProvider @Inject constructor() : IChatCounterProvider {

    private val count = AtomicInteger()

    fun setUnreadMessagesCount(value: Int) {
        count.set(value)
    }

    override fun getUnreadMessagesCount(force: Boolean): Single<Int> =
        if (force && AuthSessionManager.getInstance().isUserLoggedIn) {
            // the graph's facade by name: the checked-in factory makes this class with no dependencies
            Injector.entry<ChatBackendFacade>("chatBackendFacade").getUnreadCount().firstOrError()
                .doOnSuccess { count.set(it) }
                .onErrorReturn { count.get() }
        } else {
            Single.fromCallable { count.get() }
        }
}
