package mobi.garlavel.gallery.tag

import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.explore.tag.TagParams
import mobi.garlavel.main.NavigationControllerProxy

/**
 * Opens the feed of a tag that the user taps in a content's summary (the tag gallery, whose
 * params are its arguments' "ExploreItemParams").
 */
class GalleryTagListener @Inject constructor(
    private val navigationControllerProxy: NavigationControllerProxy
) {

    fun onTagClicked(tag: String) {
        navigationControllerProxy.processStartIntent(
            Navigator.navigateToNonMenuFragment(TAG_GALLERY_SCREEN)
                .putExtra("ExploreItemParams", TagParams.builder().setTag(tag).build())
        )
    }

    companion object {
        const val TAG_GALLERY_SCREEN = "TagGalleryFragment"
    }
}
