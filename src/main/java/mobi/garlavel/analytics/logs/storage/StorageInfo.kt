package mobi.garlavel.analytics.logs.storage

/**
 * The internal storage's size and free space and what the app's own files take, in bytes. The
 * default one (all zero) is what a failed read gives, and is not valid.
 */
data class StorageInfo(
    val totalSpace: Long = 0L,
    val freeSpace: Long = 0L,
    val garlaVelSpace: Long = 0L
) {
    fun isValid(): Boolean = totalSpace > 0L

    fun spaceUsed(): Long = garlaVelSpace

    /** How full the storage is, 0 to 100. */
    fun usagePercentage(): Double =
        if (isValid()) (totalSpace - freeSpace) * 100.0 / totalSpace else 0.0
}
