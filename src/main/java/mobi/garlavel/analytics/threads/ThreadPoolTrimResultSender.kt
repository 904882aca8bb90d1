package mobi.garlavel.analytics.threads

import javax.inject.Inject
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Sends the thread pools' trim results through [LogsFacade]; the after-features startup takes it.
 * No file of this version calls a member of it (UISessionManager's trim()/stop() are another
 * version's).
 */
class ThreadPoolTrimResultSender @Inject constructor(
    private val logsFacade: LogsFacade,
    private val featuresHelper: GarlaVelAppFeaturesHelper,
)
