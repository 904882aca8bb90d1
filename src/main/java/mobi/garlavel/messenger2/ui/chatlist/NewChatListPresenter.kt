/*
 * On attach it builds the list and its buttons, then showChats chooses between the sign-in view
 * and the list; a successful sign-in result runs showChats again. For a signed-in user, showChats
 * registers as a chat connection consumer once, loads the chats (saving them on the device) and
 * resubscribes to list update events each time the connection status changes. Loads, events and
 * removals all end in showEmpty, which refreshes the empty text and the menu's unread count.
 * Detach releases the consumer, ends the update subscription and clears the view references, so
 * late callbacks find nulls and do nothing.
 */
package mobi.garlavel.messenger2.ui.chatlist

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.rx.RxActivityResultManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.ChatScreenNavigator
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.NewChatCounterProvider
import mobi.garlavel.messenger2.backend.UnreadCountMessagesUpdater
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.ChatSocketClient
import mobi.garlavel.messenger2.socket.WampException
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The chat list: the user's chats from the chat server, kept up to date by its list events while
 * shown; a tap opens a chat, the new-chat button the chat creation. A guest is asked to sign in
 * first; a user the chats banned is shown the blocked screen.
 */
class NewChatListPresenter @Inject constructor(
    private val chatsRepository: ChatsRepository,
    private val chatListManager: ChatListManager,
    private val chatConnectionManager: ChatConnectionManager,
    private val chatScreenNavigator: ChatScreenNavigator,
    private val rootNavigationController: RootNavigationController,
    private val authSessionManager: AuthSessionManager,
    private val messengerNavigator: NewMessengerNavigator,
    private val rxActivityResultManager: RxActivityResultManager,
    private val chatAnalyticsManager: ChatAnalyticsManager,
    private val connectionStatusPresenter: ConnectionStatusPresenter,
    private val chatCounterProvider: NewChatCounterProvider,
    private val unreadCountUpdater: UnreadCountMessagesUpdater
) : BasePresenter() {

    private var adapter: ChatListAdapter? = null
    private var view: View? = null
    /**
     * True between addConsumer and releaseConsumer. It keeps showChats from loading and
     * subscribing twice, for example when a sign-in result arrives for a list already shown.
     */
    private var consuming = false
    /**
     * The current update-events subscription; it is held apart from addDisposable because each
     * status change replaces it.
     */
    private var updates: Disposable? = null

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        this.view = view
        val adapter = ChatListAdapter { chat -> chatScreenNavigator.openChatScreen(chat) }
        this.adapter = adapter
        view.findViewById<RecyclerView>(R.id.rvChats).apply {
            layoutManager = LinearLayoutManager(view.context)
            this.adapter = adapter
        }
        view.findViewById<View>(R.id.btnNewChat).setOnClickListener {
            rootNavigationController.addScreen(CREATE_CHAT_SCREEN, null, false)
        }
        view.findViewById<View>(R.id.btnSignIn).setOnClickListener {
            messengerNavigator.openAuthActivityForResult(AUTH_REQUEST, "chats")
        }
        // Only a RESULT_OK for this request code reloads, so a cancelled sign-in leaves the
        // sign-in view in place.
        addDisposable(rxActivityResultManager.observeResult(AUTH_REQUEST)
            .filter { it.resultCode == Activity.RESULT_OK }
            .subscribe { showChats() })
        showChats()
    }

    override fun detach() {
        super.detach()
        connectionStatusPresenter.detach()
        updates?.dispose()
        updates = null
        // Releases only a consumer this presenter added, which keeps addConsumer and
        // releaseConsumer paired.
        if (consuming) {
            chatConnectionManager.releaseConsumer()
            consuming = false
        }
        // Nulled so that callbacks arriving after detach go through adapter?. and view?. and skip
        // their work.
        adapter = null
        view = null
    }

    private fun showChats() {
        val view = view ?: return
        val signedIn = authSessionManager.isUserLoggedIn
        view.findViewById<View>(R.id.viewSignIn).visibility = if (signedIn) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.rvChats).visibility = if (signedIn) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.btnNewChat).visibility = if (signedIn) View.VISIBLE else View.GONE
        // A guest only sees the sign-in view; nothing is loaded or subscribed for them.
        if (!signedIn || consuming) {
            return
        }
        consuming = true
        chatConnectionManager.addConsumer()
        connectionStatusPresenter.attach(view.findViewById(R.id.viewConnectionStatus))
        // Taken from elapsed realtime, so clock changes do not move the tracked open time; the
        // time covers both the load and the delivery.
        val start = SystemClock.elapsedRealtime()
        // The chats are saved on the io thread inside doOnNext, before they reach the main thread.
        addDisposable(chatListManager.loadChats()
            .doOnNext { chatsRepository.save(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ chats ->
                adapter?.setChats(chats)
                showEmpty()
                // Tracks the milliseconds since start and the unread total; chats with 2, 0 and 3
                // unread give 5.
                chatAnalyticsManager.trackChatListOpened(SystemClock.elapsedRealtime() - start, chats.sumOf { it.unreadsCount })
            }, { error ->
                chatAnalyticsManager.trackChatListOpenFailed()
                // Only the chat server's ban error opens the blocked screen; any other failure
                // shows the chats kept on the device instead.
                if (error is WampException && error.error == BANNED) {
                    rootNavigationController.addScreen(BLOCKED_SCREEN, null, true)
                } else {
                    adapter?.setChats(chatsRepository.getCachedChats())
                    showEmpty()
                }
            }))
        // The list's topic is the socket's: a socket closed (the app away over a minute) takes it
        // along, so the list follows the chat server again on each connection, once.
        addDisposable(chatConnectionManager.observeStatus().distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { status ->
                updates?.dispose()
                // Disposing first means at most one update subscription lives at a time; any
                // status other than CONNECTED leaves none.
                updates = if (status == ChatSocketClient.CONNECTED) subscribeChatListUpdates() else null
            })
    }

    /**
     * Errors end the stream silently; the next change to the connected status subscribes again.
     */
    private fun subscribeChatListUpdates(): Disposable = chatListManager.observeChatListUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ event ->
                if (event.isDeleteEvent) {
                    // A delete event with no chat name changes no row and nothing on the device.
                    event.chatName?.let {
                        adapter?.removeChat(it)
                        chatsRepository.remove(it)
                    }
                } else {
                    // Joined chats move to the top in the event's order; a null chat list changes
                    // no row.
                    event.chatList?.let { chats ->
                        adapter?.updateChats(chats.filter { it.membershipStatus == Chat.MEMBERSHIP_JOINED })
                        // A chat the user left or was taken out of loses its row.
                        chats.filter { it.membershipStatus != Chat.MEMBERSHIP_JOINED }.forEach { adapter?.removeChat(it.name) }
                    }
                }
                // Runs after every event, so the empty text and the unread count follow each
                // change.
                showEmpty()
            }, { })

    /** The empty text while no chat is listed; the listed chats' unread messages are the menu's chat count. */
    private fun showEmpty() {
        // Null after detach, when nothing is shown or counted.
        val chats = adapter?.getChats() ?: return
        view?.findViewById<TextView>(R.id.tvChatsEmpty)?.visibility = if (chats.isEmpty()) View.VISIBLE else View.GONE
        chatCounterProvider.setUnreadMessagesCount(chats.sumOf { it.unreadsCount })
        unreadCountUpdater.update(false)
    }

    companion object {
        const val CREATE_CHAT_SCREEN = "CreateChatFragment"
        const val BLOCKED_SCREEN = "ChatBlockedFragment"
        /**
         * Compared with WampException.error when the chat load fails.
         */
        const val BANNED = "chat.error.banned"
        /**
         * Ties the sign-in launch to its result in observeResult.
         */
        private const val AUTH_REQUEST = 1667
    }
}
