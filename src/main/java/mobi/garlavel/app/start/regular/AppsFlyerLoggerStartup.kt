package mobi.garlavel.app.start.regular

import android.app.Application
import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.analytics.flyer.AppsFlyerLogger
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup

/**
 * Starts the install attribution at start and hands its conversion data to the carrier, which sends
 * it to the app's server (through the REST client that [OnAppCreatedStartup] makes).
 */
class AppsFlyerLoggerStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java,
        OnAppCreatedStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(
        private val application: Application,
        private val appsFlyerLogger: AppsFlyerLogger,
    ) : Initializer {

        override suspend fun performInit() {
            appsFlyerLogger.init(application)
            appsFlyerLogger.trackConversionAttributes()
        }
    }
}
