/*
 * Checks that a length lies in the inclusive range 10 to 100.
 */
package app.text

object TextLengthValidator {
    private val lengthRange = IntRange(10, 100)

    @JvmStatic
    fun isValidLength(value: Int): Boolean {
        return lengthRange.contains(value)
    }

    @JvmStatic
    fun isValidCodePointLength(string: String): Boolean {
        return isValidLength(string.codePointCount(0, string.length))
    }
}
