/*
 * Registers a stateless listener with the MopubIntentMonitor singleton, which answers each intent
 * interception query by passing the intent and its fromApplication flag to
 * MonitorUtils.isNeedIntercept together with the IntentsMonitor singleton.
 */
package mobi.garlavel.app.start.forerunners

import android.content.Context
import android.content.Intent
import co.`milavia`.bricks.extras.os.IntentsMonitor
import com.mopub.garlavel.MopubIntentMonitor
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup
import mobi.garlavel.os.MonitorUtils

class MopubIntentMonitorStartup(context: Context) : MainProcessOnlyStartup(context) {

    override suspend fun execute() {
        MopubIntentMonitor.getInstance().init(IntentInterceptListener())
    }

    /**
     * The listener keeps no state, so each answer depends only on MonitorUtils and the current
     * IntentsMonitor instance.
     */
    private class IntentInterceptListener : MopubIntentMonitor.IntentMonitorListener {
        override fun isNeedInterceptIntent(
            intent: Intent,
            fromApplication: Boolean
        ): Boolean {
            return MonitorUtils.isNeedIntercept(
                IntentsMonitor.getInstance(),
                intent,
                fromApplication
            )
        }
    }
}
