package mobi.garlavel.app.stability

import javax.inject.Inject
import mobi.garlavel.jobs.configuration.JobRunnerProxy

/**
 * Watches for native crashes through the app's job runner: a native crash is seen only at a later
 * start, by the dump it left, so [start] has the dumps looked for and reported in the background.
 */
class NativeCrashWatchdog @Inject constructor(
    private val jobRunnerProxy: JobRunnerProxy,
) {

    fun start() {
        jobRunnerProxy.runner().runCheckNativeCrashes()
    }
}
