package mobi.garlavel.gallery.cache

import co.`milavia`.bricks.art.bitmap.BitmapDecoder
import co.`milavia`.bricks.art.bitmap.BitmapLoadMeta
import co.`milavia`.bricks.art.bitmap.OriginalSlicedBitmapFactory
import co.`milavia`.bricks.art.bitmap.SlicedBitmap
import co.`milavia`.bricks.nets.client.HttpCallOptions
import java.io.File
import javax.inject.Inject

/**
 * How a fetched content file is processed: pictures are decoded to a sliced bitmap (the poster
 * and YouTube pages show it; null when the file is no picture), animations and videos
 * are played from the file itself.
 */
class GalleryHttpCallOptionsFactory @Inject constructor() {

    fun bitmapOptions(decoder: BitmapDecoder): HttpCallOptions<SlicedBitmap> =
        HttpCallOptions({ OriginalSlicedBitmapFactory(decoder).create(it.path, BitmapLoadMeta.defaults()) }, null)

    fun fileOptions(): HttpCallOptions<File> = HttpCallOptions({ it }, null)
}
