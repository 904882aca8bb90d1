package mobi.garlavel.main.toolbar.ab.badge.data

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater

/**
 * The menu badge's chats source: the unread messages count that the menu's chats item shows, from
 * the last count on.
 */
class ChatsUnreadsMenuBadgeRepository @Inject constructor(
    private val messagesUpdater: UnreadCountMessagesUpdater
) {

    fun observeHasNew(): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val listener = object : UnreadCountMessagesUpdater.OnUpdateCountListener {
                override fun onUpdateMessagesCount(count: Int) {
                    emitter.onNext(count > 0)
                }
            }
            messagesUpdater.addListener(listener)
            emitter.setCancellable { messagesUpdater.removeListener(listener) }
        }.startWith(messagesUpdater.count > 0)
}
