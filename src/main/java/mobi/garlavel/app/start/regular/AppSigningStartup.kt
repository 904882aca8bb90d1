/*
 * A lazy, main-process startup step that runs AppSigningHolder.setup() once DIStartup is declared
 * done. The outer class only supplies the dependency list and passes the init factory to
 * LazyMainProcessOnlyStartup. The injected Init does the actual work.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import io.bidmachine.core.Logger
import javax.inject.Inject
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.analytics.inner.AppSigningHolder

class AppSigningStartup(
    context: Context,
    init: () -> Init,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(private val appSigningHolder: AppSigningHolder) : Initializer {

        override suspend fun performInit() {
            // Any Throwable, Errors included, is logged and swallowed, so performInit() never
            // rethrows a setup failure.
            try {
                appSigningHolder.setup()
            } catch (e: Throwable) {
                Logger.error("Failure with app signing init", e)
            }
        }
    }
}
