package mobi.garlavel.analytics.system.memory

/** Lets parts of the app follow the system's memory calls. */
interface IMemoryEventsObserver {
    fun register(listener: MemoryListener)

    fun unregister(listener: MemoryListener)
}
