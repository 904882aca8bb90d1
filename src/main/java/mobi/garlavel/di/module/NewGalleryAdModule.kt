/*
 * Wires the gallery's native ads into a Dagger graph held in GalleryScope, picking real or
 * placeholder parts from feature flags, experiments and the double-native config. One chain serves
 * the single native slot: bid floor, AppLovin entry and waterfall repository feed an
 * InHouseNativeWaterfallFactory. A parallel primary and secondary chain serves double native: each
 * side's entries feed its waterfall factory, which feeds its named header bidding controller, and
 * both controllers meet in the double-native manager factory. NativeAdFactory then takes the
 * manager factories and repositories. Named qualifier strings join the chains, and Lazy parameters
 * keep unused alternatives from being built.
 */
package mobi.garlavel.di.module

import app.experiments.holder.AppExperiments
import android.content.Context
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.admob_native.AdmobNativeAdAnalytic
import co.`milavia`.bricks.ads.double_native.DoubleNativeAdManagerFactory
import co.`milavia`.bricks.ads.double_native.DoubleNativeManagerConfig
import co.`milavia`.bricks.ads.double_native.FakeDoubleNativeAdManagerFactory
import co.`milavia`.bricks.ads.double_native.RealDoubleNativeAdManagerFactory
import co.`milavia`.bricks.ads.headerbidding.controllers.INativeHeaderBiddingLoaderController
import co.`milavia`.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController
import co.`milavia`.bricks.ads.headerbidding.logs.IHeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.price.PriceMapper
import co.`milavia`.bricks.ads.headerbidding.storage.NativeBidsStorage
import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import co.`milavia`.bricks.ads.in_house_native.waterfall.FakeNativeWaterfallDtoMapper
import co.`milavia`.bricks.ads.in_house_native.waterfall.INativeWaterfallDtoMapper
import co.`milavia`.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeAdKeywordsMapper
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeWaterfallDtoMapper
import co.`milavia`.bricks.ads.native_ad.DefaultNativeAdManagerFactory
import co.`milavia`.bricks.ads.native_ad.NativeAdManagerFactory
import co.`milavia`.bricks.rx.Initializer
import com.mopub.nativeads.garlavel.NativeAdNewGallerySourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.common.interfaces.NativeAdType
import com.miteza.native_ad.NativeAdMiteZaRepository
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import mobi.garlavel.ads.NativeAdFactory
import mobi.garlavel.ads.UserDataProvider
import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion
import mobi.garlavel.ads.double_native.DoubleNativeConfig
import mobi.garlavel.ads.headerbidding.NativeHeaderBiddingAnalyticsListener
import mobi.garlavel.ads.headerbidding.engine_v3.NativeHeaderBiddingControllerV3
import mobi.garlavel.ads.headerbidding.engine_v3.NativeHeaderBiddingFeaturesListenerV3
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.FacebookConfigMapper
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.NativeConfigMapper
import mobi.garlavel.ads.headerbidding.engine_v3.configs.mapper.VastConfigMapper
import mobi.garlavel.ads.headerbidding.postbid.PostBidManager
import mobi.garlavel.ads.ids.NativeAdParamsProvider
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinDoubleNativeMediationBidFloorProvider
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinNativeMediationBidFloorProvider
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeBidFloorProvider
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeVerticalFeedBidFloorProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.InHouseWaterfallStringProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinEntryNativeProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.DoubleNativePrimaryWaterfallProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.DoubleNativeSecondaryWaterfallProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.FakeApplovinEntryProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeWaterfallStringProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeWaterfallVerticalFeedStringProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseWaterfallRepositoryImpl
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion
import mobi.garlavel.ads.report.NativeAdReportWatcher
import mobi.garlavel.ads.report.NativeReportListener
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.comments.nativeads.NativeMediationType
import mobi.garlavel.comments.nativeads.creators.NativeAdGalleryModelCreator
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator
import mobi.garlavel.comments.nativeads.nativeplacer.FakeNativeAdsCommentsPlacer
import mobi.garlavel.comments.nativeads.nativeplacer.HorizontalFeedPlacerSettings
import mobi.garlavel.comments.nativeads.nativeplacer.GarlaVelNativeAdsPlacer
import mobi.garlavel.comments.nativeads.nativeplacer.RecyclerAdsSettings
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer
import mobi.garlavel.comments.nativeads.nativeplacer.VerticalFeedPlacerSettings
import mobi.garlavel.debugpanel.ads.AdsTestModeManager
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion
import mobi.garlavel.interstitial.onbutton.InterstitialOnButtonCriterion
import mobi.garlavel.main.ad.MaxNativeWaterfallAnalytics
import mobi.garlavel.main.ad.RealAdmobNativeAdAnalytic

/**
 * The class is open and two factory methods are protected open, so a subclass module can replace
 * placer and NativeAdFactory selection while keeping every other binding; the providers themselves
 * are instance methods and need a module instance.
 */
@Module
public open class NewGalleryAdModule {

    /**
     * Exposes NativeHeaderBiddingControllerV3 under its loader interface; whether this and the
     * in-house interface binding below get one shared object depends on how the graph scopes
     * NativeHeaderBiddingControllerV3 itself.
     */
    @GalleryScope
    @Provides
    public fun provideNativeHeaderBiddingController(
        nativeHeaderBiddingControllerV3: NativeHeaderBiddingControllerV3
    ): INativeHeaderBiddingLoaderController = nativeHeaderBiddingControllerV3

    /**
     * Both named controllers are injected directly, not through Lazy, so Dagger builds the primary
     * and secondary chains whenever this factory is requested, even when the flag is off and they
     * go unused.
     */
    @GalleryScope
    @Provides
    public fun doubleNativeAdManagerFactory(
        doubleNativeConfig: DoubleNativeConfig,
        @Named("primary_native_header_bidding_controller") primaryHeaderBiddingController: INativeInHouseHeaderBiddingLoaderController,
        @Named("secondary_native_header_bidding_controller") secondaryHeaderBiddingController: INativeInHouseHeaderBiddingLoaderController,
        doubleNativeManagerConfig: DoubleNativeManagerConfig
    ): DoubleNativeAdManagerFactory = if (doubleNativeConfig.isDoubleNativeEnabled) {
        // The controllers are matched by the literal names
        // "primary_native_header_bidding_controller" and
        // "secondary_native_header_bidding_controller", which must equal the private constants at
        // the bottom of the file.
        RealDoubleNativeAdManagerFactory(
            primaryHeaderBiddingController,
            secondaryHeaderBiddingController,
            doubleNativeManagerConfig
        )
    } else {
        // With double native off, a placeholder factory is returned and the two controllers built
        // above are dropped.
        FakeDoubleNativeAdManagerFactory()
    }

    /**
     * Delegates to the open resolver so a subclass can change the choice; the real placer comes in
     * through Lazy so it is only constructed if the resolver asks for it.
     */
    @GalleryScope
    @Provides
    public fun provideNativeAdsPlacer(
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        maxNativeAdsCriterion: MaxNativeAdsCriterion,
        inHouseNativeCriterion: InHouseNativeCriterion,
        placer: Lazy<GarlaVelNativeAdsPlacer<GalleryAdapterItem>>,
        doubleNativeConfig: DoubleNativeConfig
    ): NativeAdsPlacer<GalleryAdapterItem> =
        resolveNativeAdsPlacer(appExperimentsHelper, maxNativeAdsCriterion, inHouseNativeCriterion, placer, doubleNativeConfig)

    /**
     * A real placer is used when any one of three ad paths is active; for example MAX off, double
     * native on and in-house off still gives the real placer, and only all three false gives the
     * placeholder.
     */
    protected open fun resolveNativeAdsPlacer(
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        maxNativeAdsCriterion: mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion,
        inHouseNativeCriterion: InHouseNativeCriterion,
        placer: Lazy<GarlaVelNativeAdsPlacer<GalleryAdapterItem>>,
        doubleNativeConfig: DoubleNativeConfig
    ): NativeAdsPlacer<GalleryAdapterItem> =
        if (maxNativeAdsCriterion.isMaxNativeEnabled || doubleNativeConfig.isDoubleNativeEnabled || inHouseNativeCriterion.isInHouseNativeEnabled) {
            // get() is the first point at which GarlaVelNativeAdsPlacer and its own dependencies
            // are created.
            placer.get()
        } else {
            // A fresh placeholder placer is built here, so the gallery still receives a
            // NativeAdsPlacer when every native ad path is off.
            FakeNativeAdsCommentsPlacer()
        }

    /**
     * The feed orientation decides the placement rules: the horizontal feed's come from its ads
     * config (features), the vertical feed's from its waterfall experiment and the double-native
     * config.
     */
    @GalleryScope
    @Provides
    public fun provideNewGalleryPlacerSettings(
        horizontalFeedCriterion: HorizontalFeedCriterion,
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
        appExperiments: AppExperiments,
        doubleNativeConfig: DoubleNativeConfig
    ): RecyclerAdsSettings = if (horizontalFeedCriterion.isHorizontalFeedEnabled) {
        HorizontalFeedPlacerSettings(appFeaturesHelper)
    } else {
        VerticalFeedPlacerSettings(appExperiments, doubleNativeConfig)
    }

    /**
     * This is the unqualified features listener for the single-slot path: it passes an empty
     * network list and a null double-native config, and takes its MAX flag from the MAX native
     * criterion rather than from the double-native config.
     */
    @GalleryScope
    @Provides
    public fun provideNativeHeaderBiddingFeaturesListener(
        context: Context,
        @Features featuresManager: AppSettingsManagerFacade,
        adsTestModeManager: AdsTestModeManager,
        nativeAdSourceType: @JvmSuppressWildcards NativeAdSourceType,
        logsFacade: LogsFacade,
        priceMapper: PriceMapper,
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        nativeConfigMapper: NativeConfigMapper,
        vastConfigMapper: VastConfigMapper,
        facebookConfigMapper: FacebookConfigMapper,
        biddingExperimentHelper: BiddingExperimentHelper,
        postBidManager: PostBidManager,
        maxNativeAdsCriterion: MaxNativeAdsCriterion
    ): NativeHeaderBiddingFeaturesListenerV3 =
        createHeaderBiddingFeaturesListener(
            context,
            featuresManager,
            adsTestModeManager,
            nativeAdSourceType,
            logsFacade,
            priceMapper,
            appExperimentsHelper,
            nativeConfigMapper,
            vastConfigMapper,
            facebookConfigMapper,
            biddingExperimentHelper,
            emptyList(),
            maxNativeAdsCriterion.isMaxNativeEnabled,
            null,
            postBidManager
        )

    @GalleryScope
    @Provides
    public fun provideNativeMediationType(
        maxNativeAdsCriterion: MaxNativeAdsCriterion
    ): NativeMediationType =
        if (maxNativeAdsCriterion.isMaxNativeEnabled) {
            NativeMediationType.FUN_PUB
        } else {
            NativeMediationType.FUN_PUB
        }

    /**
     * Only one mapper reaches the graph: when MAX native is on, a placeholder mapper is created
     * and the Lazy real mapper is never resolved.
     */
    @GalleryScope
    @Provides
    public fun provideNativeWaterfallDtoMapper(
        nativeWaterfallDtoMapper: Lazy<NativeWaterfallDtoMapper>,
        maxMediationCriterion: MaxNativeAdsCriterion
    ): INativeWaterfallDtoMapper = if (maxMediationCriterion.isMaxNativeEnabled) {
        FakeNativeWaterfallDtoMapper()
    } else {
        nativeWaterfallDtoMapper.get()
    }

    /**
     * Both branches pass the same keyword mapper, the unqualified AppLovin entry, the tag
     * "AdsTagGeneral" and the same extended-waterfall settings; they differ only in the DTO
     * mapper.
     */
    @GalleryScope
    @Provides
    public fun provideNativeWaterfallFactory(
        nativeAdKeywordsMapper: NativeAdKeywordsMapper,
        nativeWaterfallDtoMapper: Lazy<NativeWaterfallDtoMapper>,
        applovinEntryProvider: ApplovinEntryProvider,
        maxMediationCriterion: MaxNativeAdsCriterion,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): InHouseNativeWaterfallFactory = if (maxMediationCriterion.isMaxNativeEnabled) {
        // With MAX native on, the waterfall gets a placeholder DTO mapper and the real mapper
        // stays unbuilt.
        InHouseNativeWaterfallFactory(
            nativeAdKeywordsMapper,
            FakeNativeWaterfallDtoMapper(),
            applovinEntryProvider,
            "AdsTagGeneral",
            extendedWaterfallCriterion.extendedMaxEnabledForNative(),
            extendedWaterfallCriterion.roundsCountNative
        )
    } else {
        // Resolving the Lazy here builds the real DTO mapper only when MAX native is off.
        InHouseNativeWaterfallFactory(
            nativeAdKeywordsMapper,
            nativeWaterfallDtoMapper.get(),
            applovinEntryProvider,
            "AdsTagGeneral",
            extendedWaterfallCriterion.extendedMaxEnabledForNative(),
            extendedWaterfallCriterion.roundsCountNative
        )
    }

    /**
     * Re-exposes the storage bound under "NewGalleryBids" as the unqualified NativeBidsStorage.
     * This binding has no scope annotation, so whether consumers share one storage depends on the
     * scope of the named binding.
     */
    @Provides
    public fun provideNativeAdHeaderBiddingStorage(@Named("NewGalleryBids") bidsStorage: NativeBidsStorage): NativeBidsStorage =
        bidsStorage

    /**
     * Branch order sets precedence: MAX mediation first, then the vertical-feed experiment, then
     * the general experiment. For example, MAX off, vertical feed on with its experiment reporting
     * no MAX, and the general experiment reporting MAX, gives the third branch with the general
     * bid floor provider. Only the chosen branch resolves its Lazy bid floor provider.
     */
    @GalleryScope
    @Provides
    public fun provideApplovinWaterfallEntryProvider(
        appExperiments: AppExperiments,
        verticalFeedCriterion: VerticalFeedCriterion,
        inHouseBidFloorProvider: Lazy<InHouseNativeBidFloorProvider>,
        applovinBidFloorProvider: Lazy<ApplovinNativeMediationBidFloorProvider>,
        inHouseBidFloorVerticalFeedProvider: Lazy<InHouseNativeVerticalFeedBidFloorProvider>,
        userDataProvider: Lazy<UserDataProvider>,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeAdsCriterion: MaxNativeAdsCriterion,
        adsTestModeManager: AdsTestModeManager,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): ApplovinEntryProvider = if (maxNativeAdsCriterion.isMaxNativeEnabled) {
        // The MAX branch pairs the AppLovin mediation bid floor provider with the SDK key and ad
        // unit from the MAX criterion, the same floor that provideBidFloorProvider picks when MAX
        // is on.
        createApplovinMediationEntry(
            applovinBidFloorProvider.get(),
            maxNativeAdsCriterion.sdkKey,
            maxNativeAdsCriterion.adUnit,
            userDataProvider,
            nativeAdSourceType,
            adsTestModeManager,
            extendedWaterfallCriterion.maxAdUnitNative
        )
    } else if (verticalFeedCriterion.isVerticalFeedEnabled && appExperiments.nativeInHouseWaterfallVerticalFeedV2.isMaxAvailable) {
        // This branch runs only when both vertical feed is on and the vertical-feed experiment
        // reports MAX available; if either is false, control falls through to the general
        // experiment.
        createInHouseApplovinEntry(
            inHouseBidFloorVerticalFeedProvider.get(),
            userDataProvider.get(),
            appExperiments.nativeInHouseWaterfallVerticalFeedV2.applovinSdkKey,
            appExperiments.nativeInHouseWaterfallVerticalFeedV2.applovinAdUnit,
            adsTestModeManager,
            nativeAdSourceType,
            extendedWaterfallCriterion.maxAdUnitNative
        )
    } else if (appExperiments.nativeInHouseWaterfallV2.isMaxAvailable) {
        // Reached whenever vertical feed is off, or on without MAX in its own experiment, as long
        // as the general experiment reports MAX available.
        createInHouseApplovinEntry(
            inHouseBidFloorProvider.get(),
            userDataProvider.get(),
            appExperiments.nativeInHouseWaterfallV2.applovinSdkKey,
            appExperiments.nativeInHouseWaterfallV2.applovinAdUnit,
            adsTestModeManager,
            nativeAdSourceType,
            extendedWaterfallCriterion.maxAdUnitNative
        )
    } else {
        // With no source of AppLovin configuration, a placeholder entry provider is returned.
        FakeApplovinEntryProvider()
    }

    /**
     * Builds an in-house AppLovin entry typed NativeAdType.InHouseNative with a fixed label and a
     * fully qualified class name given as a plain string; the compiler does not check that string,
     * so moving or renaming that class will not flag it. The caller must pass an already resolved
     * UserDataProvider.
     */
    private fun createInHouseApplovinEntry(
        inHouseBidFloorProvider: InHouseBidFloorProvider,
        userDataProvider: UserDataProvider,
        applovinSdkKey: String,
        applovinAdUnit: String,
        adsTestModeManager: AdsTestModeManager,
        nativeAdSourceType: NativeAdSourceType,
        extendedAdUnit: String
    ): ApplovinEntryNativeProvider = ApplovinEntryNativeProvider(
        inHouseBidFloorProvider,
        userDataProvider,
        "Applovin Native Inhouse",
        "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd",
        applovinSdkKey,
        applovinAdUnit,
        NativeAdType.InHouseNative,
        adsTestModeManager,
        nativeAdSourceType,
        extendedAdUnit
    )

    /**
     * Same constructor as the in-house variant, but typed NativeAdType.ApplovinMediation with the
     * mediation ad class name. It takes UserDataProvider as Lazy and resolves it here, so callers
     * hand over the Lazy unchanged.
     */
    private fun createApplovinMediationEntry(
        bidFloorProvider: InHouseBidFloorProvider,
        sdkKey: String,
        adUnit: String,
        userDataProvider: Lazy<UserDataProvider>,
        nativeAdSourceType: @JvmSuppressWildcards NativeAdSourceType,
        testModeManager: AdsTestModeManager,
        extendedAdUnit: String
    ): ApplovinEntryNativeProvider = ApplovinEntryNativeProvider(
        bidFloorProvider,
        userDataProvider.get(),
        "",
        "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeMediationAd",
        sdkKey,
        adUnit,
        NativeAdType.ApplovinMediation,
        testModeManager,
        nativeAdSourceType,
        extendedAdUnit
    )

    /**
     * The when expression picks a Lazy and then calls get() once, so only the chosen bid floor
     * provider is built. MAX outranks vertical feed: with both on, the AppLovin mediation floor is
     * used.
     */
    @GalleryScope
    @Provides
    public fun provideBidFloorProvider(
        verticalFeedCriterion: VerticalFeedCriterion,
        bidFloorProvider: Lazy<InHouseNativeBidFloorProvider>,
        applovinFloorProvider: Lazy<ApplovinNativeMediationBidFloorProvider>,
        maxMediationCriterion: MaxNativeAdsCriterion,
        verticalFeedBidFloorProvider: Lazy<InHouseNativeVerticalFeedBidFloorProvider>
    ): InHouseBidFloorProvider = when {
        maxMediationCriterion.isMaxNativeEnabled -> applovinFloorProvider
        verticalFeedCriterion.isVerticalFeedEnabled -> verticalFeedBidFloorProvider
        else -> bidFloorProvider
    }.get()

    /**
     * Builds the unqualified repository for the single-slot path; the double-native chains use the
     * separately named primary and secondary repositories.
     */
    @GalleryScope
    @Provides
    public fun provideInHouseWaterfallRepository(
        verticalFeedCriterion: VerticalFeedCriterion,
        waterfallVerticalFeedStringProvider: Lazy<InHouseNativeWaterfallVerticalFeedStringProvider>,
        waterfallStringProvider: Lazy<InHouseNativeWaterfallStringProvider>
    ): InHouseWaterfallRepository {
        // The condition is negated, so vertical feed off selects the general string provider and
        // vertical feed on selects the vertical-feed one; only the selected Lazy is resolved.
        val stringProvider: InHouseWaterfallStringProvider = when {
            !verticalFeedCriterion.isVerticalFeedEnabled -> waterfallStringProvider
            else -> waterfallVerticalFeedStringProvider
        }.get()

        // A new repository wraps the chosen string provider; GalleryScope keeps it for the life of
        // the scope.
        return InHouseWaterfallRepositoryImpl(stringProvider)
    }

    /**
     * Exposes the report watcher as a listener; the same NativeAdReportWatcher binding is also
     * passed into the AdMob analytics below.
     */
    @GalleryScope
    @Provides
    public fun provideNativeReportListener(nativeAdReportWatcher: NativeAdReportWatcher): NativeReportListener = nativeAdReportWatcher

    /**
     * The tracker arrives through Lazy but is resolved right away, so it is built when this
     * analytic is built; "feed" and "native" are fixed labels passed to the analytic.
     */
    @GalleryScope
    @Provides
    public fun provideAdmobNativeAd(
        lazyAdInnerEventsTracker: Lazy<AdInnerEventsTracker>,
        garlaVelExperimentsAnalytics: GarlaVelExperimentsAnalytics,
        trackingValueProvider: TrackingValueProvider,
        nativeAdReportWatcher: NativeAdReportWatcher
    ): AdmobNativeAdAnalytic = RealAdmobNativeAdAnalytic(
        lazyAdInnerEventsTracker.get(),
        "feed",
        "native",
        garlaVelExperimentsAnalytics,
        trackingValueProvider,
        nativeAdReportWatcher
    )

    /**
     * The Lazy default factory is resolved as soon as this provider runs, so it is built whenever
     * NativeAdManagerFactory is first requested in the scope.
     */
    @Provides
    @GalleryScope
    public fun provideNativeAdManagerFactory(
        defaultFactory: Lazy<DefaultNativeAdManagerFactory>
    ): NativeAdManagerFactory = defaultFactory.get()

    /**
     * Builds the primary-slot controller entirely from primary-qualified parts: logger, bid
     * storage, waterfall repository, waterfall factory and features listener. The repository and
     * factory are passed on as Lazy, leaving their creation to the controller. The controller is
     * stored under the private constant, whose value the double-native factory repeats as a
     * literal.
     */
    @GalleryScope
    @Provides
    @Named(PRIMARY_NATIVE_HEADER_BIDDING_CONTROLLER_NAME)
    public fun providePrimaryNativeHeaderBiddingController(
        userDataProvider: IUserDataProvider,
        @Named("primary_native_header_bidding_logger") primaryHeaderBiddingLogger: IHeaderBiddingLogger,
        nativeAdSourceType: NativeAdSourceType,
        @Named("primary_native_bid_storage") bidsStorage: NativeBidsStorage,
        @Named(PRIMARY_NATIVE_WATERFALL_REPOSITORY) primaryWaterfallRepository: Lazy<InHouseWaterfallRepository>,
        @Named(PRIMARY_NATIVE_WATERFALL_FACTORY) inHouseNativeWaterfallFactory: Lazy<InHouseNativeWaterfallFactory>,
        @Named("primary_native_header_bidding_features_listener") featuresListener: NativeHeaderBiddingFeaturesListenerV3,
        nativeHeaderBiddingAnalyticsListener: NativeHeaderBiddingAnalyticsListener,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): INativeInHouseHeaderBiddingLoaderController = NativeHeaderBiddingControllerV3(
        userDataProvider,
        primaryHeaderBiddingLogger,
        nativeAdSourceType,
        bidsStorage,
        primaryWaterfallRepository,
        inHouseNativeWaterfallFactory,
        extendedWaterfallCriterion.roundsCountNative,
        featuresListener,
        nativeHeaderBiddingAnalyticsListener
    ).also { it.cacheAdUnit = "primary" }

    /**
     * Feeds the primary listener the double-native config with the first placement's header
     * bidding networks and the primary MAX mediation flag; the secondary listener is the same with
     * secondary values.
     */
    @GalleryScope
    @Provides
    @Named("primary_native_header_bidding_features_listener")
    public fun providePrimaryNativeHeaderBiddingFeaturesListener(
        context: Context,
        @Features featuresManager: AppSettingsManagerFacade,
        adsTestModeManager: AdsTestModeManager,
        nativeAdSourceType: NativeAdSourceType,
        logsFacade: LogsFacade,
        priceMapper: PriceMapper,
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        nativeConfigMapper: NativeConfigMapper,
        vastConfigMapper: VastConfigMapper,
        facebookConfigMapper: FacebookConfigMapper,
        biddingExperimentHelper: BiddingExperimentHelper,
        doubleNativeConfig: DoubleNativeConfig,
        postBidManager: PostBidManager
    ): NativeHeaderBiddingFeaturesListenerV3 =
        createHeaderBiddingFeaturesListener(
            context,
            featuresManager,
            adsTestModeManager,
            nativeAdSourceType,
            logsFacade,
            priceMapper,
            appExperimentsHelper,
            nativeConfigMapper,
            vastConfigMapper,
            facebookConfigMapper,
            biddingExperimentHelper,
            doubleNativeConfig.firstPlacementHBNetworks,
            doubleNativeConfig.isMaxMediationEnabledInPrimaryAd,
            doubleNativeConfig,
            postBidManager
        )

    @GalleryScope
    @Provides
    public fun provideNativeInHouseHeaderBiddingController(
        nativeHeaderBiddingControllerV3: NativeHeaderBiddingControllerV3
    ): INativeInHouseHeaderBiddingLoaderController = nativeHeaderBiddingControllerV3

    /**
     * Wraps the primary double-native waterfall provider; the named key keeps it apart from the
     * unqualified single-slot repository.
     */
    @GalleryScope
    @Provides
    @Named(PRIMARY_NATIVE_WATERFALL_REPOSITORY)
    public fun providePrimaryNativeWaterfallRepository(
        doubleNativePrimaryWaterfallProvider: DoubleNativePrimaryWaterfallProvider
    ): InHouseWaterfallRepository = InHouseWaterfallRepositoryImpl(doubleNativePrimaryWaterfallProvider)

    @GalleryScope
    @Provides
    @Named(SECONDARY_NATIVE_WATERFALL_REPOSITORY)
    public fun provideSecondaryNativeWaterfallRepository(
        doubleNativeSecondaryWaterfallProvider: DoubleNativeSecondaryWaterfallProvider
    ): InHouseWaterfallRepository = InHouseWaterfallRepositoryImpl(doubleNativeSecondaryWaterfallProvider)

    /**
     * Its parameter order differs from the constructor's: the config, network list, post-bid
     * manager and MAX flag are passed in a different order, so edits must follow the constructor,
     * not this signature. A null config means the single-slot path.
     */
    private fun createHeaderBiddingFeaturesListener(
        context: Context,
        @Features featuresManager: AppSettingsManagerFacade,
        adsTestModeManager: AdsTestModeManager,
        nativeAdSourceType: NativeAdSourceType,
        logsFacade: LogsFacade,
        priceMapper: PriceMapper,
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        nativeConfigMapper: NativeConfigMapper,
        vastConfigMapper: VastConfigMapper,
        facebookConfigMapper: FacebookConfigMapper,
        biddingExperimentHelper: BiddingExperimentHelper,
        supportedAdsNetwork: List<String>,
        isMaxMediationEnabled: Boolean,
        doubleNativeConfig: DoubleNativeConfig?,
        postBidManager: PostBidManager
    ): NativeHeaderBiddingFeaturesListenerV3 =
        NativeHeaderBiddingFeaturesListenerV3(
            context,
            featuresManager,
            adsTestModeManager,
            nativeAdSourceType,
            logsFacade,
            priceMapper,
            appExperimentsHelper,
            nativeConfigMapper,
            vastConfigMapper,
            facebookConfigMapper,
            biddingExperimentHelper,
            doubleNativeConfig,
            supportedAdsNetwork,
            postBidManager,
            isMaxMediationEnabled
        )

    /**
     * Builds the primary MAX mediation entry with the double-native mediation bid floor and the
     * primary mediation ad unit. The qualifier is written as a literal that must equal
     * PRIMARY_NATIVE_MAX_MEDIATION_WATERFALL_ENTRY, the name the primary waterfall factory
     * injects.
     */
    @GalleryScope
    @Provides
    @Named("primary_native_max_mediation_waterfall_entry")
    public fun providePrimaryNativeMaxMediationWaterfallEntry(
        applovinBidFloorProvider: Lazy<ApplovinDoubleNativeMediationBidFloorProvider>,
        userDataProvider: Lazy<UserDataProvider>,
        doubleNativeConfig: DoubleNativeConfig,
        adsTestModeManager: AdsTestModeManager,
        nativeAdSourceType: NativeAdSourceType,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): ApplovinEntryProvider = createApplovinMediationEntry(
        applovinBidFloorProvider.get(),
        doubleNativeConfig.maxSdkKey,
        doubleNativeConfig.primaryMaxMediationAdUnit,
        userDataProvider,
        nativeAdSourceType,
        adsTestModeManager,
        extendedWaterfallCriterion.maxAdUnitNative
    )

    /**
     * Both named entries are injected directly, so both are built whenever this factory is built,
     * though only one goes into the waterfall. The primary MAX mediation flag picks the mediation
     * entry with a placeholder DTO mapper; otherwise the in-house entry with the real mapper is
     * used.
     */
    @GalleryScope
    @Provides
    @Named(PRIMARY_NATIVE_WATERFALL_FACTORY)
    public fun providePrimaryNativeWaterfallFactory(
        nativeAdKeywordsMapper: NativeAdKeywordsMapper,
        nativeWaterfallDtoMapper: Lazy<NativeWaterfallDtoMapper>,
        @Named(PRIMARY_NATIVE_APPLOVIN_WATERFALL_ENTRY) applovinEntryProvider: ApplovinEntryProvider,
        @Named(PRIMARY_NATIVE_MAX_MEDIATION_WATERFALL_ENTRY) maxMediationEntryProvider: ApplovinEntryProvider,
        doubleNativeConfig: DoubleNativeConfig,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): InHouseNativeWaterfallFactory = if (doubleNativeConfig.isMaxMediationEnabledInPrimaryAd) {
        // Mediation mode: the Lazy real mapper is never resolved, and the waterfall is logged
        // under "primaryNativeLog".
        InHouseNativeWaterfallFactory(
            nativeAdKeywordsMapper,
            FakeNativeWaterfallDtoMapper(),
            maxMediationEntryProvider,
            "primaryNativeLog",
            extendedWaterfallCriterion.extendedMaxEnabledForNative(),
            extendedWaterfallCriterion.roundsCountNative
        )
    } else {
        // In-house mode: resolving the Lazy builds the real DTO mapper, and the entry comes from
        // the primary in-house AppLovin entry, which may be a placeholder when MAX is off for the
        // primary ad.
        InHouseNativeWaterfallFactory(
            nativeAdKeywordsMapper,
            nativeWaterfallDtoMapper.get(),
            applovinEntryProvider,
            "primaryNativeLog",
            extendedWaterfallCriterion.extendedMaxEnabledForNative(),
            extendedWaterfallCriterion.roundsCountNative
        )
    }

    /**
     * Depends on isMaxEnabledInSecondaryAd, a different flag from
     * isMaxMediationEnabledInSecondaryAd, which picks between entries in the secondary factory.
     * With this flag off the entry is a placeholder, even if the factory later chooses it.
     */
    @GalleryScope
    @Provides
    @Named(SECONDARY_NATIVE_APPLOVIN_WATERFALL_ENTRY)
    public fun provideSecondaryApplovinWaterfallEntryProvider(
        inHouseNativeBidFloorProvider: Lazy<InHouseNativeBidFloorProvider>,
        userDataProvider: Lazy<UserDataProvider>,
        doubleNativeConfig: DoubleNativeConfig,
        adsTestModeManager: AdsTestModeManager,
        nativeAdSourceType: NativeAdSourceType,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): ApplovinEntryProvider = if (doubleNativeConfig.isMaxEnabledInSecondaryAd) {
        // The in-house entry shares the SDK key with the primary side but uses the secondary
        // in-house ad unit and the general in-house bid floor provider.
        createInHouseApplovinEntry(
            inHouseNativeBidFloorProvider.get(),
            userDataProvider.get(),
            doubleNativeConfig.maxSdkKey,
            doubleNativeConfig.secondaryMaxAdUnit,
            adsTestModeManager,
            nativeAdSourceType,
            extendedWaterfallCriterion.maxAdUnitNative
        )
    } else {
        FakeApplovinEntryProvider()
    }

    /**
     * Mirrors the primary controller with secondary-qualified parts. The secondary waterfall
     * factory is named by SECONDARY_NATIVE_WATERFALL_FACTORY here but by a literal string at its
     * provider, so the two must stay equal.
     */
    @GalleryScope
    @Provides
    @Named(SECONDARY_NATIVE_HEADER_BIDDING_CONTROLLER_NAME)
    public fun provideSecondaryNativeHeaderBiddingController(
        userDataProvider: IUserDataProvider,
        @Named("secondary_native_header_bidding_logger") secondaryHeaderBiddingLogger: IHeaderBiddingLogger,
        nativeAdSourceType: NativeAdSourceType,
        @Named("secondary_native_bid_storage") bidsStorage: NativeBidsStorage,
        @Named(SECONDARY_NATIVE_WATERFALL_REPOSITORY) secondaryWaterfallRepository: Lazy<InHouseWaterfallRepository>,
        @Named(SECONDARY_NATIVE_WATERFALL_FACTORY) inHouseNativeWaterfallFactory: Lazy<InHouseNativeWaterfallFactory>,
        @Named("secondary_native_header_bidding_features_listener") featuresListener: NativeHeaderBiddingFeaturesListenerV3,
        nativeHeaderBiddingAnalyticsListener: NativeHeaderBiddingAnalyticsListener,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): INativeInHouseHeaderBiddingLoaderController = NativeHeaderBiddingControllerV3(
        userDataProvider,
        secondaryHeaderBiddingLogger,
        nativeAdSourceType,
        bidsStorage,
        secondaryWaterfallRepository,
        inHouseNativeWaterfallFactory,
        extendedWaterfallCriterion.roundsCountNative,
        featuresListener,
        nativeHeaderBiddingAnalyticsListener
    ).also { it.cacheAdUnit = "secondary" }

    /**
     * Same as the primary listener, except it uses the secondary placement's network list and the
     * secondary MAX mediation flag.
     */
    @GalleryScope
    @Provides
    @Named("secondary_native_header_bidding_features_listener")
    public fun provideSecondaryNativeHeaderBiddingFeaturesListener(
        context: Context,
        @Features featuresManager: AppSettingsManagerFacade,
        adsTestModeManager: AdsTestModeManager,
        nativeAdSourceType: NativeAdSourceType,
        logsFacade: LogsFacade,
        priceMapper: PriceMapper,
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        nativeConfigMapper: NativeConfigMapper,
        vastConfigMapper: VastConfigMapper,
        facebookConfigMapper: FacebookConfigMapper,
        biddingExperimentHelper: BiddingExperimentHelper,
        doubleNativeConfig: DoubleNativeConfig,
        postBidManager: PostBidManager
    ): NativeHeaderBiddingFeaturesListenerV3 =
        createHeaderBiddingFeaturesListener(
            context,
            featuresManager,
            adsTestModeManager,
            nativeAdSourceType,
            logsFacade,
            priceMapper,
            appExperimentsHelper,
            nativeConfigMapper,
            vastConfigMapper,
            facebookConfigMapper,
            biddingExperimentHelper,
            doubleNativeConfig.secondaryPlacementHBNetworks,
            doubleNativeConfig.isMaxMediationEnabledInSecondaryAd,
            doubleNativeConfig,
            postBidManager
        )

    /**
     * The literal qualifier must equal the name the secondary waterfall factory injects; it builds
     * the mediation entry with the secondary mediation ad unit.
     */
    @GalleryScope
    @Provides
    @Named("secondary_native_max_mediation_waterfall_entry")
    public fun provideSecondaryNativeMaxMediationWaterfallEntry(
        applovinBidFloorProvider: Lazy<ApplovinDoubleNativeMediationBidFloorProvider>,
        userDataProvider: Lazy<UserDataProvider>,
        doubleNativeConfig: DoubleNativeConfig,
        adsTestModeManager: AdsTestModeManager,
        nativeAdSourceType: NativeAdSourceType,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): ApplovinEntryProvider = createApplovinMediationEntry(
        applovinBidFloorProvider.get(),
        doubleNativeConfig.maxSdkKey,
        doubleNativeConfig.secondaryMaxMediationAdUnit,
        userDataProvider,
        nativeAdSourceType,
        adsTestModeManager,
        extendedWaterfallCriterion.maxAdUnitNative
    )

    /**
     * The qualifier literals in this signature, including the provider's own name, must equal the
     * constants used by the secondary controller and the secondary entry providers. Both entries
     * are built eagerly, and the secondary MAX mediation flag picks between them.
     */
    @GalleryScope
    @Provides
    @Named("secondary_native_waterfall_factory")
    public fun provideSecondaryWaterfallFactory(
        nativeAdKeywordsMapper: NativeAdKeywordsMapper,
        nativeWaterfallDtoMapper: Lazy<NativeWaterfallDtoMapper>,
        @Named("secondary_native_applovin_waterfall_entry") applovinEntryProvider: ApplovinEntryProvider,
        @Named("secondary_native_max_mediation_waterfall_entry") maxMediationEntryProvider: ApplovinEntryProvider,
        doubleNativeConfig: DoubleNativeConfig,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): InHouseNativeWaterfallFactory = if (doubleNativeConfig.isMaxMediationEnabledInSecondaryAd) {
        // Mediation mode for the secondary slot: a placeholder DTO mapper, the mediation entry and
        // the "secondaryNativeLog" tag.
        InHouseNativeWaterfallFactory(
            nativeAdKeywordsMapper,
            FakeNativeWaterfallDtoMapper(),
            maxMediationEntryProvider,
            "secondaryNativeLog",
            extendedWaterfallCriterion.extendedMaxEnabledForNative(),
            extendedWaterfallCriterion.roundsCountNative
        )
    } else {
        // In-house mode for the secondary slot: the real DTO mapper is resolved here, and the
        // entry is the secondary in-house one.
        InHouseNativeWaterfallFactory(
            nativeAdKeywordsMapper,
            nativeWaterfallDtoMapper.get(),
            applovinEntryProvider,
            "secondaryNativeLog",
            extendedWaterfallCriterion.extendedMaxEnabledForNative(),
            extendedWaterfallCriterion.roundsCountNative
        )
    }

    /**
     * Delegates to the open builder. The single-slot MiteZa repository stays Lazy, while both
     * double-native MiteZa repositories are injected directly and so are built whenever this
     * factory is.
     */
    @Provides
    @GalleryScope
    public fun provideNativeAdFactory(
        adInitializer: Initializer,
        nativeAdManagerFactory: NativeAdManagerFactory,
        nativeAdParamsProvider: NativeAdParamsProvider,
        nativeAdMiteZaRepository: Lazy<NativeAdMiteZaRepository>,
        nativeAdSourceType: @JvmSuppressWildcards NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxNativeWaterfallAnalytics,
        doubleNativeConfig: DoubleNativeConfig,
        doubleNativeAdManagerFactory: DoubleNativeAdManagerFactory,
        @Named("PRIMARY_DOUBLE_NATIVE_MITEZA_REPOSITORY") primaryDoubleNativeMiteZaRepository: NativeAdMiteZaRepository,
        @Named("SECONDARY_DOUBLE_NATIVE_MITEZA_REPOSITORY") secondaryDoubleNativeMiteZaRepository: NativeAdMiteZaRepository,
        interstitialOnButtonCriterion: InterstitialOnButtonCriterion,
        facebookNativeAdTypeManager: FacebookNativeAdTypeManager
    ): NativeAdFactory =
        createNativeAdFactory(
            adInitializer,
            nativeAdManagerFactory,
            nativeAdParamsProvider,
            nativeAdMiteZaRepository,
            nativeAdSourceType,
            maxNativeWaterfallAnalytics,
            doubleNativeConfig,
            doubleNativeAdManagerFactory,
            primaryDoubleNativeMiteZaRepository,
            secondaryDoubleNativeMiteZaRepository,
            interstitialOnButtonCriterion,
            facebookNativeAdTypeManager
        )

    /**
     * This method is open so that a subclass module can supply a different NativeAdFactory. The
     * Lazy MiteZa repository is passed on unresolved, so its creation is left to the factory.
     */
    protected open fun createNativeAdFactory(
        adInitializer: Initializer,
        nativeAdManagerFactory: NativeAdManagerFactory,
        nativeAdParamsProvider: NativeAdParamsProvider,
        nativeAdMiteZaRepository: Lazy<NativeAdMiteZaRepository>,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxNativeWaterfallAnalytics,
        doubleNativeConfig: DoubleNativeConfig,
        doubleNativeAdManagerFactory: DoubleNativeAdManagerFactory,
        primaryDoubleNativeMiteZaRepository: NativeAdMiteZaRepository,
        secondaryDoubleNativeMiteZaRepository: NativeAdMiteZaRepository,
        interstitialOnButtonCriterion: InterstitialOnButtonCriterion,
        facebookNativeAdTypeManager: FacebookNativeAdTypeManager
    ): NativeAdFactory =
        NativeAdFactory(
            adInitializer,
            nativeAdManagerFactory,
            nativeAdParamsProvider,
            nativeAdMiteZaRepository,
            nativeAdSourceType,
            maxNativeWaterfallAnalytics,
            doubleNativeConfig,
            doubleNativeAdManagerFactory,
            primaryDoubleNativeMiteZaRepository,
            secondaryDoubleNativeMiteZaRepository,
            interstitialOnButtonCriterion,
            facebookNativeAdTypeManager
        )

    @Provides
    @GalleryScope
    public fun provideNativeAdSourceType(): @JvmSuppressWildcards NativeAdSourceType = NativeAdNewGallerySourceType

    /**
     * Unscoped, so it reads roundsCountNative on each request; the controllers and waterfall
     * factories here take that same value directly from the criterion.
     */
    @Provides
    @Named("extended_waterfall_bids")
    public fun provideExtendedWaterfallBidsCountNative(exp: ExtendedWaterfallCriterion): Int = exp.roundsCountNative

    /**
     * Creates the model creator for GalleryAdapterItem lists once per gallery scope.
     */
    @GalleryScope
    @Provides
    public fun provideCreator(): NativeAdModelCreator<GalleryAdapterItem> = NativeAdGalleryModelCreator()

    /**
     * Used only when the primary waterfall factory runs in in-house mode. With
     * isMaxEnabledInPrimaryAd off it is a placeholder; otherwise it uses the primary in-house ad
     * unit and the shared SDK key.
     */
    @GalleryScope
    @Provides
    @Named("primary_native_applovin_waterfall_entry")
    public fun providePrimaryApplovinWaterfallEntryProvider(
        inHouseNativeBidFloorProvider: Lazy<InHouseNativeBidFloorProvider>,
        userDataProvider: Lazy<UserDataProvider>,
        doubleNativeConfig: DoubleNativeConfig,
        adsTestModeManager: AdsTestModeManager,
        nativeAdSourceType: NativeAdSourceType,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): ApplovinEntryProvider = if (doubleNativeConfig.isMaxEnabledInPrimaryAd) {
        createInHouseApplovinEntry(
            inHouseNativeBidFloorProvider.get(),
            userDataProvider.get(),
            doubleNativeConfig.maxSdkKey,
            doubleNativeConfig.primaryMaxAdUnit,
            adsTestModeManager,
            nativeAdSourceType,
            extendedWaterfallCriterion.maxAdUnitNative
        )
    } else {
        FakeApplovinEntryProvider()
    }

    /**
     * Qualifier names shared between providers and injection points. Several providers spell the
     * same values as string literals, so any change must be made to both the constant and every
     * matching literal.
     */
    companion object {
        const val PRIMARY_NATIVE_WATERFALL_FACTORY = "primary_native_waterfall_factory"
        const val PRIMARY_NATIVE_APPLOVIN_WATERFALL_ENTRY = "primary_native_applovin_waterfall_entry"
        const val PRIMARY_NATIVE_MAX_MEDIATION_WATERFALL_ENTRY = "primary_native_max_mediation_waterfall_entry"
        const val SECONDARY_NATIVE_WATERFALL_FACTORY = "secondary_native_waterfall_factory"
        const val SECONDARY_NATIVE_APPLOVIN_WATERFALL_ENTRY = "secondary_native_applovin_waterfall_entry"
        const val SECONDARY_NATIVE_MAX_MEDIATION_WATERFALL_ENTRY = "secondary_native_max_mediation_waterfall_entry"
        const val PRIMARY_NATIVE_WATERFALL_REPOSITORY = "primary_native_waterfall_repository"
        const val SECONDARY_NATIVE_WATERFALL_REPOSITORY = "secondary_native_waterfall_repository"
    }
}

private const val PRIMARY_NATIVE_HEADER_BIDDING_CONTROLLER_NAME = "primary_native_header_bidding_controller"
private const val SECONDARY_NATIVE_HEADER_BIDDING_CONTROLLER_NAME = "secondary_native_header_bidding_controller"
