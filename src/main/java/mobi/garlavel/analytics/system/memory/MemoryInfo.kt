package mobi.garlavel.analytics.system.memory

/** The device's memory and what this process uses of it, in megabytes. */
data class MemoryInfo(
    val totalMemoryInMb: Long,
    val availableMemoryInMb: Long,
    val usedProcessMemoryInMb: Long
)
