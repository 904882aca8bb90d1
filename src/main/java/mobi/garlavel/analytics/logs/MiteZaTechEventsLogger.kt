package mobi.garlavel.analytics.logs

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * The ad SDK's technical events logger over [LogsFacade]; its only user, the ad initialiser's
 * module factory, is out of the build, and no file calls a member of it.
 */
class MiteZaTechEventsLogger @Inject constructor(
    private val facade: LogsFacade,
    private val helper: GarlaVelAppFeaturesHelper,
)
