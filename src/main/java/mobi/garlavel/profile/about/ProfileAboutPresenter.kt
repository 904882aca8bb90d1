package mobi.garlavel.profile.about

import android.view.View
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.rest.content.User

/** Shows the user on the about screen; its back button leaves the screen through the root navigation. */
class ProfileAboutPresenter @Inject constructor(
    private val viewBinder: ProfileAboutViewBinder,
    private val controller: RootNavigationController,
    private val criterion: RecommendedFeedCriterion
) {

    fun attach(view: View, user: User) {
        viewBinder.bind(view, user)
        view.findViewById<View>(R.id.profileAboutBack).setOnClickListener { controller.exit() }
    }
}
