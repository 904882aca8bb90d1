/*
 * Wraps the chat link field and the toolbar action button, turning the field's text edits into an
 * Rx stream. A TextWatcher pushes every edit into a PublishSubject. The stream drops events raised
 * while isSettingText is true, so text set by code is not reported. Disposing a subscription
 * removes the watcher again.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.text.Editable
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.messenger.ui.common.SimpleTextWatcher
import mobi.garlavel.messenger.ui.utils.UrlUtils
import mobi.garlavel.view.MultifunctionalEditText

class CreateChatLinkViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    /**
     * This subject has no replay, so only edits made after subscribing are delivered.
     */
    private val textChangesSubject = PublishSubject.create<Editable>()
    private val textWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            textChangesSubject.onNext(s)
        }
    }

    // Suppresses text change events while the text is set programmatically
    private var isSettingText = false

    /**
     * The view is looked up on each access, and the access throws if containerView is null.
     */
    val etChatLink: MultifunctionalEditText
        get() = containerView!!.findViewById(R.id.etChatLink)

    private val toolbarActionButton: TextView
        get() = containerView!!.findViewById(R.id.toolbarActionButton)

    /**
     * Each call adds the shared watcher again. The filter is checked synchronously inside
     * afterTextChanged, which lets the isSettingText flag hide edits made by setText.
     */
    fun observeTextChanges(): Observable<Editable> = etChatLink
        .apply {
            addTextChangedListener(textWatcher)
        }
        .run {
            textChangesSubject.filter { !isSettingText }
                .doOnDispose {
                    removeTextChangedListener(textWatcher)
                }
        }

    fun onActionButtonClicks(): Observable<Unit> =
        toolbarActionButton.clicks()

    fun setMessageText(text: String) {
        etChatLink.messageText = text
    }

    fun setDelayedTextState(state: MultifunctionalEditText.State) {
        // The 150 argument is passed unchanged to setDelayState.
        etChatLink.setDelayState(state, 150)
    }

    fun setTextState(state: MultifunctionalEditText.State) {
        etChatLink.state = state
    }

    fun setNextAvailable(available: Boolean) {
        toolbarActionButton.isEnabled = available
    }

    fun clearCompoundDrawables() {
        etChatLink.setEditTextCompoundDrawables(0, 0, 0, 0)
    }

    fun setSuccessDrawable() {
        etChatLink.setEditTextCompoundDrawables(0, 0, R.drawable.messenger_chatlink_verified, 0)
    }

    fun setTextToLink(text: String) {
        val linkWithoutScheme = UrlUtils.getUrlWithoutScheme(text)
        setTextWithoutTextWatcher(linkWithoutScheme)
        // Moves the cursor to the end so the user types after the prefix.
        etChatLink.setSelection(linkWithoutScheme.length)
    }

    fun setTextWithoutTextWatcher(text: String) {
        // The flag is only true during the synchronous setText call, so filtered watcher events
        // are confined to that call.
        isSettingText = true
        etChatLink.setText(text)
        isSettingText = false
    }

    companion object
}
