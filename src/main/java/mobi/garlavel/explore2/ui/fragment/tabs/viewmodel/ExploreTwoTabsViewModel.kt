package mobi.garlavel.explore2.ui.fragment.tabs.viewmodel

import androidx.lifecycle.ViewModel
import mobi.garlavel.explore2.dto.ActiveTab
import mobi.garlavel.explore2.dto.Tab

/**
 * The explore tabs as the server gave them, kept while the screen lives so that a new view shows
 * them again without a request.
 */
class ExploreTwoTabsViewModel : ViewModel() {

    var tabs: ArrayList<Tab> = arrayListOf()

    var activeTab: ActiveTab? = null
}
