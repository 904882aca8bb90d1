package mobi.garlavel.gallery_new.criterions

import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion

/**
 * Whether the new gallery's bottom panel shows a content's smiles before it is smiled; this
 * version has no setting for it.
 */
class ShowSmilesByDefaultCriterion @Inject constructor() : Criterion
