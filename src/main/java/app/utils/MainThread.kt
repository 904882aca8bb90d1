/*
 * Main-thread helpers: a check that throws IllegalStateException off the main thread, and one
 * lazily created main-thread handler.
 */
package app.utils

import android.os.Handler
import android.os.Looper

fun checkMainThread() {
    check(isMainThread()) {
        "Should be called from the main thread, not ${Thread.currentThread()}"
    }
}

val mainHandler: Handler by lazy {
    MainHandlerHolder()
}

fun isMainThread(): Boolean {
    return Looper.getMainLooper().thread == Thread.currentThread()
}
