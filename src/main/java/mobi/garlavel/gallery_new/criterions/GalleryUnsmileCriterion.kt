package mobi.garlavel.gallery_new.criterions

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.NewGalleryFragment

/** Whether the new gallery's pages may be unsmiled: the featured feed's, in the dislike experiment. */
class GalleryUnsmileCriterion @Inject constructor(
    private val galleryFragment: NewGalleryFragment,
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    val isUnsmileAvailable: Boolean
        get() = galleryFragment is NewFeaturedFragment && experimentsHelper.dislikeFeatured.isDislikeInFeaturedEnabled
}
