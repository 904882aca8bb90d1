package mobi.garlavel.explore2.ui.element.content.navigator

import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.explore2.ui.element.content.fragment.content.ExploreTwoGalleryFragment
import mobi.garlavel.main.NavigationControllerProxy

/**
 * Opens a content tile of an explore compilation: the compilation's gallery from that content on,
 * a screen of the main screen.
 */
@FragmentScope
class ContentTailsNavigator @Inject constructor(
    private val navigator: NavigationControllerProxy
) {

    fun navigateToContent(compilationId: String, contentId: String, title: String) {
        navigator.processStartIntent(ExploreTwoGalleryFragment.createIntent(compilationId, contentId, title))
    }
}
