package mobi.garlavel.extraElements.criterions

import javax.inject.Inject
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewGalleryFragment

/** The new gallery's twin of ExtraElementsGalleryCriterion: only the featured feed has elements. */
class ExtraElementsNewGalleryCriterion @Inject constructor(private val galleryFragment: NewGalleryFragment) {

    val isGalleryHaveExtraElements: Boolean
        get() = galleryFragment is NewFeaturedFragment
}
