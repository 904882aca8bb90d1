/*
 * Gives every tile default decoding options, whatever its bounds, so no bitmap is reused and each
 * decode allocates a new one.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons

import android.graphics.BitmapFactory
import android.graphics.Rect
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder

object DefaultOptionsFactory : TiledBitmapDecoder.OptionsFactory {
    override fun createOptions(decodingBounds: Rect): BitmapFactory.Options = BitmapFactory.Options()
}
