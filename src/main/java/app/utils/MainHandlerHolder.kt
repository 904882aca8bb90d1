/*
 * Creates a new Handler bound to the main thread's Looper on each invocation.
 */
package app.utils

import android.os.Handler
import android.os.Looper

internal object MainHandlerHolder : () -> Handler {
    override fun invoke() = Handler(Looper.getMainLooper())
}
