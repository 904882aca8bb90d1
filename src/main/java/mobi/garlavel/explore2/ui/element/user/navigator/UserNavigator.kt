/*
 * Opens user-related screens from the explore section. A profile is started as an activity from
 * the intent that Navigator builds. A user compilation list is instead passed as a fragment intent
 * to the navigation controller proxy.
 */
package mobi.garlavel.explore2.ui.element.user.navigator

import android.app.Activity
import mobi.garlavel.app.Navigator
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment
import mobi.garlavel.main.NavigationControllerProxy
import mobi.garlavel.profile.ProfileData
import javax.inject.Inject

@FragmentScope
class UserNavigator @Inject constructor(
    private val activity: Activity,
    private val navigator: NavigationControllerProxy
) {
    private companion object {
        @Deprecated("Fake string until we get it")
        const val SOURCE = "Search"
    }

    fun navigateToProfile(user: ProfileData) {
        // Navigator returns a nullable intent, and when it is null nothing is started. The fixed
        // source tag and a null last argument are passed through unchanged.
        Navigator
            .navigateToProfile(activity, user, SOURCE, null)
            ?.also { activity.startActivity(it) }
    }

    fun navigateUserListScreen(
        compilationId: String,
        title: String,
        shareUrl: String
    ) {
        // The compilation id, title and share url go into the fragment's intent, which is handed
        // to the proxy instead of the activity.
        navigator.processStartIntent(
            ExploreTwoUsersCompilationFragment.createIntent(
                compilationId, title, shareUrl
            )
        )
    }
}
