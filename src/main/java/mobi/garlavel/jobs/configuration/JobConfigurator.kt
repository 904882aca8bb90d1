package mobi.garlavel.jobs.configuration

import mobi.garlavel.jobs.runner.JobRunner

/** Sets up the background job engine and gives the runner that schedules on it. */
interface JobConfigurator {
    fun configure(): JobRunner
}
