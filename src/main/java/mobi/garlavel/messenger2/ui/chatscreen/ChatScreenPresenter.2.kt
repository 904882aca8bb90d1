package mobi.garlavel.messenger2.ui.chatscreen

import analytics.ChatAnalyticsManager
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.ChatBackendFacade
import backend.ChatType
import backend.subscribeWithHandlers
import chatadapter.ChatAdapter
import chatadapter.ChatIFunnyContentBinder
import chatadapter.ChatMediaBinder
import chatadapter.ChatMessageItemContextMenuPresenter
import chatadapter.MediaMessageItem
import chatadapter.OwnMediaMessageItem
import chatadapter.OwnTextMessageItem
import chatscreen.ChatHeaderViewHolder
import chatscreen.ChatMessagesRepository
import chatscreen.ChatPaginationController
import chatscreen.ChatScreenUiBinder
import chatscreen.ChatToolbarPresenter
import chatscreen.ChatViewHolder
import chatscreen.ScrollToBottomViewController
import co.`milavia`.bricks.utils.DisposeUtilKt
import connectionstatus.ConnectionStatusPresenter
import converters.ChatMessageToAdapterConverter
import features.AppExperimentsHelper
import features.AppFeaturesHelper
import intents.ChatIntents
import invites.InAppInviteNotificationsController
import logging.Logger
import mappers.ChatMessageEntityMapper
import media.ChatMediaController
import media.MediaUploadData
import messageutils.ChatMessageUtils
import messenger.AntispamManager
import messenger.BlockedUsersProvider
import messenger.ChatIFunnyMediaLoader
import messenger.ChatListManager
import messenger.ChatMessageEntityFactory
import messenger.ChatUpdatesProvider
import messenger.MessengerNavigator
import messenger.NewChatCriterion
import mobi.garlavel.R
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.ChatMessage
import mobi.garlavel.messenger2.models.ChatMessagesResponse
import mobi.garlavel.messenger2.models.ChatsListUpdatesEvent
import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.socket.WampException
import mobi.garlavel.messenger2.ui.ChatMessagesLinksBinder
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import navigation.RootNavigationController
import presenters.BasePresenter
import reporting.ExceptionReporter
import repositories.ChatsRepository
import rootmenu.RootMenuItemProvider
import rxdisposables.addToComposite
import rxutils.subscribeSafe
import timeinfo.TimeInfoAnimationDirector
import timeinfo.TimeInfoViewController
import viewmodels.ChatScreenViewModel
import viewmodels.UploadFileToChatViewModel

class ChatScreenPresenter(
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
        private val chatMessageItemContextMenuPresenterProvider: uw.a_2<ChatMessageItemContextMenuPresenter>,
        private val newChatCriterion: NewChatCriterion,
        private val chatToolbarPresenter: ChatToolbarPresenter,
        private val chatAnalyticsManager: ChatAnalyticsManager,
        private val inAppInviteNotificationsController: InAppInviteNotificationsController,
        private val connectionStatusPresenter: ConnectionStatusPresenter,
        private val rootMenuItemProvider: RootMenuItemProvider,
        private val appFeaturesHelper: AppFeaturesHelper,
        private val appExperimentsHelper: AppExperimentsHelper
) : BasePresenter() {

    private lateinit var viewHolder: ChatViewHolder
    private lateinit var headerViewHolder: ChatHeaderViewHolder

    private var awaitingAttach = false
    private var isStopped = false
    private var needsReload = false

    private var connectionSubscription: tv.c_2? = null

    private lateinit var currentChat: Chat
    private lateinit var chatAdapter: ChatAdapter

    private var attached = false

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (::chatAdapter.isInitialized) {
                chatNotificationsHandler.setActiveChat(currentChat.name)
                chatAdapter.refreshProgressItem()
                // While awaitingAttach is set the connection is down. subscribeToConnectionStatus
                // then resubscribes and loads when the connection returns, so resuming does not do
                // it twice.
                if (isStopped && !awaitingAttach) {
                    isStopped = false
                    subscribeChatUpdates()
                    loadMoreMessages()
                }
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            // The observer is added only in initializeScreen after chatAdapter is assigned, so it
            // is always initialized here.
            chatAdapter.setLoadingVisible(false)
            disposables.f()
            isStopped = true
            if (::currentChat.isInitialized) {
                chatNotificationsHandler.resetActiveChat(currentChat.name)
                chatBackendFacade.unsubscribeFromChat(currentChat.name)
                chatScreenUiBinder.onScreenStopped()
            }
        }
    }

    // Subscriptions to the current chat's events, cleared when the connection or the screen goes away
    private val disposables = tv.b_2()

    override fun onViewCreated(view: View, args: Bundle) {
        super.onViewCreated(view, args)
        chatConnectionManager.connect()
        viewHolder = ChatViewHolder(view, appExperimentsHelper)
        chatScreenUiBinder.attach(viewHolder)
        headerViewHolder = ChatHeaderViewHolder(view)
        timeInfoViewController.attach(view)
        val viewConnectionStatus = view.findViewById<View>(R.id.viewConnectionStatus)
        connectionStatusPresenter.attach(viewConnectionStatus)

        val containsChat = args.get("PARAM_CHAT") != null
        val containsChatName = args.get("PARAM_CHAT_NAME") != null
        // Taken before any loading starts, so trackChatOpened reports the full time to open. For
        // example, a start at 10 000 ms and a load done at 10 450 ms reports 450.
        val startTimeMillis = SystemClock.elapsedRealtime()
        if (!containsChat && !containsChatName) {
            ExceptionReporter.report("No chat provided in args")
            rootNavigationController.back()
            return
        }
        // The presenter outlived its previous view, so currentChat is already known. The screen is
        // rebuilt at once and the chat is then refreshed from the backend.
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
                viewHolder.showProgress()
                addDisposable(chatBackendFacade.getChat(args.get("PARAM_CHAT_NAME") as String)
                        .r1(rw.a_2.c())
                        .M0(sv.a_2.c())
                        .subscribeWithHandlers({ chat ->
                            currentChat = chat
                            initializeScreen()
                            viewHolder.hideProgress()
                            chatScreenUiBinder.updateToolbar(chat)
                            chatAnalyticsManager.trackChatOpened(chat.name, chat.type, chat.mutedUntil
                                    ?: 0L, SystemClock
                                    .elapsedRealtime() - startTimeMillis)
                        }, { throwable ->
                            chatAnalyticsManager.trackChatOpenFailed()
                            viewHolder.hideProgress()
                            // Only a WampException on a chat opened from a link is treated as a
                            // missing chat, and the user is sent to the chats list. Any other
                            // failure falls back to opening the chat by name.
                            if (throwable is WampException && fromUrl) {
                                viewHolder.showErrorMessage(null, R.string.messenger_open_chat_does_not_exist, true)
                                val intent = ChatIntents.createIntent(view.context, rootMenuItemProvider.getChatsMenuItem())
                                view.context!!.startActivity(intent)
                            } else {
                                viewHolder.showError(throwable, isCritical = true)
                                // Falls back to the chats repository. If that fails too,
                                // handleArguments waits for a connection and retries.
                                openChatFromName(args.get("PARAM_CHAT_NAME") as String, args)
                            }
                        }))
                return
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // attached is set only in initializeScreen, so this guard keeps the teardown below from
        // touching currentChat and chatAdapter when the screen never got that far, e.g. when args
        // had no chat or loading it failed.
        if (!attached) return
        attached = false
        uploadFileToChatViewModel.detach(currentChat.name)
        chatScreenUiBinder.detach()
        chatPaginationController.detach()
        // Runs while the adapter and view still hold the current items, because it reads the first
        // visible item.
        saveDraft()
        connectionSubscription?.let { DisposeUtilKt.d(it) }
        chatAdapter.refreshAll()
        chatMediaController.detach()
        chatNotificationsHandler.resetActiveChat(currentChat.name)
        inAppInviteNotificationsController.onChatClosed(currentChat.name)
        timeInfoViewController.detach()
        lifecycle.removeObserver(lifecycleObserver)
        disposables.f()
        scrollToBottomViewController.detach()
        connectionStatusPresenter.detach()
        chatConnectionManager.disconnect()
        Logger.log("Unsubscribe from updates, detach()")
        chatBackendFacade.unsubscribeFromChat(currentChat.name)
        // Flags are reset so a later onViewCreated on this same presenter starts from a clean
        // state.
        needsReload = false
        isStopped = false
        awaitingAttach = false
        chatMessagesRepository.clearCachedMessages(currentChat.name).D(rw.a_2.c()).x().z()
    }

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
        setupPagination()

        addDisposable(chatToolbarPresenter.observeToolbarClicks().m1 {
            setProgressVisible(false)
        })
        addDisposable(chatScreenUiBinder.observeSendClicks().m1 {
            sendTextMessage(viewHolder.getInputText().trim().toString(), currentChat.name, currentChat.type)
        })
        addDisposable(chatScreenUiBinder.observeAttachClicks().m1 {
            chatMediaController.pickMedia()
        })
        addDisposable(chatMediaController.observeMediaPicked().m1 { media ->
            sendMediaMessage(media!!, currentChat.name, currentChat.type)
        })
        addDisposable(chatAdapter.observeDeleteClicks().n1({ item ->
            chatAdapter.removeItem(item.id)
            // Local media items are stored under their local id until the server copy arrives, so
            // that id is preferred for the repository delete.
            val localId = if (item is OwnMediaMessageItem) {
                item.localId ?: item.id
            } else {
                item.id
            }
            chatMessagesRepository.deleteMessage(localId).D(rw.a_2.c()).z()
        }, { }))
        addDisposable(chatAdapter.observeRetryClicks().m1 { item ->
            chatAdapter.removeItem(item.id)
            if (item is OwnTextMessageItem) {
                chatMessagesRepository.deleteMessage(item.id).D(rw.a_2.c()).z()
                sendTextMessage(item.text, currentChat.name, currentChat.type)
            } else if (item is OwnMediaMessageItem) {
                if (item.localUri != null) {
                    val localId = item.localId ?: item.id
                    chatMessagesRepository.deleteMessage(localId).D(rw.a_2.c()).z()
                    // Missing dimensions are sent as 0.
                    val mediaUploadData = MediaUploadData(Uri.parse(item.localUri), item.width ?: 0, item.height ?: 0)
                    sendMediaMessage(mediaUploadData, currentChat.name, currentChat.type)
                }
            }
        })
        addDisposable(chatAdapter.observeMediaClicks().m1 { item ->
            setProgressVisible(false)
            if (item is OwnMediaMessageItem) {
                val localUri = item.localUri
                // Only the first file is opened. Own media also passes its localUri so content
                // that is still uploading can be shown.
                val type = item.files.firstOrNull()?.type
                chatMediaController.openMedia(item.files.firstOrNull()?.url, type, localUri)
            } else if (item is MediaMessageItem) {
                val type = item.files.firstOrNull()?.type
                chatMediaController.openMedia(item.files.firstOrNull()?.url, type)
            }
        })
        addDisposable(chatAdapter.observeUserClicks().m1 { userId ->
            messengerNavigator.openProfile(userId!!)
        })
        viewHolder.observeUnblockClicks()
                .s1 {
                    GarlaVelRestRequestRx.Users.unblockProfileRx(currentChat.user!!.id).r1(rw.a_2.c())
                }
                .M0(sv.a_2.c())
                .subscribeSafe({
                    blockedUsersProvider.loadBlockedUsers()
                    viewHolder.hideBlockedState()
                })
        addDisposable(chatUpdatesProvider.observeChatUpdates().M0(sv.a_2.c()).m1 { chat ->
            currentChat = chat!!
            chatScreenUiBinder.showChatInfo(chat, true)
        })
        chatScreenUiBinder.showChatInfo(currentChat, false)
        lifecycle.addObserver(lifecycleObserver)
        // Initial messages load only from the blocked-users observer below, so the blocked list
        // must be requested if it has not been loaded yet.
        if (!blockedUsersProvider.isLoaded()) {
            blockedUsersProvider.loadBlockedUsers()
        }
        // Each distinct non-null blocked list refreshes the adapter and, unless the private chat's
        // other user is blocked, calls loadInitialMessages again.
        addDisposable(blockedUsersProvider.observeBlockedUsers()
                .l0 { it.value != null }
                .T { previous, current -> previous.value == current.value }
                .M0(sv.a_2.c())
                .m1 { blockedUsers ->
                    chatAdapter.setBlockedUsers(blockedUsers.value ?: emptyList())
                    chatAdapter.refreshAll()
                    if (ChatMessageUtils.isPrivateChat(currentChat)) {
                        val blockedIds = blockedUsers.value ?: emptyList()
                        // The other participant of a private chat may be blocked
                        if (blockedIds.contains(currentChat.user?.id)) {
                            chatScreenUiBinder.setUserBlocked(true)
                            viewHolder.showBlockedState()
                        } else {
                            chatScreenUiBinder.setUserBlocked(false)
                            viewHolder.hideBlockedState()
                            loadInitialMessages()
                        }
                    } else {
                        loadInitialMessages()
                    }
                })
        addDisposable(viewHolder.observeJoinClicks()
                .s1 {
                    viewHolder.showProgress()
                    chatBackendFacade.joinChat(currentChat.name).r1(rw.a_2.c())
                }
                .M0(sv.a_2.c())
                .subscribeWithHandlers({
                    viewHolder.hideProgress()
                    viewHolder.hideBlockedState()
                    chatUpdatesProvider.requestChatUpdate(currentChat.name)
                }, { throwable ->
                    viewHolder.hideProgress()
                    viewHolder.showError(throwable)
                }))
        addDisposable(viewHolder.observeRejectClicks()
                .s1 {
                    viewHolder.showProgress()
                    chatBackendFacade.rejectChat(currentChat.name).r1(rw.a_2.c())
                }
                .M0(sv.a_2.c())
                .subscribeWithHandlers({
                    viewHolder.hideProgress()
                    viewHolder.hideBlockedState()
                }, { throwable ->
                    viewHolder.hideProgress()
                    viewHolder.showError(throwable)
                }))
        addDisposable(viewHolder.observeLeaveClicks()
                .s1 {
                    chatBackendFacade.leaveChat(currentChat.name).r1(rw.a_2.c())
                }
                .M0(sv.a_2.c())
                .subscribeWithHandlers({
                    chatUpdatesProvider.requestChatUpdate(currentChat.name)
                    rootNavigationController.removeFragments("ChatScreenFragment")
                }, { throwable ->
                    viewHolder.showError(throwable)
                }))
    }

    private fun observeUploadStatus() {
        addDisposable(chatMediaController.observeUploads()
                .l0 { statusData -> statusData.chatName == currentChat.name }
                .M0(sv.a_2.c())
                .subscribeSafe({ status ->
                    Logger.log("Upload in progress $status")
                    // Status 2 shows the upload's error message, or a general error when there is
                    // none, and marks the message failed.
                    if (status.status == 2) {
                        viewHolder.showErrorText(status.errorMessage
                                ?: viewHolder.getContext().getString(R.string.error_webapps_general))
                        handleUploadError(status.messageId)
                    }
                }))
    }

    private fun setupPagination() {
        val recyclerView = viewHolder.view.findViewById<View>(R.id.rvMessages) as RecyclerView
        // The last message timestamp, or null when the chat has no messages, is passed as both
        // boundaries.
        chatPaginationController.setup(
                currentChat.name,
                currentChat.lastMessage?.timestamp,
                currentChat.lastMessage?.timestamp,
                recyclerView)
        addDisposable(chatPaginationController.observeOlderPages()
                .M0(sv.a_2.c())
                .s1 { prependOlderMessages(it).M0(sv.a_2.c()) }
                .subscribeSafe({ }, { }))
        addDisposable(chatPaginationController.observeNewerPages()
                .M0(sv.a_2.c())
                .s1 { appendNewerMessages(it).M0(sv.a_2.c()) }
                .subscribeSafe({ }, { }))
    }

    private fun loadInitialMessages() {
        // The chat's cached messages are cleared before either load runs. Fewer than 150 unreads
        // takes the cache-then-network path, and anything above that loads only the latest page.
        // For example, 40 unreads uses loadUnreadMessages and 150 uses loadLatestMessages.
        addDisposable(chatMessagesRepository.clearCachedMessages(currentChat.name)
                .d(if (currentChat.unreadsCount < 150) loadUnreadMessages() else loadLatestMessages())
                .r1(rw.a_2.c())
                .M0(sv.a_2.c())
                .n1({ onInitialMessagesLoaded() }, { onInitialMessagesLoaded() }))
    }

    private fun onInitialMessagesLoaded() {
        subscribeToConnectionStatus()
    }

    private fun loadLatestMessages(): pv.n_2<*> {
        // Long.MAX_VALUE as the bound requests the newest page.
        return chatPaginationController.loadOlder(Long.MAX_VALUE)
                .s1 { response -> applyLatestMessages(response).r1(sv.a_2.c()) }
                .e0 { response ->
                    val messages = response.messages
                    // unreadsCount - 1 indexes the last unread message in the response. For
                    // example, 5 unreads picks index 4. getOrNull gives null when unreadsCount is
                    // 0 or the page is shorter than that.
                    markUnreadMessages(currentChat.unreadsCount, messages.getOrNull(currentChat.unreadsCount - 1)?.id)
                }
    }

    private fun loadUnreadMessages(): pv.n_2<*> {
        // Keep more messages when there is a saved position to return to
        val limit = if (hasUnreadMarker()) 300 else 150
        return chatPaginationController.loadCached(Long.MAX_VALUE, limit)
                .s1 { response ->
                    if (response.messages.isNotEmpty()) {
                        // Runs before the cached items are shown, so stale uploads are displayed
                        // as failed right away.
                        markFailedMessages(response.messages)
                        applyCachedMessages(response).r1(sv.a_2.c())
                    } else {
                        // An empty cache passes the response through unchanged.
                        pv.n_2.E0(response)
                    }
                }
                .s1 { cachedResponse ->
                    chatPaginationController.loadFromNetwork(Long.MAX_VALUE, limit)
                            .s1 { netResponse -> replaceCachedMessages(cachedResponse, netResponse) }
                            .s1 { response ->
                                if (response.hasMoreDown()) {
                                    loadNewerMessages(chatAdapter.getNewestTimestamp() + 1L)
                                } else {
                                    pv.n_2.E0(response)
                                }
                            }
                            .e0 { response ->
                                markUnreadMessages(currentChat.unreadsCount,
                                        response.messages.getOrNull(currentChat.unreadsCount - 1)?.id)
                            }
                            .r1(rw.a_2.c())
                }
    }

    private fun loadMoreMessages() {
        // With nothing shown there is no timestamp to page from, so the latest page is loaded.
        if (chatAdapter.isEmpty()) {
            addDisposable(loadLatestMessages().n1({ }, { }))
            return
        }
        val manager = viewHolder.getRecyclerView().layoutManager as LinearLayoutManager
        // The direction depends on itemCount minus the layout manager's m2(). For example, 120
        // items with m2() at 80 gives 40, which is under 50, so older messages are loaded; 200
        // with m2() at 80 gives 120, so newer ones are.
        if (chatAdapter.itemCount - manager.m2() < 50) {
            // Minus one so the page starts below the oldest message already shown. A null oldest
            // timestamp is passed through as null.
            addDisposable(loadOlderMessages(chatAdapter.getOldestTimestamp()?.minus(1L))
                    .f0 { chatPaginationController.setHasMoreDown(true) }
                    .n1({ }, { }))
        } else {
            // Plus one so the page starts past the newest message already shown. For example, a
            // newest timestamp of 1000 requests from 1001.
            addDisposable(loadNewerMessages(chatAdapter.getNewestTimestamp() + 1L)
                    .f0 { chatPaginationController.setHasMoreUp(true) }
                    .n1({ }, { }))
        }
    }

    private fun loadNewerMessages(timeStamp: Long?): pv.n_2<ChatMessagesResponse> {
        return chatPaginationController.loadNewer(timeStamp)
                .s1 { upData -> appendNewerMessages(upData).r1(sv.a_2.c()) }
                .r1(rw.a_2.c())
    }

    private fun loadOlderMessages(timeStamp: Long?): pv.n_2<ChatMessagesResponse> {
        return chatPaginationController.loadOlder(timeStamp)
                .s1 { upData -> prependOlderMessages(upData).r1(sv.a_2.c()) }
                .r1(rw.a_2.c())
    }

    private fun applyCachedMessages(messagesResponse: ChatMessagesResponse): pv.n_2<ChatMessagesResponse> {
        return pv.n_2.J<ChatMessagesResponse> { emitter ->
            chatAdapter.prependItems(chatMessageToAdapterConverter.convertAll(messagesResponse.messages, true))
            if (hasUnreadMarker()) {
                viewHolder.scrollToPosition(findUnreadPosition())
            } else {
                viewHolder.scrollToPosition(0)
            }
            emitter.a(messagesResponse)
            emitter.onComplete()
        }
    }

    private fun applyLatestMessages(messagesResponse: ChatMessagesResponse): pv.n_2<ChatMessagesResponse> {
        return pv.n_2.y0<ChatMessagesResponse> {
            chatAdapter.prependItems(chatMessageToAdapterConverter.convertAll(messagesResponse.messages, true))
            viewHolder.scrollToPosition(0)
            chatPaginationController.setHasMoreDown(messagesResponse.hasMoreDown())
            messagesResponse
        }
    }

    private fun replaceCachedMessages(cachedResponse: ChatMessagesResponse, netResponse: ChatMessagesResponse): pv.n_2<ChatMessagesResponse> {
        return pv.n_2.y0<ChatMessagesResponse> {
            if (cachedResponse.messages.isEmpty()) {
                ExceptionReporter.report("cachedResponse shouldn't be empty here")
            } else {
                // The whole adapter range between the first and last cached ids is replaced by the
                // network items.
                val firstId = cachedResponse.messages.first().id
                val lastId = cachedResponse.messages.last().id
                val items = chatMessageToAdapterConverter.convertAll(netResponse.messages, true)
                chatAdapter.replaceRange(firstId, lastId, items)
            }
            // hasMoreDown follows the network response rather than the cache.
            chatPaginationController.setHasMoreDown(netResponse.hasMoreDown())
            netResponse
        }
    }

    private fun appendNewerMessages(messagesResponse: ChatMessagesResponse): pv.n_2<ChatMessagesResponse> {
        return pv.n_2.J<ChatMessagesResponse> { emitter ->
            for (message in messagesResponse.messages) {
                // Own media messages are already shown as local placeholders, so each one is
                // removed by id before the server versions are appended, leaving one copy.
                if (ChatMessageUtils.isOwnMessage(message) && ChatMessageUtils.isMediaMessage(message)) {
                    chatAdapter.removeLocalMessage(message.id)
                }
            }
            chatAdapter.appendItems(chatMessageToAdapterConverter.convertAll(messagesResponse.messages, true))
            chatPaginationController.setHasMoreDown(messagesResponse.hasMoreDown())
            emitter.a(messagesResponse)
            emitter.onComplete()
        }
    }

    private fun prependOlderMessages(messagesResponse: ChatMessagesResponse, initialLoad: Boolean = false): pv.n_2<ChatMessagesResponse> {
        return pv.n_2.J<ChatMessagesResponse> { emitter ->
            chatAdapter.prependItems(chatMessageToAdapterConverter.convertAll(messagesResponse.messages, true))
            chatPaginationController.setHasMoreUp(messagesResponse.hasMoreUp())
            emitter.a(messagesResponse)
            emitter.onComplete()
        }
    }

    private fun handleArguments(args: Bundle) {
        // Set before subscribing, so the first connection status of 2 passes the filter and
        // reloads the chat.
        needsReload = true
        val title = args.getString("PARAM_CHAT_TITLE", "")
        if (args.getString("PARAM_CHAT_NAME") == null) {
            rootNavigationController.back()
        }
        chatScreenUiBinder.setTitle(title!!)
        observeChatConnection(args.get("PARAM_CHAT_NAME") as String)
    }

    private fun observeChatConnection(chatName: String) {
        // The previous waiter is disposed so only one reload listener exists at a time.
        DisposeUtilKt.d(connectionSubscription)
        connectionSubscription = chatConnectionManager.observeConnectionStatus().S()
                .l0 { it == 2 && needsReload }
                .m1 { status ->
                    Logger.log("Chat screen connectionStatus (partial attach listener): $status")
                    // Cleared before loading so later status 2 emissions do not reload again.
                    needsReload = false
                    loadChatByName(chatName, { chat ->
                        currentChat = chat
                        initializeScreen()
                    }, { })
                }
    }

    private fun subscribeToConnectionStatus() {
        addDisposable(chatConnectionManager.observeConnectionStatus().S().m1 { status ->
            Logger.log("ChatList connectionStatus: $status")
            // On status 2 the chat is refreshed and updates are resubscribed. Missed messages are
            // fetched only if the connection had dropped with status 0 or 3 after the adapter
            // existed.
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
                disposables.f()
            } else {
                disposables.f()
            }
        })
    }

    private fun openChatFromName(chatName: String, args: Bundle) {
        chatsRepository.getChat(chatName)
                .r1(rw.a_2.c())
                .M0(sv.a_2.c())
                .subscribeWithHandlers({ chat ->
                    currentChat = chat
                    initializeScreen()
                }, {
                    handleArguments(args)
                })
    }

    private fun loadChatByName(chatName: String, onUpdated: (Chat) -> Unit, onError: (Throwable) -> Unit) {
        addDisposable(chatBackendFacade.getChat(chatName)
                .r1(rw.a_2.c())
                .M0(sv.a_2.c())
                .subscribeWithHandlers({ onUpdated(it) }, { onError(it) }))
    }

    private fun setOnlineStatus(isOnline: Boolean) {
        if (isOnline) {
            // lastSeen 0 marks the user as online, and an offline event stores the current time as
            // last seen.
            currentChat.user?.lastSeen = 0L
        } else {
            currentChat.user?.lastSeen = System.currentTimeMillis()
        }
        chatScreenUiBinder.showChatInfo(currentChat, true)
    }

    private fun subscribeChatUpdates() {
        disposables.f()
        // This subscription goes into disposables rather than the presenter's own set, so stopping
        // the screen or a connection change can drop it while the screen stays alive.
        chatBackendFacade.subscribeToChat(currentChat.name)
                .M0(sv.a_2.c())
                .subscribeSafe({ event ->
                    Logger.log("On new Chat event: ${event.type}")
                    when (event.type) {
                        200 -> {
                            val message = event.message!!
                            // Own media echoes go through updateMessage, which swaps out the local
                            // placeholder. Own text echoes reach addMessageToAdapter and replace
                            // their item by localId.
                            if (ChatMessageUtils.isOwnMessage(message) && ChatMessageUtils.isMediaMessage(message)) {
                                updateMessage(message)
                            } else {
                                addMessageToAdapter(message)
                            }
                        }
                        // 201 marks the user online and 202 offline.
                        201, 202 -> setOnlineStatus(event.type == 201)
                        203 -> clearMessageStatus(event.messageId!!)
                        204 -> chatScreenUiBinder.refreshChat(currentChat)
                        205 -> chatScreenUiBinder.updateChatState()
                        206 -> markMessageAsRead(event.messageId)
                        else -> {
                        }
                    }
                }, { })
                .addToComposite(disposables)
        addDisposable(chatListManager.observeChatListUpdates()
                .l0 { event ->
                    (event.isDeleteEvent && currentChat.name == event.chatName) ||
                            (event.isUpdate && event.containsChat(currentChat.name))
                }
                .r1(rw.a_2.c())
                .M0(sv.a_2.c())
                .subscribeSafe({ event -> handleChatListUpdate(event!!) }, { }))
    }

    private fun handleChatListUpdate(updatesEvent: ChatsListUpdatesEvent) {
        if (!updatesEvent.isDeleteEvent) {
            // The filter in subscribeChatUpdates passes only updates that contain the current
            // chat, and this lookup relies on that.
            val chat = (updatesEvent.chatList ?: emptyList()).firstOrNull { it.name == currentChat.name }!!
            currentChat = chat
            chatScreenUiBinder.updateToolbar(currentChat)
            chatScreenUiBinder.showChatInfo(chat, true)
        } else {
            Logger.log("Chat deleted while in")
            // A deleted chat closes every screen built on it, not just this one.
            rootNavigationController.removeFragments("ChatUserManagementFragment", "ChatMembersFragment", "ChatSettingsFragment", "ChatScreenFragment")
        }
    }

    private fun sendTextMessage(text: String, chatName: String, chatType: Int) {
        if (chatAdapter.isLoadingVisible()) {
            setProgressVisible(false)
        }
        // The entity is saved and shown before the network call, so the message stays visible and
        // stored even if sending fails.
        val messageEntity = ChatMessageEntityFactory.create(chatName, text, 1, null, null, null)
        addDisposable(chatMessagesRepository.saveEntity(messageEntity)
                .D(rw.a_2.c())
                .A { })
        addMessageToAdapter(ChatMessageEntityMapper.map(messageEntity), withSave = false, addAsLocal = true)
        val startRequestTime = SystemClock.elapsedRealtime()
        // The localId in the payload is what lets the echoed server message find and replace the
        // local item in addMessageToAdapter.
        chatBackendFacade.sendMessage(chatName, 1, text, mapOf("localId" to messageEntity.localMessageId))
                .M0(sv.a_2.c())
                .subscribeWithHandlers({
                    chatAnalyticsManager.trackMessageSent(chatName, chatType, "text", SystemClock.elapsedRealtime() - startRequestTime)
                    chatAnalyticsManager.trackMessageSentToChat(chatName, chatType)
                    chatAdapter.updateStatus(messageEntity.localMessageId, 0)
                }, { throwable ->
                    chatAdapter.setItemFailed(messageEntity.localMessageId)
                    // The failure is persisted, so the item still shows as failed after messages
                    // are reloaded from storage.
                    messageEntity.status = 2
                    chatMessagesRepository.saveEntity(messageEntity).D(rw.a_2.c()).z()
                    viewHolder.showError(throwable)
                })
    }

    private fun sendMediaMessage(mediaUploadData: MediaUploadData, chatName: String, chatType: Int) {
        if (chatAdapter.isLoadingVisible()) {
            setProgressVisible(false)
        }
        val messageEntity = ChatMessageEntityFactory.create(chatName, null, 2, mediaUploadData.uri.toString(), mediaUploadData.width, mediaUploadData.height)
        // The placeholder is shown at once. The entity is saved only after prepareUpload succeeds,
        // and saved with status 2 if that fails.
        addMessageToAdapter(ChatMessageEntityMapper.map(messageEntity), withSave = false, addAsLocal = true)
        val startRequestTime = SystemClock.elapsedRealtime()
        addDisposable(chatBackendFacade.prepareUpload(chatName)
                .r1(rw.a_2.c())
                .s1 { chatMessagesRepository.saveEntity(messageEntity).d(pv.n_2.E0(messageEntity)) }
                .M0(sv.a_2.c())
                .subscribeSafe({ entity ->
                    sendMediaToServer(entity.localMessageId, mediaUploadData.uri, chatName, chatType, startRequestTime)
                }, { throwable ->
                    chatAdapter.setItemFailed(messageEntity.localMessageId)
                    messageEntity.status = 2
                    chatMessagesRepository.saveEntity(messageEntity).D(rw.a_2.c()).z()
                    viewHolder.showError(throwable)
                }))
    }

    private fun sendMediaToServer(localId: String, uri: Uri, chatName: String, chatType: Int, startTimeMillis: Long) {
        addDisposable(chatMediaController.uploadMedia(localId, chatName, chatType, uri, startTimeMillis)
                .n1({ }, { handleUploadError(localId) }))
    }

    private fun addMessageToAdapter(chatMessage: ChatMessage, withSave: Boolean = true, addAsLocal: Boolean = false) {
        if (withSave) {
            addDisposable(chatMessagesRepository.saveMessage(chatMessage, currentChat
                    .name)
                    .D(rw.a_2.c())
                    .A { })
        }

        // Checked before the item is added, because adding it changes the scroll position. Local
        // messages always scroll to the bottom.
        val shouldScrollToBottom = viewHolder.isScrolledToBottom() || addAsLocal

        if (addAsLocal) {
            chatAdapter.addItem(chatMessageToAdapterConverter.convert(chatMessage, true))
            if (shouldScrollToBottom) viewHolder.scrollToBottom(true)
        } else {
            // Every server message moves the pagination's last timestamp forward, including own
            // ones that only replace an item.
            chatPaginationController.setLastTimestamp(chatMessage.timestamp)
            if (!ChatMessageUtils.isOwnMessage(chatMessage)) {
                chatAdapter.appendItems(chatMessageToAdapterConverter.convertAll(listOf(chatMessage), !addAsLocal))
                if (shouldScrollToBottom) {
                    viewHolder.scrollToBottom(true)
                }
            } else {
                // Own messages sent from this device carry the local item's id in payload.localId,
                // so the server copy takes the local placeholder's place instead of appearing
                // twice. Without a payload id the lookup uses an empty string.
                chatAdapter.replaceItem(chatMessage.payload?.localId ?: "", chatMessageToAdapterConverter.convertAll(listOf(chatMessage), true))
            }   //replace local message with the server one
        }
    }

    private fun updateMessage(updatedMessage: ChatMessage) {
        // removeLocalMessage gives the local id only when a placeholder existed. The local row is
        // deleted before the server message is saved.
        chatAdapter.removeLocalMessage(updatedMessage.id)?.let { localMessageId ->
            addDisposable(chatMessagesRepository.deleteMessage(localMessageId)
                    .b(chatMessagesRepository.saveMessage(updatedMessage, currentChat.name))
                    .D(rw.a_2.c())
                    .A { })
        }

        chatAdapter.addItem(chatMessageToAdapterConverter.convert(updatedMessage, true))
        viewHolder.scrollToBottom(true)
    }

    private fun markUnreadMessages(unreadsCount: Int, lastUnreadMessageId: String?) {
        // The marker is only used for 1 to 149 unreads, the same bound that picks
        // loadUnreadMessages. Without a saved message id, the list scrolls to unreadsCount - 1;
        // for example, 5 unreads scrolls to position 4.
        if (unreadsCount in 1 until 150) {
            chatAdapter.setUnreadMarker(lastUnreadMessageId)
            if (!hasUnreadMarker()) {
                viewHolder.scrollToPosition(unreadsCount - 1)
            }
            setProgressVisible(true)
        } else {
            chatAdapter.setLoadingVisible(false)
        }
        // The saved message id is used once. After the first unread marking it is cleared
        // whichever branch ran.
        clearMessageDraft()
    }

    private fun setProgressVisible(visible: Boolean) {
        chatAdapter.setLoadingVisible(visible)
        chatAdapter.refreshProgressItem()
    }

    // An own media message with status 3 whose id is no longer among the controller's uploading
    // ids gets status 2, the value written on every failure path in this class.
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

    private fun markMessageAsRead(messageId: String?) {
        if (messageId == null) return
        // Event 206 removes the message both from the list and from storage.
        chatAdapter.removeItem(messageId)
        addDisposable(chatMessagesRepository.deleteMessages(listOf(messageId))
                .D(rw.a_2.c())
                .z())
    }

    private fun clearMessageStatus(messageId: String) {
        // The id is not used. All messages are invalidated instead.
        chatAdapter.invalidateMessages()
    }

    private fun handleUploadError(messageId: String) {
        Logger.log("UPLOAD ERROR $messageId")
        // The failed status is persisted, so markFailedMessages-style checks and reloads keep
        // showing the upload as failed.
        addDisposable(chatMessagesRepository.updateStatus(messageId, 2).D(rw.a_2.c()).z())
        chatAdapter.setUploadFailed(messageId)
        chatAnalyticsManager.trackUploadFailed()
    }

    private fun findUnreadPosition(): Int {
        val position = if (chatScreenViewModel.getSavedMessageId() != null) {
            chatAdapter.getPosition(chatScreenViewModel.getSavedMessageId()!!)
        } else {
            0
        }
        // A saved id that is no longer in the adapter gives -1, which falls back to position 0.
        return if (position != -1) position else 0
    }

    private fun hasUnreadMarker(): Boolean {
        return chatScreenViewModel.getSavedMessageId() != null
    }

    private fun saveDraft() {
        // Stores the id of the first visible message, not any input text. hasUnreadMarker and
        // findUnreadPosition use it to return to that spot.
        val firstVisibleItem = chatAdapter.getItem(viewHolder.getFirstVisiblePosition())
        chatScreenViewModel.saveMessageId(firstVisibleItem?.id)
    }

    private fun clearMessageDraft() {
        chatScreenViewModel.clearSavedMessageId()
    }

    companion object
}
