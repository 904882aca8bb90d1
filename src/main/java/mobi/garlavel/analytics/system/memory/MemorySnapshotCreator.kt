/*
 * Builds a MemoryInfo from the device-wide figures and the Java heap's used bytes, each cut down
 * to whole megabytes.
 */
package mobi.garlavel.analytics.system.memory

import android.app.ActivityManager
import android.content.Context
import javax.inject.Inject

/** Reads the device's memory and what this process uses of it. */
class MemorySnapshotCreator @Inject constructor(private val context: Context) {

    fun create(): MemoryInfo {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        val runtime = Runtime.getRuntime()
        // Integer division truncates: 1,610,612,736 bytes become 1536 MB, and anything below
        // 1,048,576 bytes becomes 0. The process figure covers the heap only.
        return MemoryInfo(
            info.totalMem / BYTES_IN_MB,
            info.availMem / BYTES_IN_MB,
            (runtime.totalMemory() - runtime.freeMemory()) / BYTES_IN_MB
        )
    }

    private companion object {
        const val BYTES_IN_MB = 1024L * 1024L
    }
}
