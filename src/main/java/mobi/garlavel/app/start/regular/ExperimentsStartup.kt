package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import mobi.garlavel.app.settings.di.annotations.Experiments
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup

/**
 * Requests the AB experiments from the backend at start and reports the experiments the user is in
 * now (restored from the last run); [ExperimentsSwapStartup] puts the answer in place.
 */
class ExperimentsStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(DIStartup::class.java)

    override fun dependencies(): List<Class<out Startup>> = dependencies

    class Init @Inject constructor(
        @Experiments private val appSettingsManagerFacade: AppSettingsManagerFacade,
        private val garlaVelExperimentsAnalytics: GarlaVelExperimentsAnalytics,
        private val innerAnalytic: InnerAnalytic,
    ) : Initializer {

        override suspend fun performInit() {
            withContext(Dispatchers.Main) {
                appSettingsManagerFacade.requestParams(false)
            }
            innerAnalytic.listener().trackExperiments(garlaVelExperimentsAnalytics.allEnabledExperiments)
        }
    }
}
