/*
 * Creates a CategoryListHolder for a given view, passing along its stored navigation proxy and
 * tracker. It is a (View) -> CategoryListHolder function, so it fits wherever such a creator is
 * expected.
 */
package mobi.garlavel.explore2.ui.element.category.adapter.list

import android.view.View
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.main.NavigationControllerProxy

class CategoryListHolderFactory(private val navigationProxy: NavigationControllerProxy,
                                private val tracker: InnerEventsTracker) : (View) -> CategoryListHolder {
    override fun invoke(view: View) = CategoryListHolder(
        view = view,
        navigationControllerProxy = navigationProxy,
        tracker = tracker
    )
}
