package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.app.controllers.ApplicationController
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup

/**
 * The last step before the splash lets the user in: the UI session is ready (screens other than
 * the splash may show) and the app is usable (its open is reported).
 */
class SplashStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java,
        RegionStartup::class.java,
        FeaturesSwapStartup::class.java,
        ExperimentsSwapStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(private val controller: ApplicationController) : Initializer {

        override suspend fun performInit() {
            controller.onUISessionReady()
            controller.onAppUsable()
        }
    }
}
