package mobi.garlavel.messenger2.backend

import android.os.SystemClock
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.di.Injector
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The unread chat messages count: a forced request, or one with no count known in the last second
 * (the menu asks as it opens and again once shown), asks the chat server (for a signed-in user),
 * else it is the count last known (the server's last answer, or the chat list's sum of its chats'
 * unread counts).
 */
@Singleton
class NewChatCounterProvider @Inject constructor() : IChatCounterProvider {

    private val count = AtomicInteger()
    @Volatile
    private var countMillis = 0L

    fun setUnreadMessagesCount(value: Int) {
        count.set(value)
        countMillis = SystemClock.elapsedRealtime()
    }

    override fun getUnreadMessagesCount(force: Boolean): Single<Int> =
        if ((force || countMillis == 0L || SystemClock.elapsedRealtime() - countMillis > RECENT_MILLIS)
            && AuthSessionManager.getInstance().isUserLoggedIn) {
            // the graph's facade by name: the checked-in factory makes this class with no dependencies
            Injector.entry<ChatBackendFacade>("chatBackendFacade").getUnreadCount().firstOrError()
                .doOnSuccess { setUnreadMessagesCount(it) }
                .onErrorReturn { count.get() }
        } else {
            Single.fromCallable { count.get() }
        }

    private companion object {
        const val RECENT_MILLIS = 1_000L
    }
}
