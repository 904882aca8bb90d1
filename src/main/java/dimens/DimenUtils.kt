package dimens

import android.content.res.Resources

/** Density-independent pixels in pixels of the screen. */
object DimenUtils {

    fun dpToPx(dp: Int): Int = dp.pdp

    fun dpToPxFloat(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
