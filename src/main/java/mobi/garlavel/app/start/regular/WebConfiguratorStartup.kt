package mobi.garlavel.app.start.regular

import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.app.WebViewConfigurator
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Configures WebView before anything in the process uses it; in every process of the app, since
 * each needs a WebView folder of its own.
 */
class WebConfiguratorStartup(init: () -> Initializer) : LazyStartup(init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(
        private val configurator: WebViewConfigurator,
        helper: GarlaVelAppFeaturesHelper,
    ) : Initializer {

        override suspend fun performInit() {
            configurator.configure()
        }
    }
}
