package mobi.garlavel.gallery_new.items.recycleview

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope

/**
 * The haptic feedback of the new gallery's pager.
 */
@GalleryScope
class GalleryRecyclerViewHapticManager @Inject constructor()
