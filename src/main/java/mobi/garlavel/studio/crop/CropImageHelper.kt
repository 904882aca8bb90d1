package mobi.garlavel.studio.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * What the crop screens share: the picture of the screen's address decoded, a frame of it saved as
 * a JPEG in the app's files, and the saved file handed back as the screen's result.
 */
object CropImageHelper {

    fun decode(context: Context, source: Uri?): Bitmap? = try {
        source?.let { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }

    /** The frame of [bitmap] saved as [fileName], scaled down to at most [maxWidth] by [maxHeight]; null if it could not be written. */
    fun save(context: Context, bitmap: Bitmap, frame: Rect, maxWidth: Int, maxHeight: Int, fileName: String): Uri? {
        val cropped = Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width().coerceAtLeast(1), frame.height().coerceAtLeast(1))
        val scale = minOf(1f, maxWidth.toFloat() / cropped.width, maxHeight.toFloat() / cropped.height)
        val scaled = Bitmap.createScaledBitmap(
            cropped, (cropped.width * scale).toInt().coerceAtLeast(1), (cropped.height * scale).toInt().coerceAtLeast(1), true)
        val file = File(context.filesDir, fileName)
        return try {
            FileOutputStream(file).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            Uri.fromFile(file)
        } catch (e: IOException) {
            null
        }
    }

    /** The screen ends with the saved picture as its result (none: cancelled). */
    fun finish(activity: Activity, result: Uri?) {
        if (result == null) {
            activity.setResult(Activity.RESULT_CANCELED)
        } else {
            activity.setResult(Activity.RESULT_OK, Intent().setData(result))
        }
        activity.finish()
    }
}
