package threading

/**
 * Sizes of the app's thread pools on this device.
 */
object ThreadPoolConfig {

    /** The largest a general pool may grow: two threads per core, plus one. */
    @JvmStatic
    fun maxPoolSize(): Int = Runtime.getRuntime().availableProcessors() * 2 + 1
}
