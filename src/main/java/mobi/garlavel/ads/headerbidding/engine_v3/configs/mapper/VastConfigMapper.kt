/*
 * Builds the Amazon and Prebid VAST header bidding configs for a native ad source type. Both
 * gallery types read the gallery parameter groups from the features helper. Comments and replies
 * read the comments parameter groups and are further gated by an experiment flag, which is the
 * comments flag or the replies flag depending on the type. The private helpers resolve the Prebid
 * config id and the Amazon ad unit id by branching on the same source type and on global state in
 * GarlaVelParamsProxy. The class keeps no state of its own, so each call reflects the current
 * remote values.
 */
package mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper

import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType
import javax.inject.Inject
import mobi.garlavel.ads.headerbidding.engine_v3.configs.AmazonNativeVastConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.PrebidNativeVastConfig
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Helper class for mapping NativeAdSourceType to VAST Header Bidding related configs
 */
class VastConfigMapper @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {

    /**
     * Map NativeAdSourceType to AmazonNativeVastConfig
     */
    fun mapAmazonVastConfig(nativeAdSourceType: NativeAdSourceType, biddingExperimentHelper: BiddingExperimentHelper): AmazonNativeVastConfig {
        // biddingExperimentHelper is used only to resolve geFpAdUnitId for the gallery types.
        // Comments and replies take their ad unit from GarlaVelParamsProxy instead.
        return when (nativeAdSourceType) {
            // The gallery and new gallery types produce identical fields apart from
            // nativeAdSourceType, and their enabled flag comes straight from the remote params.
            NativeAdGallerySourceType, NativeAdNewGallerySourceType -> {
                with(appFeaturesHelper.amazonVastHeaderBiddingParams) {
                    AmazonNativeVastConfig(
                        isEnabled = isEnabled,
                        appId = appId,
                        priceMappingString = priceMappingString,
                        slotId = slotId,
                        bidLifeTimeMillis = bidLifeTimeMillis,
                        playerWidth = playerWidth,
                        playerHeight = playerHeight,
                        vastUrl = vastUrl,
                        vastUrlParams = vastUrlParams,
                        geFpAdUnitId = resolveAdUnitId(nativeAdSourceType, biddingExperimentHelper),
                        nativeAdSourceType = nativeAdSourceType
                    )
                }
            }

            // Comments and replies share one Amazon parameter group, and their enabled state is
            // narrowed by the experiment check below.
            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> {
                with(appFeaturesHelper.amazonNativeCommentsVastHeaderBiddingParams) {
                    // Any type in this branch other than comments is replies, so it checks the
                    // replies flag. For example, if the remote flag is true and the replies flag
                    // is false, replies are disabled while comments can still be enabled.
                    val isEnabledByExperiment = if (nativeAdSourceType is NativeAdCommentsSourceType) {
                        appExperimentsHelper.nativeVastAdsInCommentsParams.isEnabled
                    } else {
                        appExperimentsHelper.nativeAdsInRepliesParams.isAdsInRepliesEnabled
                    }
                    AmazonNativeVastConfig(
                        isEnabled = isEnabled && isEnabledByExperiment,
                        appId = appId,
                        priceMappingString = priceMappingString,
                        slotId = slotId,
                        bidLifeTimeMillis = bidLifeTimeMillis,
                        playerWidth = playerWidth,
                        playerHeight = playerHeight,
                        vastUrl = vastUrl,
                        vastUrlParams = vastUrlParams,
                        geFpAdUnitId = resolveAdUnitId(nativeAdSourceType, biddingExperimentHelper),
                        nativeAdSourceType = nativeAdSourceType
                    )
                }
            }
        }
    }

    /**
     * Map NativeAdSourceType to PrebidNativeVastConfig
     */
    fun mapPrebidVastConfig(nativeAdSourceType: NativeAdSourceType): PrebidNativeVastConfig {
        return when (nativeAdSourceType) {
            // Both gallery types use the gallery Prebid params. The config id is resolved
            // separately because it depends on the custom server setting.
            NativeAdGallerySourceType, NativeAdNewGallerySourceType -> {
                with(appFeaturesHelper.prebidVastHeaderBiddingParams) {
                    PrebidNativeVastConfig(
                        isEnabled = isEnabled,
                        configId = resolveConfigId(nativeAdSourceType),
                        accountId = accountId,
                        maxKeyLength = maxKeyLength,
                        playerWidth = playerWidth,
                        playerHeight = playerHeight,
                        bidLifeTimeMillis = bidLifeTimeMillis,
                        vastUrl = vastUrl,
                        vastUrlParams = vastUrlParams,
                        isVastWinNotificationEnabled = isVastWinNotificationEnabled,
                        nativeAdSourceType = nativeAdSourceType
                    )
                }
            }

            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> {
                with(appFeaturesHelper.prebidNativeVastCommentsVastHeaderBiddingParams) {
                    // This uses the same experiment choice as the Amazon mapping, so a type
                    // enabled there is gated by the same flag here.
                    val isEnabledByExperiment = if (nativeAdSourceType is NativeAdCommentsSourceType) {
                        appExperimentsHelper.nativeVastAdsInCommentsParams.isEnabled
                    } else {
                        appExperimentsHelper.nativeAdsInRepliesParams.isAdsInRepliesEnabled
                    }
                    // Win notification is always false for comments and replies, whatever the
                    // parameter group holds, while the gallery types take the value from their
                    // params.
                    PrebidNativeVastConfig(
                        isEnabled = isEnabled && isEnabledByExperiment,
                        configId = resolveConfigId(nativeAdSourceType),
                        accountId = accountId,
                        maxKeyLength = maxKeyLength,
                        playerWidth = playerWidth,
                        playerHeight = playerHeight,
                        bidLifeTimeMillis = bidLifeTimeMillis,
                        vastUrl = vastUrl,
                        vastUrlParams = vastUrlParams,
                        isVastWinNotificationEnabled = false,
                        nativeAdSourceType = nativeAdSourceType
                    )
                }
            }
        }
    }

    /**
     * Returns fcConfigId when GarlaVelParamsProxy reports a custom Prebid server and configId
     * otherwise. It reads from the same parameter group that mapPrebidVastConfig uses for that
     * type. The proxy flag is read on every call.
     */
    private fun resolveConfigId(appSourceType: NativeAdSourceType): String {
        return when (appSourceType) {
            NativeAdGallerySourceType, NativeAdNewGallerySourceType -> {
                if (GarlaVelParamsProxy.isCustomPrebidServerEnabled) {
                    appFeaturesHelper.prebidVastHeaderBiddingParams.fcConfigId
                } else {
                    appFeaturesHelper.prebidVastHeaderBiddingParams.configId
                }
            }

            NativeAdCommentsSourceType,
            NativeAdRepliesSourceType -> {
                if (GarlaVelParamsProxy.isCustomPrebidServerEnabled) {
                    appFeaturesHelper.prebidNativeVastCommentsVastHeaderBiddingParams.fcConfigId
                } else {
                    appFeaturesHelper.prebidNativeVastCommentsVastHeaderBiddingParams.configId
                }
            }
        }
    }

    /**
     * Gallery types take their id from the bidding experiment helper. Comments and replies each
     * read their own id from GarlaVelParamsProxy, and any other type returns null, which the
     * nullable geFpAdUnitId field accepts.
     */
    private fun resolveAdUnitId(appSourceType: NativeAdSourceType, biddingExperimentHelper: BiddingExperimentHelper): String? {
        return when (appSourceType) {
            NativeAdGallerySourceType, NativeAdNewGallerySourceType -> biddingExperimentHelper.getBiddingExperimentNativeMopubId()
            NativeAdCommentsSourceType -> GarlaVelParamsProxy.vastCommentsAdUnitId
            NativeAdRepliesSourceType -> GarlaVelParamsProxy.repliesAdUnitId
            else -> null
        }
    }
}
