/*
 * Builds one set of native header-bidding adapter factories, one factory per bidding source, and
 * exposes it to the shared listener base. When native post-bid is switched on, the Appodeal
 * factories are moved out into a separate post-bid set. At construction, each factory gets a
 * config that one of three mappers produces for the same NativeAdSourceType. Later, each factory's
 * create combines that config with a ProjectHeaderBiddingAdapters provider to return an adapter.
 * It returns null when the source is disabled, or when a required id is blank, in which case it
 * first reports through SoftAssert. The bid request timeout is read from the bidding experiment
 * helper on every access.
 */
package mobi.garlavel.ads.headerbidding.engine_v3

import android.content.Context

import androidx.annotation.VisibleForTesting

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.ads.headerbidding.adapters.NativeHeaderBiddingAdapter
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AmazonVastHBSettings
import co.`milavia`.bricks.ads.headerbidding.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.FacebookHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.LiftoffHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.SmaatoHBData
import co.`milavia`.bricks.ads.headerbidding.adapters.data.VerizonHBData
import co.`milavia`.bricks.ads.headerbidding.price.PriceMapper
import co.`milavia`.bricks.ads.headerbidding.storage.Bid
import co.`milavia`.bricks.ads.mopub.AdUtils

import com.mopub.nativeads.garlavel.NativeAdSourceType

import javax.inject.Inject

import mobi.garlavel.ads.headerbidding.common.NativeHeaderBiddingAdapterFactory
import mobi.garlavel.ads.headerbidding.common.NativeHeaderBiddingFeaturesListenerBase
import mobi.garlavel.ads.headerbidding.engine_v3.configs.AmazonNativeMRECConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.AmazonNativeVastConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.AppodealNativeConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.AppodealNativeMRECConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.AppodealNativeRichMediaConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.FacebookBiddingConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.LiftoffNativeMRECConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.PrebidNativeMRECConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.PrebidNativeVastConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.SmaatoNativeMRECConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.UNKNOWN
import mobi.garlavel.ads.headerbidding.engine_v3.configs.VerizonNativeMRECConfig
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.FacebookConfigMapper
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.NativeConfigMapper
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.VastConfigMapper
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.ads.double_native.DoubleNativeConfig
import mobi.garlavel.ads.headerbidding.postbid.PostBidManager
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.config.ProjectHeaderBiddingAdapters
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import mobi.garlavel.debugpanel.ads.TestModeNativeAdNetwork

/**
 * Only postBidManager is kept as a property. biddingExperimentHelper is copied into
 * experimentHelper. The trailing defaulted parameters go to the base class. Every other parameter
 * is read only while adapterFactories is initialised.
 */
class NativeHeaderBiddingFeaturesListenerV3(
    context: Context,
    @Features featuresManager: AppSettingsManagerFacade,
    testModeMopubManager: TestModeMopubManager,
    nativeAdSourceType: NativeAdSourceType,
    logsFacade: LogsFacade,
    priceMapper: PriceMapper,
    appExperimentsHelper: GarlaVelAppExperimentsHelper,
    nativeConfigMapper: NativeConfigMapper,
    vastConfigMapper: VastConfigMapper,
    facebookConfigMapper: FacebookConfigMapper,
    biddingExperimentHelper: BiddingExperimentHelper,
    doubleNativeConfig: DoubleNativeConfig? = null,
    supportedNetworks: List<String> = emptyList(),
    private val postBidManager: PostBidManager? = null,
    isMaxMediationEnabled: Boolean = false
) : NativeHeaderBiddingFeaturesListenerBase<Bid>(featuresManager, supportedNetworks, isMaxMediationEnabled, doubleNativeConfig) {

    /**
     * Used for injection. It delegates with no double-native config, no supported networks, no
     * post-bid manager and MAX mediation off. With a null postBidManager, bidAdapterFactories
     * always returns every factory and postBidAdapterFactories is always empty.
     */
    @Inject
    constructor(
        context: Context,
        @Features featuresManager: AppSettingsManagerFacade,
        testModeMopubManager: TestModeMopubManager,
        nativeAdSourceType: NativeAdSourceType,
        logsFacade: LogsFacade,
        priceMapper: PriceMapper,
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        nativeConfigMapper: NativeConfigMapper,
        vastConfigMapper: VastConfigMapper,
        facebookConfigMapper: FacebookConfigMapper,
        biddingExperimentHelper: BiddingExperimentHelper
    ) : this(context, featuresManager, testModeMopubManager, nativeAdSourceType, logsFacade, priceMapper, appExperimentsHelper,
        nativeConfigMapper, vastConfigMapper, facebookConfigMapper, biddingExperimentHelper, null, emptyList(), null, false)

    /**
     * A plain constructor parameter is visible only to initialisers, so the helper is stored here
     * for the timeoutMillis getter to reach after construction.
     */
    private val experimentHelper: BiddingExperimentHelper = biddingExperimentHelper
    /**
     * Built once per listener, in this order: Amazon MREC, Verizon MREC, Prebid MREC, Smaato MREC,
     * Amazon VAST, Prebid VAST, Facebook, Appodeal native, Appodeal MREC, Appodeal rich media,
     * Liftoff MREC. That makes eleven entries. mutableSetOf keeps insertion order. These factory
     * classes don't override equals, so set membership and the minus in bidAdapterFactories
     * compare instances by identity.
     */
    private val adapterFactories = mutableSetOf<NativeHeaderBiddingAdapterFactory<Bid>>(
        AmazonMrecHBAdapterFactory(testModeMopubManager = testModeMopubManager, context = context, logsFacade = logsFacade, priceMapper = priceMapper, amazonNativeMRECConfig = when (AmazonNativeMRECConfig::class) {
            // Each config argument is a when whose subject is a fixed class literal. Only the
            // branch naming that same class runs; here that is mapAmazonMRECConfig. The cast that
            // follows gives the value the factory's parameter type. Every mapper call receives the
            // same nativeAdSourceType, so all eleven configs describe one ad source.
            AmazonNativeMRECConfig::class -> nativeConfigMapper.mapAmazonMRECConfig(nativeAdSourceType)
            PrebidNativeMRECConfig::class -> nativeConfigMapper.mapPrebidMRECConfig(nativeAdSourceType)
            SmaatoNativeMRECConfig::class -> nativeConfigMapper.mapSmaatoMRECConfig(nativeAdSourceType)
            VerizonNativeMRECConfig::class -> nativeConfigMapper.mapVerizonMRECConfig(nativeAdSourceType)
            AmazonNativeVastConfig::class -> vastConfigMapper.mapAmazonVastConfig(nativeAdSourceType, biddingExperimentHelper)
            AppodealNativeRichMediaConfig::class -> nativeConfigMapper.mapAppodealRichMediaConfig(nativeAdSourceType)
            AppodealNativeMRECConfig::class -> nativeConfigMapper.mapAppodealMRECConfig(nativeAdSourceType)
            AppodealNativeConfig::class -> nativeConfigMapper.mapAppodealNativeConfig(nativeAdSourceType)
            PrebidNativeVastConfig::class -> vastConfigMapper.mapPrebidVastConfig(nativeAdSourceType)
            FacebookBiddingConfig::class -> facebookConfigMapper.mapFacebookConfig(nativeAdSourceType)
            LiftoffNativeMRECConfig::class -> nativeConfigMapper.mapLiftoffMRECConfig(nativeAdSourceType)
            else -> UNKNOWN
        } as AmazonNativeMRECConfig), VerizonMrecHBAdapterFactory(context = context, verizonNativeMRECConfig = when (VerizonNativeMRECConfig::class) {
            AmazonNativeMRECConfig::class -> nativeConfigMapper.mapAmazonMRECConfig(nativeAdSourceType)
            PrebidNativeMRECConfig::class -> nativeConfigMapper.mapPrebidMRECConfig(nativeAdSourceType)
            SmaatoNativeMRECConfig::class -> nativeConfigMapper.mapSmaatoMRECConfig(nativeAdSourceType)
            // The subject is VerizonNativeMRECConfig::class, so this branch supplies the Verizon
            // factory's config, and the other branches in this block are not reached.
            VerizonNativeMRECConfig::class -> nativeConfigMapper.mapVerizonMRECConfig(nativeAdSourceType)
            AmazonNativeVastConfig::class -> vastConfigMapper.mapAmazonVastConfig(nativeAdSourceType, biddingExperimentHelper)
            AppodealNativeRichMediaConfig::class -> nativeConfigMapper.mapAppodealRichMediaConfig(nativeAdSourceType)
            AppodealNativeMRECConfig::class -> nativeConfigMapper.mapAppodealMRECConfig(nativeAdSourceType)
            AppodealNativeConfig::class -> nativeConfigMapper.mapAppodealNativeConfig(nativeAdSourceType)
            PrebidNativeVastConfig::class -> vastConfigMapper.mapPrebidVastConfig(nativeAdSourceType)
            FacebookBiddingConfig::class -> facebookConfigMapper.mapFacebookConfig(nativeAdSourceType)
            LiftoffNativeMRECConfig::class -> nativeConfigMapper.mapLiftoffMRECConfig(nativeAdSourceType)
            else -> UNKNOWN
        } as VerizonNativeMRECConfig), PrebidMrecHBAdapterFactory(
            prebidNativeMRECConfig = when (PrebidNativeMRECConfig::class) {
                AmazonNativeMRECConfig::class -> nativeConfigMapper.mapAmazonMRECConfig(nativeAdSourceType)
                // This branch matches the subject PrebidNativeMRECConfig::class, so
                // nativeConfigMapper builds the Prebid MREC config here.
                PrebidNativeMRECConfig::class -> nativeConfigMapper.mapPrebidMRECConfig(nativeAdSourceType)
                SmaatoNativeMRECConfig::class -> nativeConfigMapper.mapSmaatoMRECConfig(nativeAdSourceType)
                VerizonNativeMRECConfig::class -> nativeConfigMapper.mapVerizonMRECConfig(nativeAdSourceType)
                AmazonNativeVastConfig::class -> vastConfigMapper.mapAmazonVastConfig(nativeAdSourceType, biddingExperimentHelper)
                AppodealNativeRichMediaConfig::class -> nativeConfigMapper.mapAppodealRichMediaConfig(nativeAdSourceType)
                AppodealNativeMRECConfig::class -> nativeConfigMapper.mapAppodealMRECConfig(nativeAdSourceType)
                AppodealNativeConfig::class -> nativeConfigMapper.mapAppodealNativeConfig(nativeAdSourceType)
                PrebidNativeVastConfig::class -> vastConfigMapper.mapPrebidVastConfig(nativeAdSourceType)
                FacebookBiddingConfig::class -> facebookConfigMapper.mapFacebookConfig(nativeAdSourceType)
                LiftoffNativeMRECConfig::class -> nativeConfigMapper.mapLiftoffMRECConfig(nativeAdSourceType)
                else -> UNKNOWN
            } as PrebidNativeMRECConfig
        ), SmaatoMrecHBAdapterFactory(
            smaatoNativeMRECConfig = when (SmaatoNativeMRECConfig::class) {
                AmazonNativeMRECConfig::class -> nativeConfigMapper.mapAmazonMRECConfig(nativeAdSourceType)
                PrebidNativeMRECConfig::class -> nativeConfigMapper.mapPrebidMRECConfig(nativeAdSourceType)
                // This is the matching branch for the Smaato factory. It is the one place in this
                // block where mapSmaatoMRECConfig runs.
                SmaatoNativeMRECConfig::class -> nativeConfigMapper.mapSmaatoMRECConfig(nativeAdSourceType)
                VerizonNativeMRECConfig::class -> nativeConfigMapper.mapVerizonMRECConfig(nativeAdSourceType)
                AmazonNativeVastConfig::class -> vastConfigMapper.mapAmazonVastConfig(nativeAdSourceType, biddingExperimentHelper)
                AppodealNativeRichMediaConfig::class -> nativeConfigMapper.mapAppodealRichMediaConfig(nativeAdSourceType)
                AppodealNativeMRECConfig::class -> nativeConfigMapper.mapAppodealMRECConfig(nativeAdSourceType)
                AppodealNativeConfig::class -> nativeConfigMapper.mapAppodealNativeConfig(nativeAdSourceType)
                PrebidNativeVastConfig::class -> vastConfigMapper.mapPrebidVastConfig(nativeAdSourceType)
                FacebookBiddingConfig::class -> facebookConfigMapper.mapFacebookConfig(nativeAdSourceType)
                LiftoffNativeMRECConfig::class -> nativeConfigMapper.mapLiftoffMRECConfig(nativeAdSourceType)
                else -> UNKNOWN
            } as SmaatoNativeMRECConfig
        ), AmazonVastHBAdapterFactory(
            testModeMopubManager = testModeMopubManager,
            context = context,
            logsFacade = logsFacade,
            priceMapper = priceMapper,
            biddingExperimentHelper = biddingExperimentHelper,
            amazonNativeVastConfig = when (AmazonNativeVastConfig::class) {
                AmazonNativeMRECConfig::class -> nativeConfigMapper.mapAmazonMRECConfig(nativeAdSourceType)
                PrebidNativeMRECConfig::class -> nativeConfigMapper.mapPrebidMRECConfig(nativeAdSourceType)
                SmaatoNativeMRECConfig::class -> nativeConfigMapper.mapSmaatoMRECConfig(nativeAdSourceType)
                VerizonNativeMRECConfig::class -> nativeConfigMapper.mapVerizonMRECConfig(nativeAdSourceType)
                // This is the matching branch for the Amazon VAST factory. Among all the mapper
                // calls that actually run, it is the only one that also receives the bidding
                // experiment helper.
                AmazonNativeVastConfig::class -> vastConfigMapper.mapAmazonVastConfig(nativeAdSourceType, biddingExperimentHelper)
                AppodealNativeRichMediaConfig::class -> nativeConfigMapper.mapAppodealRichMediaConfig(nativeAdSourceType)
                AppodealNativeMRECConfig::class -> nativeConfigMapper.mapAppodealMRECConfig(nativeAdSourceType)
                AppodealNativeConfig::class -> nativeConfigMapper.mapAppodealNativeConfig(nativeAdSourceType)
                PrebidNativeVastConfig::class -> vastConfigMapper.mapPrebidVastConfig(nativeAdSourceType)
                FacebookBiddingConfig::class -> facebookConfigMapper.mapFacebookConfig(nativeAdSourceType)
                LiftoffNativeMRECConfig::class -> nativeConfigMapper.mapLiftoffMRECConfig(nativeAdSourceType)
                else -> UNKNOWN
            } as AmazonNativeVastConfig
        ), PrebidVastHBAdapterFactory(
            prebidNativeVastConfig = when (PrebidNativeVastConfig::class) {
                AmazonNativeMRECConfig::class -> nativeConfigMapper.mapAmazonMRECConfig(nativeAdSourceType)
                PrebidNativeMRECConfig::class -> nativeConfigMapper.mapPrebidMRECConfig(nativeAdSourceType)
                SmaatoNativeMRECConfig::class -> nativeConfigMapper.mapSmaatoMRECConfig(nativeAdSourceType)
                VerizonNativeMRECConfig::class -> nativeConfigMapper.mapVerizonMRECConfig(nativeAdSourceType)
                AmazonNativeVastConfig::class -> vastConfigMapper.mapAmazonVastConfig(nativeAdSourceType, biddingExperimentHelper)
                AppodealNativeRichMediaConfig::class -> nativeConfigMapper.mapAppodealRichMediaConfig(nativeAdSourceType)
                AppodealNativeMRECConfig::class -> nativeConfigMapper.mapAppodealMRECConfig(nativeAdSourceType)
                AppodealNativeConfig::class -> nativeConfigMapper.mapAppodealNativeConfig(nativeAdSourceType)
                // The subject PrebidNativeVastConfig::class selects the VAST mapper here, not the
                // native one used for Prebid MREC.
                PrebidNativeVastConfig::class -> vastConfigMapper.mapPrebidVastConfig(nativeAdSourceType)
                FacebookBiddingConfig::class -> facebookConfigMapper.mapFacebookConfig(nativeAdSourceType)
                LiftoffNativeMRECConfig::class -> nativeConfigMapper.mapLiftoffMRECConfig(nativeAdSourceType)
                else -> UNKNOWN
            } as PrebidNativeVastConfig
        ), FacebookHBAdapterFactory(
            context = context,
            testModeMopubManager = testModeMopubManager,
            facebookBiddingConfig = when (FacebookBiddingConfig::class) {
                AmazonNativeMRECConfig::class -> nativeConfigMapper.mapAmazonMRECConfig(nativeAdSourceType)
                PrebidNativeMRECConfig::class -> nativeConfigMapper.mapPrebidMRECConfig(nativeAdSourceType)
                SmaatoNativeMRECConfig::class -> nativeConfigMapper.mapSmaatoMRECConfig(nativeAdSourceType)
                VerizonNativeMRECConfig::class -> nativeConfigMapper.mapVerizonMRECConfig(nativeAdSourceType)
                AmazonNativeVastConfig::class -> vastConfigMapper.mapAmazonVastConfig(nativeAdSourceType, biddingExperimentHelper)
                AppodealNativeRichMediaConfig::class -> nativeConfigMapper.mapAppodealRichMediaConfig(nativeAdSourceType)
                AppodealNativeMRECConfig::class -> nativeConfigMapper.mapAppodealMRECConfig(nativeAdSourceType)
                AppodealNativeConfig::class -> nativeConfigMapper.mapAppodealNativeConfig(nativeAdSourceType)
                PrebidNativeVastConfig::class -> vastConfigMapper.mapPrebidVastConfig(nativeAdSourceType)
                // The Facebook factory's config comes from this branch. It is the only matching
                // branch that uses facebookConfigMapper.
                FacebookBiddingConfig::class -> facebookConfigMapper.mapFacebookConfig(nativeAdSourceType)
                LiftoffNativeMRECConfig::class -> nativeConfigMapper.mapLiftoffMRECConfig(nativeAdSourceType)
                else -> UNKNOWN
            } as FacebookBiddingConfig,
            appExperimentsHelper = appExperimentsHelper
        ), AppodealHBAdapterFactory(context = context,
            testModeMopubManager = testModeMopubManager,
            appodealNativeMRECConfig = when (AppodealNativeConfig::class) {
                AmazonNativeMRECConfig::class -> nativeConfigMapper.mapAmazonMRECConfig(nativeAdSourceType)
                PrebidNativeMRECConfig::class -> nativeConfigMapper.mapPrebidMRECConfig(nativeAdSourceType)
                SmaatoNativeMRECConfig::class -> nativeConfigMapper.mapSmaatoMRECConfig(nativeAdSourceType)
                VerizonNativeMRECConfig::class -> nativeConfigMapper.mapVerizonMRECConfig(nativeAdSourceType)
                AmazonNativeVastConfig::class -> vastConfigMapper.mapAmazonVastConfig(nativeAdSourceType, biddingExperimentHelper)
                AppodealNativeRichMediaConfig::class -> nativeConfigMapper.mapAppodealRichMediaConfig(nativeAdSourceType)
                AppodealNativeMRECConfig::class -> nativeConfigMapper.mapAppodealMRECConfig(nativeAdSourceType)
                // The subject is AppodealNativeConfig::class, so this branch supplies the plain
                // native Appodeal config, even though the receiving parameter is named
                // appodealNativeMRECConfig.
                AppodealNativeConfig::class -> nativeConfigMapper.mapAppodealNativeConfig(nativeAdSourceType)
                PrebidNativeVastConfig::class -> vastConfigMapper.mapPrebidVastConfig(nativeAdSourceType)
                FacebookBiddingConfig::class -> facebookConfigMapper.mapFacebookConfig(nativeAdSourceType)
                LiftoffNativeMRECConfig::class -> nativeConfigMapper.mapLiftoffMRECConfig(nativeAdSourceType)
                else -> UNKNOWN
            } as AppodealNativeConfig
        ), AppodealMrecHBAdapterFactory(context = context,
            testModeMopubManager = testModeMopubManager,
            appodealNativeMRECConfig = when (AppodealNativeMRECConfig::class) {
                AmazonNativeMRECConfig::class -> nativeConfigMapper.mapAmazonMRECConfig(nativeAdSourceType)
                PrebidNativeMRECConfig::class -> nativeConfigMapper.mapPrebidMRECConfig(nativeAdSourceType)
                SmaatoNativeMRECConfig::class -> nativeConfigMapper.mapSmaatoMRECConfig(nativeAdSourceType)
                VerizonNativeMRECConfig::class -> nativeConfigMapper.mapVerizonMRECConfig(nativeAdSourceType)
                AmazonNativeVastConfig::class -> vastConfigMapper.mapAmazonVastConfig(nativeAdSourceType, biddingExperimentHelper)
                AppodealNativeRichMediaConfig::class -> nativeConfigMapper.mapAppodealRichMediaConfig(nativeAdSourceType)
                // The Appodeal MREC factory's config comes from this branch, through
                // mapAppodealMRECConfig.
                AppodealNativeMRECConfig::class -> nativeConfigMapper.mapAppodealMRECConfig(nativeAdSourceType)
                AppodealNativeConfig::class -> nativeConfigMapper.mapAppodealNativeConfig(nativeAdSourceType)
                PrebidNativeVastConfig::class -> vastConfigMapper.mapPrebidVastConfig(nativeAdSourceType)
                FacebookBiddingConfig::class -> facebookConfigMapper.mapFacebookConfig(nativeAdSourceType)
                LiftoffNativeMRECConfig::class -> nativeConfigMapper.mapLiftoffMRECConfig(nativeAdSourceType)
                else -> UNKNOWN
            } as AppodealNativeMRECConfig
        ), AppodealHBRichMediaFactory(context = context,
            testModeMopubManager = testModeMopubManager,
            appodealNativeMRECConfig = when (AppodealNativeRichMediaConfig::class) {
                AmazonNativeMRECConfig::class -> nativeConfigMapper.mapAmazonMRECConfig(nativeAdSourceType)
                PrebidNativeMRECConfig::class -> nativeConfigMapper.mapPrebidMRECConfig(nativeAdSourceType)
                SmaatoNativeMRECConfig::class -> nativeConfigMapper.mapSmaatoMRECConfig(nativeAdSourceType)
                VerizonNativeMRECConfig::class -> nativeConfigMapper.mapVerizonMRECConfig(nativeAdSourceType)
                AmazonNativeVastConfig::class -> vastConfigMapper.mapAmazonVastConfig(nativeAdSourceType, biddingExperimentHelper)
                // The subject AppodealNativeRichMediaConfig::class selects this branch for the
                // rich media factory.
                AppodealNativeRichMediaConfig::class -> nativeConfigMapper.mapAppodealRichMediaConfig(nativeAdSourceType)
                AppodealNativeMRECConfig::class -> nativeConfigMapper.mapAppodealMRECConfig(nativeAdSourceType)
                AppodealNativeConfig::class -> nativeConfigMapper.mapAppodealNativeConfig(nativeAdSourceType)
                PrebidNativeVastConfig::class -> vastConfigMapper.mapPrebidVastConfig(nativeAdSourceType)
                FacebookBiddingConfig::class -> facebookConfigMapper.mapFacebookConfig(nativeAdSourceType)
                LiftoffNativeMRECConfig::class -> nativeConfigMapper.mapLiftoffMRECConfig(nativeAdSourceType)
                else -> UNKNOWN
            } as AppodealNativeRichMediaConfig
        ), LiftoffMRECHBAdapterFactory(context = context,
            liftoffNativeMRECConfig = when (LiftoffNativeMRECConfig::class) {
                AmazonNativeMRECConfig::class -> nativeConfigMapper.mapAmazonMRECConfig(nativeAdSourceType)
                PrebidNativeMRECConfig::class -> nativeConfigMapper.mapPrebidMRECConfig(nativeAdSourceType)
                SmaatoNativeMRECConfig::class -> nativeConfigMapper.mapSmaatoMRECConfig(nativeAdSourceType)
                VerizonNativeMRECConfig::class -> nativeConfigMapper.mapVerizonMRECConfig(nativeAdSourceType)
                AmazonNativeVastConfig::class -> vastConfigMapper.mapAmazonVastConfig(nativeAdSourceType, biddingExperimentHelper)
                AppodealNativeRichMediaConfig::class -> nativeConfigMapper.mapAppodealRichMediaConfig(nativeAdSourceType)
                AppodealNativeMRECConfig::class -> nativeConfigMapper.mapAppodealMRECConfig(nativeAdSourceType)
                AppodealNativeConfig::class -> nativeConfigMapper.mapAppodealNativeConfig(nativeAdSourceType)
                PrebidNativeVastConfig::class -> vastConfigMapper.mapPrebidVastConfig(nativeAdSourceType)
                FacebookBiddingConfig::class -> facebookConfigMapper.mapFacebookConfig(nativeAdSourceType)
                // The Liftoff factory's config comes from this branch. Every block lists its
                // branches in the same order, with Liftoff last.
                LiftoffNativeMRECConfig::class -> nativeConfigMapper.mapLiftoffMRECConfig(nativeAdSourceType)
                else -> UNKNOWN
            } as LiftoffNativeMRECConfig
        )
    )

    /**
     * Recomputed on every read. With native post-bid enabled, it is adapterFactories minus the
     * three Appodeal factories, so 11 factories become 8. If postBidManager is null or the flag is
     * false, the comparison with true fails and all 11 are returned. Because the flag is queried
     * each time, two reads can differ if the flag changes in between.
     */
    override val bidAdapterFactories: Set<NativeHeaderBiddingAdapterFactory<Bid>>
        get() = if (postBidManager?.isPostBidNativeEnabled() == true) adapterFactories - postBidFactories else adapterFactories

    /**
     * With the Appodeal post-bid on, the Appodeal bidders are asked as post-bid ones.
     */
    override val postBidAdapterFactories: Set<NativeHeaderBiddingAdapterFactory<Bid>>
        get() = if (postBidManager?.isPostBidNativeEnabled() == true) postBidFactories else emptySet()

    /**
     * Rebuilt on each access by filtering adapterFactories into a LinkedHashSet. The result keeps
     * construction order: Appodeal native, then Appodeal MREC, then Appodeal rich media.
     */
    private val postBidFactories: Set<NativeHeaderBiddingAdapterFactory<Bid>>
        get() = adapterFactories.filterTo(LinkedHashSet()) {
            // The test uses the concrete factory classes. Another factory is treated as post-bid
            // only if its class is added to this condition.
            it is AppodealHBAdapterFactory || it is AppodealMrecHBAdapterFactory || it is AppodealHBRichMediaFactory
        }

    /**
     * Delegates to the helper on every access, so it returns whatever value the helper reports at
     * that moment.
     */
    override val timeoutMillis: Long
        get() = experimentHelper.bidsRequestTimeoutMillis

    /**
     * Verizon MREC factory. Its checks run top to bottom and stop at the first hit. For example,
     * if both siteId and placementId are blank, only "site id is empty" is reported.
     */
    class VerizonMrecHBAdapterFactory @VisibleForTesting constructor(
        private val context: Context,
        private val verizonNativeMRECConfig: VerizonNativeMRECConfig
    ) : NativeHeaderBiddingAdapterFactory<Bid> {
        /**
         * A disabled config returns null with no assert. Blank ids are reported through SoftAssert
         * and then also yield null. Only a fully valid config reaches the provider.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): NativeHeaderBiddingAdapter<Bid>? {
            val config = verizonNativeMRECConfig
            return when {
                !config.isEnabled -> null
                // Site id is checked before placement id. Reordering these branches changes which
                // message is reported when both are blank.
                config.siteId.isEmpty() -> {
                    SoftAssert.fail("site id is empty")
                    null
                }
                config.placementId.isEmpty() -> {
                    SoftAssert.fail("placement id is empty")
                    null
                }
                else -> provider.verizonMRECHeaderBiddingAdapterV3(
                    VerizonHBData(
                        context,
                        config.siteId,
                        config.placementId,
                        bidLifeTimeMillis = config.bidLifeTimeMillis
                    ),
                    config.nativeAdSourceType
                )
            }
        }
    }

    /**
     * Facebook factory. Besides its own config, it can be switched off by the app experiment's
     * facebookBiddingDisable flag.
     */
    class FacebookHBAdapterFactory @VisibleForTesting constructor(
        private val context: Context,
        private val testModeMopubManager: TestModeMopubManager,
        private val facebookBiddingConfig: FacebookBiddingConfig,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper
    ) : NativeHeaderBiddingAdapterFactory<Bid> {
        /**
         * The test-mode state for FACEBOOK_BIDDING_NATIVE is read each time create runs, not at
         * construction. A test-mode change therefore applies to the next adapter created.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): NativeHeaderBiddingAdapter<Bid>? {
            val config = facebookBiddingConfig
            return when {
                // The experiment flag is evaluated first, and the || short-circuits. When it is
                // set, null is returned without reading config.isEnabled and without any assert.
                appExperimentsHelper.facebookBiddingDisable.isFacebookBiddingDisable || !config.isEnabled -> null
                config.appId.isEmpty() -> {
                    SoftAssert.fail("app id is empty")
                    null
                }
                // Placement id is checked only after app id, so a config with both blank reports
                // only the app id failure.
                config.placementId.isEmpty() -> {
                    SoftAssert.fail("placement id is empty")
                    null
                }
                else -> provider.facebookNativeHeaderBiddingAdapterV3(
                    FacebookHBData(
                        context,
                        config.appId,
                        config.placementId,
                        testModeMopubManager.isNativeAdNetworkInTestMode(TestModeNativeAdNetwork.FACEBOOK_BIDDING_NATIVE),
                        bidLifeTimeMillis = config.bidLifeTimeMillis
                    ),
                    config.nativeAdSourceType
                )
            }
        }
    }

    /**
     * Amazon MREC factory. It requires four non-blank strings, checked in this order: app id, slot
     * id, MoPub load id, price mapping string.
     */
    class AmazonMrecHBAdapterFactory @VisibleForTesting constructor(
        private val testModeMopubManager: TestModeMopubManager,
        private val context: Context,
        private val logsFacade: LogsFacade,
        private val priceMapper: PriceMapper,
        private val amazonNativeMRECConfig: AmazonNativeMRECConfig
    ) : NativeHeaderBiddingAdapterFactory<Bid> {
        /**
         * On success, priceMapper.toPriceList converts the price mapping string for AmazonHBData.
         * logsFacade::wrongAmazonSlots is handed to the provider as a function reference for the
         * adapter to call.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): NativeHeaderBiddingAdapter<Bid>? {
            val config = amazonNativeMRECConfig
            return when {
                // A disabled config short-circuits before any field is inspected, so blank ids in
                // a disabled config are never reported.
                !config.isEnabled -> null
                config.appId.isEmpty() -> {
                    SoftAssert.fail("app id is empty")
                    null
                }
                config.slotId.isEmpty() -> {
                    SoftAssert.fail("slot id is empty")
                    null
                }
                // mopubLoadId is taken from this config. The VAST factory below uses an
                // experiment-provided id in the same position instead.
                config.mopubLoadId.isEmpty() -> {
                    SoftAssert.fail("mopub load id is empty")
                    null
                }
                // The price mapping check is last. The else branch therefore never passes an empty
                // string to toPriceList.
                config.priceMappingString.isEmpty() -> {
                    SoftAssert.fail("price mapping string is empty")
                    null
                }
                else -> provider.amazonNativeMRECBiddingAdapterV3(
                    AmazonHBData(
                        config.appId,
                        config.slotId,
                        testModeMopubManager.isNativeAdNetworkInTestMode(TestModeNativeAdNetwork.AMAZON_MREC_BIDDING_NATIVE),
                        context,
                        config.mopubLoadId,
                        config.bidLifeTimeMillis,
                        priceMapper.toPriceList(config.priceMappingString)
                    ), logsFacade::wrongAmazonSlots, config.nativeAdSourceType
                )
            }
        }
    }

    /**
     * Smaato MREC factory. It needs a publisher id and an ad space id, and it uses neither a
     * Context nor test mode.
     */
    class SmaatoMrecHBAdapterFactory @VisibleForTesting constructor(
        private val smaatoNativeMRECConfig: SmaatoNativeMRECConfig
    ) : NativeHeaderBiddingAdapterFactory<Bid> {
        /**
         * Publisher id is checked before ad space id. The bid lifetime is passed through without
         * any check.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): NativeHeaderBiddingAdapter<Bid>? {
            val config = smaatoNativeMRECConfig
            return when {
                !config.isEnabled -> null
                config.publisherId.isEmpty() -> {
                    SoftAssert.fail("publisher id is empty")
                    null
                }
                // A blank ad space id stops creation here, after the publisher id has already
                // passed.
                config.adspaceId.isEmpty() -> {
                    SoftAssert.fail("ad space is is empty")
                    null
                }
                else -> provider.smaatoNativeMRECHeaderBiddingAdapterV3(
                    SmaatoHBData(
                        config.publisherId,
                        config.adspaceId,
                        config.bidLifeTimeMillis
                    ),
                    config.nativeAdSourceType
                )
            }
        }
    }

    /**
     * Prebid MREC factory. It requires account id, config id and MoPub load id, checked in that
     * order.
     */
    class PrebidMrecHBAdapterFactory @VisibleForTesting constructor(
        private val prebidNativeMRECConfig: PrebidNativeMRECConfig
    ) : NativeHeaderBiddingAdapterFactory<Bid> {
        /**
         * Named arguments build PrebidHBData. The VAST-only parameters are omitted, so they take
         * their declared defaults. maxKeyLength is converted with toInt().
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): NativeHeaderBiddingAdapter<Bid>? {
            val config = prebidNativeMRECConfig
            return when {
                !config.isEnabled -> null
                config.accountId.isEmpty() -> {
                    SoftAssert.fail("account id is empty")
                    null
                }
                config.configId.isEmpty() -> {
                    SoftAssert.fail("config id is empty")
                    null
                }
                // Prebid MREC requires the MoPub load id, but the Prebid VAST factory below sends
                // null in that slot and does not check it.
                config.mopubLoadId.isEmpty() -> {
                    SoftAssert.fail("mopub load id is empty")
                    null
                }
                else -> provider.prebidNativeMRECHeaderBiddingAdapterV3(
                    PrebidHBData(
                        accountId = config.accountId,
                        configId = config.configId,
                        mopubLoadId = config.mopubLoadId,
                        bidLifeTimeMillis = config.bidLifeTimeMillis,
                        maxKeyLength = config.maxKeyLength.toInt()
                    ),
                    config.nativeAdSourceType
                )
            }
        }
    }

    /**
     * Amazon VAST factory. Unlike the MREC factory, it has no MoPub load id in its checks. The
     * load id it passes comes from biddingExperimentHelper.biddingExperimentNativeMopubId.
     */
    class AmazonVastHBAdapterFactory @VisibleForTesting constructor(
        private val testModeMopubManager: TestModeMopubManager,
        private val context: Context,
        private val logsFacade: LogsFacade,
        private val priceMapper: PriceMapper,
        private val biddingExperimentHelper: BiddingExperimentHelper,
        private val amazonNativeVastConfig: AmazonNativeVastConfig
    ) : NativeHeaderBiddingAdapterFactory<Bid> {
        /**
         * Builds AmazonHBData and a separate AmazonVastHBSettings. Player width and height are
         * converted with toInt(), while the VAST url and its params are passed as they are. Test
         * mode is read from AMAZON_VAST_BIDDING_NATIVE.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): NativeHeaderBiddingAdapter<Bid>? {
            val config = amazonNativeVastConfig
            return when {
                // A disabled config returns null silently. Each of the three checks below reports
                // one SoftAssert message and stops.
                !config.isEnabled -> null
                config.appId.isEmpty() -> {
                    SoftAssert.fail("app id is empty")
                    null
                }
                config.slotId.isEmpty() -> {
                    SoftAssert.fail("slot id is empty")
                    null
                }
                // As in the MREC factory, the price mapping string is checked last, just before
                // toPriceList would use it.
                config.priceMappingString.isEmpty() -> {
                    SoftAssert.fail("price mapping string is empty")
                    null
                }
                else -> provider.amazonVastBiddingAdapterV3(
                    AmazonHBData(
                        config.appId,
                        config.slotId,
                        testModeMopubManager.isNativeAdNetworkInTestMode(TestModeNativeAdNetwork.AMAZON_VAST_BIDDING_NATIVE),
                        context,
                        biddingExperimentHelper.biddingExperimentNativeMopubId,
                        config.bidLifeTimeMillis,
                        priceMapper.toPriceList(config.priceMappingString)
                    ),
                    AmazonVastHBSettings(
                        config.playerWidth.toInt(),
                        config.playerHeight.toInt(),
                        config.vastUrl,
                        config.vastUrlParams
                    ),
                    logsFacade::wrongAmazonSlots,
                    config.nativeAdSourceType
                )
            }
        }
    }

    /**
     * Prebid VAST factory. It requires only account id and config id.
     */
    class PrebidVastHBAdapterFactory @VisibleForTesting constructor(
        private val prebidNativeVastConfig: PrebidNativeVastConfig
    ) : NativeHeaderBiddingAdapterFactory<Bid> {
        /**
         * Passes mopubLoadId = null explicitly. isVastWinNotificationEnabled is mapped onto
         * PrebidHBData's isVastUrlEnabled. Key length and player size are converted with toInt().
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): NativeHeaderBiddingAdapter<Bid>? {
            val config = prebidNativeVastConfig
            return when {
                !config.isEnabled -> null
                config.accountId.isEmpty() -> {
                    SoftAssert.fail("account id is empty")
                    null
                }
                // Config id is checked after account id. No other field is validated, so the VAST
                // url and player size are passed on even when empty or zero.
                config.configId.isEmpty() -> {
                    SoftAssert.fail("config id is empty")
                    null
                }
                else -> provider.prebidVastHeaderBiddingAdapterV3(
                    PrebidHBData(
                        accountId = config.accountId,
                        configId = config.configId,
                        bidLifeTimeMillis = config.bidLifeTimeMillis,
                        maxKeyLength = config.maxKeyLength.toInt(),
                        playerWidth = config.playerWidth.toInt(),
                        playerHeight = config.playerHeight.toInt(),
                        vastUrl = config.vastUrl,
                        vastUrlParams = config.vastUrlParams,
                        isVastUrlEnabled = config.isVastWinNotificationEnabled,
                        mopubLoadId = null
                    ),
                    config.nativeAdSourceType
                )
            }
        }
    }

    /**
     * Liftoff MREC factory. It is created from a Context and its mapped config only.
     */
    class LiftoffMRECHBAdapterFactory @VisibleForTesting constructor(
        private val context: Context,
        private val liftoffNativeMRECConfig: LiftoffNativeMRECConfig
    ) : NativeHeaderBiddingAdapterFactory<Bid> {
        /**
         * Only isEnabled gates creation. The api key, url and placement id are forwarded without
         * blank checks, the ad size is fixed to AdUtils.AdSize.AD_MREC, and no nativeAdSourceType
         * is given to the provider.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): NativeHeaderBiddingAdapter<Bid>? {
            val config = liftoffNativeMRECConfig
            return when {
                !config.isEnabled -> null
                else -> provider.liftoffNativeMrecHeaderBiddingAdapterV3(
                    LiftoffHBData(
                        context,
                        config.apiKey,
                        config.url,
                        config.bidLifeTimeMillis,
                        config.placementId,
                        AdUtils.AdSize.AD_MREC
                    )
                )
            }
        }
    }

    /**
     * Appodeal native factory. With native post-bid on, it is listed in postBidAdapterFactories
     * instead of bidAdapterFactories.
     */
    class AppodealHBAdapterFactory @VisibleForTesting constructor(
        private val context: Context,
        private val testModeMopubManager: TestModeMopubManager,
        private val appodealNativeMRECConfig: AppodealNativeConfig
    ) : NativeHeaderBiddingAdapterFactory<Bid> {
        /**
         * Requires only a non-blank seller id. Test mode is read from APPODEAL_BIDDING_NATIVE at
         * each create call, and no nativeAdSourceType is passed to the provider.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): NativeHeaderBiddingAdapter<Bid>? {
            val config = appodealNativeMRECConfig
            return when {
                !config.isEnabled -> null
                // A blank seller id is reported and returns null. This is the only field this
                // factory validates.
                config.sellerId.isEmpty() -> {
                    SoftAssert.fail("seller id is empty")
                    null
                }
                else -> provider.appodealNativeHeaderBiddingAdapterV3(
                    AppodealHBData(
                        context,
                        config.sellerId,
                        testModeMopubManager.isNativeAdNetworkInTestMode(TestModeNativeAdNetwork.APPODEAL_BIDDING_NATIVE),
                        config.bidLifeTimeMillis
                    )
                )
            }
        }
    }

    /**
     * Appodeal MREC factory. It is built like the native one, but from AppodealNativeMRECConfig,
     * and it is also moved to post-bid when post-bid is on.
     */
    class AppodealMrecHBAdapterFactory @VisibleForTesting constructor(
        private val context: Context,
        private val testModeMopubManager: TestModeMopubManager,
        private val appodealNativeMRECConfig: AppodealNativeMRECConfig
    ) : NativeHeaderBiddingAdapterFactory<Bid> {
        /**
         * Uses the APPODEAL_MREC_BIDDING_NATIVE test-mode flag and
         * appodealNativeMRECHeaderBiddingAdapterV3. As with the other Appodeal factories, only the
         * seller id is checked.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): NativeHeaderBiddingAdapter<Bid>? {
            val config = appodealNativeMRECConfig
            return when {
                !config.isEnabled -> null
                config.sellerId.isEmpty() -> {
                    SoftAssert.fail("seller id is empty")
                    null
                }
                else -> provider.appodealNativeMRECHeaderBiddingAdapterV3(
                    AppodealHBData(
                        context,
                        config.sellerId,
                        testModeMopubManager.isNativeAdNetworkInTestMode(TestModeNativeAdNetwork.APPODEAL_MREC_BIDDING_NATIVE),
                        config.bidLifeTimeMillis
                    )
                )
            }
        }
    }

    /**
     * Appodeal rich media factory. It is the third factory moved to post-bid when native post-bid
     * is on.
     */
    class AppodealHBRichMediaFactory @VisibleForTesting constructor(
        private val context: Context,
        private val testModeMopubManager: TestModeMopubManager,
        private val appodealNativeMRECConfig: AppodealNativeRichMediaConfig
    ) : NativeHeaderBiddingAdapterFactory<Bid> {
        /**
         * Reads the same APPODEAL_BIDDING_NATIVE test-mode flag as AppodealHBAdapterFactory, so
         * toggling that flag affects both factories. The adapter comes from
         * appodealNativeRichMediaBiddingAdapterV3.
         */
        override fun create(provider: ProjectHeaderBiddingAdapters): NativeHeaderBiddingAdapter<Bid>? {
            val config = appodealNativeMRECConfig
            return when {
                !config.isEnabled -> null
                // As in the other two Appodeal factories, a blank seller id is reported through
                // SoftAssert and no adapter is created.
                config.sellerId.isEmpty() -> {
                    SoftAssert.fail("seller id is empty")
                    null
                }
                else -> provider.appodealNativeRichMediaBiddingAdapterV3(
                    AppodealHBData(
                        context,
                        config.sellerId,
                        testModeMopubManager.isNativeAdNetworkInTestMode(TestModeNativeAdNetwork.APPODEAL_BIDDING_NATIVE),
                        config.bidLifeTimeMillis
                    )
                )
            }
        }
    }
}
