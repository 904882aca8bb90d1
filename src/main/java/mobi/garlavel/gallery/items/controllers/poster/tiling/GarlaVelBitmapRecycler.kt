package mobi.garlavel.gallery.items.controllers.poster.tiling

import android.graphics.Bitmap
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import javax.inject.Inject
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder

/**
 * Gives the tiles' bitmaps back to the app's bitmap pool, which the tiles' options reuse.
 */
class GarlaVelBitmapRecycler @Inject constructor(private val bitmapPool: BitmapPool) : TiledBitmapDecoder.BitmapRecycler {
    override fun recycle(bitmap: Bitmap) {
        bitmapPool.put(bitmap)
    }
}
