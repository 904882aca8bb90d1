/*
 * Runs a search screen that shows its results as swipeable tabs. Search text from the search view
 * model feeds a subject. While a search subscription is active, each non-empty text sends a REST
 * request, and the returned tabs go into a ViewPager2 linked to a TabLayout. Empty text clears the
 * stored tabs, rebuilds the pager and shows a recent-items fragment instead. Loading, error and
 * not-found states go through reportHelper, and the error text is chosen by the consumers bound on
 * attach. The search subscription is dropped once a result is shown, and the screen searches again
 * only after empty text or after becoming visible while it has no tabs.
 */
package mobi.garlavel.explore2.ui.fragment.search

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.nets.NetError
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.explore2.dto.Tabs
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.navigator.deeplink.local.ExploreTwoSearchTabChangeNavigation
import mobi.garlavel.explore2.navigator.deeplink.local.LocalNavigation
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentFragment
import mobi.garlavel.explore2.ui.fragment.search.validator.NotPagedElementsLayoutValidator
import mobi.garlavel.explore2.ui.fragment.search.validator.TabIdElementsValidator
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.explore2.ui.fragment.tabs.viewpager.ExploreTwoStateAdapter
import mobi.garlavel.explore2.ui.fragment.tabs.viewpager.ExploreTwoTabConfigurationStrategy
import mobi.garlavel.explore2.validator.ExploreTwoElementsValidator
import mobi.garlavel.explore2.validator.ShareUrlElementsValidator
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.GarlaVelRestError
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class ExploreTwoSearchTabsPresenter @Inject constructor(
    private val fragment: Fragment,
    @Named("CHILD_FRAGMENT_MANAGER")
    private val fragmentManager: FragmentManager,
    private val reportHelper: ReportHelper,
    private val restErrorConsumer: RequestErrorConsumer,
    private val tabsViewModelLazy: Lazy<ExploreTwoSearchTabsViewModel>,
    private val validator: ExploreTwoElementsValidator,
    private val searchViewModelLazy: Lazy<ExploreTwoSearchViewModel>,
    private val deeplinkNavigator: ExploreDeeplinkNavigator
) : SimpleViewPresenter() {
    /**
     * Assigned once in init and passed to every mediator that setupPager creates; showTabs updates
     * its tabs so that the tab titles follow the latest result.
     */
    private val tabConfigurationStrategy: ExploreTwoTabConfigurationStrategy

    /**
     * A hot relay between the view model and the search chain: texts emitted while
     * searchDisposable is null reach no subscriber and are lost.
     */
    private val searchTextSubject = PublishSubject.create<String>()
    /**
     * Non-null exactly while a search chain is subscribed; subscribeSearch uses it as a guard
     * against subscribing twice.
     */
    private var searchDisposable: Disposable? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    init {
        // Adjusts the shared validator's rule set before any result arrives; showTabs uses this
        // set to filter the active tab's compilations.
        validator.exclude(ShareUrlElementsValidator::class.java)
        validator.include(TabIdElementsValidator())
        validator.include(NotPagedElementsLayoutValidator())
        tabConfigurationStrategy = ExploreTwoTabConfigurationStrategy()
    }

    /**
     * Binds reporting and error routing before any request can start, then builds a fresh pager
     * and keeps it hidden until results exist. Tabs saved in the view model are shown again
     * without a new request.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        reportHelper.bind(viewHolder.view)
        reportHelper.setRetryListener { retrySearch() }
        bindErrorConsumers()
        setupPager()
        viewHolder.containerView.findViewById<ViewPager2>(R.id.exploreTwoSearchViewPager).visibility = View.GONE
        if (tabsViewModel.tabs.isNotEmpty()) {
            showTabs(Tabs(tabsViewModel.tabs, tabsViewModel.activeTab))
        }
        // subscribe with an Observer returns no Disposable, so doOnSubscribe captures the upstream
        // disposable and hands it to addDisposable.
        searchViewModel.searchTextChanges
            .doOnSubscribe { trackSearchSubscription(it) }
            .subscribe(searchTextSubject)
        val disposable = searchViewModel.searchTextChanges
            .filter { it.isEmpty() }
            .subscribe { onEmptySearchText(it) }
        addDisposable(disposable)
        val localNavigationDisposable = deeplinkNavigator.localNavigationActions
            .subscribe { navigation: LocalNavigation -> handleLocalNavigation(navigation) }
        addDisposable(localNavigationDisposable)
    }

    /**
     * Detaching the mediator and clearing the adapter lets the next attach rebuild both through
     * setupPager. The search subscription is left to onAppearedChanged.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        viewHolder.containerView.findViewById<ViewPager2>(R.id.exploreTwoSearchViewPager).adapter = null
        reportHelper.unbind()
    }

    fun onAppearedChanged(visible: Boolean, hidden: Boolean) {
        // search only while the screen is shown and has no tabs yet, otherwise drop the search subscription
        if (visible && !hidden && tabsViewModel.tabs.isEmpty()) {
            reportHelper.hideReport()
            reportHelper.hideError()
            // Safe to reach on every visibility change because subscribeSearch returns early while
            // a chain is active.
            subscribeSearch()
        } else {
            disposeSearch()
        }
    }

    /**
     * Disposing before subscribing matters: subscribeSearch does nothing while searchDisposable is
     * set. The pair cancels any in-flight request and reopens search even when tabs had been
     * shown.
     */
    private fun onEmptySearchText(it: String) {
        tabsViewModel.tabs = arrayListOf()
        tabsViewModel.activeTab = null
        setupPager()
        disposeSearch()
        subscribeSearch()
        hideReportState()
        showRecentFragment()
    }

    private fun trackSearchSubscription(it: Disposable) {
        addDisposable(it)
    }

    private fun subscribeSearch() {
        if (searchDisposable != null) {
            return
        }
        // switchMap drops the previous request when new text arrives, so quickly typing "ca" then
        // "cat" shows only the "cat" response. retry resubscribes after any error, which keeps the
        // chain alive; the next request then waits for the next emitted text.
        searchDisposable = searchTextSubject
            .filter { it.isNotEmpty() }
            .doOnNext { onSearchTextStarted(it) }
            .switchMap {
                GarlaVelRestRequestRx.ExploreTwo.performAllSearch(it, 36)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .doOnError { onSearchError(it) }
            .retry()
            .exSubscribe(
                { onSearchResponse(it) },
                { ignoreError(it) }
            )
    }

    /**
     * Hides the pager and the recent fragment so that only the loading state is visible while the
     * request runs.
     */
    private fun onSearchTextStarted(it: String) {
        reportHelper.hideError()
        reportHelper.hideReport()
        reportHelper.showLoading()
        viewHolder.containerView.findViewById<ViewPager2>(R.id.exploreTwoSearchViewPager).visibility = View.GONE
        removeRecentFragment()
    }

    private fun onSearchError(it: Throwable) {
        // The consumer sends the throwable to one of the three handlers from bindErrorConsumers,
        // which set the report text before showError displays it.
        restErrorConsumer.accept(it)
        reportHelper.showError()
    }

    private fun onSearchResponse(it: RestResponse<Tabs>) {
        hideReportState()
        val tabs: Tabs = it.data
        showTabs(tabs)
    }

    private fun ignoreError(it: Throwable) {
        // errors are already reported in doOnError
    }

    /**
     * Each access calls Lazy.get(), so the view model is resolved on first use rather than at
     * construction.
     */
    private val searchViewModel: ExploreTwoSearchViewModel
        get() = searchViewModelLazy.get()

    private val tabsViewModel: ExploreTwoSearchTabsViewModel
        get() = tabsViewModelLazy.get()

    /**
     * Each call installs a new adapter, which discards the previous pages. The old mediator is
     * detached first so it stops syncing tabs before its replacement attaches.
     */
    private fun setupPager() {
        with(viewHolder.containerView.findViewById<ViewPager2>(R.id.exploreTwoSearchViewPager)) {
            offscreenPageLimit = 4
            adapter = ExploreTwoStateAdapter(fragment, true)
        }
        tabLayoutMediator?.detach()
        tabLayoutMediator =
            TabLayoutMediator(
                viewHolder.containerView.findViewById<TabLayout>(R.id.exploreTwoSearchTabLayout),
                viewHolder.containerView.findViewById<ViewPager2>(R.id.exploreTwoSearchViewPager),
                tabConfigurationStrategy
            ).also { it.attach() }
    }

    // cancel pending request and dispose subscription
    private fun disposeSearch() {
        searchDisposable?.safeDispose()
        searchDisposable = null
    }

    /**
     * With non-empty tabs, the view model stores a copy of the tab list and an active tab holding
     * only the compilations that pass validation. The pager then jumps, without animation, to the
     * active tab's position: for ids [3, 7, 9] with active id 7, the index is 1. If there is no
     * active tab or its id is not found, the current item stays. Empty tabs show the not-found
     * report instead.
     */
    private fun showTabs(tabs: Tabs) {
        if (tabs.tabs.isNotEmpty()) {
            val pager: ViewPager2 = viewHolder.containerView.findViewById(R.id.exploreTwoSearchViewPager)
            pager.visibility = View.VISIBLE
            tabsViewModel.tabs = ArrayList(tabs.tabs)
            // keep only valid compilations of the active tab
            val activeTab = tabs.activeTab
            tabsViewModel.activeTab = activeTab?.copy(compilations = activeTab.compilations.filter {
                validator.validate(
                    it
                )
            })
            tabConfigurationStrategy.tabs = tabs.tabs
            stateAdapter.tabs = tabs

            val index = tabs.tabs.indexOfFirst { it.id == tabs.activeTab?.id }
            if (index != -1) {
                pager.setCurrentItem(index, false)
            }
        } else {
            reportHelper.setReportText(R.string.feed_content_not_found_error)
            reportHelper.showReport()
        }
        // Runs in both branches, so after any response further typing triggers no request until
        // onEmptySearchText or onAppearedChanged subscribes again.
        disposeSearch()
    }

    private fun showRecentFragment() {
        // Removing first keeps at most one fragment under TAG_RECENT; commitNow runs the
        // transaction at once, so a later lookup by tag finds it.
        removeRecentFragment()
        viewHolder.containerView.findViewById<FrameLayout>(R.id.exploreTwoRecentContainer).visibility = View.VISIBLE
        fragmentManager.beginTransaction()
            .apply {
                add(
                    R.id.exploreTwoRecentContainer,
                    ExploreTwoRecentFragment(),
                    TAG_RECENT
                )
            }.commitNow()
    }

    private fun removeRecentFragment() {
        // With no recent fragment present, the method returns before changing container
        // visibility.
        fragmentManager.findFragmentByTag(TAG_RECENT) ?: return
        viewHolder.containerView.findViewById<FrameLayout>(R.id.exploreTwoRecentContainer).visibility = View.GONE
        fragmentManager.beginTransaction()
            .apply { fragmentManager.findFragmentByTag(TAG_RECENT)?.let { remove(it) } }
            .commitNow()
    }

    private fun retrySearch() {
        // Retries by writing the current text back into the view model instead of calling the API
        // directly.
        searchViewModel.searchText = searchViewModel.searchText
    }

    /**
     * These handlers only pick the message text; onSearchError is what makes the error visible.
     */
    private fun bindErrorConsumers() {
        restErrorConsumer.setNetErrorConsumer { onNetError(it) }
        restErrorConsumer.setRestErrorConsumer { onRestError(it) }
        restErrorConsumer.setGeneralErrorConsumer { onGeneralError(it) }
    }

    private fun onNetError(it: NetError) {
        reportHelper.setReportText(R.string.feed_no_internet_error)
    }

    private fun onRestError(it: GarlaVelRestError) {
        reportHelper.setReportText(R.string.error_api_response_corrupted)
    }

    private fun onGeneralError(it: Throwable) {
        reportHelper.setReportText(R.string.general_error)
    }

    /**
     * The cast expects the adapter installed by setupPager; it throws if the pager has no adapter,
     * which is why attach sets up the pager before showTabs can run.
     */
    private val stateAdapter
        get() = viewHolder.containerView.findViewById<ViewPager2>(R.id.exploreTwoSearchViewPager).adapter as ExploreTwoStateAdapter

    /**
     * An empty tab list or an unknown id reports through SoftAssert and leaves the page unchanged.
     * A match sets currentItem, which scrolls to the tab with animation.
     */
    private fun selectTab(tabId: Int) {
        if (tabsViewModel.tabs.isEmpty()) {
            SoftAssert.fail("Attempt to swipe to tab with empty tabs")
            return
        }
        var index = -1
        for ((tabIndex, tab) in tabsViewModel.tabs.withIndex()) {
            if (tab.id == tabId) {
                index = tabIndex
                break
            }
        }
        if (index > -1) {
            viewHolder.containerView.findViewById<ViewPager2>(R.id.exploreTwoSearchViewPager).currentItem = index
        } else {
            SoftAssert.fail("Can't find tab with id $tabId in ${tabsViewModel.tabs.map { it.id }}")
        }
    }

    /**
     * Only tab-change navigation is handled; any other LocalNavigation is ignored.
     */
    private fun handleLocalNavigation(navigation: LocalNavigation) {
        when (navigation) {
            is ExploreTwoSearchTabChangeNavigation -> {
                selectTab(navigation.tabId)
            }
        }
    }

    /**
     * Clears all three report states together, used both on a successful response and when the
     * text is cleared.
     */
    private fun hideReportState() {
        reportHelper.hideLoading()
        reportHelper.hideError()
        reportHelper.hideReport()
    }

    companion object {
        private const val TAG_RECENT = "TAG_RECENT"
    }
}
