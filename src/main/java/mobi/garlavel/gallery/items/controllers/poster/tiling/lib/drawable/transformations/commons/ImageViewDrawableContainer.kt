package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons

import android.graphics.RectF
import android.widget.ImageView

/**
 * Where an image view draws its drawable, in the view's own pixels, and the drawable's full size.
 */
class ImageViewDrawableContainer(val imageView: ImageView) {

    val drawableWidth: Int
        get() = imageView.drawable?.intrinsicWidth ?: 0

    val drawableHeight: Int
        get() = imageView.drawable?.intrinsicHeight ?: 0

    fun getDrawableRect(): RectF {
        val rect = RectF(0f, 0f, drawableWidth.toFloat(), drawableHeight.toFloat())
        imageView.imageMatrix.mapRect(rect)
        rect.offset(imageView.paddingLeft.toFloat(), imageView.paddingTop.toFloat())
        return rect
    }
}
