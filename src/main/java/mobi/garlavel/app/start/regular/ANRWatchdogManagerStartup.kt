/*
 * In the main process only, calls the init lambda and starts the ANRWatchdogManager held by the
 * resulting Init; in other processes the lambda is never called.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as StartupInitializer
import javax.inject.Inject
import mobi.garlavel.app.stability.ANRWatchdogManager
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup

/** Starts the main thread's ANR watchdog once the crash handler is set up. */
class ANRWatchdogManagerStartup(
    context: Context,
    init: () -> StartupInitializer,
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * CommonManagersStartup is the step that runs GarlaVelExceptionHandler.setup(); unlike the
     * sibling startups, this builds a new list on each call.
     */
    override fun dependencies() = listOf<Class<out Startup>>(DIStartup::class.java, CommonManagersStartup::class.java)

    class Init @Inject constructor(private val anrWatchdogManager: ANRWatchdogManager) : StartupInitializer {

        override suspend fun performInit() {
            // The Init itself only delegates; the watchdog's own work lives in ANRWatchdogManager.
            anrWatchdogManager.start()
        }
    }
}
