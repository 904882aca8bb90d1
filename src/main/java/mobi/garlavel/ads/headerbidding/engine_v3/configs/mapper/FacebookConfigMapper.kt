/*
 * Builds the Facebook header bidding config for a native ad source type by copying fields from one
 * of two parameter groups on the features helper. Both gallery types read the native params, and
 * comments and replies share the comments params. The new gallery type is also gated by the
 * horizontal feed criterion. The when has no else branch, so it must cover every
 * NativeAdSourceType subtype, and a new subtype needs its own branch here.
 */
package mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper

import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType
import javax.inject.Inject
import mobi.garlavel.ads.headerbidding.engine_v3.configs.FacebookBiddingConfig
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion

/**
 * Helper class for mapping NativeAdSourceType to Facebook Header Bidding related configs
 */
class FacebookConfigMapper @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val horizontalFeedCriterion: HorizontalFeedCriterion
) {

    /**
     * Reads the criterion on each call rather than caching it, so a change to the flag applies to
     * the next mapping.
     */
    private fun isHorizontalFeedEnabled() = horizontalFeedCriterion.isHorizontalFeedEnabled

    /**
     * Map NativeAdSourceType to FacebookBiddingConfig
     */
    fun mapFacebookConfig(nativeAdSourceType: NativeAdSourceType): FacebookBiddingConfig {
        return when (nativeAdSourceType) {
            // The plain gallery type passes the remote flag through unchanged.
            NativeAdGallerySourceType -> {
                with(appFeaturesHelper.facebookNativeHeaderBiddingParams) {
                    FacebookBiddingConfig(
                        isEnabled = isEnabled,
                        appId = appId,
                        placementId = placementId,
                        bidLifeTimeMillis = bidLifeTimeMillis,
                        nativeAdSourceType = nativeAdSourceType
                    )
                }
            }
            // Shares the gallery params but is enabled only when both flags are true. For example,
            // if the remote flag is true and the horizontal feed is off, the config is disabled.
            NativeAdNewGallerySourceType -> {
                with(appFeaturesHelper.facebookNativeHeaderBiddingParams) {
                    FacebookBiddingConfig(
                        isEnabled = isHorizontalFeedEnabled() && isEnabled,
                        appId = appId,
                        placementId = placementId,
                        bidLifeTimeMillis = bidLifeTimeMillis,
                        nativeAdSourceType = nativeAdSourceType
                    )
                }

            }
            // Comments and replies map to the same values, and only the nativeAdSourceType field
            // tells the two resulting configs apart.
            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> {
                with(appFeaturesHelper.facebookNativeCommentsHeaderBiddingParams) {
                    FacebookBiddingConfig(
                        isEnabled = isEnabled,
                        appId = appId,
                        placementId = placementId,
                        bidLifeTimeMillis = bidLifeTimeMillis,
                        nativeAdSourceType = nativeAdSourceType
                    )
                }
            }
        }
    }
}
