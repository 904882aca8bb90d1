package mobi.garlavel.messenger.ui.utils

import android.graphics.Color

/**
 * Colours that the server sends as strings ("#RRGGBB", "#AARRGGBB").
 */
object ColorUtils {

    /** The colour, or transparent when the string is none. */
    @JvmStatic
    fun safeParseColor(color: String?): Int =
        try {
            if (color.isNullOrBlank()) Color.TRANSPARENT else Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.TRANSPARENT
        }

    /** The colour, or one of [fallbackColors] picked at random when the string is none or doesn't parse. */
    @JvmStatic
    fun parseColorWithRandomFallback(color: String?, fallbackColors: IntArray): Int {
        val parsed = safeParseColor(color)
        return if (parsed != Color.TRANSPARENT || fallbackColors.isEmpty()) parsed else fallbackColors.random()
    }
}
