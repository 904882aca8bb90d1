package mobi.garlavel.ads.in_house_mediation.native_ad

import app.experiments.holder.AppExperiments
import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import javax.inject.Inject
import mobi.garlavel.ads.double_native.DoubleNativeConfig

/**
 * The in-house feed native waterfall's floor; the double native slots have their own.
 */
class InHouseNativeBidFloorProvider @Inject constructor(
    private val experimentsHelper: AppExperiments,
    private val config: DoubleNativeConfig
) : InHouseBidFloorProvider {
    override val bidFloor: Double
        get() = if (config.isDoubleNativeEnabled) config.bidFloor else experimentsHelper.nativeInHouseWaterfallV2.bidFloor
}
