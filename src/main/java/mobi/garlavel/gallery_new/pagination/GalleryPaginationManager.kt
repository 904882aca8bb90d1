package mobi.garlavel.gallery_new.pagination

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope

/**
 * When the new gallery asks for the feed's next or previous page.
 */
@GalleryScope
class GalleryPaginationManager @Inject constructor()
