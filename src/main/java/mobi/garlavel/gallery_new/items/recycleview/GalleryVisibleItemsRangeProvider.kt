package mobi.garlavel.gallery_new.items.recycleview

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope

/**
 * The range of the new gallery's pages on screen.
 */
@GalleryScope
class GalleryVisibleItemsRangeProvider @Inject constructor()
