package mobi.garlavel.main.experiments

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * The try-comments experiment over the experiments helper and the prefs; made by its factory. No
 * file of the code calls a member of it.
 */
class TryCommentsCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val prefs: Prefs,
)
