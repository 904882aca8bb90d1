package app.utils

import android.util.Log

/**
 * The app's log of its own events.
 */
object AppLogger {
    private const val TAG = "GarlaVel"

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun error(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }
}
