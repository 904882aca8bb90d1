package mobi.garlavel.explore2.ui.element.content.navigator

import android.app.Activity
import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.MonoGalleryIntentInfo
import mobi.garlavel.main.NavigationControllerProxy

/**
 * Opens a content tile of an explore compilation: the content in the main screen's single-content
 * gallery.
 */
@FragmentScope
class ContentTailsNavigator @Inject constructor(
    private val activity: Activity,
    private val navigator: NavigationControllerProxy
) {

    fun navigateToContent(contentId: String) {
        navigator.processStartIntent(Navigator.navigateToMonoGallery(activity, MonoGalleryIntentInfo(contentId, null)))
    }
}
