package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons

import android.graphics.RectF
import android.view.View

/**
 * The part of the screen a page shows: its parent's bounds.
 */
class ViewVisibleWindowProvider(private val view: View) {

    fun getVisibleWindow(): RectF = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat())
}
