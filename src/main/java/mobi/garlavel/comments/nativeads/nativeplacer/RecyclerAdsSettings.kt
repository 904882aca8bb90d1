package mobi.garlavel.comments.nativeads.nativeplacer

/**
 * How a list's native ads are placed: the spacing, the ad cache and the cleaning of passed ads.
 */
interface RecyclerAdsSettings {
    val elementsCountToInsertion: Int
    val nativeAdsCacheSize: Int
    val optimalCommentsCountPerRequest: Int
    val initRequestRecommendedTimeout: Long
    val nextRequestsRecommendedTimeout: Long
    val isLoadingWithoutGapsEnabled: Boolean
    val isDeletingEnabled: Boolean
    val skipBeforeRemove: Int
}
