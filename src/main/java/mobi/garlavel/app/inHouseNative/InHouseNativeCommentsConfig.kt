package mobi.garlavel.app.inHouseNative

import com.miteza.native_ad.AdsPositioningData
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * The in-house native ads' placing in the comments, from the experiments helper's in-house
 * comments waterfall; made by its factory, read by the comments' native ad module.
 */
class InHouseNativeCommentsConfig @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
) {
    /** Fixed positions "2,6" and a repeating interval; a list that doesn't parse is position 2. */
    val commentsPositionData: AdsPositioningData
        get() = experimentsHelper.inHouseNativeCommentsWaterfall.let { experiment ->
            AdsPositioningData(
                experiment.fixedPositions.split(",").mapNotNull { it.trim().toIntOrNull() }.ifEmpty { listOf(2) },
                experiment.intervalPositions.toInt()
            )
        }
}
