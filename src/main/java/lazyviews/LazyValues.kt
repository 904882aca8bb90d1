package lazyviews

/**
 * Values made on their first read, on the thread that reads them (a row's views, looked up on the
 * main thread).
 */
object LazyValues {

    fun <T> create(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
}
