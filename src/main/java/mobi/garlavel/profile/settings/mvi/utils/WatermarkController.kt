/*
 * Draws a faint text watermark onto a view's overlay at a random spot and moves it every five
 * seconds. addWatermark sets the text size from screen density and posts a task to the main-thread
 * Handler. Each run draws a bitmap taken from a small LruBitmapPool, replaces the overlay content
 * with it, and then posts the next run. The view is held only weakly, and once it has been
 * collected the loop stops by clearing the handler's queue.
 */
package mobi.garlavel.profile.settings.mvi.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.withTranslation
import co.`milavia`.bricks.art.bitmap.recycle.LruBitmapPool
import java.lang.ref.WeakReference
import kotlin.random.Random

class WatermarkController {

    private val bitmapPool = LruBitmapPool(5)

    private val handler = Handler(Looper.getMainLooper())

    private val paint = TextPaint().apply {
        isAntiAlias = true
        color = Color.argb(30, 136, 136, 136)
    }

    private fun drawWatermark(text: String, width: Int, height: Int): Bitmap? {

        // An unmeasured view has zero size, so nothing is drawn, but the caller still reschedules
        // and the next run tries again.
        if (width == 0 || height == 0) return null

        val textWidth = paint.measureText(text)

        val staticLayout = StaticLayout.Builder
            .obtain(text, 0, text.length, paint, textWidth.toInt())
            .build()

        val bitmap = bitmapPool.get(width, height)
        val canvas = Canvas(bitmap)
        // The random offset keeps the text's left edge far enough in for the whole width to fit, when the view is wide enough.
        val x = Random.nextInt(0, (width - textWidth).toInt().coerceAtLeast(1)).toFloat()
        val y = Random.nextInt(0, (height - (paint.fontMetrics.descent - paint.fontMetrics.ascent)).toInt().coerceAtLeast(1)).toFloat()
        canvas.withTranslation(x, y) {
            staticLayout.draw(canvas)
        }
        return bitmap
    }

    private fun createWatermarkTask(text: String, weakParent: WeakReference<View>) = Runnable {
        redrawWatermark(weakParent, this, text)
    }

    // Redraws the watermark at a random position and reschedules itself until the view is gone
    private fun redrawWatermark(weakParent: WeakReference<View>, controller: WatermarkController, text: String) {

        val parent = weakParent.get()

        if (parent == null) {
            // Passing null removes every pending task on this handler, including loops started by
            // other addWatermark calls on the same controller.
            controller.handler.removeCallbacksAndMessages(null)
            return
        }

        controller.drawWatermark(text, parent.measuredWidth, parent.measuredHeight)?.let {
            it.toDrawable(parent.resources).apply {
                setBounds(0, 0, parent.measuredWidth, parent.measuredHeight)
            }.also {
                parent.overlay.clear()
                parent.overlay.add(it)
            }
        }

        // This runs even when nothing was drawn, so the loop keeps going for as long as the view
        // is alive.
        controller.handler.postDelayed(createWatermarkTask(text, weakParent), 5000)
    }

    fun addWatermark(parent: View, text: String) {
        val weakParent = WeakReference(parent)
        paint.textSize = 30 * parent.resources.displayMetrics.density
        val runnable = createWatermarkTask(text, weakParent)
        handler.postDelayed(runnable, 0L)
    }

    companion object
}
