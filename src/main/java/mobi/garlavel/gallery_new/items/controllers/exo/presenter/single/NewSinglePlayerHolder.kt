package mobi.garlavel.gallery_new.items.controllers.exo.presenter.single

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope

/**
 * Holds the one video player of a new gallery's pages.
 */
@GalleryScope
class NewSinglePlayerHolder @Inject constructor()
