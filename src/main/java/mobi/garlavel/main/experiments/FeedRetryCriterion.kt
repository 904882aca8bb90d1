package mobi.garlavel.main.experiments

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * The feed's retry experiment over the experiments helper; made by its factory. No file of the code
 * calls a member of it.
 */
class FeedRetryCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
)
