/*
 * Ad settings for the horizontal feed. Insertion spacing, cache size and skip-before-remove come
 * from the features config, converted to Int. Request count and timeouts are zero, gap-free
 * loading is off, and deleting is on.
 */
package mobi.garlavel.comments.nativeads.nativeplacer

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

class HorizontalFeedPlacerSettings(appFeaturesHelper: GarlaVelAppFeaturesHelper) : RecyclerAdsSettings {

    override val elementsCountToInsertion: Int = appFeaturesHelper.horizontalFeedAdsConfig.elementsCountToInsertion.toInt()
    override val nativeAdsCacheSize: Int = appFeaturesHelper.horizontalFeedAdsConfig.nativeAdsCacheSize.toInt()
    override val optimalCommentsCountPerRequest = 0
    override val initRequestRecommendedTimeout = 0L
    override val nextRequestsRecommendedTimeout = 0L
    override val isLoadingWithoutGapsEnabled = false
    override val isDeletingEnabled = true
    override val skipBeforeRemove: Int = appFeaturesHelper.horizontalFeedAdsConfig.skipBeforeRemove.toInt()
}
