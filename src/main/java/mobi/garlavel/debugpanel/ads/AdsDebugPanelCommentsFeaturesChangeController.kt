/*
 * Sets which comments native-ad features are enabled in the debug panel when an ad unit id is
 * chosen. changeFeatures maps each MopubNamedId to one of three outcomes: leave the settings
 * alone, switch every comments native-ad feature off, or switch on only the one named feature and
 * turn the rest off. Both private helpers follow one pattern: they filter the settings with a
 * predicate and write isEnabled on each match in place, leaving non-matching settings untouched.
 */
package mobi.garlavel.debugpanel.ads

import co.`milavia`.bricks.SoftAssert
import mobi.garlavel.ads.AdsFeatureNames
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelSetting
import mobi.garlavel.debugpanel.view.isCommentsNativeAdFeature

object AdsDebugPanelCommentsFeaturesChangeController {

    /**
     * Matches only settings whose isCommentsNativeAdFeature is true; the enable predicate below
     * applies the same test.
     */
    private object CommentsNativeFeatureDisablePredicate: (MutableDebugPanelSetting) -> Boolean {
        override fun invoke(setting: MutableDebugPanelSetting) = setting.isCommentsNativeAdFeature
    }

    private fun applyDisabledFeatures(
        settings: Collection<MutableDebugPanelSetting>,
        applyPredicate: (MutableDebugPanelSetting) -> Boolean,
        vararg disableFeatures: String
    ) {
        // With a non-empty list, a matching setting stays on unless its name is listed. With the
        // empty list, which every caller here passes, every matching setting is switched off.
        settings.filter(applyPredicate::invoke).forEach { feature ->
            feature.isEnabled = disableFeatures.isNotEmpty() && !disableFeatures.contains(feature.name)
        }
    }

    private fun disableCommentsFeatures(settings: Collection<MutableDebugPanelSetting>, vararg disableFeatures: String) {
        applyDisabledFeatures(settings, CommentsNativeFeatureDisablePredicate, *disableFeatures)
    }

    private object CommentsNativeFeatureEnablePredicate: (MutableDebugPanelSetting) -> Boolean {
        override fun invoke(setting: MutableDebugPanelSetting) = setting.isCommentsNativeAdFeature
    }

    private fun applyEnabledFeatures(
        settings: Collection<MutableDebugPanelSetting>,
        applyPredicate: (MutableDebugPanelSetting) -> Boolean,
        vararg enableFeatures: String
    ) {
        // The reverse rule applies here: an empty list turns every match on, and otherwise only
        // listed names are on. For example, with comments features named A and B and the list
        // holding only A, A becomes enabled and B disabled.
        settings.filter(applyPredicate::invoke).forEach { feature ->
            feature.isEnabled = enableFeatures.isEmpty() || enableFeatures.contains(feature.name)
        }
    }

    private fun enableCommentsFeatures(settings: Collection<MutableDebugPanelSetting>, vararg enableFeatures: String) {
        applyEnabledFeatures(settings, CommentsNativeFeatureEnablePredicate, *enableFeatures)
    }

    /**
     * Mutates the given settings in place and returns nothing, so the caller's collection reflects
     * the chosen ad unit as soon as the call returns.
     */
    fun changeFeatures(id: MopubNamedId, features: Collection<MutableDebugPanelSetting>) {
        when(id) {
            // These native units change nothing, so the settings keep whatever values they held
            // before.
            MopubNamedId.PROD_NATIVE,
            MopubNamedId.QA_NATIVE_1,
            MopubNamedId.QA_NATIVE_2,
            MopubNamedId.QA_NATIVE_3,
            MopubNamedId.DEV_NATIVE_1,
            MopubNamedId.DEV_NATIVE_2,
            MopubNamedId.DEV_NATIVE_3 -> {}

            MopubNamedId.FACEBOOK_NATIVE ->
                disableCommentsFeatures(features)

            // Enables only the Facebook header-bidding comments feature and disables the other
            // comments features. Each bidding unit below likewise enables just its own feature.
            MopubNamedId.FACEBOOK_BIDDING_NATIVE ->
                enableCommentsFeatures(features, AdsFeatureNames.FACEBOOK_NATIVE_COMMENTS_HEADER_BIDDING)

            MopubNamedId.GOOGLE_PROD_NATIVE,
            MopubNamedId.GOOGLE_VIDEO_TEST_NATIVE,
            MopubNamedId.GOOGLE_STATIC_TEST_NATIVE ->
                disableCommentsFeatures(features)

            MopubNamedId.MITERIX_PROD_MREC,
            MopubNamedId.MITERIX_VIDEO_TEST_MREC,
            MopubNamedId.MITERIX_STATIC_TEST_MREC ->
                disableCommentsFeatures(features)

            MopubNamedId.MOPUB_STATIC_NATIVE,
            MopubNamedId.MOPUB_VIDEO_NATIVE ->
                disableCommentsFeatures(features)

            MopubNamedId.PREBID_BIDDING_MREC ->
                enableCommentsFeatures(features, AdsFeatureNames.PREBID_NATIVE_COMMENTS_MREC_HEADER_BIDDING)

            MopubNamedId.PREBID_BIDDING_VAST ->
                enableCommentsFeatures(features, AdsFeatureNames.PREBID_VAST_COMMENTS_HEADER_BIDDING)

            MopubNamedId.AMAZON_BIDDING_MREC ->
                enableCommentsFeatures(features,
                    AdsFeatureNames.AMAZON_NATIVE_COMMENTS_MREC_HEADER_BIDDING)

            MopubNamedId.AMAZON_BIDDING_VAST ->
                enableCommentsFeatures(features, AdsFeatureNames.AMAZON_VAST_COMMENTS_HEADER_BIDDING)

            MopubNamedId.VERIZON_BIDDING_MREC ->
                enableCommentsFeatures(features, AdsFeatureNames.VERIZON_NATIVE_COMMENTS_HEADER_BIDDING)

            MopubNamedId.SMAATO_TEST_MREC,
            MopubNamedId.SMAATO_PROD_MREC ->
                disableCommentsFeatures(features)

            // Any id not listed above reaches the else branch, which calls SoftAssert.fail and
            // changes no setting.
            MopubNamedId.VAST_WITH_BUTTON,
            MopubNamedId.VAST_WITHOUT_BUTTON ->
                disableCommentsFeatures(features)

            else -> SoftAssert.fail("Unknown ad unit in debug panel")
        }
    }
}
