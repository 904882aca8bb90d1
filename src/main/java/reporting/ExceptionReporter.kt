package reporting

import android.util.Log

/** Reports a caught exception, or a state that should not happen, to the log; the app goes on. */
object ExceptionReporter {

    private const val TAG = "ExceptionReporter"

    @JvmStatic
    fun report(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun report(message: String) {
        Log.e(TAG, message)
    }
}
