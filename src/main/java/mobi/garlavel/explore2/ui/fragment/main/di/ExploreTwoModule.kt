/*
 * Dagger bindings for the explore screen's fragment graph: they build the tab requester and the
 * tab-data provider from the fragment, its helpers and its view models. The view models come
 * wrapped in Lazy, so each is created only when a method first calls get(). A provider can
 * therefore take both the feed's and the search's view model and use only one.
 */
package mobi.garlavel.explore2.ui.fragment.main.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoReportHelper
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoRequestErrorConsumer
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsViewModel
import mobi.garlavel.explore2.ui.fragment.element.TabsDataProvider
import mobi.garlavel.explore2.ui.fragment.element.request.ExploreTwoRequester
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel

@Module
object ExploreTwoModule {

    /**
     * No scope annotation, so each injection gets a new requester.
     */
    @Provides
    fun provideExploreTwoRequester(
        fragment: Fragment,
        reportHelper: ExploreTwoReportHelper,
        requestErrorConsumer: ExploreTwoRequestErrorConsumer,
        searchViewModel: Lazy<ExploreTwoSearchViewModel>,
        elementsViewModel: Lazy<ExploreTwoElementsViewModel>
    ): ExploreTwoRequester = ExploreTwoRequester(fragment, reportHelper, requestErrorConsumer, searchViewModel, elementsViewModel)

    /**
     * The fragment's own child fragments (the explore screen's feed and search, a page's recent
     * searches), for its checked-in factory; the fragment graph's FragmentModule binds them.
     */
    fun provideFragmentManager(fragment: Fragment): FragmentManager = fragment.childFragmentManager

    /**
     * Also unscoped: each injection gets a new provider.
     */
    @Provides
    fun provideTabsDataProvider(
        fragment: Fragment,
        tabsViewModel: Lazy<ExploreTwoTabsViewModel>,
        searchTabsViewModel: Lazy<ExploreTwoSearchTabsViewModel>
    ): TabsDataProvider = TabsDataProvider(fragment, tabsViewModel, searchTabsViewModel)
}
