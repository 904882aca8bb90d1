package mobi.garlavel.os

import android.content.Context
import android.content.Intent
import co.`milavia`.bricks.extras.os.IntentsMonitor

/**
 * Checks of the intents that the app starts through its own contexts (see [MonitorApplication]).
 */
object MonitorUtils {

    /** Whether some installed activity can handle the intent. */
    @JvmStatic
    fun isIntentSafe(context: Context, intent: Intent): Boolean {
        return context.packageManager.queryIntentActivities(intent, 0).isNotEmpty()
    }

    /** Whether the monitor keeps the intent from starting. */
    @JvmStatic
    fun isNeedIntercept(monitor: IntentsMonitor, intent: Intent, fromApplication: Boolean): Boolean {
        return monitor.isNeedIntercept(intent, fromApplication)
    }

    /** Runs [start] unless the monitor intercepts the intent. */
    @JvmStatic
    fun interceptIntentIfNeededJavaCompat(
        monitor: IntentsMonitor,
        intent: Intent,
        fromApplication: Boolean,
        start: Runnable
    ) {
        if (!isNeedIntercept(monitor, intent, fromApplication)) {
            start.run()
        }
    }
}
