/*
 * attach keeps the view holder, builds one shared stream of send taps and swaps the send icon as
 * the text changes; the click observables split that stream by whether the text was empty. The
 * chat and the blocked flag are stored, and showChatInfo picks one bottom panel from them and sets
 * the frozen state. Detach clears the subscriptions, hides the keyboard and drops the holder.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.NewMessengerNavigator
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.Chat

/**
 * Binds the chat to the chat screen's view: which bottom panel shows (send, invite, join, full,
 * unblock), the send button (it picks a file while the text is empty) and the toolbar.
 */
class ChatScreenUiBinder @Inject constructor(
    private val navigator: NewMessengerNavigator,
    private val criterion: NewChatCriterion,
    private val keyboardController: KeyboardController,
    private val toolbarPresenter: ChatToolbarPresenter,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) {

    private var viewHolder: ChatScreenViewHolder? = null
    private val disposables = CompositeDisposable()
    private var chatType = ChatType.PRIVATE
    /**
     * When true, it takes priority over every membership panel.
     */
    private var userBlocked = false
    private var chat: Chat? = null

    /** The send button's taps, each with whether the text was empty then (one listener serves both uses). */
    private var sendTaps: Observable<Boolean> = Observable.empty()

    fun attach(viewHolder: ChatScreenViewHolder) {
        this.viewHolder = viewHolder
        // share lets both click observables use one listener; emptiness is read at tap time,
        // before observeSendClicks clears the text.
        sendTaps = viewHolder.sendMessageClicks().map { viewHolder.isMessageEmpty() }.share()
        disposables.add(viewHolder.etMessageTextChanges().subscribe { text ->
            if (text.isBlank()) viewHolder.showSendFileIcon() else viewHolder.showSendTextIcon()
        })
    }

    fun detach() {
        disposables.clear()
        viewHolder?.let { keyboardController.hideKeyboard(it.view) }
        viewHolder = null
    }

    fun onScreenStopped() {
        viewHolder?.let { keyboardController.hideKeyboard(it.view) }
    }

    /** Send taps with text: the text is taken (the presenter reads it) and then cleared. */
    fun observeSendClicks(): Observable<Unit> {
        // Before attach this stays empty for good, so callers must subscribe after attach.
        val holder = viewHolder ?: return Observable.empty()
        return sendTaps.filter { empty -> !empty }.map { }
            .doAfterNext { holder.clearText() }
    }

    fun observeAttachClicks(): Observable<Unit> {
        if (viewHolder == null) return Observable.empty()
        return sendTaps.filter { empty -> empty }.map { }
    }

    fun setChatType(type: ChatType) {
        chatType = type
    }

    fun setTitle(title: String) {
        toolbarPresenter.setTitle(title)
    }

    fun setUserBlocked(blocked: Boolean) {
        userBlocked = blocked
        // Redraws the panel for the stored chat; before any chat is stored, only the flag changes.
        chat?.let { showChatInfo(it, true) }
    }

    fun updateToolbar(chat: Chat) {
        // Stores the chat for later redraws without touching the panel.
        this.chat = chat
        toolbarPresenter.bind(chat)
    }

    fun refreshChat(chat: Chat) {
        showChatInfo(chat, true)
    }

    fun updateChatState() {
        chat?.let { showChatInfo(it, true) }
    }

    fun showChatInfo(chat: Chat, isUpdate: Boolean) {
        this.chat = chat
        toolbarPresenter.bind(chat)
        // The chat is stored and the toolbar bound even when there is no view holder.
        val holder = viewHolder ?: return
        when {
            userBlocked -> holder.showUnblockView()
            chat.membershipStatus == Chat.MEMBERSHIP_INVITED -> holder.showInvitePanelView()
            // A non-member of a chat at or over the member cap gets the full panel: with a cap of
            // 100, 100 members show it, while 99 show the join panel.
            chat.membershipStatus == Chat.MEMBERSHIP_NONE &&
                chat.totalMembersCount >= appFeaturesHelper.newChats.maxMembers -> holder.showMaxMembersLimitPanel()
            chat.membershipStatus == Chat.MEMBERSHIP_NONE -> holder.showJoinPanelView()
            else -> holder.showMessageView()
        }
        // The frozen state applies to whatever panel shows, the blocked one included.
        if (chat.frozen) holder.freezeChat() else holder.unfreezeChat()
    }
}
