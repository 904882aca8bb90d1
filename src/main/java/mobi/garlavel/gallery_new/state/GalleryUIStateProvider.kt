package mobi.garlavel.gallery_new.state

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope

/**
 * The new gallery's UI state (content shown, loading, empty, error).
 */
@GalleryScope
class GalleryUIStateProvider @Inject constructor()
