/*
 * Runs one chat screen: it takes the chat from the fragment arguments (a full Chat parcel or only
 * its name), builds the adapter, and wires the view, adapter and backend streams into the
 * presenter's disposables. The first page of messages loads only after the blocked-user list has a
 * value. Pages flow from the pagination controller, cached first and then from the network, and
 * are applied to the adapter on the main thread. Sending adds an optimistic local item keyed by a
 * local id, then marks it sent or failed, or swaps it for the server copy. Live chat events sit in
 * `disposables`, which is cleared on stop and on some connection status changes and rebuilt when
 * status 2 arrives; the lifecycle observer and the status stream together decide when to
 * resubscribe and fetch missed messages.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.dispose
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper as AppFeaturesHelper
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.AntispamManager
import mobi.garlavel.messenger2.BlockedUsersProvider
import mobi.garlavel.messenger2.ChatGarlaVelMediaLoader as ChatIFunnyMediaLoader
import mobi.garlavel.messenger2.ChatListManager
import mobi.garlavel.messenger2.ChatUpdatesProvider
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.NewMessengerNavigator as MessengerNavigator
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntity
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntityFactory
import mobi.garlavel.messenger2.cache.entities.ChatMessageEntityMapper
import mobi.garlavel.messenger2.di.ChatScreenViewModel
import mobi.garlavel.messenger2.di.UploadFileToChatViewModel
import mobi.garlavel.messenger2.intents.ChatIntents
import mobi.garlavel.messenger2.media.ChatMediaController
import mobi.garlavel.messenger2.media.MediaUploadData
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.WampException
import mobi.garlavel.messenger2.ui.ChatMessageToAdapterConverter
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder
import mobi.garlavel.messenger2.ui.chatscreen.ChatScreenViewHolder as ChatViewHolder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatAdapter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatGarlaVelContentBinder as ChatIFunnyContentBinder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMediaBinder
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatMessageItemContextMenuPresenter
import mobi.garlavel.messenger2.ui.chatscreen.adapter.MediaMessageItem
import mobi.garlavel.messenger2.ui.chatscreen.adapter.OwnMediaMessageItem
import mobi.garlavel.messenger2.ui.chatscreen.adapter.OwnTextMessageItem
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector as TimeInfoAnimationDirector
import mobi.garlavel.messenger2.ui.swipedate.TimeInfoViewController
import mobi.garlavel.messenger2.utils.ChatMessageUtils
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import reporting.ExceptionReporter

/**
 * Every collaborator is injected. `lifecycle` belongs to the host; `lifecycleObserver` is added to
 * it in initializeScreen and removed in detach, so stop and resume callbacks reach the presenter
 * only while a chat is initialized.
 */
class ChatScreenPresenter @Inject constructor(
        private val chatBackendFacade: ChatBackendFacade,
        private val chatConnectionManager: ChatConnectionManager,
        private val chatMessagesRepository: ChatMessagesRepository,
        private val chatPaginationController: ChatPaginationController,
        private val scrollToBottomViewController: ScrollToBottomViewController,
        private val lifecycle: Lifecycle,
        private val chatMessageToAdapterConverter: ChatMessageToAdapterConverter,
        private val messengerNavigator: MessengerNavigator,
        private val chatUpdatesProvider: ChatUpdatesProvider,
        private val timeInfoViewController: TimeInfoViewController,
        private val chatGarlaVelContentBinder: ChatIFunnyContentBinder,
        private val chatGarlaVelMediaLoader: ChatIFunnyMediaLoader,
        private val timeInfoAnimationDirector: TimeInfoAnimationDirector,
        private val chatMessagesLinksBinder: ChatMessagesLinksBinder,
        private val chatListManager: ChatListManager,
        private val antispamManager: AntispamManager,
        private val chatsRepository: ChatsRepository,
        private val chatMediaController: ChatMediaController,
        private val rootNavigationController: RootNavigationController,
        private val blockedUsersProvider: BlockedUsersProvider,
        private val chatScreenViewModel: ChatScreenViewModel,
        private val uploadFileToChatViewModel: UploadFileToChatViewModel,
        private val chatNotificationsHandler: ChatNotificationsHandler,
        private val chatScreenUiBinder: ChatScreenUiBinder,
        private val chatMediaBinder: ChatMediaBinder,
        private val chatMessageItemContextMenuPresenterProvider: Provider<ChatMessageItemContextMenuPresenter>,
        private val newChatCriterion: NewChatCriterion,
        private val chatToolbarPresenter: ChatToolbarPresenter,
        private val chatAnalyticsManager: ChatAnalyticsManager,
        private val inAppInviteNotificationsController: InAppInviteNotificationsController,
        private val connectionStatusPresenter: ConnectionStatusPresenter,
        private val rootMenuItemProvider: RootMenuItemProvider,
        private val appFeaturesHelper: AppFeaturesHelper,
        private val animationConfig: DoubleNativeBannerAnimationConfig
) : BasePresenter() {

    // Created in attach before any other view work. Like the other lateinit fields, reading it
    // before attach throws.
    private lateinit var viewHolder: ChatViewHolder
    // Built from the same root view as viewHolder.
    private lateinit var headerViewHolder: ChatHeaderViewHolder

    // Set when the connection status becomes 0 or 3. While it is set, onResume does not reload,
    // and the next status 2 calls loadMoreMessages to fetch what arrived in the meantime, then
    // resets the flag.
    private var awaitingAttach = false
    // Set in onStop. onResume clears it and resubscribes only when awaitingAttach is false;
    // otherwise the status stream does that work.
    private var isStopped = false
    // Set by handleArguments and cleared by the first status 2 that observeChatConnection accepts,
    // so the fallback chat load runs once per arming.
    private var needsReload = false

    // Kept apart from the base disposables so observeChatConnection can dispose and replace it,
    // and detach can dispose it.
    private var connectionSubscription: Disposable? = null

    // Holds the status stream subscription so subscribeToConnectionStatus does not subscribe a
    // second time while the first is still live.
    private var statusSubscription: Disposable? = null

    // Replaced by each fresh server copy: from loadChatByName callbacks, chat update events and
    // chat list updates. Its isInitialized state tells attach whether this is a re-attach.
    private lateinit var currentChat: Chat
    // A new adapter is built on every initializeScreen call. The observer checks isInitialized so
    // a resume before initialization does nothing.
    private lateinit var chatAdapter: ChatAdapter

    // Set only by initializeScreen. When it is false, detach returns right after releasing the
    // connection consumer, because the adapter, chat and controllers to tear down may not exist.
    private var attached = false

    // Reacts to host stop and resume. On resume it re-registers the active chat for notifications
    // and refreshes the progress item. Only after a stop, and only when not awaiting a connection
    // status, it resubscribes to live events and loads the gap.
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (::chatAdapter.isInitialized) {
                chatNotificationsHandler.setActiveChat(currentChat.name)
                chatAdapter.refreshProgressItem()
                if (isStopped && !awaitingAttach) {
                    isStopped = false
                    subscribeChatUpdates()
                    loadMoreMessages()
                }
            }
        }

        // Clearing `disposables` drops the live event and chat list subscriptions, and the backend
        // unsubscribe stops server events for this chat while the screen is hidden. The base
        // presenter disposables stay, so UI click streams survive a stop.
        override fun onStop(owner: LifecycleOwner) {
            chatAdapter.setLoadingVisible(false)
            disposables.clear()
            isStopped = true
            if (::currentChat.isInitialized) {
                chatNotificationsHandler.resetActiveChat(currentChat.name)
                chatBackendFacade.unsubscribeFromChat(currentChat.name)
                chatScreenUiBinder.onScreenStopped()
            }
        }
    }

    // Subscriptions to the current chat's events, cleared when the connection or the screen goes away
    private val disposables = CompositeDisposable()

    // Registers as a connection consumer and connects before any branch returns, so detach's
    // releaseConsumer is balanced even on the early exit. Three paths follow: a re-attach with a
    // kept chat, a Chat parcel shown at once and then refreshed, or only a name, where nothing is
    // initialized until the server returns the chat.
    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        chatConnectionManager.addConsumer()
        chatConnectionManager.connect()
        viewHolder = ChatViewHolder(view, appFeaturesHelper)
        chatScreenUiBinder.attach(viewHolder)
        headerViewHolder = ChatHeaderViewHolder(view)
        timeInfoViewController.attach(view)
        val viewConnectionStatus = view.findViewById<View>(R.id.viewConnectionStatus)
        // The connection status presenter owns this view; detach detaches it again.
        connectionStatusPresenter.attach(viewConnectionStatus)

        val containsChat = args.get("PARAM_CHAT") != null
        val containsChatName = args.get("PARAM_CHAT_NAME") != null
        // Uses elapsedRealtime so a wall-clock change cannot skew the tracked open time. For
        // example, a start of 10000 and a success at 10450 report 450 ms.
        val startTimeMillis = SystemClock.elapsedRealtime()
        // Without either key there is nothing to show, so the error is reported and the screen
        // exits before any initialization; `attached` stays false.
        if (!containsChat && !containsChatName) {
            ExceptionReporter.report("No chat provided in args")
            rootNavigationController.exit()
            return
        }
        // The screen is rebuilt from the kept chat right away, then refreshed from the server. A
        // null mutedUntil is tracked as 0.
        if (::currentChat.isInitialized) {
            // Means that we're partially detached
            initializeScreen()
            loadChatByName(currentChat.name, { chat ->
                currentChat = chat
                chatScreenUiBinder.updateToolbar(chat)
                chatAnalyticsManager.trackChatOpened(chat.name, chat.type, chat.mutedUntil
                        ?: 0L, SystemClock
                        .elapsedRealtime() - startTimeMillis)
            }, {
                chatAnalyticsManager.trackChatOpenFailed()
            })
            return
        } else {
            if (containsChat) {
                // The parcel is shown immediately so the screen does not wait on the network; the
                // later server copy replaces currentChat and the toolbar.
                currentChat = args.getParcelable<Chat>("PARAM_CHAT")!!
                initializeScreen()
                loadChatByName(currentChat.name, { chat ->
                    currentChat = chat
                    chatScreenUiBinder.updateToolbar(chat)
                    chatAnalyticsManager.trackChatOpened(chat.name, chat.type, chat.mutedUntil
                            ?: 0L, SystemClock
                            .elapsedRealtime() - startTimeMillis)
                }, {
                    chatAnalyticsManager.trackChatOpenFailed()
                })
            } else {
                // We have only chat name (open from URL)
                val fromUrl = args.getBoolean("PARAM_CHAT_FROM_LINK", false)
                // The loading indicator covers the time before initializeScreen, since neither the
                // adapter nor the streams exist until the server responds.
                viewHolder.showLoading()
                addDisposable(chatBackendFacade.getChat(args.get("PARAM_CHAT_NAME") as String)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .exSubscribe({ chat ->
                            currentChat = chat
                            initializeScreen()
                            viewHolder.hideLoading()
                            chatScreenUiBinder.updateToolbar(chat)
                            chatAnalyticsManager.trackChatOpened(chat.name, chat.type, chat.mutedUntil
                                    ?: 0L, SystemClock
                                    .elapsedRealtime() - startTimeMillis)
                        }, { throwable ->
                            chatAnalyticsManager.trackChatOpenFailed()
                            viewHolder.hideLoading()
                            // A WampException for a chat opened from a link shows the "does not
                            // exist" message and starts the chats list intent. Any other failure
                            // shows the error and falls back to the locally stored chat through
                            // openChatFromName.
                            if (throwable is WampException && fromUrl) {
                                viewHolder.showError(null, R.string.messenger_open_chat_does_not_exist, true)
                                val intent = ChatIntents.createIntent(view.context, rootMenuItemProvider.getChatsMenuItem())
                                view.context!!.startActivity(intent)
                            } else {
                                viewHolder.showError(throwable)
                                openChatFromName(args.get("PARAM_CHAT_NAME") as String, args)
                            }
                        }))
                return
            }
        }
    }

    // super.detach and releaseConsumer run before the `attached` check, so they happen even when
    // initialization never completed. The rest undoes initializeScreen. saveDraft reads the first
    // visible adapter item, so it runs before the adapter is refreshed. The three flags are reset
    // so the next attach starts from a clean state.
    override fun detach() {
        super.detach()
        chatConnectionManager.releaseConsumer()
        if (!attached) return
        attached = false
        uploadFileToChatViewModel.detach(currentChat.name)
        chatScreenUiBinder.detach()
        chatPaginationController.detach()
        saveDraft()
        // Disposes the fallback connection listener from observeChatConnection, if one was
        // created.
        connectionSubscription?.let { it.dispose() }
        chatAdapter.refreshAll()
        chatMediaController.detach()
        chatNotificationsHandler.resetActiveChat(currentChat.name)
        inAppInviteNotificationsController.onChatClosed(currentChat.name)
        timeInfoViewController.detach()
        lifecycle.removeObserver(lifecycleObserver)
        disposables.clear()
        scrollToBottomViewController.detach()
        connectionStatusPresenter.detach()
        chatLog("Unsubscribe from updates, detach()")
        chatBackendFacade.unsubscribeFromChat(currentChat.name)
        needsReload = false
        isStopped = false
        awaitingAttach = false
        // The cached messages are cleared in the background with errors swallowed. The result is
        // not kept in any disposable, so the clear continues after the presenter detaches.
        chatMessagesRepository.clearCachedMessages(currentChat.name).subscribeOn(Schedulers.io()).onErrorComplete().subscribe()
    }

    // Marks the screen attached, registers the chat as active for notifications and invites,
    // builds a fresh adapter, and subscribes every UI and backend stream into the base
    // disposables. Each call adds a new set of subscriptions, so callers reach it once per attach:
    // from attach, openChatFromName or observeChatConnection. Messages are not loaded here
    // directly; the blocked-users subscription near the end starts the first load.
    private fun initializeScreen() {
        attached = true
        chatScreenUiBinder.setChatType(ChatType.fromValue(currentChat.type))
        chatNotificationsHandler.setActiveChat(currentChat.name)
        chatNotificationsHandler.clearNotifications(currentChat.name)
        inAppInviteNotificationsController.onChatOpened(currentChat.name)
        uploadFileToChatViewModel.attach(currentChat.name)
        chatMediaController.attach()
        observeUploadStatus()
        val chatType = ChatType.fromValue(currentChat.type)
        chatAdapter = ChatAdapter(
                chatType,
                timeInfoAnimationDirector,
                chatGarlaVelContentBinder,
                chatGarlaVelMediaLoader,
                chatMessagesLinksBinder,
                chatMediaBinder,
                chatMessageItemContextMenuPresenterProvider,
                antispamManager,
                false,
                newChatCriterion.isNewChat(ChatType.fromValue(currentChat.type)),
                appFeaturesHelper)
        viewHolder.setAdapter(chatAdapter)
        scrollToBottomViewController.attach(viewHolder.getScrollToBottomButton(), viewHolder
                .getRecyclerView())
        chatScreenUiBinder.showChatInfo(currentChat, false)
        // Pagination is set up before the blocked-users stream can start loadInitialMessages,
        // which depends on the controller's loaders.
        setupPagination()

        addDisposable(chatToolbarPresenter.observeToolbarClicks().subscribe {
            setProgressVisible(false)
        })
        addDisposable(chatScreenUiBinder.observeSendClicks().subscribe {
            // The text is read and trimmed at click time, and the chat name and type are taken
            // from whatever currentChat holds then.
            sendTextMessage(viewHolder.getMessageText().trim().toString(), currentChat.name, currentChat.type)
        })
        addDisposable(chatScreenUiBinder.observeAttachClicks().subscribe {
            chatMediaController.pickMedia()
        })
        addDisposable(chatMediaController.observeMediaPicked().subscribe { media ->
            sendMediaMessage(media!!, currentChat.name, currentChat.type)
        })
        // The item leaves the adapter first, then its stored entity is deleted. Own media items
        // are stored under their localId when they have one, so that id is used with a fallback to
        // id. Errors from the click stream are ignored.
        addDisposable(chatAdapter.observeDeleteClicks().subscribe({ item ->
            chatAdapter.removeItem(item.id)
            val localId = if (item is OwnMediaMessageItem) {
                item.localId ?: item.id
            } else {
                item.id
            }
            chatMessagesRepository.deleteMessage(localId).subscribeOn(Schedulers.io()).subscribe()
        }, { }))
        // A retry deletes the stored failed entity and sends the content again as a new message
        // with a new local id. A media retry needs the local URI; missing width or height become
        // 0.
        addDisposable(chatAdapter.observeRetryClicks().subscribe { item ->
            chatAdapter.removeItem(item.id)
            if (item is OwnTextMessageItem) {
                chatMessagesRepository.deleteMessage(item.id).subscribeOn(Schedulers.io()).subscribe()
                sendTextMessage(item.text, currentChat.name, currentChat.type)
            } else if (item is OwnMediaMessageItem) {
                if (item.localUri != null) {
                    val localId = item.localId ?: item.id
                    chatMessagesRepository.deleteMessage(localId).subscribeOn(Schedulers.io()).subscribe()
                    sendMediaMessage(MediaUploadData(Uri.parse(item.localUri), item.width ?: 0, item.height ?: 0), currentChat.name, currentChat.type)
                }
            }
        })
        // Only the first attached file is opened. Own media also passes its local URI, so the
        // local file can be used for a message whose upload has not finished.
        addDisposable(chatAdapter.observeMediaClicks().subscribe { item ->
            setProgressVisible(false)
            if (item is OwnMediaMessageItem) {
                val localUri = item.localUri
                val type = item.files.firstOrNull()?.type
                chatMediaController.openMedia(item.files.firstOrNull()?.url, type, localUri)
            } else if (item is MediaMessageItem) {
                val type = item.files.firstOrNull()?.type
                chatMediaController.openMedia(item.files.firstOrNull()?.url, type)
            }
        })
        addDisposable(chatAdapter.observeUserClicks().subscribe { userId ->
            messengerNavigator.openProfile(userId!!)
        })
        // switchMap drops a pending unblock if the button is tapped again. On success the blocked
        // list is reloaded, and the blocked-users subscription below then switches the view back
        // and reloads the messages.
        addDisposable(viewHolder.unblockUserClicks()
                .switchMap {
                    GarlaVelRestRequestRx.Users.unblockProfileRx(currentChat.user!!.id).subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({
                    blockedUsersProvider.loadBlockedUsers()
                    viewHolder.showMessageView()
                }))
        // Each chat update replaces currentChat, which the other handlers read lazily, and redraws
        // the chat info with the flag set to true.
        addDisposable(chatUpdatesProvider.observeChatUpdates().observeOn(AndroidSchedulers.mainThread()).subscribe { chat ->
            currentChat = chat!!
            chatScreenUiBinder.showChatInfo(chat, true)
        })
        chatScreenUiBinder.showChatInfo(currentChat, false)
        lifecycle.addObserver(lifecycleObserver)
        // Loads the list only once per process state. Whichever way it becomes available, the
        // filtered stream below starts the first message load.
        if (!blockedUsersProvider.isLoaded()) {
            blockedUsersProvider.loadBlockedUsers()
        }
        // Null lists are dropped and only changed lists pass, so each real change re-runs
        // loadInitialMessages, which clears and reloads the messages. In a private chat whose
        // other user is blocked, the unblock view is shown and nothing loads; for example, a
        // blocked list [u7] in a private chat with u7 shows the unblock view, and [] loads the
        // messages.
        addDisposable(blockedUsersProvider.observeBlockedUsers()
                .filter { it.value != null }
                .distinctUntilChanged { previous, current -> previous.value == current.value }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { blockedUsers ->
                    chatAdapter.setBlockedUsers(blockedUsers.value ?: emptyList())
                    chatAdapter.refreshAll()
                    if (ChatMessageUtils.isPrivateChat(currentChat)) {
                        val blockedIds = blockedUsers.value ?: emptyList()
                        // The other participant of a private chat may be blocked
                        if (blockedIds.contains(currentChat.user?.id)) {
                            chatScreenUiBinder.setUserBlocked(true)
                            viewHolder.showUnblockView()
                        } else {
                            chatScreenUiBinder.setUserBlocked(false)
                            viewHolder.showMessageView()
                            loadInitialMessages()
                        }
                    } else {
                        loadInitialMessages()
                    }
                })
        // Joining an open chat and accepting an invite run the same request. showLoading runs
        // inside switchMap on the thread the click arrived on. On success a chat update is
        // requested, and it comes back through the chat updates subscription above.
        addDisposable(Observable.merge(viewHolder.joinOpenChatClicks(), viewHolder.acceptInviteClicks())
                .switchMap {
                    viewHolder.showLoading()
                    chatBackendFacade.joinChat(currentChat.name).subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({
                    viewHolder.hideLoading()
                    viewHolder.showMessageView()
                    chatUpdatesProvider.requestChatUpdate(currentChat.name)
                }, { throwable ->
                    viewHolder.hideLoading()
                    viewHolder.showError(throwable)
                }))
        // Rejection shares the join pipeline's loading and error handling, but does not request a
        // chat update.
        addDisposable(viewHolder.rejectInviteClicks()
                .switchMap {
                    viewHolder.showLoading()
                    chatBackendFacade.rejectChat(currentChat.name).subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({
                    viewHolder.hideLoading()
                    viewHolder.showMessageView()
                }, { throwable ->
                    viewHolder.hideLoading()
                    viewHolder.showError(throwable)
                }))
        // After leaving, a chat update is requested so other screens can refresh, and the chat
        // screen is removed from navigation by its key.
        addDisposable(viewHolder.leaveChatClicks()
                .switchMap {
                    chatBackendFacade.leaveChat(currentChat.name).subscribeOn(Schedulers.io())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({
                    chatUpdatesProvider.requestChatUpdate(currentChat.name)
                    rootNavigationController.removeScreensByKey("ChatScreenFragment")
                }, { throwable ->
                    viewHolder.showError(throwable)
                }))
    }

    // Upload progress is shared across chats, so only entries for the current chat pass. An entry
    // with status 2 shows its error text, or a generic string when there is none, and marks that
    // message failed in both the store and the adapter.
    private fun observeUploadStatus() {
        addDisposable(chatMediaController.observeUploads()
                .filter { statusData -> statusData.chatName == currentChat.name }
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({ status ->
                    chatLog("Upload in progress $status")
                    if (status.status == 2) {
                        viewHolder.showError(status.errorMessage
                                ?: viewHolder.context.getString(R.string.error_webapps_general))
                        handleUploadError(status.messageId)
                    }
                }))
    }

    private fun setupPagination() {
        // The recycler is looked up by id from the holder's root view, not through
        // getRecyclerView.
        val recyclerView = viewHolder.view.findViewById<View>(R.id.rvMessages) as RecyclerView
        // The last message's timestamp is passed for both timestamp arguments; it is null for a
        // chat without a last message.
        chatPaginationController.setup(
                currentChat.name,
                currentChat.lastMessage?.timestamp,
                currentChat.lastMessage?.timestamp,
                recyclerView)
        // Pages the controller emits on scroll are applied here: older pages are prepended and
        // newer pages appended. switchMap drops an unfinished apply when the next page arrives,
        // and both outcomes are ignored.
        addDisposable(chatPaginationController.observeOlderPages()
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap { prependOlderMessages(it).observeOn(AndroidSchedulers.mainThread()) }
                .exSubscribe({ }, { }))
        addDisposable(chatPaginationController.observeNewerPages()
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap { appendNewerMessages(it).observeOn(AndroidSchedulers.mainThread()) }
                .exSubscribe({ }, { }))
    }

    // The cache is cleared before reloading. Fewer than 150 unread messages take the
    // cache-then-network unread path; more take the newest page only. For example, 40 unread uses
    // loadUnreadMessages and 200 uses loadLatestMessages. The chosen observable is built when this
    // method runs, so its limit is read now, but it is subscribed only after the clear. Success
    // and failure both start the connection status stream.
    private fun loadInitialMessages() {
        addDisposable(chatMessagesRepository.clearCachedMessages(currentChat.name)
                .andThen(if (currentChat.unreadsCount < 150) loadUnreadMessages() else loadLatestMessages())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onInitialMessagesLoaded() }, { onInitialMessagesLoaded() }))
    }

    private fun onInitialMessagesLoaded() {
        subscribeToConnectionStatus()
    }

    // Long.MAX_VALUE as the upper bound requests the newest page. The unread marker goes on the
    // message at index unreadsCount - 1. For example, an unread count of 0 gives index -1, so the
    // id is null and the count falls outside the marker range.
    private fun loadLatestMessages(): Observable<*> {
        return chatPaginationController.loadOlder(Long.MAX_VALUE)
                .switchMap { response -> applyLatestMessages(response).subscribeOn(AndroidSchedulers.mainThread()) }
                .doOnNext { response ->
                    val messages = response.messages
                    markUnreadMessages(currentChat.unreadsCount, messages.getOrNull(currentChat.unreadsCount - 1)?.id)
                }
    }

    // Reads the cached page, marks stale in-progress media as failed, and shows it; then fetches
    // the network page with the same limit. CachedMessagesMerger prepends the network page when
    // the cache was empty and otherwise replaces the cached range. If the server reports more
    // newer messages, they are fetched after the newest shown timestamp, and the unread marker is
    // set last.
    private fun loadUnreadMessages(): Observable<*> {
        // Keep more messages when there is a saved position to return to
        val limit = if (hasUnreadMarker()) 300 else 150
        return chatPaginationController.loadCached(Long.MAX_VALUE, limit)
                .switchMap { response ->
                    if (response.messages.isNotEmpty()) {
                        markFailedMessages(response.messages)
                        applyCachedMessages(response).subscribeOn(AndroidSchedulers.mainThread())
                    } else {
                        Observable.just(response)
                    }
                }
                .switchMap { cachedResponse ->
                    chatPaginationController.loadFromNetwork(Long.MAX_VALUE, limit)
                            .switchMap(MessageLoaders.CachedMessagesMerger(cachedResponse, this))
                            .switchMap { response ->
                                if (response.hasMoreDown()) {
                                    // Adding 1 to the newest timestamp keeps the newest shown
                                    // message out of the next page.
                                    loadNewerMessages(chatAdapter.getNewestTimestamp() + 1L)
                                } else {
                                    Observable.just(response)
                                }
                            }
                            .doOnNext { response ->
                                markUnreadMessages(currentChat.unreadsCount,
                                        response.messages.getOrNull(currentChat.unreadsCount - 1)?.id)
                            }
                            .subscribeOn(Schedulers.io())
                }
    }

    // Fills the gap after a stop or a connection loss. An empty adapter takes the newest page.
    // Otherwise the distance from the last visible position to the item count picks the direction:
    // with 120 items and last visible position 100, the distance is 20, below 50, so older
    // messages load from the oldest timestamp minus 1; with last visible position 30, the distance
    // is 90, so newer messages load instead.
    private fun loadMoreMessages() {
        if (chatAdapter.isEmpty()) {
            addDisposable(loadLatestMessages().subscribe({ }, { }))
            return
        }
        val manager = viewHolder.getRecyclerView().layoutManager as LinearLayoutManager
        if (chatAdapter.itemCount - manager.findLastVisibleItemPosition() < 50) {
            // getOldestTimestamp can be null, and minus on null keeps it null.
            addDisposable(loadOlderMessages(chatAdapter.getOldestTimestamp()?.minus(1L))
                    .doOnComplete { chatPaginationController.setHasMoreDown(true) }
                    .subscribe({ }, { }))
        } else {
            addDisposable(loadNewerMessages(chatAdapter.getNewestTimestamp() + 1L)
                    .doOnComplete { chatPaginationController.setHasMoreUp(true) }
                    .subscribe({ }, { }))
        }
    }

    // The request runs on io; the adapter update is subscribed on the main thread inside
    // switchMap.
    private fun loadNewerMessages(timeStamp: Long?): Observable<ChatMessagesResponse> {
        return chatPaginationController.loadNewer(timeStamp)
                .switchMap { upData -> appendNewerMessages(upData).subscribeOn(AndroidSchedulers.mainThread()) }
                .subscribeOn(Schedulers.io())
    }

    // This mirrors loadNewerMessages for the other direction and updates hasMoreUp through
    // prependOlderMessages.
    private fun loadOlderMessages(timeStamp: Long?): Observable<ChatMessagesResponse> {
        return chatPaginationController.loadOlder(timeStamp)
                .switchMap { upData -> prependOlderMessages(upData).subscribeOn(AndroidSchedulers.mainThread()) }
                .subscribeOn(Schedulers.io())
    }

    // The adapter is changed inside create, so subscribing on the main thread is required. After
    // prepending, it scrolls to the saved first-visible message when one exists, or to 0. The
    // response is then passed on unchanged for the network step.
    private fun applyCachedMessages(messagesResponse: ChatMessagesResponse): Observable<ChatMessagesResponse> {
        return Observable.create<ChatMessagesResponse> { emitter ->
            chatAdapter.prependItems(chatMessageToAdapterConverter.convertAll(messagesResponse.messages, true))
            if (hasUnreadMarker()) {
                viewHolder.scrollToPosition(findUnreadPosition())
            } else {
                viewHolder.scrollToPosition(0)
            }
            emitter.onNext(messagesResponse)
            emitter.onComplete()
        }
    }

    // The same prepend and scroll-to-0 as the cached path, but it also records whether newer pages
    // remain.
    private fun applyLatestMessages(messagesResponse: ChatMessagesResponse): Observable<ChatMessagesResponse> {
        return Observable.fromCallable<ChatMessagesResponse> {
            chatAdapter.prependItems(chatMessageToAdapterConverter.convertAll(messagesResponse.messages, true))
            viewHolder.scrollToPosition(0)
            chatPaginationController.setHasMoreDown(messagesResponse.hasMoreDown())
            messagesResponse
        }
    }

    // The network items replace the adapter span between the first and last cached ids, swapping
    // cached items for server copies in place. An empty cached response is reported, and only
    // hasMoreDown is updated; CachedMessagesMerger does not reach this method with an empty cache.
    private fun replaceCachedMessages(cachedResponse: ChatMessagesResponse, netResponse: ChatMessagesResponse): Observable<ChatMessagesResponse> {
        return Observable.fromCallable<ChatMessagesResponse> {
            if (cachedResponse.messages.isEmpty()) {
                ExceptionReporter.report("cachedResponse shouldn't be empty here")
            } else {
                val firstId = cachedResponse.messages.first().id
                val lastId = cachedResponse.messages.last().id
                val items = chatMessageToAdapterConverter.convertAll(netResponse.messages, true)
                chatAdapter.replaceRange(firstId, lastId, items)
            }
            chatPaginationController.setHasMoreDown(netResponse.hasMoreDown())
            netResponse
        }
    }

    // An own media message from the server first removes its local placeholder by id, so the
    // uploaded copy does not appear twice.
    private fun appendNewerMessages(messagesResponse: ChatMessagesResponse): Observable<ChatMessagesResponse> {
        return Observable.create<ChatMessagesResponse> { emitter ->
            for (message in messagesResponse.messages) {
                if (ChatMessageUtils.isOwnMessage(message) && ChatMessageUtils.isMediaMessage(message)) {
                    chatAdapter.removeLocalMessage(message.id)
                }
            }
            chatAdapter.appendItems(chatMessageToAdapterConverter.convertAll(messagesResponse.messages, true))
            chatPaginationController.setHasMoreDown(messagesResponse.hasMoreDown())
            emitter.onNext(messagesResponse)
            emitter.onComplete()
        }
    }

    // initialLoad is true only from createPrepend, used when the cache was empty, so paging does
    // not move the scroll position.
    private fun prependOlderMessages(messagesResponse: ChatMessagesResponse, initialLoad: Boolean = false): Observable<ChatMessagesResponse> {
        return Observable.create<ChatMessagesResponse> { emitter ->
            chatAdapter.prependItems(chatMessageToAdapterConverter.convertAll(messagesResponse.messages, true))
            if (initialLoad) viewHolder.scrollToPosition(0)
            chatPaginationController.setHasMoreUp(messagesResponse.hasMoreUp())
            emitter.onNext(messagesResponse)
            emitter.onComplete()
        }
    }

    // Arms the one-shot reload and waits for status 2 to load the chat by name. A missing title
    // falls back to an empty string.
    private fun handleArguments(args: Bundle) {
        needsReload = true
        val title = args.getString("PARAM_CHAT_TITLE", "")
        if (args.getString("PARAM_CHAT_NAME") == null) {
            rootNavigationController.exit()
        }
        chatScreenUiBinder.setTitle(title!!)
        observeChatConnection(args.get("PARAM_CHAT_NAME") as String)
    }

    // Replaces any earlier listener. Only a status change to 2 while needsReload is set passes.
    // The flag is cleared first so later status 2 values do nothing, then the chat is loaded and
    // the screen initialized.
    private fun observeChatConnection(chatName: String) {
        connectionSubscription.dispose()
        connectionSubscription = chatConnectionManager.observeStatus().distinctUntilChanged()
                .filter { it == 2 && needsReload }
                .subscribe { status ->
                    chatLog("Chat screen connectionStatus (partial attach listener): $status")
                    needsReload = false
                    loadChatByName(chatName, { chat ->
                        currentChat = chat
                        initializeScreen()
                    }, { })
                }
    }

    // The guard keeps one live status subscription. Status 2 refreshes the chat and toolbar and
    // resubscribes to events, and it loads missed messages if a drop was seen. Status 0 or 3 arms
    // awaitingAttach and drops live events; any other status only drops them. For example, the
    // sequence 2, 0, 2 subscribes, then clears and arms, then resubscribes and calls
    // loadMoreMessages. distinctUntilChanged ignores repeated values.
    private fun subscribeToConnectionStatus() {
        if (statusSubscription?.isDisposed == false) return
        addDisposable(chatConnectionManager.observeStatus().distinctUntilChanged().subscribe { status ->
            chatLog("ChatList connectionStatus: $status")
            if (status == 2) {
                loadChatByName(currentChat.name, { chat ->
                    currentChat = chat
                    chatScreenUiBinder.updateToolbar(chat)
                }, { })
                subscribeChatUpdates()
                if (awaitingAttach && ::chatAdapter.isInitialized) {
                    loadMoreMessages()
                }
                awaitingAttach = false
            } else if (status == 0 || status == 3) {
                awaitingAttach = true
                disposables.clear()
            } else {
                disposables.clear()
            }
        }.also { statusSubscription = it })
    }

    // The fallback after the server lookup fails: the locally stored chat is used if present;
    // otherwise handleArguments waits for the connection and retries by name.
    private fun openChatFromName(chatName: String, args: Bundle) {
        chatsRepository.getChat(chatName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({ chat ->
                    currentChat = chat
                    initializeScreen()
                }, {
                    handleArguments(args)
                })
    }

    // The shared lookup for the server copy of a chat, run on io with callbacks on the main thread
    // and tied to the base disposables.
    private fun loadChatByName(chatName: String, onUpdated: (Chat) -> Unit, onError: (Throwable) -> Unit) {
        addDisposable(chatBackendFacade.getChat(chatName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({ onUpdated(it) }, { onError(it) }))
    }

    // Online is stored as lastSeen 0 and offline as the current time. The user object in
    // currentChat is changed in place, then the info is redrawn.
    private fun setOnlineStatus(isOnline: Boolean) {
        if (isOnline) {
            currentChat.user?.lastSeen = 0L
        } else {
            currentChat.user?.lastSeen = System.currentTimeMillis()
        }
        chatScreenUiBinder.showChatInfo(currentChat, true)
    }

    // Clears `disposables` first, so calls from resume and from status 2 do not stack event
    // subscriptions. Type 200 carries a message: own media updates the existing item, anything
    // else is added and stored. Types 201 and 202 set online or offline. Type 203 redraws all
    // messages, 204 refreshes the chat, 205 updates its state, 206 removes a message, and other
    // types are ignored. Errors are swallowed.
    private fun subscribeChatUpdates() {
        disposables.clear()
        chatBackendFacade.subscribeToChat(currentChat.name)
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({ event ->
                    chatLog("On new Chat event: ${event.type}")
                    when (event.type) {
                        200 -> {
                            val message = event.message!!
                            if (ChatMessageUtils.isOwnMessage(message) && ChatMessageUtils.isMediaMessage(message)) {
                                updateMessage(message)
                            } else {
                                addMessageToAdapter(message)
                            }
                        }
                        201, 202 -> setOnlineStatus(event.type == 201)
                        203 -> clearMessageStatus(event.messageId!!)
                        204 -> chatScreenUiBinder.refreshChat(currentChat)
                        205 -> chatScreenUiBinder.updateChatState()
                        206 -> markMessageAsRead(event.messageId)
                        else -> {
                        }
                    }
                }, { })
                .addToDisposable(disposables)
        // Only a delete of this chat, or an update whose list contains it, reaches
        // handleChatListUpdate.
        disposables.add(chatListManager.observeChatListUpdates()
                .filter { event ->
                    (event.isDeleteEvent && currentChat.name == event.chatName) ||
                            (event.isUpdate && event.containsChat(currentChat.name))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({ event -> handleChatListUpdate(event!!) }, { }))
    }

    // For an update, the matching chat is expected in chatList because the filter passed it on
    // containsChat; the `!!` throws otherwise. A delete closes the chat screen and its management,
    // members and settings screens.
    private fun handleChatListUpdate(updatesEvent: ChatsListUpdatesEvent) {
        if (!updatesEvent.isDeleteEvent) {
            val chat = (updatesEvent.chatList ?: emptyList()).firstOrNull { it.name == currentChat.name }!!
            currentChat = chat
            chatScreenUiBinder.updateToolbar(currentChat)
            chatScreenUiBinder.showChatInfo(chat, true)
        } else {
            chatLog("Chat deleted while in")
            rootNavigationController.removeScreensByKey("ChatUserManagementFragment", "ChatMembersFragment", "ChatSettingsFragment", "ChatScreenFragment")
        }
    }

    // Stores a type 1 entity and shows it at once. The request carries the entity's localMessageId
    // in its payload, so the server echo replaces the local item through addMessageToAdapter. On
    // success the item's status is set to 0. On failure the entity is saved with status 2, the
    // item is marked failed and the error is shown.
    private fun sendTextMessage(text: String, chatName: String, chatType: Int) {
        if (chatAdapter.isLoadingVisible()) {
            setProgressVisible(false)
        }
        val messageEntity = ChatMessageEntityFactory.create(chatName, text, 1, null, null, null)
        addDisposable(chatMessagesRepository.saveEntity(messageEntity)
                .subscribeOn(Schedulers.io())
                .subscribe { })
        addMessageToAdapter(ChatMessageEntityMapper.map(messageEntity), withSave = false, addAsLocal = true)
        val startRequestTime = SystemClock.elapsedRealtime()
        chatBackendFacade.sendMessage(chatName, 1, text, mapOf("localId" to messageEntity.localMessageId))
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({
                    chatAnalyticsManager.trackMessageSent(chatName, chatType, "text", SystemClock.elapsedRealtime() - startRequestTime)
                    chatAnalyticsManager.trackMessageSentToChat(chatName, chatType)
                    chatAdapter.updateStatus(messageEntity.localMessageId, 0)
                }, { throwable ->
                    chatAdapter.setItemFailed(messageEntity.localMessageId)
                    messageEntity.status = 2
                    chatMessagesRepository.saveEntity(messageEntity).subscribeOn(Schedulers.io()).subscribe()
                    viewHolder.showError(throwable)
                })
    }

    // Shows the local item first and saves the entity only after prepareUpload succeeds. The
    // upload then starts from the saved entity. A failure in either step saves status 2, marks the
    // item failed and shows the error.
    private fun sendMediaMessage(mediaUploadData: MediaUploadData, chatName: String, chatType: Int) {
        if (chatAdapter.isLoadingVisible()) {
            setProgressVisible(false)
        }
        val messageEntity = ChatMessageEntityFactory.create(chatName, null, 2, mediaUploadData.uri.toString(), mediaUploadData.width, mediaUploadData.height)
        addMessageToAdapter(ChatMessageEntityMapper.map(messageEntity), withSave = false, addAsLocal = true)
        val startRequestTime = SystemClock.elapsedRealtime()
        addDisposable(chatBackendFacade.prepareUpload(chatName)
                .subscribeOn(Schedulers.io())
                .switchMap { chatMessagesRepository.saveEntity(messageEntity).andThen(Observable.just(messageEntity)) }
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({ entity ->
                    sendMediaToServer(entity.localMessageId, mediaUploadData.uri, chatName, chatType, startRequestTime)
                }, { throwable ->
                    chatAdapter.setItemFailed(messageEntity.localMessageId)
                    messageEntity.status = 2
                    chatMessagesRepository.saveEntity(messageEntity).subscribeOn(Schedulers.io()).subscribe()
                    viewHolder.showError(throwable)
                }))
    }

    // Progress and success come back through observeUploads; here only an error is handled, by
    // marking the local id failed.
    private fun sendMediaToServer(localId: String, uri: Uri, chatName: String, chatType: Int, startTimeMillis: Long) {
        addDisposable(chatMediaController.uploadMedia(localId, chatName, chatType, uri, startTimeMillis)
                .subscribe({ }, { handleUploadError(localId) }))
    }

    // Server events use withSave true. Local sends pass false because they already stored their
    // entity. The scroll decision is taken before inserting: a local item always scrolls, and a
    // server item scrolls only if the list was already at the bottom. Own server messages do not
    // scroll; they replace the local item found by the payload localId, or by an empty string when
    // the payload is missing.
    private fun addMessageToAdapter(chatMessage: ChatMessage, withSave: Boolean = true, addAsLocal: Boolean = false) {
        if (withSave) {
            addDisposable(chatMessagesRepository.saveMessage(chatMessage, currentChat
                    .name)
                    .subscribeOn(Schedulers.io())
                    .subscribe { })
        }

        val shouldScrollToBottom = viewHolder.isScrolledToBottom() || addAsLocal

        if (addAsLocal) {
            chatAdapter.addItem(chatMessageToAdapterConverter.convert(chatMessage, true))
            if (shouldScrollToBottom) viewHolder.scrollToBottom(true)
        } else {
            // Server messages advance the pagination controller's last timestamp; local items do
            // not, since they have no server timestamp yet.
            chatPaginationController.setLastTimestamp(chatMessage.timestamp)
            if (!ChatMessageUtils.isOwnMessage(chatMessage)) {
                chatAdapter.appendItems(chatMessageToAdapterConverter.convertAll(listOf(chatMessage), !addAsLocal))
                if (shouldScrollToBottom) {
                    viewHolder.scrollToBottom(true)
                }
            } else {
                chatAdapter.replaceItem(chatMessage.payload?.localId ?: "", chatMessageToAdapterConverter.convertAll(listOf(chatMessage), true))
            }   //replace local message with the server one
        }
    }

    // If a local placeholder existed, its stored entity is swapped for the server message. The
    // server item is added and scrolled to in either case.
    private fun updateMessage(updatedMessage: ChatMessage) {
        chatAdapter.removeLocalMessage(updatedMessage.id)?.let { localMessageId ->
            addDisposable(chatMessagesRepository.deleteMessage(localMessageId)
                    .andThen(chatMessagesRepository.saveMessage(updatedMessage, currentChat.name))
                    .subscribeOn(Schedulers.io())
                    .subscribe { })
        }

        chatAdapter.addItem(chatMessageToAdapterConverter.convert(updatedMessage, true))
        viewHolder.scrollToBottom(true)
    }

    // Only counts from 1 to 149 get a marker. For example, 5 unread messages mark the message at
    // index 4 and, when no saved position exists, scroll to position 4. Any other count hides the
    // loading item. The saved position is cleared afterwards, so it is used for one load only.
    private fun markUnreadMessages(unreadsCount: Int, lastUnreadMessageId: String?) {
        if (unreadsCount in 1 until 150) {
            chatAdapter.setUnreadMarker(lastUnreadMessageId)
            if (!hasUnreadMarker()) {
                viewHolder.scrollToPosition(unreadsCount - 1)
            }
            setProgressVisible(true)
        } else {
            chatAdapter.setLoadingVisible(false)
        }
        clearMessageDraft()
    }

    // The visibility flag alone does not redraw the progress row, so it is refreshed explicitly.
    private fun setProgressVisible(visible: Boolean) {
        chatAdapter.setLoadingVisible(visible)
        chatAdapter.refreshProgressItem()
    }

    // Changes status in place, before conversion, so failed items show as failed in the adapter.
    private fun markFailedMessages(chatMessages: List<ChatMessage>) {
        val uploadingMessageIds = chatMediaController.getUploadingMessageIds()
        chatMessages.forEach { message ->
            // An in-progress media message that is no longer uploading has failed
            if (ChatMessageUtils.isOwnMessage(message) &&
                    ChatMessageUtils.isMediaMessage(message) &&
                    message.status == 3 &&
                    !uploadingMessageIds.contains(message.id)) {
                message.status = 2
            }
        }
    }

    // A null id is ignored. Otherwise the item is removed from view and from the store.
    private fun markMessageAsRead(messageId: String?) {
        if (messageId == null) return
        chatAdapter.removeItem(messageId)
        addDisposable(chatMessagesRepository.deleteMessages(listOf(messageId))
                .subscribeOn(Schedulers.io())
                .subscribe())
    }

    // The id is not used; every message is redrawn.
    private fun clearMessageStatus(messageId: String) {
        chatAdapter.invalidateMessages()
    }

    // Stores status 2 for the message, marks it failed in the adapter and tracks the failure.
    private fun handleUploadError(messageId: String) {
        chatLog("UPLOAD ERROR $messageId")
        addDisposable(chatMessagesRepository.updateStatus(messageId, 2).subscribeOn(Schedulers.io()).subscribe())
        chatAdapter.setUploadFailed(messageId)
        chatAnalyticsManager.trackUploadFailed()
    }

    // Returns the saved message's adapter position. When there is no saved id, or the id is not in
    // the adapter (-1), it returns 0.
    private fun findUnreadPosition(): Int {
        val position = if (chatScreenViewModel.getSavedMessageId() != null) {
            chatAdapter.getPosition(chatScreenViewModel.getSavedMessageId()!!)
        } else {
            0
        }
        return if (position != -1) position else 0
    }

    private fun hasUnreadMarker(): Boolean {
        return chatScreenViewModel.getSavedMessageId() != null
    }

    // Saves the id of the first visible item, or null when there is none, so the next open uses
    // the 300 limit in loadUnreadMessages and scrolls back to that message.
    private fun saveDraft() {
        val firstVisibleItem = chatAdapter.getItem(viewHolder.getFirstVisibleItemPosition())
        chatScreenViewModel.saveMessageId(firstVisibleItem?.id)
    }

    private fun clearMessageDraft() {
        chatScreenViewModel.clearSavedMessageId()
    }

    // These private helpers let the nested callback classes reach presenter state through a
    // presenter reference.
    private fun setCurrentChat(chat: Chat) {
        currentChat = chat
    }

    private fun getCurrentChat(): Chat = currentChat

    private fun onChatReady() {
        initializeScreen()
    }

    private fun onUnreadMarked(unreadsCount: Int, unreadMessageId: String?) {
        markUnreadMessages(unreadsCount, unreadMessageId)
    }

    private fun createPrepend(response: ChatMessagesResponse): Observable<ChatMessagesResponse> = prependOlderMessages(response, initialLoad = true)

    private fun mergeCachedAndNetwork(cachedResponse: ChatMessagesResponse, netResponse: ChatMessagesResponse): Observable<ChatMessagesResponse> =
            replaceCachedMessages(cachedResponse, netResponse)


    // Swallows any result.
    internal object IgnoredResultConsumer : (Any) -> Unit {
        fun consume(r: Any) {}

        override fun invoke(r: Any) = consume(r)
    }

    // Drops an error silently, as do the other lettered handlers below.
    internal object SilentErrorHandlerA : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {}
    }

    // On a send error it saves the entity with status 2, tracks the failure and marks the adapter
    // item failed. It needs the presenter to reach the repository, analytics and adapter.
    internal class FailedMessageSaver(
        private val entity: ChatMessageEntity,
        private val presenter: ChatScreenPresenter) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            entity.status = 2
            with(presenter) {
                chatMessagesRepository.saveEntity(entity)
                    .subscribeOn(Schedulers.io())
                    .subscribe()
                chatAnalyticsManager.trackMessageSendFailed()
                chatAdapter.setItemFailed(entity.localMessageId)
            }
        }
    }

    // Given the server id, it copies the entity with that id as both id and localMessageId,
    // re-keys the adapter item from the old local id, and emits the copy after it is saved.
    internal class SentMessageSaver(
        private val entity: ChatMessageEntity,
        private val presenter: ChatScreenPresenter) : (String) -> ObservableSource<out ChatMessageEntity> {
        override fun invoke(msgId: String): ObservableSource<out ChatMessageEntity> {
            val toUpdate = entity.copy(
                id = msgId,
                localMessageId = msgId)
            with(presenter) {
                chatAdapter.updateItemId(entity.localMessageId, msgId)
                return chatMessagesRepository.saveEntity(toUpdate)
                    .andThen(Observable.just(toUpdate))
            }
        }
    }

    internal object SilentErrorHandlerB : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {}
    }

    // Passes only lists that are neither null nor empty.
    internal object NotEmptyListPredicate : (BlockedUsersProvider.BlockedUsers) -> Boolean {
        override fun invoke(it: BlockedUsersProvider.BlockedUsers): Boolean {
            return !it.value.isNullOrEmpty()
        }
    }

    internal object IgnoredResponseConsumerA : (ChatMessagesResponse) -> Unit {
        fun consumeResponse(r: ChatMessagesResponse) {}

        override fun invoke(r: ChatMessagesResponse) = consumeResponse(r)
    }

    internal object SilentErrorHandlerC : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {}
    }

    internal object SilentErrorHandlerD : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {}
    }

    internal object SilentErrorHandlerE : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {}
    }

    internal class ChatLoadedConsumer(
        private val presenter: ChatScreenPresenter) : (Chat) -> Unit {

        fun onChatLoaded(chat: Chat) {
            with(presenter) {
                setCurrentChat(chat)
                onChatReady()
                chatScreenUiBinder.updateToolbar(chat)
            }
        }

        override fun invoke(chat: Chat) = onChatLoaded(chat)
    }

    internal class ChatUpdateConsumer(
        private val presenter: ChatScreenPresenter) : (Chat) -> Unit {

        fun onChatUpdated(chat: Chat) {
            with(presenter) {
                chatScreenUiBinder.updateToolbar(chat)
            }
        }

        override fun invoke(chat: Chat) = onChatUpdated(chat)
    }

    internal object SilentErrorHandlerF : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {}
    }

    internal object ListResultEquality : (BlockedUsersProvider.BlockedUsers, BlockedUsersProvider.BlockedUsers) -> Boolean {
        override fun invoke(t1: BlockedUsersProvider.BlockedUsers, t2: BlockedUsersProvider.BlockedUsers): Boolean {
            // A null value on the first result makes the two compare unequal, even when both are null.
            return t1.value?.equals(t2.value) ?: false
        }
    }

    internal object SilentErrorHandlerG : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {}
    }

    internal object IgnoredResponseConsumerB : (ChatMessagesResponse) -> Unit {
        fun consumeResponse(response: ChatMessagesResponse) {}

        override fun invoke(response: ChatMessagesResponse) = consumeResponse(response)
    }

    internal object ChatEventErrorLogger : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            chatLog("error in chat event $e")
        }
    }

    internal object IgnoredResponseConsumerC : (ChatMessagesResponse) -> Unit {
        fun consumeResponse(response: ChatMessagesResponse) {}

        override fun invoke(response: ChatMessagesResponse) = consumeResponse(response)
    }

    // Groups the chained page loaders that call back into the presenter.
    internal class MessageLoaders {

        /**
         * Loads newer messages after the network page's `down` plus 1, a null bound staying null,
         * then hands that result to UpPageLoader.
         */
        internal class DownPageLoader(
            private val presenter: ChatScreenPresenter) : (ChatMessagesResponse) -> ObservableSource<out ChatMessagesResponse> {

            override fun invoke(netResponse: ChatMessagesResponse): ObservableSource<out ChatMessagesResponse> {
                return presenter.loadNewerMessages(netResponse.down?.plus(1))
                    .switchMap(UpPageLoader(
                        presenter = presenter,
                        netResponse = netResponse)
                    )
            }

            internal class UpPageLoader(
                private val netResponse: ChatMessagesResponse,
                private val presenter: ChatScreenPresenter) : (ChatMessagesResponse) -> ObservableSource<out ChatMessagesResponse> {
                /**
                 * A network page with fewer than 50 messages also loads older messages from `up`
                 * minus 1, which the presenter prepends; the result emitted is the merge of the
                 * network and newer pages only. For example, 30 messages trigger the older load,
                 * while 50 merge at once.
                 */
                override fun invoke(downResp: ChatMessagesResponse): ObservableSource<out ChatMessagesResponse> {
                    return if (netResponse.messages.size < 50) {
                        presenter.loadOlderMessages(netResponse.up?.minus(1))
                            .map(ResponseMerger(netResponse, downResp))
                    } else Observable.just(ChatMessagesResponseMerger.merge(netResponse, downResp))
                }

                /**
                 * Ignores the older page it receives; that page matters only for the prepend
                 * loadOlderMessages already did.
                 */
                internal class ResponseMerger(
                    private val netResponse: ChatMessagesResponse,
                    private val downResp: ChatMessagesResponse) : (ChatMessagesResponse) -> ChatMessagesResponse {
                    override fun invoke(it: ChatMessagesResponse): ChatMessagesResponse {
                        return ChatMessagesResponseMerger.merge(netResponse, downResp)
                    }
                }
            }
        }

        /**
         * Used by loadUnreadMessages. An empty cached page means nothing is on screen, so the
         * network page is prepended with a scroll to 0. Otherwise the network page replaces the
         * cached span. Both run on the main thread because they change the adapter.
         */
        internal class CachedMessagesMerger(
            private val cachedResponse: ChatMessagesResponse,
            private val presenter: ChatScreenPresenter) : (ChatMessagesResponse) -> ObservableSource<out ChatMessagesResponse> {

            override fun invoke(netResponse: ChatMessagesResponse): ObservableSource<out ChatMessagesResponse> {
                with(presenter) {
                    val messages =
                        if (cachedResponse.messages.isEmpty()) {
                            createPrepend(netResponse)
                        } else mergeCachedAndNetwork(cachedResponse, netResponse)
                    return messages.subscribeOn(AndroidSchedulers.mainThread())
                }
            }
        }

        /**
         * Reads the unread count from the current chat and marks the message at index count minus
         * 1. For example, a count of 3 marks the message at index 2, and a count of 0 gives a null
         * id.
         */
        internal class UnreadMarker(private val presenter: ChatScreenPresenter) : (ChatMessagesResponse) -> Unit {

            fun markUnread(response: ChatMessagesResponse) {
                with(presenter) {
                    val chat = getCurrentChat()
                    val unreadsCount = chat.unreadsCount
                    val message = response.messages.getOrNull(unreadsCount - 1)
                    onUnreadMarked(
                        unreadsCount = unreadsCount,
                        unreadMessageId = message?.id)
                }
            }

            override fun invoke(response: ChatMessagesResponse) = markUnread(response)
        }
    }

    companion object
}
