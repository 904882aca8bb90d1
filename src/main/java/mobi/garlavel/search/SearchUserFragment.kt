/*
 * Shows user search results in a list, and keeps both the results and the scroll position so they
 * can come back when the page is rebuilt. The last response is cached in mRepository under the
 * query text, and the layout manager's state is held in the SearchViewModel that onCreate takes
 * from its lazy provider. Because saveScrollState and restoreScrollState read stateStore with !!,
 * they depend on onCreate having run first. Clicking a user row turns that row's user into a
 * SearchItem and hands it to itemListener.
 */
package mobi.garlavel.search

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.data.cache.orm.SearchUsersRepository
import mobi.garlavel.orm.model.SearchItem
import mobi.garlavel.orm.model.SearchProfileData
import mobi.garlavel.rest.content.SearchUsersResponse
import mobi.garlavel.rest.content.User
import mobi.garlavel.search.data.SearchRepository
import mobi.garlavel.search.data.SearchViewModel
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.AvatarUrlProvider
import mobi.garlavel.util.RecyclerViewUtils
import reporting.ExceptionReporter

/**
 * Search user fragment
 */
class SearchUserFragment : SearchAdapterFragment<User, SearchUsersResponse>(), View.OnClickListener {

    /** The explore screens' graph injects it, with the search's repositories. */
    override fun inject(activityComponent: Any) {
        mobi.garlavel.explore2.di.ExploreTwoInjector.inject(this)
    }


    @Inject
    lateinit var mRenameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion

    @Inject
    lateinit var mRepository: SearchUsersRepository

    @Inject
    lateinit var repo: SearchRepository<SearchUsersResponse>

    @Inject
    lateinit var searchUserViewModel: Lazy<SearchViewModel>

    @JvmField
    var usersNotFoundString: String? = null

    lateinit var avatarUrlProvider: AvatarUrlProvider

    lateinit var authSessionManager: AuthSessionManager
    private var stateStore: SearchViewModel? = null

    /**
     * Caches the response under the current query text first, then stores the layout manager's
     * state in the view model. If saving the layout state throws, the error is reported and not
     * rethrown.
     */
    override fun saveScrollState() {
        val response = response
        if (response != null) {
            mRepository[response] = query.toString()
        }
        try {
            stateStore!!.state = recyclerView?.layoutManager?.onSaveInstanceState()
        } catch (ignored: Exception) {
            ExceptionReporter.report(ignored)
        }
    }

    /**
     * Acts only when there is a query and the cache holds a response for its text. The adapter is
     * refilled before the saved layout state is applied, so the restored position refers to the
     * cached items.
     */
    override fun restoreScrollState() {
        if (query != null) {
            val response = mRepository[query.toString()]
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

    override fun getPagingRepo(): SearchRepository<SearchUsersResponse> = repo

    override fun getAdapter(): UserListAdapter = super.getAdapter() as UserListAdapter

    /**
     * Builds the adapter in WORKS mode with this fragment as its click listener. avatarUrlProvider
     * and authSessionManager are lateinit and are set in onCreate, so calling this before onCreate
     * would throw.
     */
    override fun createAdapter(): UserListAdapter = UserListAdapter(
        activity,
        this,
        UserListAdapter.ViewMode.WORKS,
        avatarUrlProvider,
        authSessionManager
    )

    /**
     * Acts only on clicks from the user row, and only while an itemListener is set. The row's view
     * holder is read from the view's tag.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.userListItem) {
            val itemListener = itemListener
            if (itemListener != null) {
                val viewHolder = v.tag as UserListAdapter.UserViewHolder
                val user = viewHolder.user
                // Stores the user's nick together with the time of the click.
                val searchItem = SearchItem(1, user.nick, System.currentTimeMillis())
                searchItem.profileData = SearchProfileData(user)
                itemListener.onSearchItemClicked(searchItem)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stateStore = searchUserViewModel.get()
        // The graph of this version gives the page no avatar addresses or session: the app's own.
        avatarUrlProvider = AvatarUrlProvider.from(requireContext())
        authSessionManager = AuthSessionManager.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val contentView = view.findViewById<RecyclerView>(R.id.contentView)!!
        RecyclerViewUtils.setup(contentView, false, 0, 0)
        // Uses the injected text when one is set, otherwise the string resource.
        setEmptyText(usersNotFoundString ?: getString(R.string.search_users_not_found))
    }
}
