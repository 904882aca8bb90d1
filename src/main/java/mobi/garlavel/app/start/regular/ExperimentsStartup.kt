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
 * Requests the AB experiments from the backend at start, on the REST client that
 * [OnAppCreatedStartup] makes; [ExperimentsSwapStartup] puts the answer in place. The experiments
 * the user is in are reported once, by [AfterExperimentsStartup], which runs after this one.
 */
class ExperimentsStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(DIStartup::class.java, OnAppCreatedStartup::class.java)

    override fun dependencies(): List<Class<out Startup>> = dependencies

    class Init @Inject constructor(
        @Experiments private val appSettingsManagerFacade: AppSettingsManagerFacade,
        @Suppress("unused") private val garlaVelExperimentsAnalytics: GarlaVelExperimentsAnalytics,
        @Suppress("unused") private val innerAnalytic: InnerAnalytic,
    ) : Initializer {

        override suspend fun performInit() {
            withContext(Dispatchers.Main) {
                appSettingsManagerFacade.requestParams(false)
            }
        }
    }
}
