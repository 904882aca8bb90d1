/*
 * Each tile carries its position in image pixels. The drawing code shifts every position by the
 * top-left-most tile plus the crop, scales it by bounds over intrinsic size, and draws the tile
 * into that rectangle. The intrinsic size is the full image minus the crop, so setCrop changes
 * both the scale and the shift. The constant state builds a new drawable over the same sliced
 * bitmap only.
 */
package co.milavia.bricks.art.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import co.milavia.bricks.art.bitmap.SlicedBitmap

/**
 * Draws the tiles of a [SlicedBitmap] as one image scaled into the drawable's bounds.
 */
class SlicedDrawable(val slicedBitmap: SlicedBitmap) : Drawable() {

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
    private val target = Rect()

    /** The insets cut off each side of the image (in the image's pixels) before it is drawn. */
    private val crop = Rect()

    fun setCrop(crop: Rect) {
        this.crop.set(crop)
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        if (bounds.isEmpty || slicedBitmap.width <= 0 || slicedBitmap.height <= 0) return
        // Maps image pixels to bounds pixels: an intrinsic width of 400 drawn into bounds 200 wide
        // gives scaleX 0.5.
        val scaleX = bounds.width().toFloat() / intrinsicWidth
        val scaleY = bounds.height().toFloat() / intrinsicHeight
        // The pieces list must not be empty here, since minOf throws on an empty list. Tiles need
        // not start at 0. For example, with the top-left tile at left 0, crop.left 10 and scaleX
        // 0.5, a tile at left 512 lands at bounds.left + 251.
        val originX = slicedBitmap.pieces.minOf { it.position.left } + crop.left
        val originY = slicedBitmap.pieces.minOf { it.position.top } + crop.top
        canvas.save()
        // Cropped-off parts map outside the bounds, with negative or too-large coordinates, and
        // the clip keeps them from being drawn there.
        canvas.clipRect(bounds)
        for (piece in slicedBitmap.pieces) {
            // Drawing a recycled bitmap throws, so tiles already given back are left out and leave
            // a gap instead.
            if (piece.bitmap.isRecycled) continue
            val position = piece.position
            // toInt truncates. Two tiles sharing an edge get the same pixel column, so no seam
            // opens between them.
            target.set(
                bounds.left + ((position.left - originX) * scaleX).toInt(),
                bounds.top + ((position.top - originY) * scaleY).toInt(),
                bounds.left + ((position.right - originX) * scaleX).toInt(),
                bounds.top + ((position.bottom - originY) * scaleY).toInt()
            )
            canvas.drawBitmap(piece.bitmap, null, target, paint)
        }
        canvas.restore()
    }

    override fun getIntrinsicWidth(): Int = slicedBitmap.width - crop.left - crop.right

    override fun getIntrinsicHeight(): Int = slicedBitmap.height - crop.top - crop.bottom

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * The new drawable starts with no crop, alpha or colour filter of this one.
     */
    override fun getConstantState(): ConstantState = State(slicedBitmap)

    private class State(private val slicedBitmap: SlicedBitmap) : ConstantState() {
        override fun newDrawable(): Drawable = SlicedDrawable(slicedBitmap)
        override fun getChangingConfigurations(): Int = 0
    }
}
