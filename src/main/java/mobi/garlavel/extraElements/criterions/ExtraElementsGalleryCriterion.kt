package mobi.garlavel.extraElements.criterions

import javax.inject.Inject
import mobi.garlavel.gallery.FeaturedFragment
import mobi.garlavel.gallery.GalleryFragment

/**
 * The galleries that put extra elements between their pages: the menu's featured feed.
 */
class ExtraElementsGalleryCriterion @Inject constructor(private val galleryFragment: GalleryFragment) {

    val isGalleryHaveExtraElements: Boolean
        get() = galleryFragment is FeaturedFragment
}
