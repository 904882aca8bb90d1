package mobi.garlavel.comments.nativeads.nativeplacer

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * The native ads of the comments: spacing, cache, request count and delays from the native ads
 * in comments experiment. Ads already placed among the comments stay where they are.
 */
open class CommentsNativeAdsPlacerSettings(
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : RecyclerAdsSettings {

    private val experiment
        get() = appExperimentsHelper.nativeAdsInCommentsParams

    override val elementsCountToInsertion: Int
        get() = experiment.elementsCountToInsertion.toInt()
    override val nativeAdsCacheSize: Int
        get() = experiment.nativeAdsCacheSize.toInt()
    override val optimalCommentsCountPerRequest: Int
        get() = experiment.nativeAdsInCommentsExperimentMaxRequestCount.toInt()
    override val initRequestRecommendedTimeout: Long
        get() = experiment.getNativeAdsInCommentsExperimentInitDelay
    override val nextRequestsRecommendedTimeout: Long
        get() = experiment.nativeAdsInCommentsExperimentNextDelay
    override val isLoadingWithoutGapsEnabled: Boolean
        get() = experiment.nativeAdsInCommentsIsLoadingWithoutGapsEnabled
    override val isDeletingEnabled: Boolean = false
    override val skipBeforeRemove: Int = 0
}
