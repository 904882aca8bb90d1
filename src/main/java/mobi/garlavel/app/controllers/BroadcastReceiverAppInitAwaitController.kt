/*
 * Subclasses override onReceive, while callers use receive, which hands that handling to
 * runAfterAppInit.
 */
package mobi.garlavel.app.controllers

import android.content.Context
import android.content.Intent

abstract class BroadcastReceiverAppInitAwaitController : AppInitAwaitController() {

    protected open fun onReceive(context: Context, intent: Intent) {
    }

    fun receive(context: Context, intent: Intent) {
        runAfterAppInit { onReceive(context, intent) }
    }
}
