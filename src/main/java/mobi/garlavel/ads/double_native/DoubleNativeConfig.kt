package mobi.garlavel.ads.double_native

import com.miteza.native_ad.AdsPositioningData
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * Two native ads in one feed placement: a primary and a secondary slot, each with its own cache,
 * MAX ad units and header-bidding networks, sharing the feed positions.
 */
class DoubleNativeConfig @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {
    private val experiment
        get() = experimentsHelper.twoNativesOnePlacement

    val isDoubleNativeEnabled: Boolean
        get() = experiment.isDoubleNativeEnabled

    val maxSdkKey: String
        get() = experiment.maxSdkKey

    val primaryMaxAdUnit: String
        get() = experiment.primaryMaxAdUnit

    val secondaryMaxAdUnit: String
        get() = experiment.secondaryMaxAdUnit

    val primaryMaxMediationAdUnit: String
        get() = experiment.primaryMaxMediationAdUnit

    val secondaryMaxMediationAdUnit: String
        get() = experiment.secondaryMaxMediationAdUnit

    /** The in-house AppLovin entry of a slot needs the SDK key and the slot's ad unit. */
    val isMaxEnabledInPrimaryAd: Boolean
        get() = isDoubleNativeEnabled && experiment.isPrimaryMaxEnabled && hasMax(primaryMaxAdUnit)

    val isMaxEnabledInSecondaryAd: Boolean
        get() = isDoubleNativeEnabled && experiment.isSecondaryMaxEnabled && hasMax(secondaryMaxAdUnit)

    val isMaxMediationEnabledInPrimaryAd: Boolean
        get() = isDoubleNativeEnabled && experiment.isPrimaryMaxMediationEnabled && hasMax(primaryMaxMediationAdUnit)

    val isMaxMediationEnabledInSecondaryAd: Boolean
        get() = isDoubleNativeEnabled && experiment.isSecondaryMaxMediationEnabled && hasMax(secondaryMaxMediationAdUnit)

    /** The floor of the slots' MAX entries. */
    val bidFloor: Double
        get() = experiment.bidFloor

    /** The in-house waterfall JSON of each slot. */
    val primaryWaterfall: String
        get() = experiment.primaryWaterfall

    val secondaryWaterfall: String
        get() = experiment.secondaryWaterfall

    val primaryCacheSize: Int
        get() = experiment.primaryCacheSize.toInt().coerceAtLeast(1)

    val secondaryCacheSize: Int
        get() = experiment.secondaryCacheSize.toInt().coerceAtLeast(1)

    /** Fixed positions "2,6" and a repeating interval; a list that doesn't parse is position 2. */
    val adsPositioningData: AdsPositioningData
        get() = AdsPositioningData(
            experiment.fixedPositions.split(",").mapNotNull { it.trim().toIntOrNull() }.ifEmpty { DEFAULT_FIXED_POSITIONS },
            experiment.intervalPositions.toInt()
        )

    /** The header-bidding networks (adapter tags) each slot asks; empty means all. */
    val firstPlacementHBNetworks: List<String>
        get() = networks(experiment.primaryHBNetworks)

    val secondaryPlacementHBNetworks: List<String>
        get() = networks(experiment.secondaryHBNetworks)

    val isVideoEnabledInSecondaryPlacement: Boolean
        get() = experiment.isVideoEnabledInSecondaryPlacement

    val isPrimaryCacheCanFillSecondPlacement: Boolean
        get() = experiment.isPrimaryCacheCanFillSecondPlacement

    private fun hasMax(adUnit: String) = maxSdkKey.isNotEmpty() && adUnit.isNotEmpty()

    private fun networks(value: String): List<String> =
        value.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    private companion object {
        val DEFAULT_FIXED_POSITIONS = listOf(2)
    }
}
