/*
 * Splits an image into 512-pixel tiles, tracks each tile's visibility against a rect given in
 * image pixels, and draws whichever tiles hold a live bitmap. updateVisibleRect sets every tile's
 * flag, asks the decoder to recycle the hidden tiles, then asks it to decode. Draw scales image
 * pixels to the drawable's bounds. A tile's bitmap, payload and visibility are volatile, so values
 * written on another thread are seen by draw.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity.TiledImage

/**
 * Draws a large image as a grid of tiles, each decoded only while it lies in the visible rect
 * (given in image pixels) and recycled once it leaves it.
 */
class TiledDrawable(
    val tiledImage: TiledImage,
    val decoder: Decoder,
    private val invalidateCallback: InvalidateCallback
) : Drawable() {

    interface Decoder {
        /** Starts decoding the visible tiles that have no bitmap; true if any was started. */
        fun decode(states: Array<Array<TileState>>): Boolean

        /** Lets an invisible tile's bitmap go; true if it had one. */
        fun recycle(state: TileState): Boolean
    }

    interface InvalidateCallback {
        fun invalidate(rect: RectF)
    }

    class Tile(val rect: Rect)

    class TileState(val tile: Tile, val invalidateCallback: InvalidateCallback) {
        val destRect = RectF(tile.rect)

        @Volatile
        var bitmap: Bitmap? = null

        @Volatile
        var payload: Any? = null

        @Volatile
        var isVisible = false

        /**
         * Written only by draw, and records whether the tile's bitmap was drawn on the last pass.
         */
        var isDrawn = false
    }

    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private val debugPaint = Paint().apply {
        style = Paint.Style.STROKE
        color = 0xFFFF0000.toInt()
    }
    private var drawDebug = false

    /**
     * Rows and columns round up, so a 1300 by 700 image gets 2 rows and 3 columns. The last
     * column's rects end at 1300 and the last row's at 700, rather than at a multiple of 512.
     */
    private val states: Array<Array<TileState>> = Array((tiledImage.height + TILE_SIZE - 1) / TILE_SIZE) { row ->
        Array((tiledImage.width + TILE_SIZE - 1) / TILE_SIZE) { column ->
            val left = column * TILE_SIZE
            val top = row * TILE_SIZE
            TileState(
                Tile(Rect(left, top, minOf(left + TILE_SIZE, tiledImage.width), minOf(top + TILE_SIZE, tiledImage.height))),
                invalidateCallback
            )
        }
    }

    fun setDrawDebug(drawDebug: Boolean) {
        this.drawDebug = drawDebug
    }

    /**
     * Runs [action] on each tile until it returns false.
     */
    fun doPerState(action: (TileState) -> Boolean) {
        for (row in states) {
            for (state in row) {
                if (!action(state)) {
                    return
                }
            }
        }
    }

    fun updateVisibleRect(visibleRect: RectF) {
        doPerState { state ->
            state.isVisible = RectF.intersects(visibleRect, state.destRect)
            if (!state.isVisible) {
                decoder.recycle(state)
            }
            true
        }
        // Decode runs once, after every tile's flag is set, so it sees the whole new visibility.
        decoder.decode(states)
    }

    fun recycle() {
        doPerState { state ->
            state.isVisible = false
            decoder.recycle(state)
            true
        }
    }

    override fun getIntrinsicWidth(): Int = tiledImage.width

    override fun getIntrinsicHeight(): Int = tiledImage.height

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // A zero width or height would make the scale below infinite, so nothing is drawn.
        if (tiledImage.width == 0 || tiledImage.height == 0) {
            return
        }
        val saveCount = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        // Maps image pixels to bounds: a 2048-pixel-wide image in 1024-pixel-wide bounds scales by
        // 0.5, so each tile's image-pixel rect lands in place.
        canvas.scale(bounds.width().toFloat() / tiledImage.width, bounds.height().toFloat() / tiledImage.height)
        doPerState { state ->
            val bitmap = state.bitmap
            // A bitmap that was recycled after being handed over is skipped instead of drawn.
            state.isDrawn = bitmap != null && !bitmap.isRecycled
            if (state.isDrawn) {
                canvas.drawBitmap(bitmap!!, null, state.destRect, paint)
            }
            if (drawDebug) {
                canvas.drawRect(state.destRect, debugPaint)
            }
            true
        }
        canvas.restoreToCount(saveCount)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        const val TILE_SIZE = 512
    }
}
