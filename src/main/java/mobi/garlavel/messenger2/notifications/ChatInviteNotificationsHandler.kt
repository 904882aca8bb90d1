package mobi.garlavel.messenger2.notifications

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The chat invites that come as push notifications while the app runs, for the in-app invites.
 */
@Singleton
class ChatInviteNotificationsHandler @Inject constructor() {

    private val contexts = PublishSubject.create<JsonChatInviteContext>()

    fun onInviteReceived(context: JsonChatInviteContext) {
        contexts.onNext(context)
    }

    fun observeInviteContexts(): Observable<JsonChatInviteContext> = contexts
}
