package mobi.garlavel.messenger.ui.utils

import android.content.res.ColorStateList
import android.graphics.Color

/**
 * Text colours with a pressed state.
 */
object ColorStateListCollection {

    /** The colour, and a dimmed white while pressed. */
    @JvmStatic
    fun tintedWhiteSelector(color: Int): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
        intArrayOf(Color.argb(153, 255, 255, 255), color)
    )
}
