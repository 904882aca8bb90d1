/*
 * Builds the banner header-bidding setup for the V3 engine: a fixed set of six per-network
 * factories that turn configured parameters into adapters, plus a bid request timeout. The
 * constructor reads feature parameters, enable flags and mediation flags once and stores them in
 * each factory, and the two overrides of HeaderBiddingFeaturesListenerBase expose the set and the
 * timeout. Each factory's create takes a ProjectHeaderBiddingAdapters provider and returns either
 * an adapter or null. Every factory returns null for a disabled network, and five of the six also
 * return null when a required identifier is empty.
 */
package mobi.garlavel.ads.headerbidding.engine_v3

import android.content.Context
import androidx.annotation.VisibleForTesting
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.headerbidding.adapters.BannerHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.LiftoffHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.SmaatoHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.VerizonHBData
import co.`milavia`.bricks.ads.headerbidding.controllers.engine_v3.BannerHeaderBiddingControllerV3
import co.`milavia`.bricks.ads.headerbidding.price.PriceMapper
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.mopub.AdUtils
import dagger.Lazy
import mobi.garlavel.ads.criterions.AdmobBannerMediationCriterion
import mobi.garlavel.ads.criterions.BannerHeaderBiddingCriterion
import mobi.garlavel.ads.headerbidding.common.BannerHeaderBiddingAdapterFactory
import mobi.garlavel.ads.headerbidding.common.HeaderBiddingFeaturesListenerBase
import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.features.params.AmazonBannerHeaderBiddingParams
import mobi.garlavel.app.features.params.AppodealBannerHeaderBiddingParams
import mobi.garlavel.app.features.params.LiftoffBannerHeaderBiddingParams
import mobi.garlavel.app.features.params.PrebidBannerHeaderBiddingParams
import mobi.garlavel.app.features.params.SmaatoBannerHeaderBiddingParams
import mobi.garlavel.app.features.params.VerizonBannerHeaderBiddingParams
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.config.ProjectHeaderBiddingAdapters
import mobi.garlavel.debugpanel.ads.TestModeBannerAdNetwork
import mobi.garlavel.debugpanel.ads.TestModeMopubManager

class BannerHeaderBiddingFeaturesListenerV3 : HeaderBiddingFeaturesListenerBase<Bid> {

    /**
     * Built once in the constructor and returned as is by getAdapterFactories. The Boolean flags
     * copied into each factory keep their construction-time values and do not follow later
     * changes.
     */
    private val adapterFactories: Set<BannerHeaderBiddingAdapterFactory<Bid>>
    /**
     * Kept so that the timeout is read from it on each call rather than fixed at construction.
     */
    private val experimentHelper: BiddingExperimentHelper

    /**
     * Only the controller and settings facade go to the base class. Every other argument is used
     * up while the factories are built, except the experiment helper, which is stored.
     */
    constructor(
        context: Context,
        featuresManager: AppSettingsManagerFacade,
        headerBiddingController: BannerHeaderBiddingControllerV3,
        testModeMopubManager: TestModeMopubManager,
        biddingExperimentHelper: BiddingExperimentHelper,
        logsFacade: Lazy<LogsFacade>,
        priceMapper: Lazy<PriceMapper>,
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        bannerHeaderBiddingCriterion: BannerHeaderBiddingCriterion,
        admobBannerMediationCriterion: AdmobBannerMediationCriterion,
        inHouseBannerMediationCriterion: InHouseBannerMediationCriterion
    ) : super(headerBiddingController, featuresManager) {
        experimentHelper = biddingExperimentHelper

        // setOf keeps insertion order, so iteration runs Verizon, Amazon, Prebid, Smaato,
        // Appodeal, Liftoff. None of these classes override equals here, so all six stay distinct
        // members. The Appodeal test-mode flag is read once in this expression, while the Amazon
        // factory asks testModeMopubManager again on each create.
        adapterFactories = setOf(
            VerizonHBAdapterFactory(
                context,
                appFeaturesHelper.verizonBannerHeaderBiddingParams,
                bannerHeaderBiddingCriterion.isVerizonBannerHeaderBiddingEnabled
            ),
            AmazonHBAdapterFactory(
                testModeMopubManager,
                context,
                logsFacade,
                priceMapper,
                appFeaturesHelper.amazonBannerHeaderBiddingParams,
                bannerHeaderBiddingCriterion.isAmazonBannerHeaderBiddingEnabled,
                admobBannerMediationCriterion.isMediationEnabled,
                inHouseBannerMediationCriterion.isMediationEnabled
            ),
            PrebidHBAdapterFactory(
                appExperimentsHelper.prebidServerLiveExperiment.isCustomPrebidServerLiveIsEnabled(),
                appFeaturesHelper.prebidBannerHeaderBiddingParams,
                bannerHeaderBiddingCriterion.isPrebidBannerHeaderBiddingEnabled,
                admobBannerMediationCriterion.isMediationEnabled,
                inHouseBannerMediationCriterion.isMediationEnabled
            ),
            SmaatoHBAdapterFactory(
                appFeaturesHelper.smaatoBannerHeaderBiddingParams,
                bannerHeaderBiddingCriterion.isSmaatoBannerHeaderBiddingEnabled,
                admobBannerMediationCriterion.isMediationEnabled,
                inHouseBannerMediationCriterion.isMediationEnabled
            ),
            AppodealHBAdapterFactory(
                context,
                isTestMode = testModeMopubManager.isBannerAdNetworkInTestMode(TestModeBannerAdNetwork.APPODEAL_BIDDING_BANNER),
                appFeaturesHelper.appodealBannerHeaderBiddingParams,
                bannerHeaderBiddingCriterion.isAppodealBannerHeaderBiddingEnabled,
                admobBannerMediationCriterion.isMediationEnabled,
                inHouseBannerMediationCriterion.isMediationEnabled
            ),
            LiftoffHBAdapterFactory(
                context,
                appFeaturesHelper.liftoffBannerHeaderBiddingParams,
                bannerHeaderBiddingCriterion.isLiftoffBannerHeaderBiddingEnabled
            )
        )
    }

    /**
     * Returns the same read-only set instance on every call, so callers see the factories exactly
     * as the constructor configured them.
     */
    override fun getAdapterFactories(): Set<BannerHeaderBiddingAdapterFactory<Bid>> {
        return adapterFactories
    }

    /**
     * Not cached: each call reads the experiment helper's current value, unlike the factory flags
     * above.
     */
    override fun getBidsRequestTimeoutMillis(): Long {
        return experimentHelper.bidsRequestTimeoutMillis
    }

    class VerizonHBAdapterFactory @VisibleForTesting constructor(private val context: Context,
                                                                 private val params: VerizonBannerHeaderBiddingParams,
                                                                 private val isEnabled: Boolean) : BannerHeaderBiddingAdapterFactory<Bid> {
        /**
         * Returns a Verizon adapter only when the network is enabled and both siteID and
         * placementAd are non-empty. siteID is checked first, so if both are empty, only the site
         * id failure is reported. This factory takes no mediation flags.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): BannerHeaderBiddingAdapter<Bid>? {
            if (isEnabled) {
                // A failed check reports through SoftAssert.fail and skips adapter creation. If
                // that call returns, control ends at the shared return null below.
                if (params.siteID.isEmpty()) {
                    SoftAssert.fail("site id is empty")
                } else if (params.placementAd.isEmpty()) {
                    SoftAssert.fail("placement ad id is empty")
                } else {
                    return provider.verizonBannerHeaderBiddingAdapterV3(
                        VerizonHBData(
                            context,
                            params.siteID,
                            params.placementAd,
                            bidLifeTimeMillis = params.bidLifeTimeMillis
                        )
                    )
                }
            }
            // Reached when the network is disabled or after any failed check.
            return null
        }
    }

    class AmazonHBAdapterFactory @VisibleForTesting constructor(private val testModeMopubManager: TestModeMopubManager,
                                                                private val context: Context,
                                                                private val logsFacade: Lazy<LogsFacade>,
                                                                private val priceMapper: Lazy<PriceMapper>,
                                                                private val params: AmazonBannerHeaderBiddingParams,
                                                                private val isEnabled: Boolean,
                                                                private val isAdmobMediationEnabled: Boolean,
                                                                private val isInHouseMediationEnabled: Boolean) : BannerHeaderBiddingAdapterFactory<Bid> {
        /**
         * Checks appId, slotId, mopubLoadId and priceMappingString in that order and stops at the
         * first empty one, so one call reports at most one failure. The Lazy logsFacade and
         * priceMapper are resolved with get() only after all four checks pass.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): BannerHeaderBiddingAdapter<Bid>? {
            if (isEnabled) {
                if (params.appId.isEmpty()) {
                    SoftAssert.fail("app id is empty")
                } else if (params.slotId.isEmpty()) {
                    SoftAssert.fail("slot id is empty")
                } else if (params.mopubLoadId.isEmpty()) {
                    SoftAssert.fail("mopub load id is empty")
                } else if (params.priceMappingString.isEmpty()) {
                    SoftAssert.fail("price mapping is empty")
                } else {
                    // Test mode is asked of testModeMopubManager at this call, not at
                    // construction. priceMapper parses the price mapping string into a list on
                    // every successful create. The logging callback is a reference bound to the
                    // LogsFacade instance that get() returns at this moment.
                    return provider.amazonBannerHeaderBiddingAdapterV3(
                        AmazonHBData(
                            params.appId,
                            params.slotId,
                            testModeMopubManager.isBannerAdNetworkInTestMode(TestModeBannerAdNetwork.AMAZON_BIDDING_BANNER),
                            context,
                            params.mopubLoadId,
                            params.bidLifeTimeMillis,
                            priceMapper.get().toPriceList(params.priceMappingString)
                        ),
                        logsFacade.get()::wrongAmazonSlots,
                        isAdmobMediationEnabled,
                        isInHouseMediationEnabled
                    )
                }
            }
            return null
        }
    }

    class PrebidHBAdapterFactory @VisibleForTesting constructor(private val isCustomPrebidServerEnabled: Boolean,
                                 private val params: PrebidBannerHeaderBiddingParams,
                                 private val isEnabled: Boolean,
                                 private val isAdmobMediationEnabled: Boolean,
                                 private val isInHouseMediationEnabled: Boolean) : BannerHeaderBiddingAdapterFactory<Bid> {
        /**
         * Returns null when disabled or when accountId, configId, mopubLoadId or, with the custom
         * server on, fcConfigId is empty. Checks stop at the first empty value.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): BannerHeaderBiddingAdapter<Bid>? {
            // The disabled case skips every check, so SoftAssert.fail is never called for a
            // switched-off network even if all its identifiers are empty.
            if (isEnabled) {
                if (params.accountId.isEmpty()) {
                    SoftAssert.fail("account id is empty")
                } else if (params.configId.isEmpty()) {
                    SoftAssert.fail("config id is empty")
                } else if (params.mopubLoadId.isEmpty()) {
                    SoftAssert.fail("mopub load id is empty")
                } else if (isCustomPrebidServerEnabled && params.fcConfigId.isEmpty()) {
                    SoftAssert.fail("fc config id is empty")
                } else {
                    // The custom-server experiment picks fcConfigId over configId. fcConfigId must
                    // be non-empty to get here only when the experiment is on.
                    val configId: String?
                    configId = if (isCustomPrebidServerEnabled) {
                        params.fcConfigId
                    } else {
                        params.configId
                    }
                    // Both mediation flags are forwarded unchanged, as in the Amazon, Smaato and
                    // Appodeal factories. maxKeyLength is passed to PrebidHBData after conversion
                    // with toInt().
                    return provider.prebidBannerHeaderBiddingAdapterV3(
                        PrebidHBData(
                            params.accountId, configId, params.mopubLoadId, params.bidLifeTimeMillis, params.maxKeyLength.toInt()),
                        isAdmobMediationEnabled,
                        isInHouseMediationEnabled
                    )
                }
            }
            // Reached when the network is disabled or after the first failed check.
            return null
        }
    }

    class SmaatoHBAdapterFactory @VisibleForTesting constructor(private val params: SmaatoBannerHeaderBiddingParams,
                                 private val isEnabled: Boolean,
                                 private val isAdmobMediationEnabled: Boolean,
                                 private val isInHouseMediationEnabled: Boolean) : BannerHeaderBiddingAdapterFactory<Bid> {
        /**
         * Requires a non-empty publisherId, then a non-empty adspaceId. For example, an empty
         * publisherId with a valid adspaceId reports only the publisher id failure and yields
         * null.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): BannerHeaderBiddingAdapter<Bid>? {
            if (isEnabled) {
                if (params.publisherId.isEmpty()) {
                    SoftAssert.fail("publisher id is empty")
                } else if (params.adspaceId.isEmpty()) {
                    SoftAssert.fail("ad space id is empty")
                } else {
                    return provider.smaatoBannerHeaderBiddingAdapterV3(
                        SmaatoHBData(params.publisherId, params.adspaceId, params.bidLifeTimeMillis),
                        isAdmobMediationEnabled,
                        isInHouseMediationEnabled
                    )
                }
            }
            // Reached when the network is disabled or after a failed check.
            return null
        }
    }

    /**
     * isTestMode is a value fixed when the listener builds this factory, taken from the
     * APPODEAL_BIDDING_BANNER test-mode state at that time.
     */
    class AppodealHBAdapterFactory(private val context: Context,
                                   private val isTestMode: Boolean,
                                   private val params: AppodealBannerHeaderBiddingParams,
                                   private val isEnabled: Boolean,
                                   private val isAdmobMediationEnabled: Boolean,
                                   private val isInHouseMediationEnabled: Boolean) : BannerHeaderBiddingAdapterFactory<Bid> {
        /**
         * Only sellerId is validated. The context, the stored test-mode flag and bidLifeTimeMillis
         * are passed straight into AppodealHBData along with the seller id.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): BannerHeaderBiddingAdapter<Bid>? {
            if (isEnabled) {
                if (params.sellerId.isEmpty()) {
                    SoftAssert.fail("seller id is empty")
                } else {
                    return provider.appodealBannerHeaderBiddingAdapterV3(
                        AppodealHBData(
                            context,
                            params.sellerId,
                            isTestMode,
                            params.bidLifeTimeMillis
                        ),
                        isAdmobMediationEnabled,
                        isInHouseMediationEnabled
                    )
                }
            }
            // Reached when the network is disabled or the seller id is empty.
            return null
        }
    }

    class LiftoffHBAdapterFactory(private val context: Context,
                                  private val params: LiftoffBannerHeaderBiddingParams, private val isEnabled: Boolean) : BannerHeaderBiddingAdapterFactory<Bid> {
        /**
         * Creates an adapter whenever the network is enabled. apiKey, url and placementId are not
         * checked for emptiness here, and no SoftAssert.fail call is made. This factory, like
         * Verizon's, takes no mediation flags.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): BannerHeaderBiddingAdapter<Bid>? {
            if (!isEnabled) {
                return null
            }

            // The banner size is fixed at 320x50 instead of being read from params, and
            // bidLifeTimeMillis comes from the params as in the other factories.
            return provider.liftoffBannerHeaderBiddingAdapterV3(
                LiftoffHBData(
                    context,
                    params.apiKey,
                    params.url,
                    params.bidLifeTimeMillis,
                    params.placementId,
                    AdUtils.AdSize.AD_320x50
                )
            )
        }
    }
}
