package mobi.garlavel.util.kotlin

/**
 * A lazy value for the main thread only: computed once, without the cost of synchronization.
 */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
