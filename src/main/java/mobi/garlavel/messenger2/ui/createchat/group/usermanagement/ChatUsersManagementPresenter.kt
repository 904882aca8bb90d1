/*
 * Base presenter for a screen where users are picked for a chat. On attach it wires a search
 * field, a list of candidate users and a strip of selected users; both lists share one actions
 * provider that edits createChatViewModel.invitedUsers. Search text leads to a query from the
 * subclass's getUsersSource, and the results go to the candidate list on the main thread, while
 * failures show a snackbar. Each add or remove refreshes both lists, the member counter and the
 * action button. attach must run before anything that touches the view holder or adapters, and
 * detach clears the shared selection.
 */
package mobi.garlavel.messenger2.ui.createchat.group.usermanagement

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose

import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.messenger2.di.CreateChatViewModel
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.socket.ChatConnectionException
import mobi.garlavel.messenger2.socket.ChatConnectionManager
import mobi.garlavel.messenger2.ui.SearchViewController
import mobi.garlavel.messenger2.ui.createchat.group.ChatItemsSelectionAdapter
import mobi.garlavel.messenger2.ui.createchat.group.ChatSelectedItemsAdapter
import mobi.garlavel.messenger2.ui.createchat.group.ChatSelectionActionsProvider
import mobi.garlavel.messenger2.ui.sharing.ChatSelectionItem
import mobi.garlavel.messenger2.utils.chatLog

abstract class ChatUsersManagementPresenter(
        private val createChatViewModel: CreateChatViewModel,
        private val searchViewController: SearchViewController,
        private val chatConnectionManager: ChatConnectionManager,
        private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : BasePresenter() {

    /**
     * These lateinit fields are set only in attach; reaching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewHolder: ChatUsersManagementViewHolder
    private lateinit var selectionAdapter: ChatItemsSelectionAdapter
    private lateinit var selectedUsersAdapter: ChatSelectedItemsAdapter

    /**
     * The running users query. It is disposed before a new one starts, so an older query's results
     * cannot overwrite a newer one's.
     */
    private var usersDisposable: Disposable? = null

    /**
     * The query last passed to getUsersSource. null means no filter, which covers the initial load
     * and text too short to search.
     */
    private var lastQuery: String? = null

    /**
     * Both adapters share this provider, so removing a user from either list follows the same
     * path.
     */
    private val usersActionsProvider = object : ChatSelectionActionsProvider {
        override fun onAdd(item: ChatSelectionItem) {
            // The limit comes from canAddUser, which subclasses may override.
            if (!canAddUser()) {
                showMaxParticipantsReached()
                return
            }
            // Inserting at index 0 puts the newest pick first in the selected strip.
            createChatViewModel.invitedUsers.add(0, item.asSuggestedUser().chatUser)
            selectedUsersAdapter.updateData(createChatViewModel.invitedUsers
                    .map { ChatSelectionItem.SuggestedUser(it) })
            viewHolder.showSelectedUsers(true)
            // Redraws the tapped row in the candidate list so its selected state follows the
            // change.
            getSelectionAdapter().updateItem(item)

            // The counter uses the subclass's getInvitedUsersCount, while the button state uses
            // the raw list size.
            viewHolder.updateSelectedUsersCount(getInvitedUsersCount(), getMaxMembers())
            updateActionButtonState(createChatViewModel.invitedUsers.size)
        }

        override fun onRemove(item: ChatSelectionItem) {
            createChatViewModel.invitedUsers.remove(item.asSuggestedUser().chatUser)
            selectedUsersAdapter.updateData(createChatViewModel.invitedUsers
                    .map { ChatSelectionItem.SuggestedUser(it) })
            // The strip hides once the last selected user is removed.
            viewHolder.showSelectedUsers(createChatViewModel.invitedUsers.isNotEmpty())
            getSelectionAdapter().updateItem(item)

            viewHolder.updateSelectedUsersCount(getInvitedUsersCount(), getMaxMembers())
            updateActionButtonState(createChatViewModel.invitedUsers.size)
        }

        override fun contains(item: ChatSelectionItem): Boolean {
            // Membership uses ChatUser equality.
            return createChatViewModel.invitedUsers.contains(item.asSuggestedUser().chatUser)
        }
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // Paired with releaseConsumer in detach.
        chatConnectionManager.addConsumer()
        setViewHolder(ChatUsersManagementViewHolder(view))
        setSelectionAdapter(ChatItemsSelectionAdapter(view.context, usersActionsProvider))
        selectedUsersAdapter = ChatSelectedItemsAdapter(usersActionsProvider)
        viewHolder.setSelectableUsersAdapter(getSelectionAdapter())
        viewHolder.setSelectedUserAdapter(selectedUsersAdapter)

        val searchLayout = view.findViewById<LinearLayout>(R.id.search_field_layout)
        val viewList = view.findViewById<FrameLayout>(R.id.viewListContainer)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

        searchViewController.attach(view, searchLayout, viewList, toolbar)
        searchViewController.setSearchHint(R.string.search_users_placeholder)
        // skipInitialValue drops the event emitted on subscription, so it does not repeat the
        // initial search started below.
        addDisposable(searchViewController.onTextChangedEvents()
                .skipInitialValue()
                .subscribe { searchEvent -> onSearchTextChanged(searchEvent) })

        viewHolder.updateSelectedUsersCount(getInvitedUsersCount(), getMaxMembers())

        // isInitialSearch forces a load even though a null query equals the null lastQuery.
        prepareSearch(isInitialSearch = true)

        setupActionButtonClicks()
    }

    override fun detach() {
        super.detach()
        viewHolder.unbind()
        chatConnectionManager.releaseConsumer()
        // The selection is dropped on detach, so it does not carry over to the next attach.
        createChatViewModel.invitedUsers.clear()
    }

    fun onBackPressed(): Boolean {
        // Returns false when search is already closed so the caller handles back; otherwise back
        // is consumed by closing the search.
        if (searchViewController.isSearchClosed()) return false
        searchViewController.closeSearch()
        return true
    }

    protected open fun getMaxMembers(): Long = appFeaturesHelper.newChats.maxMembers

    protected open fun canAddUser(): Boolean {
        // With a maximum of 10 and 10 users counted, this returns false and onAdd shows the limit
        // toast.
        return getInvitedUsersCount() < getMaxMembers()
    }

    open fun updateActionButtonState(currentInvitedUsers: Int) {
        // The button is enabled only while at least one user is selected.
        viewHolder.setActionButtonEnabled(currentInvitedUsers > 0)
    }

    protected abstract fun getInvitedUsersCount(): Int

    abstract fun getUsersSource(query: String?): Observable<List<ChatUser>>

    abstract fun setupActionButtonClicks()

    protected fun getViewHolder() =
            viewHolder

    protected fun setViewHolder(viewHolder: ChatUsersManagementViewHolder) {
        this.viewHolder = viewHolder
    }

    protected fun getLastQuery() =
            lastQuery

    protected fun getSelectionAdapter() =
            selectionAdapter

    protected fun setSelectionAdapter(selectionAdapter: ChatItemsSelectionAdapter) {
        this.selectionAdapter = selectionAdapter
    }

    protected open fun showUsers(users: List<ChatUser>) {
        getSelectionAdapter().updateData(users.map { ChatSelectionItem.SuggestedUser(it) })
    }

    protected fun showError(exception: Throwable) {
        exception.chatLog()
        // Connection failures get the network message; any other error gets the generic one.
        val errorResId =
                if (exception is ChatConnectionException) R.string.messenger_error_network_is_not_active
                else R.string.error_webapps_general

        NoteController.snacks().showNotification(viewHolder.view, viewHolder.view.resources.getString(errorResId), 0)
    }

    protected fun showMaxParticipantsReached() {
        NoteController.toasts().showNotification(viewHolder.context,
                String.format(viewHolder.context.getString(R.string.messenger_reached_max_chat_participants_var), getMaxMembers()))
    }

    private fun onSearchTextChanged(event: TextViewAfterTextChangeEvent) {
        // Length must exceed MIN_SEARCH_QUERY_LENGTH (1). "a" or empty text gives prepareSearch()
        // with a null query, which means an unfiltered load; "ab" searches for "ab".
        val isTriggerForSearch = (event.editable?.length
                ?: 0) > MIN_SEARCH_QUERY_LENGTH
        if (isTriggerForSearch) prepareSearch(event.editable.toString())
        else prepareSearch()
    }

    private fun prepareSearch(query: String? = null, isInitialSearch: Boolean = false) {
        // Skips a repeat query. For example, going from "a" to "" leaves the query null both
        // times, so nothing reloads.
        if (query == lastQuery && !isInitialSearch) return
        lastQuery = query
        usersDisposable.safeDispose()
        // Fetched on the io scheduler and delivered on the main thread. It is also registered
        // through addDisposable, alongside this field.
        usersDisposable = addDisposable(getUsersSource(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({ users -> showUsers(users) }, { throwable -> showError(throwable) }))
    }

    companion object {
        private const val MIN_SEARCH_QUERY_LENGTH = 1
    }
}
