package mobi.garlavel.jobs.configuration

import javax.inject.Inject
import javax.inject.Singleton

/** Configures the job engine once and hands its runner to [JobRunnerProxy]. */
@Singleton
class JobConfigurationManager @Inject constructor(
    private val configurator: JobConfigurator,
    private val runnerProxy: JobRunnerProxy
) {
    fun configure() {
        runnerProxy.jobRunner = configurator.configure()
    }
}
