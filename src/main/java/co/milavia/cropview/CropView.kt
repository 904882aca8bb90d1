/*
 * Lets the user choose a rectangle of a picture by dragging the sides of a frame laid over it. The
 * rectangle is held in picture pixels: onDraw scales it up by scaleX and scaleY, and onTouchEvent
 * divides touches by them. setOriginalSize resets the selection to the whole picture, so a
 * cropRect set before it is lost.
 */
package co.milavia.cropview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * A crop frame laid over a picture of [setOriginalSize]'s size: the part kept is [cropRect] (in
 * the picture's pixels), the margins cut off are [reverseCropRect]. Dragging moves the nearest
 * side of the frame, down to [minCropWidth] x [minCropHeight].
 */
class CropView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var originalSize = Size(0, 0)
    private val rect = Rect()
    /**
     * Side being dragged, as indexed in onTouchEvent: 0 left, 1 top, 2 right, 3 bottom; -1 makes
     * ACTION_MOVE change nothing.
     */
    private var draggedSide = -1
    private val shade = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val frame = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    var minCropWidth: Int = 0
    var minCropHeight: Int = 0
    var minAspectRatio: Float = 0f
    var maxAspectRatio: Float = Float.MAX_VALUE

    var cropRect: Rect
        get() = Rect(rect)
        set(value) {
            rect.set(value)
            rect.intersect(0, 0, originalSize.width, originalSize.height)
            invalidate()
        }

    val reverseCropRect: Rect
        get() = Rect(rect.left, rect.top, originalSize.width - rect.right, originalSize.height - rect.bottom)

    fun setOriginalSize(size: Size) {
        originalSize = size
        rect.set(0, 0, size.width, size.height)
        invalidate()
    }

    /**
     * A 500 px view over a 1000 px picture gives 0.5; with no picture size the factor is 1, so
     * nothing divides by zero.
     */
    private fun scaleX() = if (originalSize.width > 0) width.toFloat() / originalSize.width else 1f
    private fun scaleY() = if (originalSize.height > 0) height.toFloat() / originalSize.height else 1f

    override fun onDraw(canvas: Canvas) {
        val left = rect.left * scaleX()
        val top = rect.top * scaleY()
        val right = rect.right * scaleX()
        val bottom = rect.bottom * scaleY()
        // The shade bands leave the frame's inside clear, and the side bands span only from top to
        // bottom so no area is darkened twice.
        canvas.drawRect(0f, 0f, width.toFloat(), top, shade)
        canvas.drawRect(0f, bottom, width.toFloat(), height.toFloat(), shade)
        canvas.drawRect(0f, top, left, bottom, shade)
        canvas.drawRect(right, top, width.toFloat(), bottom, shade)
        canvas.drawRect(left, top, right, bottom, frame)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = (event.x / scaleX()).toInt()
        val y = (event.y / scaleY()).toInt()
        when (event.actionMasked) {
            // The nearest side wins, and on a tie the first index does. Rect 0,0,100,100 touched
            // at (10,50) gives distances 10, 50, 90, 50, which picks left.
            MotionEvent.ACTION_DOWN -> draggedSide = listOf(abs(x - rect.left), abs(y - rect.top), abs(x - rect.right), abs(y - rect.bottom))
                .withIndex().minByOrNull { it.value }!!.index
            MotionEvent.ACTION_MOVE -> {
                // Each bound below keeps its lower end at most its upper end, so coerceIn can't
                // throw. With width 1000, minimum 200 and right at 600, left may range over
                // 0..400.
                val minWidth = minCropWidth.coerceAtMost(originalSize.width)
                val minHeight = minCropHeight.coerceAtMost(originalSize.height)
                when (draggedSide) {
                    0 -> rect.left = x.coerceIn(0, (rect.right - minWidth).coerceAtLeast(0))
                    1 -> rect.top = y.coerceIn(0, (rect.bottom - minHeight).coerceAtLeast(0))
                    2 -> rect.right = x.coerceIn((rect.left + minWidth).coerceAtMost(originalSize.width), originalSize.width)
                    3 -> rect.bottom = y.coerceIn((rect.top + minHeight).coerceAtMost(originalSize.height), originalSize.height)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> draggedSide = -1
        }
        // Consuming ACTION_DOWN keeps the rest of the gesture coming to this view.
        return true
    }
}
