/*
 * Adjusts the enabled flags of debug panel ad settings to match the ad unit picked in the debug
 * panel. changeFeatures maps each MopubNamedId to one of three outcomes: leave the settings as
 * they are, keep a fixed set of banner features on, or switch native features on or off. The
 * helpers filter the given collection with a banner or native predicate and write isEnabled in
 * place, so only settings of the matching kind change and the caller's own objects are mutated.
 */
package mobi.garlavel.debugpanel.ads

import co.`milavia`.bricks.Assert
import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.debugpanel.ads.MopubNamedId.*
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelSetting
import mobi.garlavel.debugpanel.view.isBannerAdFeature
import mobi.garlavel.debugpanel.view.isNativeAdFeature

object AdsDebugPanelFeaturesChangeController {

    /**
     * Every banner branch below that changes settings passes this name, so a banner setting with
     * this name stays on while unlisted banner settings are switched off.
     */
    private const val BANNERS_SAFE_MODE = "banners_safe_mode"

    /**
     * Settings that fail the banner or native test are never touched, so a banner id leaves native
     * settings as they were and a native id leaves banner settings alone.
     */
    fun changeFeatures(id: MopubNamedId, features: Collection<MutableDebugPanelSetting>) {
        when (id) {
            // Common dev, QA and prod units: the branch is empty, so choices made by hand earlier
            // survive switching back to these ids.
            DEV_BANNER_1, DEV_BANNER_2, DEV_BANNER_3,
            QA_BANNER_1, QA_BANNER_2, QA_BANNER_3,
            PROD_BANNER,
            DEV_NATIVE_1, DEV_NATIVE_2, DEV_NATIVE_3,
            QA_NATIVE_1, QA_NATIVE_2, QA_NATIVE_3,
            PROD_NATIVE -> {
                // do nothing,  keep ads features like user set it earlier
            }

            // Direct banner networks: among banner settings only one named BANNERS_SAFE_MODE ends
            // up enabled, and all other banner settings become disabled.
            GOOGLE_ADMOB_PROD_BANNER, GOOGLE_ADMOB_LOW_PRICE_BANNER,
            GOOGLE_ADMOB_TEST_BANNER, GOOGLE_ADX_LOW_PRICE_BANNER -> {
                enableBannerFeatures(
                    features,
                    BANNERS_SAFE_MODE
                )
            }

            MITERIX_PROD_BANNER, MITERIX_LOW_PRICE_BANNER, MITERIX_TEST_BANNER -> {
                enableBannerFeatures(
                    features,
                    BANNERS_SAFE_MODE
                )
            }

            MOPUB_BANNER -> {
                enableBannerFeatures(
                    features,
                    BANNERS_SAFE_MODE
                )
            }

            INMOBI_PROD_BANNER, INMOBI_LOW_PRICE_BANNER, INMOBI_TEST_BANNER -> {
                enableBannerFeatures(
                    features,
                    BANNERS_SAFE_MODE
                )
            }

            SMAATO_PROD_BANNER, SMAATO_LOW_PRICE_BANNER, SMAATO_TEST_BANNER -> {
                enableBannerFeatures(
                    features,
                    BANNERS_SAFE_MODE
                )
            }

            VERIZON_PROD_BANNER, VERIZON_TEST_BANNER -> {
                enableBannerFeatures(
                    features,
                    BANNERS_SAFE_MODE
                )
            }

            // Bidding banners add their header bidding feature to the allowed names. Example:
            // banner settings named A, the VERIZON_BANNER_HEADER_BIDDING name and
            // banners_safe_mode give A false and the other two true.
            VERIZON_BIDDING_BANNER -> {
                enableBannerFeatures(
                    features,
                    AdsFeatureNames.VERIZON_BANNER_HEADER_BIDDING,
                    BANNERS_SAFE_MODE
                )
            }

            AMAZON_BIDDING_BANNER -> {
                enableBannerFeatures(
                    features,
                    AdsFeatureNames.AMAZON_BANNER_HEADER_BIDDING,
                    BANNERS_SAFE_MODE
                )
            }

            PREBID_BIDDING_BANNER -> {
                enableBannerFeatures(
                    features,
                    AdsFeatureNames.PREBID_BANNER_HEADER_BIDDING,
                    BANNERS_SAFE_MODE
                )
            }

            MYTARGET_PROD_BANNER, MYTARGET_LOW_PRICE_BANNER -> {
                enableBannerFeatures(
                    features,
                    BANNERS_SAFE_MODE
                )
            }

            YANDEX_PROD_BANNER, YANDEX_LOW_PRICE_BANNER,
            YANDEX_TEST_BANNER, YANDEX_TEST_APPINSTALL_BANNER -> {
                enableBannerFeatures(
                    features,
                    BANNERS_SAFE_MODE
                )
            }

            // Non-bidding natives pass no names, so disableMatchingFeatures sets every native
            // setting to false.
            GOOGLE_PROD_NATIVE, GOOGLE_STATIC_TEST_NATIVE, GOOGLE_VIDEO_TEST_NATIVE -> {
                disableNativeFeatures(features)
            }

            MITERIX_PROD_MREC, MITERIX_STATIC_TEST_MREC, MITERIX_VIDEO_TEST_MREC -> {
                disableNativeFeatures(features)
            }

            MOPUB_STATIC_NATIVE, MOPUB_VIDEO_NATIVE -> {
                disableNativeFeatures(features)
            }

            FACEBOOK_NATIVE -> {
                disableNativeFeatures(features)
            }

            // Native bidding units enable only their own header bidding feature and turn every
            // other native setting off.
            FACEBOOK_BIDDING_NATIVE -> {
                enableNativeFeatures(
                    features,
                    AdsFeatureNames.FACEBOOK_NATIVE_HEADER_BIDDING
                )
            }

            VAST_WITH_BUTTON, VAST_WITHOUT_BUTTON -> {
                disableNativeFeatures(features)
            }

            SMAATO_PROD_MREC, SMAATO_TEST_MREC -> {
                disableNativeFeatures(features)
            }

            VERIZON_BIDDING_MREC -> {
                enableNativeFeatures(
                    features,
                    AdsFeatureNames.VERIZON_NATIVE_HEADER_BIDDING
                )
            }

            AMAZON_BIDDING_MREC -> {
                enableNativeFeatures(
                    features,
                    AdsFeatureNames.AMAZON_NATIVE_MREC_HEADER_BIDDING
                )
            }

            AMAZON_BIDDING_VAST -> {
                enableNativeFeatures(
                    features,
                    AdsFeatureNames.AMAZON_VAST_HEADER_BIDDING
                )
            }

            PREBID_BIDDING_MREC -> {
                enableNativeFeatures(
                    features,
                    AdsFeatureNames.PREBID_NATIVE_MREC_HEADER_BIDDING
                )
            }

            MYTARGET_PROD_NATIVE, MYTARGET_LOW_PRICE_NATIVE,
            MYTARGET_PROD_MREC, MYTARGET_LOW_PRICE_MREC -> {
                disableNativeFeatures(features)
            }

            YANDEX_PROD_NATIVE, YANDEX_LOW_PRICE_NATIVE,
            YANDEX_TEST1_NATIVE, YANDEX_TEST2_NATIVE, YANDEX_TEST3_NATIVE -> {
                disableNativeFeatures(features)
            }

            PREBID_BIDDING_VAST -> {
                enableNativeFeatures(
                    features,
                    AdsFeatureNames.PREBID_VAST_HEADER_BIDDING
                )
            }

            else -> Assert.fail("Not implemented Mopub Ad Unit Id")
        }
    }

    /**
     * With no names given, as in every call here, all matching settings end up disabled; with
     * names, the listed ones would be disabled and the rest enabled.
     */
    private fun disableNativeFeatures(
        features: Collection<MutableDebugPanelSetting>,
        vararg disableFeatures: String
    ) {
        disableMatchingFeatures(features, { it.isNativeAdFeature }, disableFeatures)
    }

    private fun enableBannerFeatures(
        features: Collection<MutableDebugPanelSetting>,
        vararg enableFeatures: String
    ) {
        enableMatchingFeatures(features, { it.isBannerAdFeature }, enableFeatures)
    }

    private fun enableNativeFeatures(
        features: Collection<MutableDebugPanelSetting>,
        vararg enableFeatures: String
    ) {
        enableMatchingFeatures(features, { it.isNativeAdFeature }, enableFeatures)
    }

    /**
     * Sets each matching setting to enabled when enableFeatures names it; an empty array would
     * enable all matching settings rather than none. Example: names [P, banners_safe_mode] over
     * banner settings P, Q and banners_safe_mode yield true, false, true.
     */
    private fun enableMatchingFeatures(
        features: Collection<MutableDebugPanelSetting>,
        predicate: (MutableDebugPanelSetting) -> Boolean,
        enableFeatures: Array<out String>
    ) {
        // Holds whatever the predicate selects, native settings included, despite the variable
        // name.
        val bannerFeatures = features.filter { predicate(it) }
        bannerFeatures.forEach { setting ->
            setting.isEnabled = enableFeatures.isEmpty() || enableFeatures.contains(setting.name)
        }

    }

    /**
     * Mirror of enableMatchingFeatures with the empty case flipped: no names means everything
     * matching goes to false.
     */
    private fun disableMatchingFeatures(
        features: Collection<MutableDebugPanelSetting>,
        predicate: (MutableDebugPanelSetting) -> Boolean,
        disableFeatures: Array<out String>
    ) {
        features.filter { predicate(it) }
            .forEach {
                it.isEnabled =
                    disableFeatures.isNotEmpty() && !disableFeatures.contains(it.name)
            }
    }
}
