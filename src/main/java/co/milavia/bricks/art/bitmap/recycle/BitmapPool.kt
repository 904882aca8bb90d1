package co.milavia.bricks.art.bitmap.recycle

import android.graphics.Bitmap

/**
 * Bitmaps kept for reuse as decode targets, so that scrolling through images allocates less.
 */
interface BitmapPool {

    /** A cleared bitmap of this size and config, reused from the pool or new. */
    fun get(width: Int, height: Int, config: Bitmap.Config?): Bitmap

    fun get(width: Int, height: Int): Bitmap = get(width, height, Bitmap.Config.ARGB_8888)

    /** Like [get], but a reused bitmap keeps its old pixels (for targets that are drawn over). */
    fun getDirty(width: Int, height: Int, config: Bitmap.Config?): Bitmap

    /** Gives a mutable bitmap back to the pool; others are recycled. */
    fun put(bitmap: Bitmap)

    fun clear()

    /** Frees memory as the system asks (a ComponentCallbacks2 trim level). */
    fun trim(level: Int)
}

/** Puts the bitmap back to the pool unless it is null or already recycled. */
fun BitmapPool.tryToRecycle(bitmap: Bitmap?) {
    if (bitmap != null && !bitmap.isRecycled) {
        put(bitmap)
    }
}
