package co.milavia.bricks.extras.utils

import java.io.Closeable

object CloseableUtilsExt {

    /** Closes the closeable, ignoring null and errors on close. */
    @JvmStatic
    fun close(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }
}
