/*
 * Drives a screen where the user types a chat link, validating it locally and then asking the
 * backend whether the name is free. On attach, text changes from the view holder are checked
 * locally, and a locally valid link triggers an asynchronous backend check whose result sets the
 * field state and the toolbar button. Only one backend check is in flight, held in
 * linkCheckDisposable, which is cancelled on each new edit and on detach. attach must run before
 * detach, because detach uses the lateinit view holder.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.connection_status.ConnectionStatusPresenter
import mobi.garlavel.view.MultifunctionalEditText

class CreateChatLinkPresenter @Inject constructor(
    private val createChatViewModel: CreateChatViewModel,
    private val chatConnectionManager: ChatConnectionManager,
    private val chatBackendFacade: ChatBackendFacade,
    private val rootNavigationController: RootNavigationController,
    private val connectionStatusPresenter: ConnectionStatusPresenter,
    private val chatLinkVerificator: ChatLinkVerificator,
    private val keyboardController: KeyboardController
) : BasePresenter() {

    private lateinit var viewHolder: CreateChatLinkViewHolder
    private var linkCheckDisposable: Disposable? = null

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        // Paired with releaseConsumer in detach, so the connection is held only while this screen
        // is attached.
        chatConnectionManager.addConsumer()
        val topPanelView = view.findViewById<View>(R.id.viewConnectionStatus)
        connectionStatusPresenter.attach(topPanelView)

        viewHolder = CreateChatLinkViewHolder(view)
        viewHolder.apply {
            setNextAvailable(false)
            etChatLink.state = MultifunctionalEditText.State.MESSAGE
            // The empty link still needs 4 symbols, matching the minimum used in
            // showLinkValidation.
            etChatLink.messageText = buildSymbolsHint(4)
            setTextToLink(ChatLinkVerificator.BASE_URL)
            addDisposable(observeTextChanges()
                .exSubscribe {
                    // Clears the success checkmark on every edit, so it stays only while the last
                    // checked text is unchanged.
                    clearCompoundDrawables()
                    val text = it.toString()
                    // If the user edits away the fixed prefix, the prefix is restored without
                    // emitting a new event, and validation is skipped for that edit.
                    if (!text.startsWith(ChatLinkVerificator.BASE_URL)) {
                        setTextToLink(ChatLinkVerificator.BASE_URL)
                        return@exSubscribe
                    }
                    showLinkValidation(it.toString())
                })
        }
        // Navigation passes on this screen's own args; the name picked here reaches later steps
        // only through createChatViewModel.
        val actionClicksDisposable = viewHolder.onActionButtonClicks()
            .subscribe {
                keyboardController.hideKeyboard(viewHolder.etChatLink)
                rootNavigationController.addScreen(
                    "ChatUserManagementFragment",
                    args,
                    true
                )
            }
        addDisposable(actionClicksDisposable)
    }

    override fun detach() {
        super.detach()
        connectionStatusPresenter.detach()
        chatConnectionManager.releaseConsumer()
        // The backend check is kept outside addDisposable, so it has to be disposed here
        // explicitly.
        linkCheckDisposable.safeDispose()
        viewHolder.unbind()
    }

    private fun buildSymbolsHint(neededSymbols: Int): String {
        return String.format(
            viewHolder.context.getString(R.string.messenger_new_open_chat_permalink_input_symbols),
            neededSymbols
        )
    }

    /**
     * Runs on every user edit. It first disables Next and cancels any pending check, so a late
     * reply for older text cannot enable the button.
     */
    private fun showLinkValidation(link: String) {
        val error = chatLinkVerificator.isCorrect(link)
        viewHolder.setNextAvailable(false)
        linkCheckDisposable.safeDispose()
        if (error == null) {
            viewHolder.setDelayedTextState(MultifunctionalEditText.State.LOADING)
            // trimLink can yield null, which is sent as an empty name.
            checkChatNameAvailability(ChatLinkVerificator.trimLink(link).orEmpty())
            return
        }

        when (error) {
            ChatLinkVerificator.LinkError.INCORRECT_SIZE -> {
                viewHolder.setTextState(MultifunctionalEditText.State.MESSAGE)
                // For example, a trimmed name of 1 character gives a hint asking for 3 more.
                val neededSymbols =
                    4 - ChatLinkVerificator.trimLink(link).orEmpty().length
                viewHolder.setMessageText(buildSymbolsHint(neededSymbols))
            }

            ChatLinkVerificator.LinkError.INCORRECT_SYMBOLS -> {
                viewHolder.setTextState(MultifunctionalEditText.State.ERROR)
                viewHolder.setMessageText(
                    viewHolder.context.getString(R.string.messenger_new_open_chat_permalink_input_link_invalid)
                )
            }
            ChatLinkVerificator.LinkError.EMPTY -> {
                viewHolder.setTextState(MultifunctionalEditText.State.MESSAGE)
                viewHolder.setMessageText(
                    viewHolder.context.getString(R.string.sign_up_invalid_nickname_error)
                )
            }
        }
    }

    private fun checkChatNameAvailability(chatName: String) {
        linkCheckDisposable.safeDispose()
        // The request runs on the IO scheduler, and its result or error is handled on the main
        // thread, where the view is touched.
        linkCheckDisposable = chatBackendFacade.checkIfChatNameValid(chatName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onChatNameChecked(chatName, it) },
                { onChatNameCheckFailed(it) }
            )
    }

    private fun onChatNameChecked(chatName: String, isValid: Boolean) {
        if (isValid) {
            viewHolder.setNextAvailable(true)
            viewHolder.setSuccessDrawable()
            viewHolder.setTextState(MultifunctionalEditText.State.SUCCESS)
            // Only a name the backend reported as free is stored in the view model.
            createChatViewModel.chatName = chatName
        } else {
            viewHolder.setTextState(MultifunctionalEditText.State.ERROR)
            viewHolder.setMessageText(
                viewHolder.context.getString(R.string.messenger_new_open_chat_permalink_input_link_taken)
            )
        }
    }

    private fun onChatNameCheckFailed(e: Throwable) {
        // On a failed request Next stays disabled, because showLinkValidation turned it off before
        // the request started.
        viewHolder.setDelayedTextState(MultifunctionalEditText.State.ERROR)
        viewHolder.setMessageText(viewHolder.context.getString(R.string.error_cache_network))
    }
}
