/*
 * A view that draws count translucent white dots in a row and sizes itself to fit them; setCount
 * remeasures and redraws it.
 */
package mobi.garlavel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of dots, one a level: it shows how deep a reply stands in its thread.
 */
class DotsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x66FFFFFF }
    private val dotSize = resources.displayMetrics.density * 4

    var count: Int = 0
        private set

    fun setCount(count: Int) {
        this.count = count
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each dot gets a square cell of twice dotSize; e.g. count 3 at density 2 gives dotSize 8
        // px, so 48 by 16 px, and count 0 gives zero width.
        setMeasuredDimension((count * dotSize * 2).toInt(), (dotSize * 2).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until count) {
            canvas.drawCircle(dotSize + i * dotSize * 2, dotSize, dotSize / 2, paint)
        }
    }
}
