/*
 * Presenter for picking the users of a chat being created, built on ChatUsersManagementPresenter.
 * It supplies the search source from SearchChatUsersRepository and the invited count from the
 * shared CreateChatViewModel. On the action button it sends a create-chat request built from the
 * view model's fields and invited user ids. On success it logs analytics, clears the view model,
 * removes the creation screens and opens the new chat's screen; on failure it shows the error and
 * enables the button again.
 */
package mobi.garlavel.messenger2.ui.createchat.group.usermanagement

import android.os.Bundle
import android.view.View
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.SearchViewController
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository

/**
 * The users' choice of a new chat (ChatUserManagementFragment): Create makes the chat that
 * [CreateChatViewModel] holds with the chosen users and opens its screen in place of the creation
 * screens.
 */
class CreateChatUsersPresenter @Inject constructor(
    private val createChatViewModel: CreateChatViewModel,
    searchViewController: SearchViewController,
    chatConnectionManager: ChatConnectionManager,
    appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val searchChatUsersRepository: SearchChatUsersRepository,
    private val chatBackendFacade: ChatBackendFacade,
    private val chatAnalyticsManager: ChatAnalyticsManager,
    private val rootNavigationController: RootNavigationController
) : ChatUsersManagementPresenter(createChatViewModel, searchViewController, chatConnectionManager, appFeaturesHelper) {

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        getViewHolder().bindToolbarTitle(R.string.messenger_new_group_chat)
        getViewHolder().bindActionButton(false)
    }

    override fun getInvitedUsersCount(): Int = createChatViewModel.invitedUsers.size

    override fun getUsersSource(query: String?): Observable<List<ChatUser>> = searchChatUsersRepository.search(query)

    /**
     * Each click disables the button and sends one create request. A failed request ends as an
     * empty stream inside flatMap, so the click stream stays subscribed and a later click retries.
     */
    override fun setupActionButtonClicks() {
        addDisposable(getViewHolder().actionButtonClicks()
            .doOnNext { getViewHolder().setActionButtonEnabled(false) }
            .flatMap {
                // OPEN is sent whenever chatName is set, otherwise the view model's chatType;
                // invited users are reduced to their ids.
                with(createChatViewModel) {
                    // the link's screen gives an open chat its name
                    chatBackendFacade.createChat(if (chatName != null) OPEN else chatType, chatName, title, description, coverUrl, invitedUsers.map { it.id })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { error ->
                            showError(error)
                            // The button is enabled again only on error; on success the screen is
                            // left, so it stays disabled.
                            getViewHolder().setActionButtonEnabled(true)
                        }
                        .onErrorResumeNext(Observable.empty())
                }
            }
            .subscribe { chat ->
                chatAnalyticsManager.trackChatCreated(chat.name, chat.title)
                // The view model is cleared only once the chat exists; on failure it keeps its
                // data, so a retry sends the same request.
                createChatViewModel.clear()
                // the creation screens go (from the first on) and the chat's screen takes their place
                rootNavigationController.removeScreensByKey(false, CREATE_CHAT_SCREEN)
                rootNavigationController.addScreen(ChatScreenNavigator.CHAT_SCREEN,
                    Bundle().apply { putParcelable(ChatScreenNavigator.PARAM_CHAT, chat) }, false)
            })
    }

    companion object {
        /**
         * Key of the screens removed once the chat is created.
         */
        private const val CREATE_CHAT_SCREEN = "CreateChatFragment"
        /**
         * Chat type sent whenever the chat has a name.
         */
        private const val OPEN = 3
    }
}
