package co.milavia.bricks.art.bitmap.recycle

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.RoundedBitmapDrawable

/**
 * Gives the bitmaps of views that are let go back to a [BitmapPool].
 */
object BitmapPools {

    /** Puts the drawable's bitmap (a plain or a rounded bitmap drawable) back to the pool. */
    @JvmStatic
    fun recycle(pool: BitmapPool, drawable: Drawable?) {
        when (drawable) {
            is BitmapDrawable -> pool.tryToRecycle(drawable.bitmap)
            is RoundedBitmapDrawable -> pool.tryToRecycle(drawable.bitmap)
        }
    }
}
