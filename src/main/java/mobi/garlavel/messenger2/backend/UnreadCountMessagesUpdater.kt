package mobi.garlavel.messenger2.backend

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Asks for the unread chat messages count and hands it to its listeners (the menu's chats item,
 * the menu badge). One request at a time.
 */
@Singleton
class UnreadCountMessagesUpdater @Inject constructor(
    private val counterProvider: IChatCounterProvider
) {

    private val listeners = CopyOnWriteArrayList<OnUpdateCountListener>()
    private var request: Disposable? = null

    fun addListener(listener: OnUpdateCountListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: OnUpdateCountListener) {
        listeners.remove(listener)
    }

    fun update(force: Boolean) {
        if (request?.isDisposed == false) {
            return
        }
        request = counterProvider.getUnreadMessagesCount(force)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ count -> listeners.forEach { it.onUpdateMessagesCount(count) } }, { })
    }

    interface OnUpdateCountListener {
        fun onUpdateMessagesCount(count: Int)
    }
}
