package mobi.garlavel.gallery.items.controllers.poster

import android.widget.ImageView
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.gallery.items.controllers.poster.sliced.SlicedPosterImagePresenter

/**
 * Places a poster's decoded image into its image view, and follows how the poster is moved or
 * zoomed while it is on screen.
 */
interface PosterImagePresenter : Presenter {

    fun place(imageView: ImageView, galleryImage: Any)

    fun clear(imageView: ImageView)

    fun onContentMoved()

    fun onContentZoomed()

    fun isAppeared(): Boolean

    fun setAppeared(appeared: Boolean)

    /**
     * Gives each poster the presenter for its image; the gallery's images are sliced bitmaps.
     */
    class Provider @Inject constructor(
        private val presenterProvider: javax.inject.Provider<SlicedPosterImagePresenter>
    ) {
        fun get(image: Any): PosterImagePresenter = presenterProvider.get()
    }
}
