package co.milavia.bricks.extras.utils

import android.text.SpannableStringBuilder
import android.text.Spanned

object StringUtils {

    /**
     * Fills the `%1$s`, `%2$s`, ... (or plain `%s`) places of [format] with [args], keeping the
     * spans of the format and of the arguments (e.g. a bold or clickable word).
     */
    @JvmStatic
    fun formatSpannable(format: CharSequence, vararg args: CharSequence): Spanned {
        val result = SpannableStringBuilder(format)
        var nextPlain = 0
        var index = 0
        while (index < result.length) {
            if (result[index] != '%') {
                index++
                continue
            }
            val end = result.indexOf('s', index)
            val spec = if (end > index) result.substring(index + 1, end) else ""
            val argIndex = when {
                end > index && spec.isEmpty() -> nextPlain++
                spec.endsWith("$") && spec.dropLast(1).all(Char::isDigit) -> spec.dropLast(1).toInt() - 1
                else -> -1
            }
            if (argIndex in args.indices) {
                result.replace(index, end + 1, args[argIndex])
                index += args[argIndex].length
            } else {
                index++
            }
        }
        return result
    }
}
