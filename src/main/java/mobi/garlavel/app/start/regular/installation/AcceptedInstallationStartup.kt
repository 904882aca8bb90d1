/*
 * A main-process startup step whose single dependency is SetupInstallationStartup, so
 * acceptInstallation() runs only after setupInstallation() has finished.
 */
package mobi.garlavel.app.start.regular.installation

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup

/**
 * Accepts the fetched installation id as the app's installation (it is stored from then on).
 */
class AcceptedInstallationStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * Setup alone is enough, because it already waits for DIStartup and PrefsStartup, so the
     * injected manager and the prefs are ready here.
     */
    private val dependencies: List<Class<out Startup>> = listOf(
        SetupInstallationStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(
        private val manager: AppInstallationManager,
    ) : Initializer {

        override suspend fun performInit() {
            // Anything this call throws leaves performInit unhandled.
            manager.acceptInstallation()
        }
    }
}
