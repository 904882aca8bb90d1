package mobi.garlavel.gallery_new.items.controllers.poster

import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter
import mobi.garlavel.gallery.items.controllers.poster.sliced.SlicedPosterImagePresenter

/**
 * Gives each poster of the new pager the presenter for its image; the gallery's images are sliced
 * bitmaps (PosterImagePresenter.Provider's twin).
 */
class PosterImageProvider @Inject constructor(
    private val slicedPosterImagePresenterProvider: Provider<SlicedPosterImagePresenter>
) {
    fun get(image: Any): PosterImagePresenter = slicedPosterImagePresenterProvider.get()
}
