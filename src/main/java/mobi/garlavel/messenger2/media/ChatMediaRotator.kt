package mobi.garlavel.messenger2.media

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import javax.inject.Inject

/**
 * The size of a picked picture as it is shown: the EXIF rotation by a quarter turn swaps its width
 * and height. 0 by 0 for what is no readable picture (a video).
 */
class ChatMediaRotator @Inject constructor(private val context: Context) {

    fun toUploadData(uri: Uri): MediaUploadData {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            return MediaUploadData(uri, 0, 0)
        }
        val width = options.outWidth.coerceAtLeast(0)
        val height = options.outHeight.coerceAtLeast(0)
        val rotated = try {
            context.contentResolver.openInputStream(uri)?.use { ExifInterface(it).rotationDegrees % 180 != 0 } ?: false
        } catch (e: Exception) {
            false
        }
        return if (rotated) MediaUploadData(uri, height, width) else MediaUploadData(uri, width, height)
    }
}
