/*
 * In the main process only, calls the init lambda and reports the second app open through
 * AppsFlyerLogger. It depends on DIStartup and AppsFlyerLoggerStartup.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.analytics.flyer.AppsFlyerLogger
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup

/**
 * Reports the app's second launch to the install attribution, once.
 */
class FirstStartLifecycleStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * AppsFlyerLoggerStartup is the step that calls init(application) and
     * trackConversionAttributes() on the logger before this step's report.
     */
    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java,
        AppsFlyerLoggerStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    /**
     * The logger comes from the graph, which is why DIStartup is listed.
     */
    class Init @Inject constructor(private val logger: AppsFlyerLogger) : Initializer {

        override suspend fun performInit() {
            // Any once-only check stays inside the logger, because this step calls it on every
            // main-process start.
            logger.trackAppOpenedSecondTime()
        }
    }
}
