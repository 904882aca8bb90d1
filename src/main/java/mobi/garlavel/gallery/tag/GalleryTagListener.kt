package mobi.garlavel.gallery.tag

import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.main.NavigationControllerProxy

/**
 * Opens the feed of a tag that the user taps in a content's summary.
 */
class GalleryTagListener @Inject constructor(
    private val navigationControllerProxy: NavigationControllerProxy
) {

    fun onTagClicked(tag: String) {
        navigationControllerProxy.processStartIntent(
            Navigator.navigateToNonMenuFragment(TAG_GALLERY_SCREEN).putExtra(ARG_TAG, tag)
        )
    }

    companion object {
        const val TAG_GALLERY_SCREEN = "TagGalleryFragment"
        const val ARG_TAG = "mobi.garlavel.gallery.tag.ARG_TAG"
    }
}
