package mobi.garlavel.app.inHouseNative

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * The in-house native ads' placing in the comments, from the experiments helper; made by its
 * factory. Its readers (the comments' native ad module, the product params startup) are out.
 */
class InHouseNativeCommentsConfig @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
)
