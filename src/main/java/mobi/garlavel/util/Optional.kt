package mobi.garlavel.util

/**
 * A value that may be absent, for streams that can't carry null.
 */
class Optional<T> private constructor(private val value: T?) {

    val isEmpty: Boolean
        get() = value == null

    fun get(): T = value ?: throw NoSuchElementException("No value present")

    override fun equals(other: Any?): Boolean = other is Optional<*> && other.value == value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    companion object {
        @JvmStatic
        fun <T> of(value: T?): Optional<T> = Optional(value)

        @JvmStatic
        fun <T> empty(): Optional<T> = Optional(null)
    }
}
