package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsSwapper
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.splash.SplashTimeoutProvider

/**
 * Puts the features of the start's request in place. With features restored from the last run it
 * waits for the answer no longer than the splash takes to show its progress; the first run waits
 * for the answer.
 */
class FeaturesSwapStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(FeaturesStartup::class.java)

    override fun dependencies(): List<Class<out Startup>> = dependencies

    class Init @Inject constructor(
        @Features private val swapper: AppSettingsSwapper,
        private val splashTimeoutProvider: SplashTimeoutProvider,
    ) : Initializer {

        override suspend fun performInit() {
            withContext(Dispatchers.Main) {
                swapper.swap(splashTimeoutProvider.splashProgressShowDelay())
            }
        }
    }
}
