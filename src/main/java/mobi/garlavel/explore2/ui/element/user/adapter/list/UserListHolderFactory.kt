/*
 * Creates a UserListHolder for each inflated view, giving every holder the same deeplink
 * navigator, search text grabber, user navigator, tracker and avatar loader. Because it is a
 * (View) -> UserListHolder function, it can be passed wherever a holder-building lambda is
 * expected.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.list

import android.view.View
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.user.navigator.UserNavigator
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader

internal class UserListHolderFactory(
    private val deeplinkNavigator: ExploreDeeplinkNavigator,
    private val textGrabber: ExploreTwoSearchTextGrabber,
    private val navigator: UserNavigator,
    private val tracker: InnerEventsTracker,
    private val userAvatarLoader: UserAvatarLoader
) : (View) -> UserListHolder {

    override fun invoke(view: View): UserListHolder {
        return UserListHolder(view, deeplinkNavigator, textGrabber, navigator, tracker, userAvatarLoader)
    }
}
