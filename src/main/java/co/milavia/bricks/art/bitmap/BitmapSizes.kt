package co.milavia.bricks.art.bitmap

import android.graphics.Bitmap
import android.graphics.Point
import android.os.Build

/** Whether the bitmap lives in graphics memory only (Config.HARDWARE), so it can't be drawn on a Canvas. */
fun isBitmapHardwareAccelerate(bitmap: Bitmap): Boolean =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config == Bitmap.Config.HARDWARE

/**
 * The largest power-of-two sample size that keeps the decoded image at least [size] (no size: 1).
 * With [overshoot] one side may fall below the wanted size as long as the other one covers it;
 * without it both sides must cover it.
 */
fun getSampleSize(size: Point?, imageSize: Point, overshoot: Boolean): Int {
    if (size == null || size.x <= 0 || size.y <= 0) return 1
    var sampleSize = 1
    while (true) {
        val next = sampleSize * 2
        val width = imageSize.x / next
        val height = imageSize.y / next
        val fits = if (overshoot) width >= size.x || height >= size.y else width >= size.x && height >= size.y
        if (!fits) return sampleSize
        sampleSize = next
    }
}
