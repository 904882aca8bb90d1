package co.`milavia`.start

/**
 * One step of the application start. [StartupManager] runs every startup once, each after the
 * startups that [dependencies] names have finished.
 */
interface Startup {

    /**
     * Classes of the startups that must finish before this one runs.
     */
    fun dependencies(): List<Class<out Startup>> = emptyList()

    /**
     * Among startups of the same level, a higher priority is started first.
     */
    val priority: Priority
        get() = Priority.NORMAL

    suspend fun run()
}

enum class Priority(val order: Int) {
    LOW(0),
    NORMAL(1),
    HIGH(2)
}
