/*
 * Builds decoding options for tiled bitmaps, supplying a pooled bitmap sized to the decoded region
 * as inBitmap so decoding can reuse existing memory.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import android.graphics.BitmapFactory
import android.graphics.Rect
import androidx.annotation.WorkerThread
import co.`milavia`.bricks.art.bitmap.BitmapDecoder
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import javax.inject.Inject
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder

class GarlaVelOptionsFactory @Inject constructor(
        private val bitmapPool: BitmapPool
) : TiledBitmapDecoder.OptionsFactory {

    private val lock = Any()

    @WorkerThread
    @Throws(IllegalAccessException::class)
    override fun createOptions(decodingBounds: Rect): BitmapFactory.Options {
        // Worker threads calling this at once are serialized on lock, so their pool requests do
        // not interleave.
        return synchronized(lock) {
            BitmapDecoder.getBaseDefaultOptions().apply {
                // The pooled bitmap uses the base options' inPreferredConfig; bounds of 256x256
                // ask the pool for a 256x256 bitmap.
                inBitmap = bitmapPool.getDirty(decodingBounds.width(), decodingBounds.height(), inPreferredConfig)
            }
        }
    }
}
