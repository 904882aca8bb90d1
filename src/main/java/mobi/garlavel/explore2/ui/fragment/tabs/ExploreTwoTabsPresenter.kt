/*
 * Shows Explore tabs in a ViewPager2 linked to a TabLayout. Each attach builds a fresh adapter and
 * TabLayoutMediator. It then either fetches tabs over REST or reuses the tabs and active tab
 * cached in the view model. ReportHelper shows the loading, error and empty states, and
 * RequestErrorConsumer picks the error text. Detach removes the page listener, the mediator, the
 * adapter and the report binding that attach set up.
 */
package mobi.garlavel.explore2.ui.fragment.tabs

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import co.`milavia`.bricks.rx.exSubscribe

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.Lazy

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.explore2.dto.Tabs
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel
import mobi.garlavel.explore2.ui.fragment.tabs.viewpager.ExploreTwoStateAdapter
import mobi.garlavel.explore2.ui.fragment.tabs.viewpager.ExploreTwoTabConfigurationStrategy
import mobi.garlavel.explore2.ui.fragment.tabs.viewpager.pagechangelistener.UserPageSwipeListener
import mobi.garlavel.explore2.validator.ExploreTwoElementsValidator
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class ExploreTwoTabsPresenter @Inject constructor(
    private val fragment: Fragment,
    private val reportHelper: ReportHelper,
    private val restErrorConsumer: RequestErrorConsumer,
    private val viewModelLazy: Lazy<ExploreTwoTabsViewModel>,
    private val validator: ExploreTwoElementsValidator,
    private val userPageSwipeListener: UserPageSwipeListener,
) : SimpleViewPresenter() {

    /**
     * Its tab list is set in showTabs, which runs after setupViewPager has attached the mediator.
     */
    private val tabConfigurationStrategy: ExploreTwoTabConfigurationStrategy =
        ExploreTwoTabConfigurationStrategy()
    /**
     * Kept so that detachInternal can detach it. A new one replaces it on every attach.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        bindReportHelper()
        bindErrorConsumers()
        setupViewPager()
        // Tabs cached in the view model survive re-attachment, so only an empty cache triggers a
        // network load.
        if (viewModel.tabs.isEmpty()) {
            loadTabs()
        } else {
            showTabs(Tabs(tabs = viewModel.tabs, activeTab = viewModel.activeTab))
        }
        viewHolder.view.findViewById<ViewPager2>(R.id.exploreTwoViewPager)
            .registerOnPageChangeCallback(userPageSwipeListener)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        viewHolder.view.findViewById<ViewPager2>(R.id.exploreTwoViewPager)
            .unregisterOnPageChangeCallback(userPageSwipeListener)
        // Detaching the mediator before the adapter is cleared keeps it from reacting to a pager
        // with no adapter.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        viewHolder.view.findViewById<ViewPager2>(R.id.exploreTwoViewPager).adapter = null
        reportHelper.unbind()
    }

    private fun loadTabs() {
        addDisposable(
            GarlaVelRestRequestRx.ExploreTwo.getTabs(36)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    reportHelper.hideError()
                    reportHelper.hideReport()
                    reportHelper.showLoading()
                }
                .doOnError {
                    // The consumers set in bindErrorConsumers pick the report text here, and only
                    // then is the error shown.
                    restErrorConsumer.accept(it)
                    reportHelper.showError()
                }.exSubscribe(
                    { response ->
                        reportHelper.hideLoading()
                        reportHelper.hideError()
                        reportHelper.hideReport()
                        showTabs(response.data as Tabs)
                    }, {}
                )
        )
    }

    private fun showTabs(tabs: Tabs) {
        if (tabs.tabs.isNotEmpty()) {
            // Copies the list, so the cache does not share the response's list instance.
            viewModel.tabs = ArrayList(tabs.tabs)
            // Only the active tab's compilations go through the validator. For example, an active
            // tab with 5 compilations, 2 of which fail, is cached with 3.
            viewModel.activeTab = tabs.activeTab?.let { activeTab ->
                activeTab.copy(
                    compilations = tabs.activeTab.compilations.filter {
                        validator.validate(it)
                    }
                )
            }
            tabConfigurationStrategy.tabs = tabs.tabs

            val tabPagerAdapter = pagerAdapter
            tabPagerAdapter.tabs = tabs

            // Gives -1 when activeTab is null or its id matches no tab. For example, ids [a, b, c]
            // with active b give 1.
            val activeTabPosition = tabs.tabs.indexOfFirst { it.id == tabs.activeTab?.id }
            if (activeTabPosition != NO_POSITION) {
                viewHolder.view.findViewById<ViewPager2>(R.id.exploreTwoViewPager)
                    .setCurrentItem(activeTabPosition, false)
            }
        } else {
            // A successful response with no tabs shows the not-found report instead of an empty
            // pager.
            reportHelper.setReportText(R.string.feed_content_not_found_error)
            reportHelper.showReport()
        }
    }

    private fun setupViewPager() {
        viewHolder.view.findViewById<ViewPager2>(R.id.exploreTwoViewPager).apply {
            // ViewPager2 keeps up to four pages on each side of the current one alive.
            offscreenPageLimit = 4
            adapter = ExploreTwoStateAdapter(fragment)
        }
        tabLayoutMediator = TabLayoutMediator(
            viewHolder.view.findViewById<TabLayout>(R.id.exploreTwoTabLayout),
            viewHolder.view.findViewById<ViewPager2>(R.id.exploreTwoViewPager),
            tabConfigurationStrategy
        ).also {
            it.attach()
        }
    }

    private fun bindReportHelper() {
        reportHelper.bind(viewHolder.view)
        reportHelper.setRetryListener { retryLoad() }
    }

    private fun bindErrorConsumers() {
        restErrorConsumer.apply {
            // These consumers only set the report text; showing the error is left to loadTabs.
            setNetErrorConsumer {
                reportHelper.setReportText(R.string.feed_no_internet_error)
            }
            setRestErrorConsumer {
                reportHelper.setReportText(R.string.error_api_response_corrupted)
            }
            setGeneralErrorConsumer {
                reportHelper.setReportText(R.string.general_error)
            }
        }
    }

    private fun retryLoad() {
        loadTabs()
    }

    private val viewModel: ExploreTwoTabsViewModel
        get() = viewModelLazy.get()

    private val pagerAdapter: ExploreTwoStateAdapter
        get() = viewHolder.view.findViewById<ViewPager2>(R.id.exploreTwoViewPager).adapter as ExploreTwoStateAdapter

    companion object {
        /**
         * Equals the value indexOfFirst returns when nothing matches.
         */
        const val NO_POSITION = -1
    }
}
