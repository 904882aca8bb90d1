package mobi.garlavel.gallery.cache

import android.graphics.Bitmap
import co.`milavia`.bricks.art.bitmap.BitmapDecoder
import co.`milavia`.bricks.art.bitmap.BitmapLoadMeta
import co.`milavia`.bricks.nets.client.HttpCallOptions
import java.io.File
import javax.inject.Inject

/**
 * How a fetched content file is processed: pictures are decoded to a bitmap, animations and videos
 * are played from the file itself.
 */
class GalleryHttpCallOptionsFactory @Inject constructor() {

    fun bitmapOptions(decoder: BitmapDecoder): HttpCallOptions<Bitmap> =
        HttpCallOptions.loadOptions(BitmapLoadMeta.defaults(), decoder)

    fun fileOptions(): HttpCallOptions<File> = HttpCallOptions({ it }, null)
}
