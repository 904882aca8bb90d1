package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons

import android.graphics.RectF
import android.view.View

/**
 * Maps a rect of the (moved, zoomed) content view into its parent's pixels.
 */
class ViewTransformationProvider(private val view: View) {

    fun mapToParent(rect: RectF): RectF = RectF(rect).apply {
        view.matrix.mapRect(this)
        offset(view.left.toFloat(), view.top.toFloat())
    }
}
