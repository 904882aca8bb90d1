package mobi.garlavel.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import avatar.AvatarUrlProvider
import inject.Provider
import mobi.garlavel.R
import mobi.garlavel.rest.content.SearchUsersResponse
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import paging.ListStateStore
import paging.SearchUserRepo
import recycler.RecyclerViewUtils
import reporting.ExceptionReporter
import searchitems.SearchItem
import usersearch.UserSearchRepository
import userlists.UserListAdapter

/**
 * Search user fragment
 */
class SearchUserFragment : SearchAdapterFragment<User, SearchUsersResponse?>(), View.OnClickListener {

    lateinit var repository: UserSearchRepository

    lateinit var repo: SearchUserRepo<SearchUsersResponse>

    lateinit var searchUserViewModel: Provider<ListStateStore>

    lateinit var avatarUrlProvider: AvatarUrlProvider

    lateinit var authSessionManager: AuthSessionManager
    private var stateStore: ListStateStore? = null

    /**
     * Caches the current response under the query text, then saves the list's scroll position. Any
     * failure, including a missing state store before onCreate, is reported rather than thrown.
     */
    override fun saveScrollState() {
        val response = response
        if (response != null) {
            repository[response] = query.toString()
        }
        try {
            stateStore!!.state = recyclerView?.layoutManager?.onSaveInstanceState()
        } catch (ignored: Exception) {
            ExceptionReporter.report(ignored)
        }
    }

    /**
     * Scroll position is restored only when a cached response exists for the current query. The
     * adapter is filled first so the layout manager has items to restore against.
     */
    override fun restoreScrollState() {
        if (query != null) {
            val response = repository[query.toString()]
            if (response != null) {
                adapter.setResponse(response)
                val state = stateStore!!.state
                if (state != null) {
                    try {
                        recyclerView?.layoutManager?.onRestoreInstanceState(state)
                    } catch (ignored: Exception) {
                        ExceptionReporter.report(ignored)
                    }
                }
            }
        }
    }

    override fun getPagingRepo(): SearchUserRepo<SearchUsersResponse> = repo

    override fun getAdapter(): UserListAdapter = super.getAdapter() as UserListAdapter

    override fun createAdapter(): UserListAdapter = UserListAdapter(
        activity,
        this,
        UserListAdapter.ViewMode.WORKS,
        avatarUrlProvider,
        authSessionManager
    )

    override fun onClick(v: View) {
        if (v.id == R.id.userListItem) {
            val itemListener = itemListener
            if (itemListener != null) {
                // The clicked view's tag must hold a UserViewHolder, or the cast throws.
                val viewHolder = v.tag as UserListAdapter.UserViewHolder
                val user = viewHolder.user
                val searchItem = SearchItem(1, user.nick, System.currentTimeMillis())
                searchItem.user = user
                itemListener.onItemClick(searchItem)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The state store is obtained here, so saving and restoring scroll state depend on
        // onCreate having run.
        stateStore = searchUserViewModel.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentView = view.findViewById<RecyclerView>(R.id.contentView)!!
        RecyclerViewUtils.setup(contentView, false, 0, 0)
        setEmptyText(getString(R.string.search_users_not_found))
    }
}
