/*
 * Decodes image bytes into a bitmap, applies the EXIF orientation, and cuts the cropped area into
 * tiles of at most 2048 by 2048 pixels, returned as a SlicedBitmap. The path and stream overloads
 * read bytes through the decoder and pass them to the byte-array overload. That overload probes
 * the bounds, then decodes, reusing a pooled bitmap when it can, then hands off to the bitmap
 * overload. The bitmap overload rotates, crops and slices. The full bitmap goes back to the pool
 * only when no tile is that same object.
 */
package co.`milavia`.bricks.art.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPoolProvider
import co.`milavia`.bricks.art.bitmap.recycle.tryToRecycle
import co.`milavia`.bricks.utils.ExifUtils
import java.io.InputStream
import kotlin.math.min

class OriginalSlicedBitmapFactory(private val bitmapDecoder: BitmapDecoder) : SlicedBitmapFactory {

    private fun cropBitmap(bitmapPool: BitmapPool, origin: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap {
        // On this branch Bitmap.createBitmap may return origin itself when the region covers all
        // of it. Otherwise a pooled bitmap is filled by drawing the region into it.
        return if (isBitmapHardwareAccelerate(origin)) {
            Bitmap.createBitmap(origin, x, y, width, height)
        } else {
            val bitmap = bitmapPool.get(width, height)
            // The pooled bitmap may carry an alpha flag from earlier use, so the source's flag is
            // copied onto it.
            bitmap.setHasAlpha(origin.hasAlpha())
            val inRect = Rect(x, y, x + width, y + height)
            val outRect = Rect(0, 0, width, height)
            Canvas(bitmap).drawBitmap(origin, inRect, outRect, null)
            bitmap
        }
    }

    override fun create(path: String, blm: BitmapLoadMeta): SlicedBitmap? {
        // Null or empty data yields null without any decoding.
        return bitmapDecoder.readBitmapData(path)?.takeIf(ByteArray::isNotEmpty)?.let { data ->
            create(data, 0, data.size, blm)
        }
    }

    override fun create(inputStream: InputStream, blm: BitmapLoadMeta): SlicedBitmap? {
        return bitmapDecoder.readBitmapData(inputStream)?.takeIf(ByteArray::isNotEmpty)?.let { data ->
            create(data, 0, data.size, blm)
        }
    }

    override fun create(data: ByteArray, offset: Int, length: Int, blm: BitmapLoadMeta): SlicedBitmap? {
        val bitmapPool = BitmapPoolProvider.getBitmapPool()
        val options = bitmapDecoder.getDefaultOptions(blm.isMutable)

        // Read bitmap size.
        options.inJustDecodeBounds = true
        // The bounds pass fills outWidth and outHeight without allocating pixels. A sample size of
        // 1 makes them the full image size.
        options.inSampleSize = 1
        BitmapFactory.decodeByteArray(data, offset, length, options)
        val outWidth = options.outWidth
        val outHeight = options.outHeight
        // Data that cannot be decoded reports a non-positive size, and the method returns null.
        if (outWidth <= 0 || outHeight <= 0) return null

        // Read and decode bitmap.
        options.inJustDecodeBounds = false
        val imageSize = Point(outWidth, outHeight)
        options.inSampleSize = getSampleSize(blm.size, imageSize, blm.isOvershoot)
        val bitmap = try {
            // The pooled bitmap is sized to the full bounds and handed to the decoder as the
            // target. The pooled object itself is kept as the result.
            val bitmap = bitmapPool.get(outWidth, outHeight, options.inPreferredConfig)
            options.inBitmap = bitmap
            bitmapDecoder.decodeBitmap(data, offset, length, options)
            bitmap
        } catch (e: IllegalArgumentException) {
            // A target the decoder rejects throws IllegalArgumentException. Clearing inBitmap
            // makes the retry allocate a new bitmap.
            options.inBitmap = null
            bitmapDecoder.decodeBitmap(data, offset, length, options)
        }

        // Crop and slice bitmap.
        return create(bitmap, blm)
    }

    override fun create(sourceBitmap: Bitmap, blm: BitmapLoadMeta): SlicedBitmap? {
        val bitmapPool = BitmapPoolProvider.getBitmapPool()

        // When the orientation maps to a transform, the rotation and then the horizontal scale are
        // applied into a new bitmap. Otherwise the source is used unchanged.
        val fullBitmap = ExifUtils.getExifTransform(blm.orientation)?.let { transform ->
            val matrix = Matrix()
            transform.rotation?.let { degrees -> matrix.postRotate(degrees.toFloat()) }
            transform.scaleX?.let { scaleX -> matrix.postScale(scaleX.toFloat(), 1f) }
            Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.width, sourceBitmap.height, matrix, false)
        } ?: sourceBitmap

        var needRecycleFullBitmap = true
        val fullWidth = fullBitmap.width
        val fullHeight = fullBitmap.height

        // Slice bitmap.
        val bitmapList = mutableListOf<BitmapPiece>()
        // Crop values are insets from each edge. Example: width 5000 with left and right insets of
        // 100 gives x = 100, 2148 and 4196, with tile widths 2048, 2048 and 704 ending at 4900.
        val croppedRight = fullWidth - blm.crop.right
        val croppedBottom = fullHeight - blm.crop.bottom
        var x = blm.crop.left
        while (x < croppedRight) {
            val nextX = x + 2048
            val cropRight = min(nextX, croppedRight)
            var y = blm.crop.top
            while (y < croppedBottom) {
                val nextY = y + 2048
                val cropBottom = min(nextY, croppedBottom)
                val piecePosition = Rect(x, y, cropRight, cropBottom)
                val croppedBitmap = cropBitmap(bitmapPool, fullBitmap, piecePosition.left, piecePosition.top, piecePosition.width(), piecePosition.height())
                // If createBitmap handed back the full bitmap as a tile, the full bitmap is still
                // in use and must not be recycled.
                if (croppedBitmap == fullBitmap) needRecycleFullBitmap = false
                bitmapList.add(BitmapPiece(croppedBitmap, piecePosition))
                y = nextY
            }
            x = nextX
        }
        if (needRecycleFullBitmap) bitmapPool.tryToRecycle(fullBitmap)
        // The list is empty when the insets leave no area, e.g. left plus right is at least the
        // width.
        return if (bitmapList.isEmpty()) {
            Log.e("BitmapUtils", "Slice failed")
            null
        } else {
            // The reported size is the cropped area, not the full bitmap's size.
            SlicedBitmap(fullWidth - blm.crop.left - blm.crop.right, fullHeight - blm.crop.top - blm.crop.bottom, bitmapList, blm.isMutable)
        }
    }
}
