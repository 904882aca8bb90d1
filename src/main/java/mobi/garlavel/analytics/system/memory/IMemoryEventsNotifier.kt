package mobi.garlavel.analytics.system.memory

/** Where the application hands the system's memory calls. */
interface IMemoryEventsNotifier {
    fun onLowMemory()

    fun onTrimMemory(level: Int)
}
