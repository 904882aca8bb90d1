package mobi.garlavel.messenger2.utils

import android.util.Log

private const val TAG = "Chats"

/** Logs a step of the chats (socket traffic, connection, uploads). */
fun chatLog(message: String) {
    Log.d(TAG, message)
}

/** Logs a failure of the chats. */
fun Throwable.chatLog() {
    Log.w(TAG, toString(), this)
}
