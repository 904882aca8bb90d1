package mobi.garlavel.comments.nativeads.nativeplacer

import mobi.garlavel.ads.double_native.DoubleNativeConfig
import app.experiments.holder.AppExperiments

/**
 * The native ads of the new gallery's vertical feed: spacing, cache and removal distance from the
 * vertical feed's in-house native waterfall experiment; with double native on, the cache is the
 * primary placement's. Ads scrolled far past are removed, as in the horizontal feed.
 */
class VerticalFeedPlacerSettings(
    private val appExperiments: AppExperiments,
    private val doubleNativeConfig: DoubleNativeConfig
) : RecyclerAdsSettings {

    private val experiment
        get() = appExperiments.nativeInHouseWaterfallVerticalFeedV2

    override val elementsCountToInsertion: Int
        get() = experiment.elementsCountToInsertion.toInt()
    override val nativeAdsCacheSize: Int
        get() = if (doubleNativeConfig.isDoubleNativeEnabled) {
            doubleNativeConfig.primaryCacheSize
        } else {
            experiment.nativeAdsCacheSize.toInt()
        }
    override val optimalCommentsCountPerRequest = 0
    override val initRequestRecommendedTimeout = 0L
    override val nextRequestsRecommendedTimeout = 0L
    override val isLoadingWithoutGapsEnabled = false
    override val isDeletingEnabled = true
    override val skipBeforeRemove: Int
        get() = experiment.skipBeforeRemove.toInt()
}
