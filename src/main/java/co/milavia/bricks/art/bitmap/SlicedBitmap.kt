package co.milavia.bricks.art.bitmap

import android.graphics.Bitmap
import android.graphics.Rect

/** One tile of a [SlicedBitmap] and where it lies in the whole image. */
class BitmapPiece(val bitmap: Bitmap, val position: Rect)

/**
 * An image held as tiles no larger than a texture may be, [width] x [height] in all.
 */
class SlicedBitmap(val width: Int, val height: Int, val pieces: List<BitmapPiece>, val isMutable: Boolean) {

    val isRecycled: Boolean
        get() = pieces.any { it.bitmap.isRecycled }

    fun recycle() {
        pieces.forEach { it.bitmap.recycle() }
    }
}

interface SlicedBitmapFactory {
    fun create(path: String, blm: BitmapLoadMeta): SlicedBitmap?
    fun create(inputStream: java.io.InputStream, blm: BitmapLoadMeta): SlicedBitmap?
    fun create(data: ByteArray, offset: Int, length: Int, blm: BitmapLoadMeta): SlicedBitmap?
    fun create(sourceBitmap: Bitmap, blm: BitmapLoadMeta): SlicedBitmap?
}
