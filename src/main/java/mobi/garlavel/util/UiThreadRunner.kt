package mobi.garlavel.util

import android.os.Handler
import android.os.Looper

/** Runs code on the main thread, after what it is doing now. */
object UiThreadRunner {

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(action: () -> Unit) {
        handler.post(action)
    }
}
