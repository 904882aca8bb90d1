package mobi.garlavel.extraElements.criterions

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * Whether the vertical feed puts extra elements between its pages, from the experiments helper; made by
 * its factory. No file of the code calls a member of it (the elements run through ExtraElementCriterion).
 */
class ExtraElementVerticalFeedCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
)
