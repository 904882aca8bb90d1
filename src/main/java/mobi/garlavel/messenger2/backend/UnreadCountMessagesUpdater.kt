package mobi.garlavel.messenger2.backend

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Asks for the unread chat messages count and hands it to its listeners (the menu's chats item,
 * the menu badge), keeping the last one. One forced request (the chat server's count) at a time;
 * an unforced one gets a recent known count at once.
 */
@Singleton
class UnreadCountMessagesUpdater @Inject constructor(
    private val counterProvider: IChatCounterProvider
) {

    private val listeners = CopyOnWriteArrayList<OnUpdateCountListener>()
    private var request: Disposable? = null

    /** The count last handed to the listeners. */
    var count = 0
        private set

    fun addListener(listener: OnUpdateCountListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: OnUpdateCountListener) {
        listeners.remove(listener)
    }

    fun update(force: Boolean) {
        if (force && request?.isDisposed == false) {
            return
        }
        val answer = counterProvider.getUnreadMessagesCount(force)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count ->
                this.count = count
                listeners.forEach { it.onUpdateMessagesCount(count) }
            }, { })
        if (force) {
            request = answer
        }
    }

    interface OnUpdateCountListener {
        fun onUpdateMessagesCount(count: Int)
    }
}
