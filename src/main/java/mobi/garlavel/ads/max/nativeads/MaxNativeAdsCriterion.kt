/*
 * Picks feed native-ad settings from one of two mediation experiments: the vertical-feed one when
 * vertical feed V2 is enabled, otherwise the default one. Every getter checks that flag again on
 * each access, so properties read one after another follow whatever the flag says at that moment.
 * isMaxNativeEnabled combines both experiments with the feed-type flags, the
 * interstitial-on-button gate and the double-native setting.
 */
package mobi.garlavel.ads.max.nativeads

import com.miteza.native_ad.AdsPositioningData
import javax.inject.Inject
import mobi.garlavel.ads.double_native.DoubleNativeConfig
import app.experiments.holder.AppExperiments
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion
import mobi.garlavel.interstitial.onbutton.InterstitialOnButtonCriterion

/**
 * Cares about experiments related with ads, that are appeared on the feed.
 * Values are taken from the vertical feed experiment when the vertical feed is enabled.
 */
class MaxNativeAdsCriterion @Inject constructor(
    private val appExperimentsHelper: AppExperiments,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val horizontalFeedCriterion: HorizontalFeedCriterion,
    private val interstitialOnButtonCriterion: InterstitialOnButtonCriterion,
    private val doubleNativeConfig: DoubleNativeConfig
) {
    /**
     * This getter and every one below follow the same rule: when vertical feed V2 is on, the value
     * comes from maxNativeMediationVerticalFeed, and otherwise from maxNativeMediation.
     */
    val adUnit
        get() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            appExperimentsHelper.maxNativeMediationVerticalFeed.adUnit
        } else {
            appExperimentsHelper.maxNativeMediation.adUnit
        }

    val bidFloor
        get() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            appExperimentsHelper.maxNativeMediationVerticalFeed.bidFloor
        } else {
            appExperimentsHelper.maxNativeMediation.bidFloor
        }

    val elementsCountToInsertion: Long
        get() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            appExperimentsHelper.maxNativeMediationVerticalFeed.elementsCountToInsertion
        } else {
            appExperimentsHelper.maxNativeMediation.elementsCountToInsertion
        }

    val feedAdsCacheSize: Long
        get() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            appExperimentsHelper.maxNativeMediationVerticalFeed.nativeAdsCacheSize
        } else {
            appExperimentsHelper.maxNativeMediation.nativeAdsCacheSize
        }

    /**
     * Builds a new AdsPositioningData on each read. Its fixed positions are parsed from the chosen
     * experiment's comma-separated string, and its interval comes from the same experiment.
     */
    val feedPositionData: AdsPositioningData
        get() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            AdsPositioningData(
                parseFixedPositions(appExperimentsHelper.maxNativeMediationVerticalFeed.fixedPositions),
                appExperimentsHelper.maxNativeMediationVerticalFeed.intervalPositions.toInt()
            )
        } else {
            AdsPositioningData(
                parseFixedPositions(appExperimentsHelper.maxNativeMediation.fixedPositions),
                appExperimentsHelper.maxNativeMediation.intervalPositions.toInt()
            )
        }

    val sdkKey: String
        get() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            appExperimentsHelper.maxNativeMediationVerticalFeed.sdkKey
        } else {
            appExperimentsHelper.maxNativeMediation.sdkKey
        }

    val skipBeforeRemove: Long
        get() = if (verticalFeedCriterion.isVerticalFeedV2Enabled) {
            appExperimentsHelper.maxNativeMediationVerticalFeed.skipBeforeRemove
        } else {
            appExperimentsHelper.maxNativeMediation.skipBeforeRemove
        }

    /**
     * When the interstitial button element can be shown, a feed check alone is not enough and
     * isNativeAdEnabled must also be true; otherwise either feed check suffices. If double native
     * is enabled, the result is always false. Example: the horizontal experiment and the
     * horizontal feed are on, the button element can be shown, and isNativeAdEnabled is false, so
     * the result is false.
     */
    val isMaxNativeEnabled
        get() = (if (interstitialOnButtonCriterion.isInterstitialButtonElementCanBeShown) {
            (isHorizontalMaxNativeEnabled() || isVerticalMaxNativeEnabled()) && interstitialOnButtonCriterion.isNativeAdEnabled
        } else {
            isHorizontalMaxNativeEnabled() || isVerticalMaxNativeEnabled()
        }) && !doubleNativeConfig.isDoubleNativeEnabled

    /**
     * This check ignores the vertical V2 flag, so both helpers can be true at once. In that case
     * the getters above still take their values from the vertical experiment.
     */
    private fun isHorizontalMaxNativeEnabled(): Boolean {
        return appExperimentsHelper.maxNativeMediation.isExperimentEnabled() && horizontalFeedCriterion.isHorizontalFeedEnabled
    }

    private fun isVerticalMaxNativeEnabled(): Boolean {
        return appExperimentsHelper.maxNativeMediationVerticalFeed.isExperimentEnabled() && verticalFeedCriterion.isVerticalFeedV2Enabled
    }

    /**
     * Parses the same way as the comments config. Any unparsable entry returns the default list
     * [2, 6, 7] instead of a partial list.
     */
    private fun parseFixedPositions(value: String) = try {
        value.split(",").map { holder ->
            holder.toInt()
        }
    } catch (e: Exception) {
        DEFAULT_FIXED_POSITION
    }

    private companion object {
        @Deprecated("Is going to be removed, pick positions with experiments")
        val DEFAULT_FIXED_POSITION = listOf(2, 6, 7)
    }
}
