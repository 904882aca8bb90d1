/*
 * Builds per-bidder header-bidding configs for native ad placements, one config object for each
 * bidder and source type. Every public map method switches over the four source types: gallery,
 * new gallery, comments and replies. It reads the matching parameter set from featuresHelper and
 * copies its fields into the config, computing only isEnabled and, for Prebid, configId. Comments
 * and replies either read a comments-specific parameter set gated by isAdSourceEnabled (Amazon,
 * Prebid, Smaato, Verizon) or are forced off (Appodeal, Liftoff). The class keeps no state, so
 * each call reflects the helpers' current values and call order does not matter.
 */
package mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper

import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType

import javax.inject.Inject

import mobi.garlavel.ads.headerbidding.engine_v3.configs.AmazonNativeMRECConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.AppodealNativeConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.AppodealNativeMRECConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.AppodealNativeRichMediaConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.LiftoffNativeMRECConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.PrebidNativeMRECConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.SmaatoNativeMRECConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.VerizonNativeMRECConfig
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion

/**
 * Created through injection. Each map method builds a new config from whatever featuresHelper,
 * experimentsHelper and horizontalFeedCriterion report at call time, so nothing is cached between
 * calls. The when expressions have no else branch, so a new source type makes every map method
 * fail to compile until it is handled.
 */
class NativeConfigMapper @Inject constructor(
    private val featuresHelper: GarlaVelAppFeaturesHelper,
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val horizontalFeedCriterion: HorizontalFeedCriterion
) {

    /**
     * Used only by the new-gallery branches of Appodeal (all three configs), Liftoff, Smaato and
     * Verizon. Both the setting's own flag and the horizontal feed criterion must be true. For
     * example, a setting with isEnabled true still yields false while isHorizontalFeedEnabled is
     * false.
     */
    private fun GarlaVelTypedAppSetting.isHorizontalFeedSettingEnabled() =
        isEnabled && horizontalFeedCriterion.isHorizontalFeedEnabled

    /**
     * Extra gate applied only in the comments and replies branches of Amazon, Prebid, Smaato and
     * Verizon, where it is ANDed with the setting's own flag. Gallery, new gallery and comments
     * are unconditionally true, so in practice only replies can be switched off here.
     */
    private fun isAdSourceEnabled(nativeAdSourceType: NativeAdSourceType): Boolean {
        return when (nativeAdSourceType) {
            NativeAdGallerySourceType -> true
            NativeAdNewGallerySourceType -> true
            NativeAdCommentsSourceType -> true
            // Replies depend on a separate experiment flag. As a result, comments and replies can
            // share one parameter set yet still differ in isEnabled.
            NativeAdRepliesSourceType -> experimentsHelper.nativeAdsInRepliesParams.isAdsInRepliesEnabled
        }
    }

    /**
     * Picks the Prebid config id in two steps. The source type selects the parameter set: gallery
     * and new gallery use the MREC params, comments and replies use the comments params. The
     * custom Prebid server flag then selects fcConfigId over configId. For example, replies with
     * the flag on returns prebidNativeCommentsMRECHeaderBiddingParams.fcConfigId.
     */
    private fun getPrebidConfigId(nativeAdSourceType: NativeAdSourceType): String {
        // Read once per call, so the chosen id comes from a single reading of the flag.
        val customPrebidServerEnabled = GarlaVelParamsProxy.isCustomPrebidServerEnabled

        return when (nativeAdSourceType) {

            NativeAdGallerySourceType,
            NativeAdNewGallerySourceType -> if (customPrebidServerEnabled) {
                featuresHelper.prebidNativeMRECHeaderBiddingParams.fcConfigId
            } else {
                featuresHelper.prebidNativeMRECHeaderBiddingParams.configId
            }

            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> if (customPrebidServerEnabled) {
                featuresHelper.prebidNativeCommentsMRECHeaderBiddingParams.fcConfigId
            } else {
                featuresHelper.prebidNativeCommentsMRECHeaderBiddingParams.configId
            }
        }
    }

    /**
     * Amazon is the only bidder here that gives new gallery the exact same result as gallery.
     * There is no horizontal feed check, and the config differs only in nativeAdSourceType.
     */
    fun mapAmazonMRECConfig(nativeAdSourceType: NativeAdSourceType): AmazonNativeMRECConfig {

        return when (nativeAdSourceType) {

            // Both source types read amazonNativeMRECHeaderBiddingParams and pass its isEnabled
            // through unchanged.
            NativeAdGallerySourceType,
            NativeAdNewGallerySourceType -> featuresHelper.amazonNativeMRECHeaderBiddingParams.let {

                AmazonNativeMRECConfig(
                    isEnabled = it.isEnabled,
                    mopubLoadId = it.mopubLoadId,
                    appId = it.appId,
                    priceMappingString = it.priceMappingString,
                    slotId = it.slotId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }

            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> featuresHelper.amazonNativeCommentsMRECHeaderBiddingParams.let {

                AmazonNativeMRECConfig(
                    isEnabled = it.isEnabled && isAdSourceEnabled(nativeAdSourceType),
                    mopubLoadId = it.mopubLoadId,
                    appId = it.appId,
                    priceMappingString = it.priceMappingString,
                    slotId = it.slotId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
        }
    }

    /**
     * Gallery passes the setting's flag through, new gallery also needs the horizontal feed
     * criterion, and comments and replies are always disabled. All branches read
     * appodealNativeMRECHeaderBiddingParams, so sellerId and bidLifeTimeMillis are the same for
     * every source type.
     */
    fun mapAppodealMRECConfig(nativeAdSourceType: NativeAdSourceType): AppodealNativeMRECConfig {

        return when (nativeAdSourceType) {

            NativeAdGallerySourceType -> featuresHelper.appodealNativeMRECHeaderBiddingParams.let {

                AppodealNativeMRECConfig(
                    isEnabled = it.isEnabled,
                    sellerId = it.sellerId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }

            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> featuresHelper.appodealNativeMRECHeaderBiddingParams.let {

                // Hard-coded off whatever the settings say. The remaining fields are still filled
                // so the config object is complete.
                AppodealNativeMRECConfig(
                    isEnabled = false,
                    sellerId = it.sellerId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }

            NativeAdNewGallerySourceType -> featuresHelper.appodealNativeMRECHeaderBiddingParams.let {

                AppodealNativeMRECConfig(
                    isEnabled = it.isHorizontalFeedSettingEnabled(),
                    sellerId = it.sellerId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
        }
    }

    /**
     * Same enablement pattern as the Appodeal MREC mapping, but every branch reads
     * appodealNativeHeaderBiddingParams instead.
     */
    fun mapAppodealNativeConfig(nativeAdSourceType: NativeAdSourceType): AppodealNativeConfig {

        return when (nativeAdSourceType) {

            NativeAdGallerySourceType -> featuresHelper.appodealNativeHeaderBiddingParams.let {

                AppodealNativeConfig(
                    isEnabled = it.isEnabled,
                    sellerId = it.sellerId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }

            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> featuresHelper.appodealNativeHeaderBiddingParams.let {

                AppodealNativeConfig(
                    isEnabled = false,
                    sellerId = it.sellerId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }

            NativeAdNewGallerySourceType -> featuresHelper.appodealNativeHeaderBiddingParams.let {

                AppodealNativeConfig(
                    isEnabled = it.isHorizontalFeedSettingEnabled(),
                    sellerId = it.sellerId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
        }
    }

    /**
     * Reads appodealNativeVastParams for every source type. Both enabled branches also require the
     * appodealVast experiment: for example, gallery with isEnabled true but the experiment off
     * yields false.
     */
    fun mapAppodealRichMediaConfig(nativeAdSourceType: NativeAdSourceType): AppodealNativeRichMediaConfig {

        return when (nativeAdSourceType) {

            NativeAdGallerySourceType -> featuresHelper.appodealNativeVastParams.let {

                AppodealNativeRichMediaConfig(
                    isEnabled = it.isEnabled && experimentsHelper.appodealVast.isExperimentEnabled,
                    sellerId = it.sellerId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }

            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> featuresHelper.appodealNativeVastParams.let {

                AppodealNativeRichMediaConfig(
                    isEnabled = false,
                    sellerId = it.sellerId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }

            NativeAdNewGallerySourceType -> featuresHelper.appodealNativeVastParams.let {

                AppodealNativeRichMediaConfig(
                    isEnabled = it.isHorizontalFeedSettingEnabled()
                            && experimentsHelper.appodealVast.isExperimentEnabled,
                    sellerId = it.sellerId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
        }
    }

    /**
     * Every branch reads liftoffMRECHeaderBiddingParams, and both enabled branches additionally
     * require the liftoffAds experiment. apiKey, url and placementId are copied unchanged, so all
     * source types target the same placement.
     */
    fun mapLiftoffMRECConfig(nativeAdSourceType: NativeAdSourceType): LiftoffNativeMRECConfig {

        return when (nativeAdSourceType) {

            NativeAdGallerySourceType -> featuresHelper.liftoffMRECHeaderBiddingParams.let {

                LiftoffNativeMRECConfig(
                    isEnabled = it.isEnabled && experimentsHelper.liftoffAds.isLiftoffAdsEnabled,
                    apiKey = it.apiKey,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    url = it.url,
                    placementId = it.placementId,
                    nativeAdSourceType = nativeAdSourceType
                )
            }

            NativeAdNewGallerySourceType -> featuresHelper.liftoffMRECHeaderBiddingParams.let {

                LiftoffNativeMRECConfig(
                    isEnabled = it.isHorizontalFeedSettingEnabled()
                            && experimentsHelper.liftoffAds.isLiftoffAdsEnabled,
                    apiKey = it.apiKey,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    url = it.url,
                    placementId = it.placementId,
                    nativeAdSourceType = nativeAdSourceType
                )
            }

            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> featuresHelper.liftoffMRECHeaderBiddingParams.let {

                LiftoffNativeMRECConfig(
                    isEnabled = false,
                    apiKey = it.apiKey,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    url = it.url,
                    placementId = it.placementId,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
        }
    }

    /**
     * configId comes from getPrebidConfigId rather than from the local params. That helper maps
     * each source type to the same parameter set this method reads, then applies the custom Prebid
     * server switch. Like Amazon, new gallery is not gated by the horizontal feed criterion.
     */
    fun mapPrebidMRECConfig(nativeAdSourceType: NativeAdSourceType): PrebidNativeMRECConfig {

        return when (nativeAdSourceType) {

            NativeAdGallerySourceType,
            NativeAdNewGallerySourceType -> featuresHelper.prebidNativeMRECHeaderBiddingParams.let {

                PrebidNativeMRECConfig(
                    isEnabled = it.isEnabled,
                    mopubLoadId = it.mopubLoadId,
                    configId = getPrebidConfigId(nativeAdSourceType),
                    accountId = it.accountId,
                    maxKeyLength = it.maxKeyLength,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }

            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> featuresHelper.prebidNativeCommentsMRECHeaderBiddingParams.let {

                PrebidNativeMRECConfig(
                    isEnabled = it.isEnabled && isAdSourceEnabled(nativeAdSourceType),
                    mopubLoadId = it.mopubLoadId,
                    configId = getPrebidConfigId(nativeAdSourceType),
                    accountId = it.accountId,
                    maxKeyLength = it.maxKeyLength,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
        }
    }

    /**
     * New gallery reuses the gallery parameter set but adds the horizontal feed gate. Comments and
     * replies switch to smaatoNativeCommentsMRECHeaderBiddingParams, so they can carry a different
     * publisherId and adspaceId.
     */
    fun mapSmaatoMRECConfig(nativeAdSourceType: NativeAdSourceType): SmaatoNativeMRECConfig {

        return when (nativeAdSourceType) {

            NativeAdGallerySourceType -> featuresHelper.smaatoNativeMRECHeaderBiddingParams.let {

                SmaatoNativeMRECConfig(
                    isEnabled = it.isEnabled,
                    publisherId = it.publisherId,
                    adspaceId = it.adspaceId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }

            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> featuresHelper.smaatoNativeCommentsMRECHeaderBiddingParams.let {

                SmaatoNativeMRECConfig(
                    isEnabled = it.isEnabled && isAdSourceEnabled(nativeAdSourceType),
                    publisherId = it.publisherId,
                    adspaceId = it.adspaceId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }

            NativeAdNewGallerySourceType -> featuresHelper.smaatoNativeMRECHeaderBiddingParams.let {

                SmaatoNativeMRECConfig(
                    isEnabled = it.isHorizontalFeedSettingEnabled(),
                    publisherId = it.publisherId,
                    adspaceId = it.adspaceId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
        }
    }

    /**
     * Gallery and new gallery read verizonNativeHeaderBiddingParams, and comments and replies read
     * verizonNativeCommentsHeaderBiddingParams. The enablement rules are the same as in the Smaato
     * mapping.
     */
    fun mapVerizonMRECConfig(nativeAdSourceType: NativeAdSourceType): VerizonNativeMRECConfig {

        return when (nativeAdSourceType) {

            NativeAdGallerySourceType -> featuresHelper.verizonNativeHeaderBiddingParams.let {

                VerizonNativeMRECConfig(
                    isEnabled = it.isEnabled,
                    siteId = it.siteId,
                    placementId = it.placementId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }

            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> featuresHelper.verizonNativeCommentsHeaderBiddingParams.let {

                VerizonNativeMRECConfig(
                    isEnabled = it.isEnabled && isAdSourceEnabled(nativeAdSourceType),
                    siteId = it.siteId,
                    placementId = it.placementId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }

            NativeAdNewGallerySourceType -> featuresHelper.verizonNativeHeaderBiddingParams.let {

                VerizonNativeMRECConfig(
                    isEnabled = it.isHorizontalFeedSettingEnabled(),
                    siteId = it.siteId,
                    placementId = it.placementId,
                    bidLifeTimeMillis = it.bidLifeTimeMillis,
                    nativeAdSourceType = nativeAdSourceType
                )
            }
        }
    }
}
