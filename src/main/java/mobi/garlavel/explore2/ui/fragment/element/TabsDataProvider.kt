package mobi.garlavel.explore2.ui.fragment.element

import androidx.fragment.app.Fragment
import dagger.Lazy
import mobi.garlavel.explore2.dto.ActiveTab
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel

/**
 * The tab a page of the explore feed or of the search results shows, as its pager holds it.
 */
class TabsDataProvider(
    private val fragment: Fragment,
    private val tabsViewModel: Lazy<ExploreTwoTabsViewModel>,
    private val searchTabsViewModel: Lazy<ExploreTwoSearchTabsViewModel>
) {

    private val searchMode: Boolean
        get() = fragment.arguments?.getBoolean(KEY_SEARCH_MODE, false) ?: false

    /**
     * The server's active tab when it is the page's tab (its compilations came with the tabs).
     */
    fun getActiveTab(tabId: Int): ActiveTab? {
        val activeTab = if (searchMode) searchTabsViewModel.get().activeTab else tabsViewModel.get().activeTab
        return activeTab?.takeIf { it.id == tabId }
    }

    private companion object {
        const val KEY_SEARCH_MODE = "KEY_SEARCH_MODE"
    }
}
