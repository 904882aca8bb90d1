package mobi.garlavel.analytics.logs.ads

import javax.inject.Inject
import mobi.garlavel.analytics.logs.controllers.CrashLogsInfoController

/**
 * Watches the ads for the crash logs' info ([CrashLogsInfoController]); the header-bidding and
 * banner loggers take it. No file calls a member of it.
 */
class AdsInfoWatcher @Inject constructor(
    private val controller: CrashLogsInfoController,
)
