package mobi.garlavel.gallery_new.error

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope

/**
 * The new gallery's answer to a feed that failed to load.
 */
@GalleryScope
class GalleryErrorController @Inject constructor()
