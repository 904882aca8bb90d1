package mobi.garlavel.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.view.View
import co.`milavia`.bricks.art.bitmap.BitmapDecoder
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPoolProvider
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

/**
 * Takes a screenshot of a view, at most the given size, and writes it as a JPEG into the app's
 * cache under the given name, which the Single gives back.
 */
class ScreenshotProvider @Inject constructor(
    private val context: Context,
    private val bitmapDecoder: BitmapDecoder,
    private val poolProvider: BitmapPoolProvider
) {

    fun createScreenshotAndSaveInStorage(fileName: String, view: View, maxSize: Point): Single<String> =
        Single.fromCallable { drawView(view, maxSize) }
            .map { bitmap ->
                try {
                    File(context.cacheDir, fileName).outputStream().use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)
                    }
                } finally {
                    bitmap.recycle()
                }
                fileName
            }

    private fun drawView(view: View, maxSize: Point): Bitmap {
        val width = view.width.coerceIn(1, maxOf(1, maxSize.x))
        val height = view.height.coerceIn(1, maxOf(1, maxSize.y))
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private companion object {
        const val JPEG_QUALITY = 90
    }
}
