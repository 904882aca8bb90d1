/*
 * In the main process only, calls the init lambda and passes the accepted installation on to
 * LogsManager; the only listed dependency is AcceptedInstallationStartup.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.analytics.logs.LogsManager
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup

/**
 * Once the installation is accepted, the app's technical logs may be sent (until then
 * [LogsManager] only collects them).
 */
class AfterAcceptedInstallationStartup(
    context: Context,
    init: () -> Initializer,
) : LazyMainProcessOnlyStartup(context, init) {

    /**
     * Built once per startup instance, so every dependencies() call returns this same list.
     */
    private val dependencies: List<Class<out Startup>> = listOf(
        AcceptedInstallationStartup::class.java
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    /**
     * Takes LogsManager from the graph; the Init is made only when the init lambda is called.
     */
    class Init @Inject constructor(
        private val logsManager: LogsManager,
    ) : Initializer {

        override suspend fun performInit() {
            // The only call made here; the sending rules behind it stay inside LogsManager.
            logsManager.onAcceptedInstallation()
        }
    }
}
