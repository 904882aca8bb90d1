package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup

/**
 * Requests the features from the backend at start, on the REST client that [OnAppCreatedStartup]
 * makes. The app runs with the restored (or default) features until [FeaturesSwapStartup] puts
 * the answer in place.
 */
class FeaturesStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(DIStartup::class.java, OnAppCreatedStartup::class.java)

    override fun dependencies(): List<Class<out Startup>> = dependencies

    class Init @Inject constructor(
        @Features private val facade: AppSettingsManagerFacade,
    ) : Initializer {

        override suspend fun performInit() {
            withContext(Dispatchers.Main) {
                facade.requestParams(false)
            }
        }
    }
}
