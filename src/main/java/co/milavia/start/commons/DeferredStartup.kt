/*
 * A startup step whose run() suspends until complete() is called, so something outside the startup
 * graph can hold dependent steps back.
 */
package co.`milavia`.start.commons

import co.`milavia`.start.Startup
import kotlinx.coroutines.CompletableDeferred

open class DeferredStartup : Startup {

    private val deferred = CompletableDeferred<Unit>()

    override suspend fun run() {
        deferred.await()
    }

    fun complete() {
        deferred.complete(Unit)
    }
}
