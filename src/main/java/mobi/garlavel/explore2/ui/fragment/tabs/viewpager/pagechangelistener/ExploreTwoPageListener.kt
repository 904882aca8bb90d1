package mobi.garlavel.explore2.ui.fragment.tabs.viewpager.pagechangelistener

import androidx.viewpager2.widget.ViewPager2

/**
 * Tells the pages that the user chose by swiping or tapping, not those the code selected.
 */
abstract class ExploreTwoPageListener : ViewPager2.OnPageChangeCallback() {

    private var userAction = false

    abstract fun onUserPageChange(position: Int)

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            userAction = true
        } else if (state == ViewPager2.SCROLL_STATE_IDLE) {
            userAction = false
        }
    }

    override fun onPageSelected(position: Int) {
        if (userAction) {
            userAction = false
            onUserPageChange(position)
        }
    }
}
