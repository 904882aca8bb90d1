/*
 * Runs AppInstallationManager.setupInstallation() once at start, in the main process only, after
 * the graph and the prefs are ready. AcceptedInstallationStartup and FetchedInstallationStartup
 * both list this step as a dependency, so they run after it.
 */
package mobi.garlavel.app.start.regular.installation

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.forerunners.PrefsStartup
import mobi.garlavel.app.start.regular.DIStartup

/**
 * Fetches the installation id (the stored one, else a new one) at start.
 */
class SetupInstallationStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * DIStartup builds the graph that injects Init, and PrefsStartup readies the prefs; both must
     * finish before this step.
     */
    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java,
        PrefsStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(
        private val manager: AppInstallationManager,
    ) : Initializer {

        override suspend fun performInit() {
            manager.setupInstallation()
        }
    }
}
