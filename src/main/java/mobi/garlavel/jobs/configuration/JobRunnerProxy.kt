package mobi.garlavel.jobs.configuration

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.jobs.runner.JobRunner

/**
 * Hands out the app's job runner. The runner is set when the job configuration runs at start
 * ([JobConfigurationManager.configure]); reading it before then throws.
 */
@Singleton
class JobRunnerProxy @Inject constructor() {

    lateinit var jobRunner: JobRunner

    fun runner(): JobRunner = jobRunner
}
