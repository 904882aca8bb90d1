package mobi.garlavel.jobs.configuration

import co.`milavia`.start.Startup

/**
 * A step the job setup waits for. WorkManager itself is initialized by [WorkManagerConfigurator]
 * when [JobConfigurationManager.configure] runs, so nothing is left to do here.
 */
class WorkManagerInitializeStartup : Startup {
    override suspend fun run() = Unit
}
