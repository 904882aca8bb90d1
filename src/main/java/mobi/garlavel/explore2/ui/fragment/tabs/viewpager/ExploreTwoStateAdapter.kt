/*
 * Supplies ViewPager2 with one ExploreTwoElementsFragment per tab in tabs, passing each page its
 * position, the search-mode flag and that tab's id as arguments. While tabs is null the pager has
 * no pages.
 */
package mobi.garlavel.explore2.ui.fragment.tabs.viewpager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import co.`milavia`.bricks.utils.bundle.createBundle
import mobi.garlavel.explore2.dto.Tabs
import mobi.garlavel.explore2.ui.fragment.element.ExploreTwoElementsFragment

class ExploreTwoStateAdapter(
    fragment: Fragment,
    private val searchMode: Boolean = false
) : FragmentStateAdapter(fragment) {

    var tabs: Tabs? = null
        set(value) {
            field = value
            // Rebuilds all pages, so replacing the Tabs object refreshes every page.
            notifyDataSetChanged()
        }

    override fun createFragment(position: Int): Fragment {
        return ExploreTwoElementsFragment().apply {
            // A position with no matching tab stores a null tab id instead of failing.
            arguments = createBundle {
                set("KEY_POSITION", position)
                set("KEY_SEARCH_MODE", searchMode)
                set("KEY_TAB_ID", tabs?.tabs?.elementAtOrNull(position)?.id)
            }
        }
    }

    override fun getItemCount(): Int = tabs?.tabs?.size ?: 0

}
