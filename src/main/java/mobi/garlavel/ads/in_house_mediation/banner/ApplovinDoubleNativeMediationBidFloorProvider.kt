package mobi.garlavel.ads.in_house_mediation.banner

import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import mobi.garlavel.ads.double_native.DoubleNativeConfig
import javax.inject.Inject

/**
 * The floor of the MAX mediation entries of the double native slots.
 */
class ApplovinDoubleNativeMediationBidFloorProvider @Inject constructor(private val doubleNativeConfig: DoubleNativeConfig) : InHouseBidFloorProvider {
    override val bidFloor: Double
        get() = doubleNativeConfig.bidFloor
}
