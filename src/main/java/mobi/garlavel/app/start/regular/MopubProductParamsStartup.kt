/*
 * Copies feature-flag and experiment values into the GarlaVelParamsProxy object, and can start an
 * interstitial load. The startup lists DIStartup and the two swap startups as dependencies and
 * passes its work to an injected Init. Init.performInit switches to the main dispatcher and sets
 * the ad-network fields first, then the prebid fields. The prebid step also sets the static
 * geo-edge flag and, when the experiment allows, initialises the interstitial controller and asks
 * it to load an ad.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import co.`milavia`.bricks.extras.utils.InformationUnit
import co.`milavia`.start.Startup
import co.`milavia`.start.commons.LazyStartup
import com.mopub.garlavel.GarlaVelParamsProxy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobi.garlavel.ads.criterions.AdvancedBiddingCriterion
import mobi.garlavel.ads.interstitial.InterstitialAdController
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.debugpanel.ads.TestModeBannerAdNetwork
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion

class MopubProductParamsStartup(init: () -> Init) : LazyStartup(init) {

    /**
     * Init reads injected helpers backed by feature and experiment values, so the startups that put
     * the start's values in place must finish before this one.
     */
    private val dependencies: List<Class<out Startup>> =
        listOf(
            DIStartup::class.java,
            FeaturesSwapStartup::class.java,
            ExperimentsSwapStartup::class.java
        )

    override fun dependencies(): List<Class<out Startup>> = dependencies

    /**
     * The helpers are read only when performInit runs, so the proxy receives the values they hold
     * at that moment. This class does not push later feature or experiment changes to the proxy.
     */
    class Init @Inject constructor(
        private val biddingExperimentHelper: BiddingExperimentHelper,
        private val interstitialAdController: InterstitialAdController,
        private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
        private val testModeMopubManager: TestModeMopubManager,
        private val context: Context,
        private val verticalFeedCriterion: VerticalFeedCriterion,
        private val advancedBiddingCriterion: AdvancedBiddingCriterion
    ) : LazyStartup.Initialization {

        private fun applyPrebidParams(proxy: GarlaVelParamsProxy) {
            proxy.waterfallLoadingTimeoutMillis =
                biddingExperimentHelper.biddingExperimentWaterfallTimeoutMillis
            proxy.creativesRequestTimeoutMillis =
                biddingExperimentHelper.creativesRequestTimeoutMillis
            proxy.isChooseOptimalBitrateEnabled =
                appExperimentsHelper.chooseOptimalBitrate.optimalBitrateEnabled
            proxy.customPrebidServerUrl =
                appExperimentsHelper.prebidServerLiveExperiment.customUrl
            // The custom server URL above is copied whatever the live flag says, but the cache URL
            // is gated. If the flag is false, the proxy gets null even when cacheUrl is set.
            proxy.prebidCustomCacheUrl =
                appExperimentsHelper.prebidServerLiveExperiment.cacheUrl.takeIf {
                    appExperimentsHelper.prebidServerLiveExperiment.isCustomPrebidServerLiveIsEnabled()
                }
            proxy.isAutoplayInVastCommentsEnabled =
                appExperimentsHelper.nativeVastAdsInCommentsParams.isAutoplayEnabled
            proxy.vastCommentsAdUnitId =
                appExperimentsHelper.nativeVastAdsInCommentsParams.getNativeAdsInCommentsExperimentMoPubIdOrDefault(
                    context
                )
            proxy.repliesAdUnitId = appExperimentsHelper.nativeAdsInRepliesParams.mopubId
            proxy.isVerticalFreeScrollEnabled = verticalFeedCriterion.isVerticalFeedV2Enabled
            proxy.isClickVsPauseOnVastEnabled =
                appExperimentsHelper.clickVsPauseOnVast.isExperimentEnabled
            // This is true only when both flags hold. For example, interstitial-on-start enabled
            // with the MoPub close button off gives false.
            proxy.instantCloseForMopubFullscreen =
                appExperimentsHelper.interstitialOnStartExperiment.run {
                    isInterstitialOnStartEnabled && isMopubCloseButtonEnabled
                }
            // This is the same check that gates the cache URL, so when this flag is false the
            // cache URL is null.
            proxy.isCustomPrebidServerEnabled =
                appExperimentsHelper.prebidServerLiveExperiment.isCustomPrebidServerLiveIsEnabled()
            // It is called after every prebid field is assigned, so any interstitial load it
            // starts happens with these values already on the proxy.
            applyInterstitialOnStart()
            // Geo-edge goes through a static setter on GarlaVelParamsProxy rather than through the
            // proxy argument.
            applyGeoEdgeProtection()
        }

        private fun applyAdNetworkParams(proxy: GarlaVelParamsProxy) {
            proxy.isBackoffDisabled = appFeaturesHelper.ignoreBackoff.isEnabled()

            proxy.isTackOnLoadEnabled = appFeaturesHelper.adsStateFix.isEnabled

            proxy.isAdvancedFacebookBiddingEnabled =
                advancedBiddingCriterion.isFacebookAdvancedBiddingEnabled

            proxy.retryTimeArrayMillis =
                appFeaturesHelper.nativeAdRetryTimeParams.retryTimeArrayInMillis

            // InMobi advanced bidding
            proxy.isInmobiABEnabled =
                advancedBiddingCriterion.isInmobiBannerAdvancedBiddingEnabled
            proxy.inmobiAccountId = appFeaturesHelper.inmobiBannerAdvancedBiddingParams.accountId

            // The with block makes the image-size params the receiver, so isEnabled and
            // maxImageSize are read from facebookNativeAdImageSize and not from appFeaturesHelper.
            with(appFeaturesHelper.facebookNativeAdImageSize) {
                proxy.isFacebookMaxSizeRestrictionEnabled = isEnabled
                proxy.facebookMaxImageResolution = maxImageSize
            }

            // Vungle advanced bidding
            proxy.isVungleABEnabled =
                advancedBiddingCriterion.isVungleAdvancedBiddingEnabled
            proxy.vungleAppId = appFeaturesHelper.vungleAdvancedBiddingParams.appId

            // Verizon advanced bidding
            proxy.isVerizonABEnabled =
                advancedBiddingCriterion.isVerizonBannerAdvancedBiddingEnabled
            proxy.verizonSiteId = appFeaturesHelper.verizonAdvancedBiddingParams.siteId

            // Unity test mode
            proxy.isUnityTestModeEnabled =
                testModeMopubManager.isBannerAdNetworkInTestMode(TestModeBannerAdNetwork.UNITY_BANNER)

            // Vast video settings
            val vastVideoSettings = appFeaturesHelper.vastVideoSettingsParams.takeIf { it.isEnabled }
            // When the VAST settings are disabled, takeIf returns null and none of the three VAST
            // fields are assigned, so the proxy keeps whatever values it already had.
            vastVideoSettings?.let {
                proxy.vastBitrateLow = it.bitrateLow
                proxy.vastBitrateHigh = it.bitrateHigh
                // The setting is in megabytes and the proxy field is in bytes, so the value is
                // converted through InformationUnit.MB.
                proxy.vastMaxVideoSizeBytes = InformationUnit.MB.toBytes(it.maxVideoSizeMb)
            }
        }

        private fun applyGeoEdgeProtection() {
            GarlaVelParamsProxy.geoEdgeProtectionEnabled =
                appExperimentsHelper
                    .geoEdgeProtectionExperiment
                    .isGeoEdgeEnabled
        }

        private fun applyInterstitialOnStart() {
            val interstitialOnStartExperiment =
                appExperimentsHelper.interstitialOnStartExperiment
            // Both the on-start and the cold-start flags must be set. If either is off, the
            // controller is neither initialised nor asked to load.
            if (interstitialOnStartExperiment.isInterstitialOnStartEnabled &&
                interstitialOnStartExperiment.isColdStartInitEnabled
            ) {
                // The ad unit id, the cache flag and the expiration minutes are handed over before
                // tryLoadAdWithKeywords is called.
                interstitialAdController.init(
                    interstitialOnStartExperiment.getInterstitialMopubId,
                    interstitialOnStartExperiment.isCacheEnabled,
                    interstitialOnStartExperiment.expirationTimeMinutes
                )
                interstitialAdController.tryLoadAdWithKeywords()
            }
        }

        override suspend fun performInit() {
            // All proxy writes and the possible interstitial init and load run on the main
            // dispatcher, and performInit suspends until they finish.
            withContext(Dispatchers.Main) {
                val proxy = GarlaVelParamsProxy
                // The two steps assign different proxy properties. Running the ad-network step
                // first means both sets are written before the interstitial load that
                // applyPrebidParams can start at its end.
                applyAdNetworkParams(proxy)
                applyPrebidParams(proxy)
            }
        }
    }

}
