package mobi.garlavel.util

import android.content.Context
import androidx.core.content.ContextCompat
import javax.inject.Inject
import mobi.garlavel.R

/**
 * The colours a user's cover takes when it has none of its own.
 */
class DefaultColorsArrayProvider @Inject constructor(context: Context) {

    val colors: IntArray = intArrayOf(
        ContextCompat.getColor(context, R.color.default_cover_color_1),
        ContextCompat.getColor(context, R.color.default_cover_color_2),
        ContextCompat.getColor(context, R.color.default_cover_color_3)
    )
}
