package co.`milavia`.bricks.extras.utils

import android.content.Context
import android.graphics.Point
import android.view.View
import java.util.Locale
import androidx.core.hardware.display.DisplayManagerCompat
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object DisplayUtils {
    const val FRAME_RENDER_PERIOD_MS = 16L

    @JvmStatic
    fun dpToPx(context: Context, dps: Int): Int {
        // Rounds to the nearest pixel, e.g. 10 dp at density 1.5 gives 15 px.
        return (context.resources.displayMetrics.density * dps).roundToInt()
    }

    @JvmStatic
    fun getScreenSize(context: Context): Point = Point().apply { DisplayManagerCompat.getInstance(context).displays.firstOrNull()?.getSize(this) }

    /** The pixels of [dp] density-independent units, e.g. a banner height. */
    @JvmStatic
    fun getDpFromPx(dp: Int, context: Context): Int = dpToPx(context, dp)

    @JvmStatic
    fun getLocationOnScreen(view: View): Point {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    /**
     * The ConstraintLayout ratio ("W:H") for the media of one native ad in the feed: its own
     * [aspectRatio] (width / height), kept so that the media takes at most half of the screen's
     * height; 16:9 when it has none.
     */
    @JvmStatic
    fun verifyDimensionRatioForSingleNative(context: Context, aspectRatio: Float): String =
        verifyDimensionRatio(context, aspectRatio, 2)

    /** As [verifyDimensionRatioForSingleNative], for two ads on one screen: a quarter of its height at most. */
    @JvmStatic
    fun verifyDimensionRatioForDoubleNative(context: Context, aspectRatio: Float): String =
        verifyDimensionRatio(context, aspectRatio, 4)

    private fun verifyDimensionRatio(context: Context, aspectRatio: Float, screenParts: Int): String {
        val metrics = context.resources.displayMetrics
        val minRatio = if (metrics.heightPixels > 0) {
            metrics.widthPixels.toFloat() * screenParts / metrics.heightPixels
        } else {
            0f
        }
        val ratio = if (aspectRatio > 0f) aspectRatio else DEFAULT_MEDIA_RATIO
        return String.format(Locale.US, "%.3f:1", maxOf(ratio, minRatio))
    }

    private const val DEFAULT_MEDIA_RATIO = 16f / 9f
}
