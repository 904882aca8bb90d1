package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations

import android.graphics.RectF
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ImageViewDrawableContainer
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ViewTransformationProvider
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ViewVisibleWindowProvider

/**
 * Works out which part of a tiled image is on screen, in the image's pixels, after the image view
 * and its content view have been laid out, moved or zoomed.
 */
class TiledTransformationsController(
    private val drawableContainer: ImageViewDrawableContainer,
    private val transformationProvider: ViewTransformationProvider,
    private val visibleWindowProvider: ViewVisibleWindowProvider
) {

    /**
     * Null when the image is not on screen or has no size yet.
     */
    fun onTransformChanged(): RectF? {
        val imageView = drawableContainer.imageView
        val drawableRect = drawableContainer.getDrawableRect().apply {
            offset(imageView.left.toFloat(), imageView.top.toFloat())
        }
        val onScreen = transformationProvider.mapToParent(drawableRect)
        val visible = RectF(visibleWindowProvider.getVisibleWindow())
        if (onScreen.width() <= 0f || onScreen.height() <= 0f || !visible.intersect(onScreen)) {
            return null
        }
        val scaleX = drawableContainer.drawableWidth / onScreen.width()
        val scaleY = drawableContainer.drawableHeight / onScreen.height()
        return RectF(
            (visible.left - onScreen.left) * scaleX,
            (visible.top - onScreen.top) * scaleY,
            (visible.right - onScreen.left) * scaleX,
            (visible.bottom - onScreen.top) * scaleY
        )
    }
}
