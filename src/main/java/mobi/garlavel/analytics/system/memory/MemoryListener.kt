package mobi.garlavel.analytics.system.memory

/** Told when the system asks the app to free memory (see ComponentCallbacks2). */
interface MemoryListener {
    fun onLowMemory()

    fun onTrimMemory(level: Int)
}
