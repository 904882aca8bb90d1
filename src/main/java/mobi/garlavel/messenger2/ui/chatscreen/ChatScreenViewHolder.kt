/*
 * Binds the chat screen's views once and gives a controller Rx streams of clicks, text and focus,
 * plus commands that change the screen. The message list uses a reversed layout, so adapter
 * position 0 is the newest item at the bottom, and the scroll helpers rely on that. The bottom
 * area holds five panels (send, invite, join, chat full, unblock); each show method makes one of
 * them visible and hides the other four. Freezing swaps the whole bottom panel for a notice, and
 * errors go out as toasts or snackbars through NoteController.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.view.longClicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import android.widget.ImageButton
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.ui.chatscreen.adapter.ChatAdapter
import mobi.garlavel.view.EmojiconEditTextEx

/**
 * The feature helper is read only once, during construction, to fill in the member limit text.
 */
class ChatScreenViewHolder(view: View, appFeaturesHelper: GarlaVelAppFeaturesHelper) : NewBaseControllerViewHolder(view) {

    private val rvMessages: RecyclerView = view.findViewById(R.id.rvMessages)
    private val tvChatLimitReached: TextView = view.findViewById(R.id.tvChatLimitReached)
    private val etMessage: EmojiconEditTextEx = view.findViewById(R.id.etMessage)
    private val btnSendMessage: ImageButton = view.findViewById(R.id.btnSendMessage)
    private val tvSendMessage: TextView = view.findViewById(R.id.tvSendMessage)
    private val fabScrollToBottom: FloatingActionButton = view.findViewById(R.id.fabScrollToBottom)
    private val viewBottomPanel: View = view.findViewById(R.id.viewBottomPanel)
    private val tvChatFreezed: View = view.findViewById(R.id.tvChatFreezed)
    private val viewSendPanelContainer: View = view.findViewById(R.id.viewSendPanelContainer)
    private val viewInvitePanel: View = view.findViewById(R.id.viewInvitePanel)
    private val viewJoinPanel: View = view.findViewById(R.id.viewJoinPanel)
    private val viewChatIsFullPanel: View = view.findViewById(R.id.viewChatIsFullPanel)
    private val viewUnblockUser: View = view.findViewById(R.id.viewUnblockUser)
    private val accept: View = view.findViewById(R.id.accept)
    private val decline: View = view.findViewById(R.id.decline)
    private val join: View = view.findViewById(R.id.join)
    private val leave: View = view.findViewById(R.id.leave)

    init {
        // With reverseLayout, position 0 is drawn at the bottom, which is why scrollToBottom
        // targets 0 and isScrolledToBottom compares the first visible position with 0.
        rvMessages.layoutManager = LinearLayoutManager(view.context).apply {
            reverseLayout = true
            stackFromEnd = true
        }
        // Removing the item animator means inserts and changes in the list show at once, with no
        // animation.
        rvMessages.itemAnimator = null
        val text = context.getString(R.string.messenger_open_chat_member_limit_reached)
        // The member limit is put into the resource's format placeholder using the default locale,
        // so a limit of 50 appears as "50" in the text.
        tvChatLimitReached.text = String.format(text, appFeaturesHelper.newChats.maxMembers)
    }

    fun acceptInviteClicks(): Observable<Unit> = accept.clicks()
    fun clearText() {
        etMessage.setText("")
    }

    /**
     * The RxBinding InitialValueObservable sends the current focus state on subscribe, before any
     * real change.
     */
    fun etMessageFocusChanges(): InitialValueObservable<Boolean> = etMessage.focusChanges()
    /**
     * Like the focus stream, this one sends the current text first, so subscribers see the
     * starting value.
     */
    fun etMessageTextChanges(): InitialValueObservable<CharSequence> = etMessage.textChanges()

    fun freezeChat() {
        // The freeze happens only while the send panel is showing, so a chat showing the invite,
        // join, full or unblock panel keeps that panel.
        if (viewSendPanelContainer.isVisible) {
            ViewUtils.setViewsVisibility(false, viewBottomPanel)
            ViewUtils.setViewsVisibility(true, tvChatFreezed)
        }
    }

    /**
     * This returns the last completely visible position; if no item is fully visible it is
     * RecyclerView.NO_POSITION, which scrollToPosition ignores.
     */
    fun getFirstVisibleItemPosition(): Int = (rvMessages.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
    fun getMessageText(): String = etMessage.text.toString()
    fun getRecyclerView(): RecyclerView = rvMessages
    fun getScrollToBottomButton(): FloatingActionButton = fabScrollToBottom
    fun hideLoading() {
        // The loading layout is looked up on each call rather than kept in a field.
        ViewUtils.setViewsVisibility(false, view.findViewById<FrameLayout>(R.id.layoutLoading))
    }

    fun isMessageEmpty(): Boolean {
        val message = etMessage.editableText.toString()
        // isBlank already covers the empty case, so both "" and "   " count as empty, while " a "
        // does not.
        return TextUtils.isEmpty(message) || message.isBlank()
    }

    fun isScrolledToBottom(): Boolean {
        val layoutManager = rvMessages.layoutManager as LinearLayoutManager
        // The newest message counts as shown even when only part of it is visible; an empty list
        // gives NO_POSITION (-1), so this returns false.
        return layoutManager.findFirstVisibleItemPosition() == 0
    }

    fun joinOpenChatClicks(): Observable<Unit> = join.clicks()
    fun leaveChatClicks(): Observable<Unit> = leave.clicks()
    fun rejectInviteClicks(): Observable<Unit> = decline.clicks()
    /**
     * By default the list jumps straight to the newest message; smooth scrolling animates through
     * the items in between.
     */
    fun scrollToBottom(smooth: Boolean = false) {
        if (smooth) {
            rvMessages.smoothScrollToPosition(0)
        } else {
            rvMessages.scrollToPosition(0)
        }
    }

    fun scrollToPosition(position: Int) {
        // A position of -1 is dropped here, so callers can pass the result of
        // getFirstVisibleItemPosition without checking it first.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        rvMessages.scrollToPosition(position)
    }

    fun sendMessageClicks(): Observable<Unit> = btnSendMessage.clicks()
    fun sendMessageLongClicks(): Observable<Unit> = btnSendMessage.longClicks()
    fun setAdapter(chatListAdapter: ChatAdapter) {
        rvMessages.adapter = chatListAdapter
    }

    /**
     * An explicit errorResId wins over the exception. Otherwise a ChatConnectionException maps to
     * the network message, and any other exception, or null, maps to the general error.
     */
    fun showError(exception: Throwable?, @StringRes errorResId: Int? = null, asToast: Boolean = false) {
        @StringRes
        val errorText = errorResId ?: when (exception) {
            is ChatConnectionException -> R.string.messenger_error_network_is_not_active
            else -> R.string.error_webapps_general
        }

        if (asToast) {
            NoteController.toasts().showNotification(context, view.resources.getString(errorText))
        } else {
            NoteController.snacks().showNotification(view, view.resources.getString(errorText), 0)
        }
    }

    /**
     * This overload shows ready-made text and does no resource lookup or exception mapping.
     */
    fun showError(text: String, asToast: Boolean = false) {
        if (asToast) {
            NoteController.toasts().showNotification(context, text)
        } else {
            NoteController.snacks().showNotification(view, text, 0)
        }
    }

    /**
     * The panel methods never touch viewBottomPanel or tvChatFreezed, so a frozen chat stays
     * frozen while its panel changes.
     */
    fun showInvitePanelView() {
        viewInvitePanel.isVisible = true
        ViewUtils.setViewsVisibility(
            false,
            viewUnblockUser,
            viewSendPanelContainer,
            viewJoinPanel,
            viewChatIsFullPanel
        )
    }

    fun showJoinPanelView() {
        viewJoinPanel.isVisible = true
        ViewUtils.setViewsVisibility(
            false,
            viewInvitePanel,
            viewUnblockUser,
            viewSendPanelContainer,
            viewChatIsFullPanel
        )
    }

    fun showMaxMembersLimitPanel() {
        viewChatIsFullPanel.isVisible = true
        ViewUtils.setViewsVisibility(
            false,
            viewInvitePanel,
            viewUnblockUser,
            viewSendPanelContainer,
            viewJoinPanel
        )
    }

    fun showMessageView() {
        viewSendPanelContainer.isVisible = true
        ViewUtils.setViewsVisibility(
            false,
            viewUnblockUser,
            viewInvitePanel,
            viewJoinPanel,
            viewChatIsFullPanel
        )
    }

    /**
     * File mode dims the button to 60% opacity; showSendTextIcon puts it back to full opacity.
     */
    fun showSendFileIcon() {
        btnSendMessage.setImageResource(R.drawable.ic_messenger_send_file)
        tvSendMessage.setText(R.string.messenger_send_file)
        btnSendMessage.alpha = 0.6f
    }

    fun showSendTextIcon() {
        btnSendMessage.setImageResource(R.drawable.ic_send)
        tvSendMessage.setText(R.string.messenger_send)
        btnSendMessage.alpha = 1f
    }

    fun showLoading() {
        ViewUtils.setViewsVisibility(true, view.findViewById<FrameLayout>(R.id.layoutLoading))
    }

    fun showUnblockView() {
        viewUnblockUser.isVisible = true
        ViewUtils.setViewsVisibility(
            false,
            viewSendPanelContainer,
            viewInvitePanel,
            viewJoinPanel,
            viewChatIsFullPanel
        )
    }

    /**
     * Clicks are taken on the whole unblock panel, not on a child button.
     */
    fun unblockUserClicks(): Observable<Unit> = viewUnblockUser.clicks()
    /**
     * Unlike freezeChat, this has no visibility check, so it always shows the bottom panel and
     * hides the frozen notice.
     */
    fun unfreezeChat() {
        ViewUtils.setViewsVisibility(true, viewBottomPanel)
        ViewUtils.setViewsVisibility(false, tvChatFreezed)
    }
}
