/*
 * Sends the name of the tab at a reported position to the analytics tracker as a tab-opened event.
 * The tab list is read from a view model that is obtained lazily on first use.
 */
package mobi.garlavel.explore2.ui.fragment.tabs.viewpager.pagechangelistener

import co.`milavia`.bricks.SoftAssert
import dagger.Lazy
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel
import javax.inject.Inject

/**
 * Listener to detect user's swipe actions and track them
 */
class UserPageSwipeListener @Inject constructor(
    private val viewModelLazy: Lazy<ExploreTwoTabsViewModel>,
    private val tracker: InnerEventsTracker
) : ExploreTwoPageListener() {

    private val viewModel get() = viewModelLazy.get()

    override fun onUserPageChange(position: Int) {
        // This also covers an empty tab list: a soft assertion is raised and nothing is tracked,
        // so an out-of-range position never throws.
        if (position !in viewModel.tabs.indices) {
            SoftAssert.fail("Empty view model tabs for existing tabs")
            return
        }
        tracker.trackExploreTwoTabOpened(viewModel.tabs[position].name)
    }

}
