package mobi.garlavel.gallery_new.header

import javax.inject.Inject
import mobi.garlavel.gallery_new.NewGalleryFragment

/**
 * Which header a content page of the new pager shows above its content (the older pager's
 * AuthorHeaderTypeCriterion's twin); the pages show the author header.
 */
class NewAuthorHeaderTypeCriterion @Inject constructor(
    private val fragment: NewGalleryFragment
)
