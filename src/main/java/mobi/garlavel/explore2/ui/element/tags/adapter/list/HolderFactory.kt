/*
 * Creates a TagListHolder for each view it is given, usable wherever a (View) -> TagListHolder
 * function is expected. All holders share its four dependencies, and the search view model stays a
 * Lazy, so making a holder does not resolve it.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.list

import android.view.View
import dagger.Lazy
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.main.NavigationControllerProxy

internal class HolderFactory(
    private val deeplinkNavigator: ExploreDeeplinkNavigator,
    private val navigationController: NavigationControllerProxy,
    private val searchTextGrabber: ExploreTwoSearchTextGrabber,
    private val searchViewModel: Lazy<ExploreTwoSearchViewModel>
) : (View) -> TagListHolder {
    override fun invoke(view: View) = TagListHolder(
        view, deeplinkNavigator, navigationController, searchTextGrabber, searchViewModel
    )
}
