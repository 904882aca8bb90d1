/*
 * Applies the deferred wait only in the main process. In other processes run() returns at once, so
 * complete() never has to be called there.
 */
package mobi.garlavel.app.start.commons

import android.content.Context
import co.`milavia`.start.commons.DeferredStartup
import co.`milavia`.start.commons.isMainProcess

open class DeferredMainProcessOnlyStartup(private val context: Context) : DeferredStartup() {

    override suspend fun run() {
        if (context.isMainProcess()) {
            super.run()
        }
    }
}
