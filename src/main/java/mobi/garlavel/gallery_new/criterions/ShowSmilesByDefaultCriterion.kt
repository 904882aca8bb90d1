package mobi.garlavel.gallery_new.criterions

import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion

/**
 * Whether the new gallery's bottom panel shows a content's smiles before it is smiled or
 * unsmiled: where it can't be unsmiled, as in the older gallery.
 */
class ShowSmilesByDefaultCriterion @Inject constructor(
    private val galleryUnsmileCriterion: GalleryUnsmileCriterion
) : Criterion {

    val isShowSmilesByDefault: Boolean
        get() = !galleryUnsmileCriterion.isUnsmileAvailable
}
