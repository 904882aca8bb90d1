/*
 * Opens a chat screen, first sending a signed-out user through an auth activity for result and
 * opening the chat only if that activity returns RESULT_OK. The pending result subscription is
 * held in a CompositeDisposable that detach clears, so a result arriving after detach opens
 * nothing.
 */
package mobi.garlavel.explore2.ui.element.chats.common

import android.app.Activity
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.social.auth.AuthSessionManager

class OpenChatInteraction @Inject constructor(
        private val authSessionManager: AuthSessionManager,
        private val chatScreenNavigator: ChatScreenNavigator,
        private val rxActivityResultManager: RxActivityResultManager,
        private val messengerNavigator: NewMessengerNavigator
) : Presenter {

    private var disposables = CompositeDisposable()

    private fun isResultOk(data: ActivityResult.Data) = data.resultCode == Activity.RESULT_OK

    /**
     * Launches auth with request code 1666, the same code openChat observes, so the two must
     * change together; the disposable handed in by doOnSubscribe is not used.
     */
    private fun openAuthActivity(disposable: Disposable) = messengerNavigator.openAuthActivityForResult(1666, "open_chat")

    private fun openChatAfterAuth(chat: Chat, data: ActivityResult.Data) {
        chatScreenNavigator.openChatScreen(chat, replace = true)
    }

    override fun attach(view: View, args: Bundle) {}

    override fun detach() {
        disposables.safeDispose()
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one keeps
        // openChat working after the next attach.
        disposables = CompositeDisposable()
    }

    fun openChat(chat: Chat) {
        if (authSessionManager.isUserLoggedIn) {
            chatScreenNavigator.openChatScreen(chat, replace = true)
        } else {
            // doOnSubscribe launches auth only after the result observer is subscribed, so the
            // result cannot be missed; take(1) ends the stream after the first result for 1666,
            // and a cancelled one is dropped by the filter without opening the chat.
            rxActivityResultManager.observeResult(1666)
                    .take(1)
                    .filter(::isResultOk)
                    .doOnSubscribe(::openAuthActivity)
                    .subscribe { openChatAfterAuth(chat, it) }
                    .addToDisposable(disposables)
        }
    }

}
