/*
 * Wraps a region decoder for one image file; it decodes one rect at a time with the given options
 * and is recycled when done. The factory opens the file by its absolute path with isShareable
 * false.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.tile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import java.io.File

/**
 * Decodes rectangles of one image file.
 */
class TileDecoder(private val regionDecoder: BitmapRegionDecoder) {

    fun decode(rect: Rect, options: BitmapFactory.Options): Bitmap? = regionDecoder.decodeRegion(rect, options)

    fun recycle() {
        regionDecoder.recycle()
    }

    class Factory(private val file: File) {
        @Suppress("DEPRECATION")
        fun create(): TileDecoder = TileDecoder(BitmapRegionDecoder.newInstance(file.absolutePath, false))
    }
}
