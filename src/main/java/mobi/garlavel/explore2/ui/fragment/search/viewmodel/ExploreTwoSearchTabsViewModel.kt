package mobi.garlavel.explore2.ui.fragment.search.viewmodel

import androidx.lifecycle.ViewModel
import mobi.garlavel.explore2.dto.ActiveTab
import mobi.garlavel.explore2.dto.Tab

/**
 * The tabs of the last search's results, kept while the search screen lives.
 */
class ExploreTwoSearchTabsViewModel : ViewModel() {

    var tabs: ArrayList<Tab> = arrayListOf()

    var activeTab: ActiveTab? = null
}
