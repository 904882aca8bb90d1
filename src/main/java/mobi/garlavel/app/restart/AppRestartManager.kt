package mobi.garlavel.app.restart

import javax.inject.Inject

/**
 * Restarts the app after a long time in the background while its criterion says so; no class of
 * the first commit starts it (ApplicationController takes none).
 */
class AppRestartManager @Inject constructor(
    private val criterion: RestartAfterBackgroundCriterion,
)
