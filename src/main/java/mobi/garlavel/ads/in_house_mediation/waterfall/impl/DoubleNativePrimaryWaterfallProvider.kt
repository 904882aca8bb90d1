/*
 * Supplies the primary slot's waterfall JSON from the double native config.
 */
package mobi.garlavel.ads.in_house_mediation.waterfall.impl

import mobi.garlavel.ads.double_native.DoubleNativeConfig
import javax.inject.Inject
import mobi.garlavel.ads.in_house_mediation.waterfall.InHouseWaterfallStringProvider

/**
 * The in-house waterfall of the double native primary slot.
 */
class DoubleNativePrimaryWaterfallProvider @Inject constructor(private val config: DoubleNativeConfig) : InHouseWaterfallStringProvider {
    /**
     * Read on each access, so the repository parses the config's current string every time.
     */
    override val waterfallString: String
        get() = config.primaryWaterfall
}
