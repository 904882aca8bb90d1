/*
 * Top-level helpers compiled into a JavaCompatUtils class for Java callers, covering unsigned
 * comparison, array predicates, byte widening and string joining.
 */
@file:JvmName("JavaCompatUtils")

package com.zalbenix

/**
 * Adding Long.MIN_VALUE flips the sign bit so that signed order matches unsigned order, e.g. -1
 * compares above 1.
 */
internal fun compareUnsignedLong(lsh: Long, rsh: Long): Int = (lsh + Long.MIN_VALUE).compareTo(rsh + Long.MIN_VALUE)

internal fun containsAll(source: IntArray, contains: (Int) -> Boolean): Boolean {
    for (i in source) {
        if (!contains(i)) return false
    }

    return true
}

internal fun containsAny(source: IntArray, contains: (Int) -> Boolean): Boolean {
    for (i in source) {
        if (contains(i)) return true
    }

    return false
}

/**
 * Masking drops sign extension, so byte -1 gives 255.
 */
internal fun Byte.toUnsignedInt(): Int = this.toInt() and 0xFF

internal fun <T> joinToString(iterable: Iterable<T>, delimiter: CharSequence, prefix: CharSequence, suffix: CharSequence): String =
    iterable.joinToString(
        separator = delimiter,
        prefix = prefix,
        postfix = suffix
    )

/**
 * Throws [IllegalStateException] when [value] is false.
 */
internal fun assertCheck(value: Boolean) {
    check(value)
}

internal fun joinNotEmptyToString(delimiter: CharSequence, vararg items: String): String {
    // Skips empty strings, so (",", "a", "", "b") gives a,b.
    return items.filterNot { it.isNullOrEmpty() }.joinToString(separator = delimiter)
}
