package mobi.garlavel.util.crashlytics

import android.util.Log

/**
 * The app's crash trail: lines logged here tell what the app did before a crash.
 */
object CrashesTrackers {

    private const val TAG = "CrashesTrackers"

    fun log(message: String) {
        Log.i(TAG, message)
    }
}
