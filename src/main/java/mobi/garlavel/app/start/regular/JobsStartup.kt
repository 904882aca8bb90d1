/*
 * Configures background jobs and then starts the job runner, after DIStartup and
 * WorkManagerInitializeStartup. The outer class only declares those dependencies and forwards the
 * init factory to LazyMainProcessOnlyStartup. The injected Init holds the configuration manager
 * and the runner proxy and calls them in order.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup.Initialization as Initializer
import javax.inject.Inject
import mobi.garlavel.jobs.configuration.JobConfigurationManager
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.jobs.configuration.WorkManagerInitializeStartup

class JobsStartup(
    context: Context,
    init: () -> Init,
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out Startup>> = listOf(
        DIStartup::class.java,
        WorkManagerInitializeStartup::class.java,
    )

    override fun dependencies(): List<Class<out Startup>> {
        return dependencies
    }

    class Init @Inject constructor(
        private val jobConfigurationManager: JobConfigurationManager,
        private val jobRunnerProxy: JobRunnerProxy,
    ) : Initializer {

        override suspend fun performInit() {
            // Nothing here is caught. If configure() throws, runner().start() is skipped and the
            // exception leaves performInit().
            jobConfigurationManager.configure()
            jobRunnerProxy.runner().start()
        }
    }
}
