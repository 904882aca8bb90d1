package mobi.garlavel.gallery.tag

import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.explore.tag.TagParams
import mobi.garlavel.main.NavigationControllerProxy

/**
 * Opens the grid of a tag that the user taps in a content's summary (the tag grid, whose tiles open
 * the tag's gallery; both take their params from the arguments' "ExploreItemParams").
 */
class GalleryTagListener @Inject constructor(
    private val navigationControllerProxy: NavigationControllerProxy
) {

    fun onTagClicked(tag: String) {
        navigationControllerProxy.processStartIntent(
            Navigator.navigateToNonMenuFragment(TAG_GRID_SCREEN)
                .putExtra("ExploreItemParams", TagParams.builder().setTag(tag).build())
        )
    }

    companion object {
        const val TAG_GALLERY_SCREEN = "TagGalleryFragment"
        const val TAG_GRID_SCREEN = "TagGridFragment"
        const val CHANNEL_GRID_SCREEN = "ChannelGridFragment"
    }
}
