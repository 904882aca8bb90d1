package mobi.garlavel.app.inHouseNative

import app.experiments.NativeAdsSettings
import app.experiments.holder.AppExperiments
import com.miteza.native_ad.AdsPositioningData
import javax.inject.Inject
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

/**
 * The in-house native ads of the feed: on, cache size and positions from the in-house native
 * waterfall experiment, the vertical feed's own one while the vertical feed V2 is on.
 */
class InHouseNativeCriterion @Inject constructor(
    private val appExperiments: AppExperiments,
    private val verticalFeedCriterion: VerticalFeedCriterion
) {
    private val experiment: NativeAdsSettings
        get() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            appExperiments.nativeInHouseWaterfallVerticalFeedV2
        } else {
            appExperiments.nativeInHouseWaterfallV2
        }

    val isInHouseNativeEnabled: Boolean
        get() = experiment.isEnabledNotVariantA

    val isEnabled: Boolean
        get() = isInHouseNativeEnabled

    val feedAdsCacheSize: Long
        get() = experiment.nativeAdsCacheSize

    /** Fixed positions "2,6" and a repeating interval; a list that doesn't parse is position 2. */
    val feedPositionData: AdsPositioningData
        get() = AdsPositioningData(
            experiment.fixedPositions.split(",").mapNotNull { it.trim().toIntOrNull() }.ifEmpty { listOf(2) },
            experiment.intervalPositions.toInt()
        )
}
