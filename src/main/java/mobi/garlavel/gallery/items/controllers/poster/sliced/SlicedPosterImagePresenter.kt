/*
 * Shows a sliced poster bitmap by wrapping it in a sliced drawable, and keeps only an appeared
 * flag; attach, detach, move and zoom do nothing.
 */
package mobi.garlavel.gallery.items.controllers.poster.sliced

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import co.`milavia`.bricks.art.bitmap.SlicedBitmap
import co.`milavia`.bricks.art.drawable.SlicedDrawable
import javax.inject.Inject
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter

/**
 * Shows a poster decoded into slices (a tall picture is several bitmaps) as one drawable.
 */
class SlicedPosterImagePresenter @Inject constructor() : PosterImagePresenter {

    private var appeared = false

    override fun attach(view: View, args: Bundle) = Unit

    override fun detach() = Unit

    override fun place(imageView: ImageView, galleryImage: Any) {
        // The cast throws if the image is not a SlicedBitmap, so callers must pass one.
        imageView.setImageDrawable(SlicedDrawable(galleryImage as SlicedBitmap))
        imageView.visibility = View.VISIBLE
    }

    override fun clear(imageView: ImageView) {
        // Only the drawable is dropped; the view stays visible.
        imageView.setImageDrawable(null)
    }

    override fun onContentMoved() = Unit

    override fun onContentZoomed() = Unit

    override fun isAppeared(): Boolean = appeared

    override fun setAppeared(appeared: Boolean) {
        this.appeared = appeared
    }
}
