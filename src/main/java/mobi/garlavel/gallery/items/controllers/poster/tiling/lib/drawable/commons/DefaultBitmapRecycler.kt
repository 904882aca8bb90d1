/*
 * Frees a tile's bitmap outright by recycling it, with no pool to reuse it later.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons

import android.graphics.Bitmap
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder

object DefaultBitmapRecycler : TiledBitmapDecoder.BitmapRecycler {
    override fun recycle(bitmap: Bitmap) {
        bitmap.recycle()
    }
}
