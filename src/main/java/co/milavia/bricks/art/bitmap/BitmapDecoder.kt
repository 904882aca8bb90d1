package co.milavia.bricks.art.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException
import java.io.InputStream

/**
 * Reads image bytes and decodes them with the app's default options.
 */
open class BitmapDecoder {

    open fun getDefaultOptions(mutable: Boolean): BitmapFactory.Options = getBaseDefaultOptions().apply {
        inMutable = mutable
    }

    /** Null when the file can't be read. */
    open fun readBitmapData(path: String): ByteArray? = try {
        File(path).readBytes()
    } catch (e: IOException) {
        null
    }

    open fun readBitmapData(inputStream: InputStream): ByteArray? = try {
        inputStream.readBytes()
    } catch (e: IOException) {
        null
    }

    /**
     * The decoded bitmap; throws IllegalArgumentException when options.inBitmap can't take it or
     * the data is no image.
     */
    open fun decodeBitmap(data: ByteArray, offset: Int, length: Int, options: BitmapFactory.Options): Bitmap =
        BitmapFactory.decodeByteArray(data, offset, length, options)
            ?: throw IllegalArgumentException("Undecodable bitmap data")

    companion object {
        @JvmStatic
        fun getBaseDefaultOptions(): BitmapFactory.Options = BitmapFactory.Options().apply {
            inPreferredConfig = Bitmap.Config.ARGB_8888
            inMutable = true
        }
    }
}
