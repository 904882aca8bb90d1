/*
 * Runs the root status check after DIStartup and reports exceptions from it to ErrorReporter
 * instead of letting them escape. The outer class declares the dependency and passes the init
 * factory to LazyMainProcessOnlyStartup. The injected Init wraps the RootStatusHolder.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import mobi.garlavel.analytics.inner.rootstatus.RootStatusHolder
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import reporting.ExceptionReporter as ErrorReporter
import javax.inject.Inject
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup

class RootCheckerStartup(
    context: Context,
    init: () -> Init,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(private val rootStatusHolder: RootStatusHolder) : Initializer {

        override suspend fun performInit() {
            // Only Exception is caught and reported; Errors still propagate out of performInit().
            try {
                rootStatusHolder.check()
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }
}
