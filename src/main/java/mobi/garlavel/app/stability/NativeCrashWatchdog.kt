package mobi.garlavel.app.stability

import javax.inject.Inject
import mobi.garlavel.jobs.configuration.JobRunnerProxy

/**
 * Watches for native crashes through the app's job runner (its Dagger factory is checked in); the
 * native crash startup that would start it and the minidumps it would look for are native code
 * that no file holds.
 */
class NativeCrashWatchdog @Inject constructor(
    private val jobRunnerProxy: JobRunnerProxy,
)
