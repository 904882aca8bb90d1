package mobi.garlavel.messenger2.invites

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The chats the user is invited to: the chat server's list, asked again whenever the user's chat
 * list changes (an invite comes or goes that way); nothing for a guest.
 */
class ChatInvitesManager @Inject constructor(
    private val chatBackendFacade: ChatBackendFacade,
    private val authSessionManager: AuthSessionManager
) {

    fun observeInvites(): Observable<List<Chat>> {
        if (!authSessionManager.isUserLoggedIn) {
            return Observable.empty()
        }
        return chatBackendFacade.subscribeToChatsList()
            .map { Unit }
            .startWith(Unit)
            .switchMap { chatBackendFacade.getInvites().onErrorResumeNext(Observable.empty()) }
    }
}
