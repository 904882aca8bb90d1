package subscription

/**
 * What a paid subscription offers, as the subscription experiments configure it: the name of each
 * feature and the tab the subscription screen opens on.
 */
interface PaidSubscriptionFeatures {
    val noAdsFeature: String
    val saveVideosFeature: String
    val appIconFeature: String
    val premiumBadgeFeature: String
    val colorNicknameFeature: String
    val defaultTab: String
}
