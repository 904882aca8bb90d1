/*
 * Sorts debug panel settings into ad categories by name: each extension property checks whether
 * the setting's name is in one of several sets that are built lazily. The general ad feature set
 * joins its own names with the banner, native and comments-native sets, and isAdSetting also
 * accepts ad experiments.
 */
package mobi.garlavel.debugpanel.view

import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelSetting

/**
 * Built once, on first read. Kotlin's default lazy is synchronized, so threads that read it for
 * the first time at the same moment all get the same set.
 */
private val nativeAdFeatureNames: Set<String> by lazy {
    setOf(
        AdsFeatureNames.FACEBOOK_NATIVE_HEADER_BIDDING,
        AdsFeatureNames.AMAZON_NATIVE_MREC_HEADER_BIDDING,
        AdsFeatureNames.VERIZON_NATIVE_HEADER_BIDDING,
        AdsFeatureNames.AMAZON_VAST_HEADER_BIDDING,
        AdsFeatureNames.PREBID_NATIVE_MREC_HEADER_BIDDING,
        AdsFeatureNames.PREBID_VAST_HEADER_BIDDING,
        AdsFeatureNames.SMAATO_NATIVE_MREC_HEADER_BIDDING,
        AdsFeatureNames.APPODEAL_NATIVE_HEADER_BIDDING,
        AdsFeatureNames.APPODEAL_NATIVE_MREC_HEADER_BIDDING,
        AdsFeatureNames.LIFTOFF_MREC_HEADER_BIDDING,
        AdsFeatureNames.APPODEAL_NATIVE_VAST,
        AdsFeatureNames.LIFTOFF_NATIVE_MREC_HEADER_BIDDING,
    )
}

/**
 * Filled by CommentsNativeAdFeatures on first access rather than listed here.
 */
private val commentsNativeAdFeatureNames: Set<String> by lazy(initializer = CommentsNativeAdFeatures)

/**
 * Membership is an exact string match on the setting's name.
 */
val MutableDebugPanelSetting.isNativeAdFeature: Boolean
    get() = nativeAdFeatureNames.contains(name)

private val bannerAdFeatureNames: Set<String> by lazy {
    setOf(
        AdsFeatureNames.AMAZON_BANNER_HEADER_BIDDING,
        AdsFeatureNames.VERIZON_BANNER_HEADER_BIDDING,
        AdsFeatureNames.PREBID_BANNER_HEADER_BIDDING,
        AdsFeatureNames.INMOBI_ADVANCED_BIDDING,
        AdsFeatureNames.VERIZON_ADVANCED_BIDDING,
        AdsFeatureNames.SMAATO_BANNER_HEADER_BIDDING,
        AdsFeatureNames.APPODEAL_BANNER_HEADER_BIDDING,
        AdsFeatureNames.LIFTOFF_BANNER_HEADER_BIDDING,
    )
}

val MutableDebugPanelSetting.isBannerAdFeature: Boolean get() = bannerAdFeatureNames.contains(name)

val MutableDebugPanelSetting.isCommentsNativeAdFeature: Boolean
    get() = commentsNativeAdFeatureNames.contains(name)

/**
 * A new AdExperimentFeatures instance is the initializer, and it runs at most once.
 */
private val adExperimentNames: Set<String> by lazy(initializer = AdExperimentFeatures())

/**
 * Reading this set forces the banner, native and comments-native sets to be built too. For
 * example, LIFTOFF_BANNER_HEADER_BIDDING is in bannerAdFeatureNames, so both isBannerAdFeature and
 * isAdFeature are true for it.
 */
private val adFeatureNames: Set<String> by lazy {
    setOf(
        AdsFeatureNames.FACEBOOK_ADVANCED_BIDDING,
        AdsFeatureNames.AMAZON_INTERSTITIAL_STATIC_HEADER_BIDDING,
        AdsFeatureNames.AMAZON_INTERSTITIAL_VAST_HEADER_BIDDING,
        AdsFeatureNames.PREBID_INTERSTITIAL_STATIC_HEADER_BIDDING,
        AdsFeatureNames.PREBID_INTERSTITIAL_VAST_HEADER_BIDDING,
        AdsFeatureNames.APPODEAL_INTERSTITIAL_HEADER_BIDDING,
        "ads_state_fix",
        "ignore_backoff",
        "vast_video_settings",
        "banners_safe_mode",
        "android_remove_ads_in_comments",
        "android_remove_ads_in_feed",
        "vertical_ads_config",
        "horizontal_ads_config_android"
    ) + bannerAdFeatureNames + nativeAdFeatureNames + commentsNativeAdFeatureNames
}

val MutableDebugPanelSetting.isAdFeature: Boolean
    get() = adFeatureNames.contains(name)

val MutableDebugPanelSetting.isAdExperiment: Boolean
    get() = adExperimentNames.contains(name)

/**
 * Because || short-circuits, the experiment set is only built when the name is not an ad feature.
 */
val MutableDebugPanelSetting.isAdSetting: Boolean
    get() = isAdFeature || isAdExperiment
