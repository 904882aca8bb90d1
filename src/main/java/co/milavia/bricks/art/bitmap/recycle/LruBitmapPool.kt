package co.milavia.bricks.art.bitmap.recycle

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import android.graphics.Color

/**
 * A [BitmapPool] of at most [maxCount] bitmaps; when full, the bitmap put longest ago is recycled.
 * Only bitmaps of the exact size and config are reused.
 */
class LruBitmapPool(private val maxCount: Int) : BitmapPool {

    private val bitmaps = ArrayDeque<Bitmap>()

    @Synchronized
    override fun get(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        val bitmap = getDirty(width, height, config)
        bitmap.eraseColor(Color.TRANSPARENT)
        return bitmap
    }

    @Synchronized
    override fun getDirty(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        val wantedConfig = config ?: Bitmap.Config.ARGB_8888
        val index = bitmaps.indexOfFirst { it.width == width && it.height == height && it.config == wantedConfig }
        return if (index >= 0) bitmaps.removeAt(index) else Bitmap.createBitmap(width, height, wantedConfig)
    }

    @Synchronized
    override fun put(bitmap: Bitmap) {
        if (bitmap.isRecycled) return
        if (!bitmap.isMutable || maxCount <= 0) {
            bitmap.recycle()
            return
        }
        if (bitmaps.any { it === bitmap }) return
        bitmaps.addLast(bitmap)
        while (bitmaps.size > maxCount) {
            bitmaps.removeFirst().recycle()
        }
    }

    @Synchronized
    override fun clear() {
        bitmaps.forEach { it.recycle() }
        bitmaps.clear()
    }

    /** In the background or when memory runs low everything goes; during a moderate trim, half. */
    @Synchronized
    override fun trim(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            clear()
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            repeat(bitmaps.size / 2) { bitmaps.removeFirst().recycle() }
        }
    }

    @Synchronized
    fun size(): Int = bitmaps.size
}
