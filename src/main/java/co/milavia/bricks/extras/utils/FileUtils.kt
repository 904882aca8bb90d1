package co.milavia.bricks.extras.utils

import java.io.File

object FileUtils {

    /** [maxSize] bytes, or less when the folder's disk has less usable space (at least 1 MB kept free). */
    @JvmStatic
    fun getMaxAvailableSize(directory: File, maxSize: Long): Long {
        val usable = directory.usableSpace.takeIf { it > 0 } ?: directory.parentFile?.usableSpace ?: 0L
        if (usable <= 0L) return maxSize
        return minOf(maxSize, maxOf(0L, usable - 1024L * 1024L))
    }
}
