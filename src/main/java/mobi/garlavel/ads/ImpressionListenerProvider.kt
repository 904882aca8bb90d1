/*
 * Filters each impression reported by the ad SDK and sends revenue for the ones that pass to the
 * inner events tracker. The listener drops every banner while banner mediation is enabled, any
 * impression from a configured header-bidding ad unit, and any impression the precision manager
 * rejects. Impressions that pass go to the fraud controller first and are then tracked with an
 * ad-type label, a revenue amount, bid prices divided by 1000 and the list of enabled experiments.
 * The excluded-unit set is read from feature settings once, when it is first used.
 */
package mobi.garlavel.ads

import com.mopub.common.AdFormat
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdRevenueBidData
import com.mopub.network.ImpressionData
import com.mopub.network.ImpressionListener

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.ads.antifraud.ProtectiveAdController
import mobi.garlavel.ads.criterions.AdmobBannerMediationCriterion
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.logs.UnsupportedPrecisionManager
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics

@Singleton
class ImpressionListenerProvider @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    private val protectiveAdController: ProtectiveAdController,
    private val experimentsAnalytics: GarlaVelExperimentsAnalytics,
    private val unsupportedPrecisionManager: UnsupportedPrecisionManager,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
    private val admobBannerMediationCriterion: AdmobBannerMediationCriterion
) {

    /**
     * Built lazily, so the feature parameters are read on the first impression that reaches the
     * check. Empty IDs are filtered out so that an impression with an empty adUnitId is not
     * wrongly treated as excluded.
     */
    private val excludedAdUnitIds by lazy {
        listOf(
            appFeaturesHelper.prebidNativeMRECHeaderBiddingParams.mopubLoadId,
            appFeaturesHelper.amazonNativeMRECHeaderBiddingParams.mopubLoadId,
            appFeaturesHelper.prebidBannerHeaderBiddingParams.mopubLoadId,
            appFeaturesHelper.amazonBannerHeaderBiddingParams.mopubLoadId,
            appFeaturesHelper.amazonHeaderBiddingInterstitialParams.mopubLoadId,
            appFeaturesHelper.amazonHeaderBiddingInterstitialVastParams.mopubLoadId,
            appFeaturesHelper.prebidHeaderBiddingInterstitialStaticParams.moPubLoadId
        ).filter { it.isNotEmpty() }.toSet()
    }

    val impressionListener = object : ImpressionListener {
        override fun onImpression(
            adUnitId: String,
            format: AdFormat,
            tierName: String?,
            adCreativeIdBundle: AdCreativeIdBundle?,
            impressionData: ImpressionData?,
            adRevenueBidData: AdRevenueBidData?,
            tierNameFromCustomEvent: String?,
            nativeSource: String?
        ) {
            // This check comes before any other: while mediation is enabled, every banner
            // impression is ignored, whatever its ad unit.
            if(admobBannerMediationCriterion.isMediationEnabled && format == AdFormat.BANNER) {
                return
            }

            if (adUnitId in excludedAdUnitIds) return

            // The creative's revenuePerView takes priority. publisherRevenue is used only when
            // that value is null or NaN, so the amount can still be null when both are missing.
            var amount: Double? = adCreativeIdBundle?.revenuePerView
            if (amount == null || amount.isNaN()) {
                amount = impressionData?.publisherRevenue
            }

            // The precision manager sees the impression precision, tier and chosen amount. A
            // rejected impression gets neither a fraud check nor revenue tracking.
            if (!unsupportedPrecisionManager.isPrecisionAllowed(
                    impressionData?.precision,
                    tierName,
                    amount
                )
            ) {
                return
            }

            // The fraud check runs only for impressions that passed every filter above, and it
            // runs before tracking.
            protectiveAdController.checkForFraud(
                tierName,
                tierNameFromCustomEvent,
                adCreativeIdBundle,
                format
            )

            // The first matching branch wins. For native ads, an explicit nativeSource overrides
            // the bundle's nativeAdSourceType. Native ads with neither, and all other formats, use
            // the format's string lowercased with Locale.ROOT, which avoids locale-specific case
            // mapping.
            val adType = when {
                format == AdFormat.INTERSTITIAL -> "interstitial"
                format == AdFormat.NATIVE && nativeSource != null -> nativeSource
                format == AdFormat.NATIVE && adCreativeIdBundle != null -> adCreativeIdBundle
                    .nativeAdSourceType
                else -> format.toString().lowercase(Locale.ROOT)
            }
            // Both bid prices are divided by 1000 before tracking. A missing bid data object or
            // price is passed on as null instead.
            innerEventsTracker.trackAdRevenue(
                adType,
                tierName,
                amount,
                adRevenueBidData?.maxBidPrice?.let { it / 1000 },
                adRevenueBidData?.maxBidPriceLastAction?.let { it / 1000 },
                experimentsAnalytics.allEnabledExperiments
            )
        }
    }
}
