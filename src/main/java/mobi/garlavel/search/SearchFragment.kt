/*
 * Runs the search screen: a list of recent searches above a pager of result tabs. Query text flows
 * from onQueryChanged through applyQuery into the pager adapter, and the recent list is shown or
 * hidden by query length. Recent items are read once at view creation, then re-read on the io
 * scheduler after a click, after a clear or when the screen becomes visible. Each read is filtered
 * and pushed to the adapter on the main thread. The query and the selected tab survive recreation
 * through the saved-state Bundle.
 */
package mobi.garlavel.search

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.IntentFactory
import mobi.garlavel.gallery.explore.tag.TagParams
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.messenger2.NewChatCriterion
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementExploreCriterion
import mobi.garlavel.orm.RecentSearchHelper
import mobi.garlavel.orm.model.SearchItem
import mobi.garlavel.util.SnackHelper
import mobi.garlavel.view.FragmentTabWidget
import recent.ClearRecentSearchesListener

class SearchFragment : ToolbarFragment(),
    SearchAdapterFragment.SearchItemListener,
    FragmentTabWidget.OnTabChangeListener,
    ClearRecentSearchesListener {

    /** The explore screens' graph injects it, with the search's repositories. */
    override fun inject(activityComponent: Any) {
        mobi.garlavel.explore2.di.ExploreTwoInjector.inject(this)
    }

    /**
     * Written by the pager listener, saved in onSaveInstanceState, and passed to
     * setupWithViewPager to pick the initial tab.
     */
    private var currentTab: Int = 0
    /**
     * Kept so onDestroyView can dismiss a dialog that is still open.
     */
    private var clearRecentDialog: SearchClearRecentDialog? = null

    @Inject
    lateinit var mRecentSearchHelper: RecentSearchHelper

    @Inject
    lateinit var mNavigationControllerProxy: NavigationControllerProxy

    @Inject
    lateinit var mOpenChatAnnouncementExploreCriterion: OpenChatAnnouncementExploreCriterion

    @Inject
    lateinit var mSnackHelper: SnackHelper

    @Inject
    lateinit var mNewChatCriterion: NewChatCriterion

    @JvmField
    var tabLayout: FragmentTabWidget? = null
    @JvmField
    var recentSearchList: ListView? = null
    @JvmField
    var viewPager: ViewPager? = null
    private var recentSearchAdapter: SearchItemsAdapter? = null
    private var searchPagerAdapter: SearchPagerAdapter? = null
    /**
     * Holds the last applied query, or null while the text is shorter than two characters.
     */
    private var query: String? = null

    /**
     * Cleared in onDestroyView, which disposes pending refreshes whose callbacks dereference the
     * adapter with !!.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        if (state != null) {
            // getInt falls back to 0, the first tab, when the key is absent.
            query = state.getString(STATE_QUERY)
            currentTab = state.getInt(STATE_TAB)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        val view = inflater.inflate(R.layout.search, container, false)
        tabLayout = view.findViewById(R.id.tabLayout)
        recentSearchList = view.findViewById(R.id.recentSearchList)
        viewPager = view.findViewById(R.id.viewpager_subscribe_wizard)

        // This first load reads the helper synchronously on the calling thread; later loads go
        // through refreshSearchItems.
        recentSearchAdapter =
            SearchItemsAdapter(requireContext(), filterItems(mRecentSearchHelper.getAll()), SearchItemClickListener())
        recentSearchList?.adapter = recentSearchAdapter
        searchPagerAdapter = SearchPagerAdapter(childFragmentManager, mOpenChatAnnouncementExploreCriterion,
            mNewChatCriterion)
        viewPager?.adapter = searchPagerAdapter
        // Records the selected page into currentTab. isDragging is set when the user starts a drag
        // and cleared when page 0 or 1 is selected.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            private var isDragging = false
            override fun onPageSelected(position: Int) {
                currentTab = position
                when (position) {
                    0 -> {
                        if (isDragging) {
                            isDragging = false // reset
                        }
                    }
                    1 -> {
                        if (isDragging) {
                            isDragging = false // reset
                        }
                    }
                    else -> {
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    isDragging = true
                }
            }
        })
        // The list is visible only when the adapter holds more than one item; with one item it
        // stays invisible but keeps its space.
        recentSearchList?.visibility = if (recentSearchAdapter!!.count > 1) View.VISIBLE else View.INVISIBLE
        tabLayout?.visibility = View.VISIBLE
        viewPager?.visibility = View.VISIBLE
        return view
    }

    override fun onDestroyView() {
        // dismissAllowingStateLoss avoids an exception when the state has already been saved.
        clearRecentDialog?.dismissAllowingStateLoss()
        recentSearchAdapter = null
        recentSearchList?.adapter = null
        disposables.clear()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(state: Bundle) {
        super.onSaveInstanceState(state)
        state.putString(STATE_QUERY, query)
        state.putInt(STATE_TAB, currentTab)
    }

    override fun onViewStateRestored(state: Bundle?) {
        super.onViewStateRestored(state)
        // Runs after each new view is created, so tabs are added to the fresh widget in order:
        // tags, users, then chats only when the criterion is enabled.
        tabLayout?.setupWithViewPager(viewPager!!, this, currentTab)
        addTab(R.string.search_tab_tags)
        addTab(R.string.search_tab_users)
        if (mOpenChatAnnouncementExploreCriterion.isEnabled()) {
            addTab(R.string.search_tab_chats)
        }
    }

    override fun onSearchItemClicked(searchItem: SearchItem) {
        // save runs on the io thread just before the list is re-read, so the refreshed list
        // includes the item. Opening the item does not wait for that.
        refreshSearchItems(Runnable { mRecentSearchHelper.save(searchItem) })
        openSearchItem(searchItem)
    }

    fun showClearRecentDialog() {
        // Each call replaces the stored reference with a new dialog. activity!! throws if the
        // fragment is detached.
        clearRecentDialog = SearchClearRecentDialog()
        clearRecentDialog?.let { clearRecentDialog ->
            clearRecentDialog.setListener(this)
            clearRecentDialog.show(
                activity!!.supportFragmentManager.beginTransaction(),
                "dialog"
            )
        }
    }

    fun onQueryChanged(
        query: String,
    ): Boolean {
        // For example, "a" clears the query and shows the recent list if it holds more than one
        // item. "ab" hides the list with GONE and applies "ab".
        if (query.length < 2) {
            if (recentSearchAdapter!!.count > 1) {
                recentSearchList?.visibility = View.VISIBLE
            } else {
                recentSearchList?.visibility = View.GONE
            }
            applyQuery(null)
        } else {
            recentSearchList?.visibility = View.GONE
            applyQuery(query)
        }
        // Returns false on every path.
        return false
    }

    fun applyQuery(query: String?) {
        this.query = query
        // The adapter is created in onCreateView, so a call before the view exists throws.
        searchPagerAdapter!!.setQuery(query)
    }

    override fun onTabSelected(index: Int) {}
    override fun onTabReselected(index: Int) {}
    override fun onClearRecentConfirmed() {
        // After a confirmed clear, the list is hidden, all entries are deleted on the io thread,
        // and the list is then reloaded.
        showRecentSearches()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            refreshSearchItems(null)
        }
    }

    private fun refreshSearchItems(beforeAction: Runnable?) {
        // beforeAction and getAll run in sequence on one io thread, so a write completes before
        // the read. The result is filtered and applied on the main thread.
        val disposable: Disposable = Single.fromCallable {
            beforeAction?.run()
            mRecentSearchHelper.getAll()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                recentSearchAdapter!!.setItems(filterItems(list))
            }
        disposables.add(disposable)
    }

    private fun addTab(title: Int) {
        val tab: TabView = TabView(R.layout.new_tab, resources.getString(title))
        tabLayout?.addTab(tab)
    }

    private fun showRecentSearches() {
        recentSearchList?.visibility = View.GONE
        refreshSearchItems(Runnable { mRecentSearchHelper.clearAll() })
    }

    private fun filterItems(allItems: List<SearchItem>): List<SearchItem> {
        // When new chats are enabled, types [1, 3, 2] become [1, 2]; otherwise the same list
        // instance is returned.
        return if (mNewChatCriterion.isNewChatsEnabled()) {
            val filtered: MutableList<SearchItem> = ArrayList()
            for (item in allItems) {
                // chat items are skipped
                if (item.type == 3) {
                    continue
                }
                filtered.add(item)
            }
            filtered
        } else {
            allItems
        }
    }

    private fun openSearchItem(searchItem: SearchItem) {
        // 2 is a tag item, 1 is a user item
        if (searchItem.type == 2) {
            // Tag items go through the navigation proxy, not startActivity.
            val tagParams: TagParams = TagParams.builder().setTag(searchItem.query).setRefer(1).build()
            val intent: Intent = IntentFactory.createTagIntent(tagParams)
            mNavigationControllerProxy.processStartIntent(intent)
        } else if (searchItem.type == 1) {
            // A user item with no profile data or uid returns without opening anything; items of
            // any other type are also ignored.
            val userId = searchItem.profileData?.uid ?: return
            val intent = IntentFactory.createProfileIntent(requireContext(), userId, SEARCH_PROFILE_ORIGIN, null)
            // createProfileIntent may return null, and then nothing is started.
            if (intent != null) {
                startActivity(intent)
            }
        }
    }

    private inner class SearchItemClickListener : View.OnClickListener {
        /**
         * Stamps the item with the current time in milliseconds before saving it; onClick runs
         * this on the io thread.
         */
        private fun recordSearchItem(searchItem: SearchItem) {
            mRecentSearchHelper.updateTime(searchItem, System.currentTimeMillis())
            mRecentSearchHelper.save(searchItem)
        }

        override fun onClick(v: View) {
            // One listener serves both the clear button and each row. For a row, the view's tag
            // must be a SearchItemHolder, or the cast throws.
            if (v.id == R.id.clear_text) {
                showClearRecentDialog()
            } else if (v.id == R.id.root) {
                val tag = v.tag
                val itemHolder = tag as SearchItemHolder
                val searchItem: SearchItem? = itemHolder.item
                if (searchItem == null) {
                    return
                }
                // Recording is fire-and-forget on the io thread, and the item opens at once.
                // Unlike onSearchItemClicked, this path does not refresh the list.
                disposables.add(Completable.fromAction { recordSearchItem(searchItem) }.subscribeOn(Schedulers.io()).subscribe())
                openSearchItem(searchItem)
            }
        }
    }

    /**
     * Binds only the title text; both icon bindings are no-ops. titleView is found in createView,
     * so bindText does nothing before that runs.
     */
    class TabView(layoutId: Int, text: String?) : FragmentTabWidget.Tab(layoutId, text) {
        private var titleView: TextView? = null
        override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
            val view: View = super.createView(inflater, container)
            titleView = view.findViewById(R.id.tab_text)
            return view
        }

        override fun bindSelectedIcon(view: View, drawable: Drawable?) {}
        override fun bindIcon(view: View, drawable: Drawable?) {}
        override fun bindText(view: View, text: String) {
            titleView?.text = text
        }
    }

    companion object {
        /**
         * Bundle keys for the query and the selected tab.
         */
        private const val STATE_QUERY = "state.query"
        private const val STATE_TAB = "state.tab"
        /**
         * Origin value passed to the profile intent.
         */
        private const val SEARCH_PROFILE_ORIGIN = "Search"
    }
}
