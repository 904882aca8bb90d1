package mobi.garlavel.app.start.regular.installation

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.regular.AppSigningStartup

/**
 * Once the installation id is fetched and accepted, the in-house stats take it as their context
 * and start sending what they collected.
 */
class FetchedInstallationStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        SetupInstallationStartup::class.java,
        // The stats enrich each event with the app's signing check (AppSigningHolder).
        AppSigningStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(
        private val manager: AppInstallationManager,
        private val stat: InnerStat,
    ) : Initializer {

        override suspend fun performInit() {
            manager.acceptedInstallationRx.subscribe { stat.onAcceptedInstallation() }
        }
    }
}
