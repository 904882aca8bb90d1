/*
 * Turns dp into pixels with the display density of the context's resources; the int forms round
 * the result.
 */
package com.miteza.utils

import android.content.Context
import android.util.TypedValue

object Dips {

    @JvmStatic
    fun asFloatPixels(dips: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, context.resources.displayMetrics)

    /**
     * Adds 0.5 before truncating, so 1.5 dp at density 1.0 gives 2 pixels.
     */
    @JvmStatic
    fun asIntPixels(dips: Float, context: Context): Int = (asFloatPixels(dips, context) + 0.5f).toInt()

    @JvmStatic
    fun dipsToIntPixels(dips: Float, context: Context): Int = asIntPixels(dips, context)
}
