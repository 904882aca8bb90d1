/*
 * Runs after ExperimentsStartup, in the main process only. The experiments swapper first swaps on
 * the main thread, passing the splash's progress-show delay. After that, the manager of unknown AB
 * experiments receives the keys of the settings that the experiments helper then holds. Both steps
 * run in order inside one performInit.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager
import mobi.garlavel.app.settings.di.annotations.Experiments
import mobi.garlavel.app.settings.facade.AppSettingsSwapper
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.splash.SplashTimeoutProvider

/**
 * Puts the AB experiments of the start's request in place (see [FeaturesSwapStartup] for the
 * wait), and with them the experiments the backend sent that this version does not know.
 */
class ExperimentsSwapStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(ExperimentsStartup::class.java)

    override fun dependencies(): List<Class<out Startup>> = dependencies

    class Init @Inject constructor(
        @Experiments private val swapper: AppSettingsSwapper,
        private val abExperimentsManager: UnknownABExperimentsManager,
        private val splashTimeoutProvider: SplashTimeoutProvider,
        private val experimentsHelper: GarlaVelAppExperimentsHelper,
    ) : Initializer {

        /**
         * The two steps are sequential, because withContext suspends until the swap returns.
         */
        override suspend fun performInit() {
            withContext(Dispatchers.Main) {
                // The swap is confined to Dispatchers.Main, and this startup does not continue
                // until it returns.
                swapper.swap(splashTimeoutProvider.splashProgressShowDelay())
            }
            // Runs only after the swap has returned, back on the caller's context rather than the
            // main one. It passes the key set of getSettings() as read at that point.
            abExperimentsManager.swap(experimentsHelper.getSettings().keys)
        }
    }
}
