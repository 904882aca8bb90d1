package co.`milavia`.bricks.extras.utils

import android.content.Context
import android.graphics.Point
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
}
