/*
 * Runs the chat creation screen. A user search fills the list, and a tap on a found user asks the
 * backend for a private chat with that user, then opens it. Two buttons open the group chat and
 * open-chat link screens; the second shows only when the open-chat criterion is enabled. attach
 * takes a consumer hold on the chat connection and starts the status bar and the search. detach
 * disposes the last search and gives the hold back.
 */
package mobi.garlavel.messenger2.ui.createchat

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementCriterion
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.SearchViewController
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.createchat.group.ChatItemsSelectionAdapter
import mobi.garlavel.messenger2.ui.createchat.group.ChatSelectionActionsProvider
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The chat creation: the users the search finds (a tap opens the private chat with that user), a
 * group chat (its title and cover, then its users), or an open chat where they are on.
 */
class CreateChatPresenter @Inject constructor(
    private val searchViewController: SearchViewController,
    private val searchChatUsersRepository: SearchChatUsersRepository,
    private val chatConnectionManager: ChatConnectionManager,
    private val rootNavigationController: RootNavigationController,
    private val authSessionManager: AuthSessionManager,
    private val chatBackendFacade: ChatBackendFacade,
    private val chatListManager: ChatListManager,
    private val openChatEnabledCriterion: OpenChatEnabledCriterion,
    private val keyboardController: KeyboardController,
    private val chatScreenNavigator: ChatScreenNavigator,
    private val chatDialogsCreator: ChatDialogsCreator,
    private val connectionStatusPresenter: ConnectionStatusPresenter,
    private val chatAnalyticsManager: ChatAnalyticsManager,
    private val openChatAnnouncementCriterion: OpenChatAnnouncementCriterion
) : BasePresenter() {

    /**
     * The search in flight. Each text change disposes it before starting the next, so only the
     * newest query's results reach the list.
     */
    private var search: Disposable? = null

    /**
     * Selection callbacks for the list. contains is always false, so every row shows unchecked and
     * every tap goes to onAdd, which creates the private chat instead of picking the user.
     */
    private val openPrivateChat = object : ChatSelectionActionsProvider {
        override fun onAdd(item: ChatSelectionItem) {
            val user = item.asSuggestedUser().chatUser
            // The request runs on the io scheduler and its result is handled on the main thread; a
            // failure shows the error dialog, and that dialog's own result and error are ignored.
            addDisposable(chatBackendFacade.createPrivateChat(user.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ chat ->
                    chatAnalyticsManager.trackChatCreated(chat.name, chat.title)
                    chatScreenNavigator.openChatScreen(chat, replace = true)
                }, { error -> addDisposable(chatDialogsCreator.showError(error.message).subscribe({ }, { })) }))
        }

        override fun onRemove(item: ChatSelectionItem) {}

        override fun contains(item: ChatSelectionItem): Boolean = false
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        chatConnectionManager.addConsumer()
        connectionStatusPresenter.attach(view.findViewById(R.id.viewConnectionStatus))
        // A new adapter is made on each attach; the search subscription below is what feeds it.
        val adapter = ChatItemsSelectionAdapter(view.context, openPrivateChat)
        view.findViewById<RecyclerView>(R.id.rvChatUsers).apply {
            layoutManager = LinearLayoutManager(view.context)
            this.adapter = adapter
        }
        view.findViewById<View>(R.id.btnNewGroupChat).setOnClickListener {
            rootNavigationController.addScreen(GROUP_CHAT_SCREEN, Bundle(), false)
        }
        view.findViewById<View>(R.id.btnNewOpenChat).apply {
            // The open chat button is hidden rather than disabled when the criterion is off, so it
            // takes no space.
            visibility = if (openChatEnabledCriterion.isEnabled()) View.VISIBLE else View.GONE
            setOnClickListener { rootNavigationController.addScreen(CHAT_LINK_SCREEN, Bundle(), false) }
        }
        searchViewController.attach(view, null, null, null)
        searchViewController.setSearchHint(R.string.search_users_placeholder)
        // Queries shorter than two characters become null: "a" is sent as null and "ab" as "ab";
        // an empty or null editable also gives null.
        addDisposable(searchViewController.onTextChangedEvents().subscribe { event ->
            val query = event.editable?.toString()?.takeIf { it.length > 1 }
            search?.dispose()
            // Search errors are swallowed, so the list keeps its last results.
            search = searchChatUsersRepository.search(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ users -> adapter.updateData(users.map { ChatSelectionItem.SuggestedUser(it) }) }, { })
        })
    }

    override fun detach() {
        super.detach()
        // Disposed here because search is held apart from addDisposable.
        search?.dispose()
        connectionStatusPresenter.detach()
        chatConnectionManager.releaseConsumer()
    }

    companion object {
        /**
         * Screen keys for the root navigation controller; their values equal the class names
         * CreateGroupChatFragment and CreateChatLinkFragment.
         */
        const val GROUP_CHAT_SCREEN = "CreateGroupChatFragment"
        const val CHAT_LINK_SCREEN = "CreateChatLinkFragment"
    }
}
