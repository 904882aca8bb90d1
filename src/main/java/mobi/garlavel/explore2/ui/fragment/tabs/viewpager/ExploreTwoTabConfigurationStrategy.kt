/*
 * Supplies a TabLayoutMediator with tab titles from a list that can be set.
 */
package mobi.garlavel.explore2.ui.fragment.tabs.viewpager

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import mobi.garlavel.explore2.dto.Tab

/**
 * Titles the tab views with the names of [tabs].
 */
class ExploreTwoTabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {

    var tabs: List<Tab> = emptyList()

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A position past the end, such as 3 with two tabs, leaves the tab's text null.
        tab.text = tabs.getOrNull(position)?.name
    }
}
