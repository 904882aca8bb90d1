/*
 * Holds backend parameters for two native placements, primary and secondary, mostly in matching
 * pairs: MAX units and switches, cache sizes, waterfalls and header-bidding networks. The double
 * native itself is on only in group B.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.GarlaVelExperiment

/**
 * Two native ads in one feed placement (double native).
 * a - one native, b - two natives
 */
open class TwoNativesOnePlacementExperiment : GarlaVelExperiment(AdsExperimentNames.TWO_NATIVES_ONE_PLACEMENT) {
    /**
     * Every key and ad unit defaults to an empty string, and every MAX switch below defaults to
     * false.
     */
    val maxSdkKey: String by parameter("max_sdk_key", "")
    val primaryMaxAdUnit: String by parameter("primary_max_ad_unit", "")
    val secondaryMaxAdUnit: String by parameter("secondary_max_ad_unit", "")
    val primaryMaxMediationAdUnit: String by parameter("primary_max_mediation_ad_unit", "")
    val secondaryMaxMediationAdUnit: String by parameter("secondary_max_mediation_ad_unit", "")
    val isPrimaryMaxEnabled: Boolean by parameter("primary_max_enabled", false)
    val isSecondaryMaxEnabled: Boolean by parameter("secondary_max_enabled", false)
    val isPrimaryMaxMediationEnabled: Boolean by parameter("primary_max_mediation_enabled", false)
    val isSecondaryMaxMediationEnabled: Boolean by parameter("secondary_max_mediation_enabled", false)
    /**
     * Each placement buffers three ads unless the backend sends its buffering size.
     */
    val primaryCacheSize: Long by parameter("primary_buffering_size", 3L)
    val secondaryCacheSize: Long by parameter("secondary_buffering_size", 3L)
    val bidFloor: Double by parameter("bid_floor", 0.05)
    /**
     * The default waterfall is a text holding an empty waterfall list.
     */
    val primaryWaterfall: String by parameter("primary_waterfall", "{waterfall:[]}")
    val secondaryWaterfall: String by parameter("secondary_waterfall", "{waterfall:[]}")
    /**
     * The fixed positions are a comma-separated string, default "2", followed by an interval of 4,
     * as in the comments' in-house natives.
     */
    val fixedPositions: String by parameter("fixed", "2")
    val intervalPositions: Long by parameter("interval", 4L)

    /** Comma-separated header-bidding networks of each placement. */
    val primaryHBNetworks: String by parameter("primary_hb_networks", "")
    val secondaryHBNetworks: String by parameter("secondary_hb_networks", "")
    val isVideoEnabledInSecondaryPlacement: Boolean by parameter("secondary_video_enabled", false)
    /**
     * The only switch here that defaults to true.
     */
    val isPrimaryCacheCanFillSecondPlacement: Boolean by parameter("primary_fills_secondary", true)

    val isDoubleNativeEnabled: Boolean
        get() = isVariantB()
}
