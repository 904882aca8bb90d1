/*
 * Wires native ads for a comments list and its replies into a Dagger graph. It does this as two
 * parallel sets of bindings: unqualified or COMMENTS_ADS bindings for comments, and REPLIES_ADS
 * bindings for replies. For replies, a placer is fed by a NativeAdFactory, which is built on a
 * replies manager factory that lazily reaches a NativeHeaderBiddingControllerV3. That controller
 * combines replies bid storage, a features listener, and a waterfall repository and factory; the
 * waterfall factory in turn uses an Applovin entry provider. Experiment criteria and
 * MaxInCommentsConfig are read when each binding is provided, and they decide between real and
 * fake placers, waterfall DTO mappers and Applovin entry providers.
 */
package mobi.garlavel.di.module

import app.experiments.holder.AppExperiments
import android.content.Context
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.admob_native.AdmobNativeAdAnalytic
import co.`milavia`.bricks.ads.double_native.DoubleNativeAdManagerFactory
import co.`milavia`.bricks.ads.double_native.FakeDoubleNativeAdManagerFactory
import co.`milavia`.bricks.ads.headerbidding.controllers.INativeHeaderBiddingLoaderController
import co.`milavia`.bricks.ads.headerbidding.controllers.INativeInHouseHeaderBiddingLoaderController
import co.`milavia`.bricks.ads.headerbidding.logs.IHeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.price.PriceMapper
import co.`milavia`.bricks.ads.headerbidding.storage.NativeBidsStorage
import co.`milavia`.bricks.ads.in_house_mediation.InHouseBidFloorProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.ApplovinEntryProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.InHouseWaterfallRepository
import co.`milavia`.bricks.ads.in_house_native.TestModeExtrasProvider
import co.`milavia`.bricks.ads.in_house_native.waterfall.FakeNativeWaterfallDtoMapper
import co.`milavia`.bricks.ads.in_house_native.waterfall.InHouseNativeWaterfallFactory
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeAdKeywordsMapper
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeAdTypeMapper
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeAdapterNameMapper
import co.`milavia`.bricks.ads.in_house_native.waterfall.NativeWaterfallDtoMapper
import co.`milavia`.bricks.ads.native_ad.DefaultNativeAdManagerFactory
import co.`milavia`.bricks.ads.native_ad.NativeAdManagerFactory
import co.`milavia`.bricks.rx.Initializer
import com.mopub.nativeads.garlavel.NativeAdCommentsSourceType
import com.mopub.nativeads.garlavel.NativeAdRepliesSourceType
import com.mopub.nativeads.garlavel.NativeAdSourceType
import com.common.interfaces.NativeAdType
import com.miteza.native_ad.NativeAdMiteZaRepository
import com.miteza.webview.NativeAdViewBinder
import dagger.Module
import dagger.Provides
import javax.inject.Named
import mobi.garlavel.ads.NativeAdFactory
import mobi.garlavel.ads.UserDataProvider
import mobi.garlavel.ads.WatchdogNativeAdManager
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
import mobi.garlavel.ads.in_house_mediation.banner.ApplovinNativeMediationCommentsBidFloorProvider
import mobi.garlavel.ads.in_house_mediation.native_ad.InHouseNativeCommentsBidFloorProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.ApplovinEntryNativeProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.FakeApplovinEntryProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseNativeCommentsWaterfallStringProvider
import mobi.garlavel.ads.in_house_mediation.waterfall.impl.InHouseWaterfallRepositoryImpl
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig
import mobi.garlavel.ads.report.FakeNativeReportListener
import mobi.garlavel.ads.report.NativeReportListener
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.comments.nativeads.NativeMediationType
import mobi.garlavel.comments.nativeads.creators.NativeAdCommentModelCreator
import mobi.garlavel.comments.nativeads.creators.NativeAdModelCreator
import mobi.garlavel.comments.nativeads.experiment.NativeAdsInCommentsExperimentCriterion
import mobi.garlavel.comments.nativeads.nativeplacer.CommentsNativeAdsPlacerSettings
import mobi.garlavel.comments.nativeads.nativeplacer.FakeNativeAdsCommentsPlacer
import mobi.garlavel.comments.nativeads.nativeplacer.GarlaVelNativeAdsPlacer
import mobi.garlavel.comments.nativeads.nativeplacer.GarlaVelRepliesAdsPlacer
import mobi.garlavel.comments.nativeads.nativeplacer.RecyclerAdsSettings
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer
import mobi.garlavel.comments.nativeads.nativeplacer.RepliesAdsPlacerSettings
import mobi.garlavel.comments.nativeads.nativeplacer.helpers.NativeAdsPositioningHelper
import mobi.garlavel.comments.nativeads.nativeplacer.interactor.NativeAdsStreamInteractor
import mobi.garlavel.debugpanel.ads.AdsTestModeManager
import mobi.garlavel.debugpanel.ads.FacebookNativeAdTypeManager
import mobi.garlavel.di.scope.CommentsScope
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.interstitial.onbutton.InterstitialOnButtonCriterion
import mobi.garlavel.main.ad.MaxNativeWaterfallAnalytics
import mobi.garlavel.main.ad.NativeAdAnalytics
import mobi.garlavel.main.ad.RealAdmobNativeAdAnalytic
import mobi.garlavel.rest.content.Comment

@Module
open class CommentsAdModule {
    
    /**
     * Comments ads first
     */

    @Provides
    @CommentsScope
    fun provideNativeAdFactory(
        adInitializer: Initializer,
        nativeAdManagerFactory: DefaultNativeAdManagerFactory,
        nativeAdParamsProvider: NativeAdParamsProvider,
        @Named(COMMENTS_ADS) nativeAdMiteZaRepository: dagger.Lazy<NativeAdMiteZaRepository>,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxNativeWaterfallAnalytics,
        doubleNativeConfig: DoubleNativeConfig,
        doubleNativeAdManagerFactory: DoubleNativeAdManagerFactory,
        interstitialOnButtonCriterion: InterstitialOnButtonCriterion,
        facebookNativeAdTypeManager: FacebookNativeAdTypeManager
    ): NativeAdFactory =
            buildNativeAdFactory(
                    adInitializer,
                    nativeAdManagerFactory,
                    nativeAdParamsProvider,
                    nativeAdMiteZaRepository,
                    nativeAdSourceType,
                    maxNativeWaterfallAnalytics,
                    doubleNativeConfig,
                    doubleNativeAdManagerFactory,
                    interstitialOnButtonCriterion,
                    facebookNativeAdTypeManager
            )
    
    /**
     * Resolves the Lazy tracker right away, so the tracker is built when this analytic is first
     * requested; because the binding is scoped, that happens at most once per CommentsScope
     * component. The two label strings are the only difference from the replies analytic. The
     * report listener is a fresh FakeNativeReportListener passed directly, not the injected
     * NativeReportListener binding.
     */
    @Provides
    @Named(COMMENTS_ADS)
    @CommentsScope
    fun provideCommentsAdmobNativeAd(
        lazyAdInnerEventsTracker: dagger.Lazy<AdInnerEventsTracker>,
        garlaVelExperimentsAnalytics: GarlaVelExperimentsAnalytics,
        trackingValueProvider: TrackingValueProvider
    ): AdmobNativeAdAnalytic =
            RealAdmobNativeAdAnalytic(
                    lazyAdInnerEventsTracker.get(),
                    "comments",
                    "native_comments",
                    garlaVelExperimentsAnalytics,
                    trackingValueProvider,
                    FakeNativeReportListener()
            )
    
    /**
     * Unqualified source type consumed by the comments factory, the comments features listener and
     * the comments Applovin entry provider; the replies graph asks for the REPLIES_ADS-qualified
     * NativeAdRepliesSourceType instead, so the two lists never share this value.
     */
    @Provides
    @CommentsScope
    fun provideNativeAdSourceType(): NativeAdSourceType = NativeAdCommentsSourceType
    
    /**
     * Interface binding with no scope of its own; how many bid floor instances exist is decided by
     * the binding of InHouseNativeCommentsBidFloorProvider.
     */
    @Provides
    fun provideInHouseBidFloorProvider(bidFloorProvider: InHouseNativeCommentsBidFloorProvider): InHouseBidFloorProvider =
            bidFloorProvider
    
    /**
     * The injected NativeWaterfallDtoMapper is always constructed, but it is used only when MAX
     * mediation is off; otherwise a new FakeNativeWaterfallDtoMapper takes its place. The
     * extended-MAX flag and round count are read once here, so with the scope, later changes in
     * ExtendedWaterfallCriterion are not seen by this factory for the life of the component.
     */
    @Provides
    @CommentsScope
    fun provideNativeWaterfallFactory(
        nativeAdKeywordsMapper: NativeAdKeywordsMapper,
        nativeWaterfallDtoMapper: NativeWaterfallDtoMapper,
        applovinEntryProvider: ApplovinEntryProvider,
        maxInCommentsConfig: MaxInCommentsConfig,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): InHouseNativeWaterfallFactory =
            InHouseNativeWaterfallFactory(
                    nativeAdKeywordsMapper,
                    if (maxInCommentsConfig.isMaxMediationEnabled) FakeNativeWaterfallDtoMapper() else nativeWaterfallDtoMapper,
                    applovinEntryProvider,
                    "AdsTagGeneral",
                    extendedWaterfallCriterion.extendedMaxEnabledForComments(),
                    extendedWaterfallCriterion.roundsCountComments
            )
    
    /**
     * Unscoped, so every injection site receives its own InHouseWaterfallRepositoryImpl wrapping
     * the comments waterfall string provider.
     */
    @Provides
    fun provideInHouseWaterfallRepository(waterfallStringProvider: InHouseNativeCommentsWaterfallStringProvider): InHouseWaterfallRepository =
            InHouseWaterfallRepositoryImpl(waterfallStringProvider)
    
    /**
     * Lets consumers that ask for the interface receive the unqualified
     * DefaultNativeAdManagerFactory; the replies graph uses its own REPLIES_ADS
     * DefaultNativeAdManagerFactory and does not go through this binding.
     */
    @Provides
    @CommentsScope
    fun provideNativeAdManagerFactory(defaultFactory: DefaultNativeAdManagerFactory): NativeAdManagerFactory =
            defaultFactory
    
    /**
     * Both loader interfaces resolve to the unqualified NativeHeaderBiddingControllerV3 binding;
     * these methods are unscoped, so whether the two interfaces share one controller is decided by
     * that binding.
     */
    @Provides
    fun provideNativeHeaderBiddingController(nativeHeaderBiddingControllerV3: NativeHeaderBiddingControllerV3): INativeHeaderBiddingLoaderController =
            nativeHeaderBiddingControllerV3
    
    /**
     * Same target as the loader-controller binding above, exposed under the in-house interface.
     */
    @Provides
    fun provideNativeInHouseHeaderBiddingController(nativeHeaderBiddingControllerV3: NativeHeaderBiddingControllerV3): INativeInHouseHeaderBiddingLoaderController =
            nativeHeaderBiddingControllerV3
    
    /**
     * Re-exposes the "CommentsBids" storage as the plain NativeBidsStorage, while the replies
     * graph is pointed at "RepliesBids", keeping the two lists on differently named storages.
     */
    @Provides
    fun provideNativeAdHeaderBiddingStorage(@Named("CommentsBids") bidsStorage: NativeBidsStorage): NativeBidsStorage =
            bidsStorage
    
    /**
     * Unscoped, so a new listener is built for each injection. It matches the REPLIES_ADS listener
     * argument for argument except for the source type, which here is the unqualified comments
     * value; postBidManager is passed by name.
     */
    @Provides
    fun provideNativeHeaderBiddingFeaturesListener(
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
                    postBidManager = postBidManager
            )
    
    /**
     * Scoped, so one CommentsNativeAdsPlacerSettings per component, built from the same two
     * helpers that the replies settings use.
     */
    @Provides
    @CommentsScope
    fun provideSettingsForComments(
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        appFeaturesHelper: GarlaVelAppFeaturesHelper
    ): RecyclerAdsSettings = CommentsNativeAdsPlacerSettings(
            appExperimentsHelper, appFeaturesHelper
    )
    
    /**
     * Comments ads replies
     */

    @Provides
    @Named(REPLIES_ADS)
    @CommentsScope
    fun provideRepliesAdmobNativeAd(
        lazyAdInnerEventsTracker: dagger.Lazy<AdInnerEventsTracker>,
        garlaVelExperimentsAnalytics: GarlaVelExperimentsAnalytics,
        trackingValueProvider: TrackingValueProvider
    ): AdmobNativeAdAnalytic =
            RealAdmobNativeAdAnalytic(
                    lazyAdInnerEventsTracker.get(),
                    "replies",
                    "native_replies",
                    garlaVelExperimentsAnalytics,
                    trackingValueProvider,
                    FakeNativeReportListener()
            )
    
    /**
     * Only the manager factory, the MiteZa repository and the source type are replies-specific.
     * The remaining dependencies are the same bindings that the comments factory uses.
     */
    @Provides
    @Named(REPLIES_ADS)
    @CommentsScope
    fun provideRepliesNativeAdFactory(
        adInitializer: Initializer,
        @Named(REPLIES_ADS) nativeAdManagerFactory: DefaultNativeAdManagerFactory,
        nativeAdParamsProvider: NativeAdParamsProvider,
        @Named(REPLIES_ADS) nativeAdMiteZaRepository: dagger.Lazy<NativeAdMiteZaRepository>,
        @Named(REPLIES_ADS) nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxNativeWaterfallAnalytics,
        doubleNativeConfig: DoubleNativeConfig,
        doubleManagerAdManagerFactory: DoubleNativeAdManagerFactory,
        interstitialOnButtonCriterion: InterstitialOnButtonCriterion,
        facebookNativeAdTypeManager: FacebookNativeAdTypeManager
    ): NativeAdFactory =
            buildRepliesNativeAdFactory(
                    adInitializer,
                    nativeAdManagerFactory,
                    nativeAdParamsProvider,
                    nativeAdMiteZaRepository,
                    nativeAdSourceType,
                    maxNativeWaterfallAnalytics,
                    doubleNativeConfig,
                    doubleManagerAdManagerFactory,
                    interstitialOnButtonCriterion,
                    facebookNativeAdTypeManager
            )
    
    /**
     * Decided once per component because of the scope: FUN_PUB when the replies experiment reports
     * enabled, NONE otherwise. A later change to the criterion does not change this value until a
     * new component is created.
     */
    @Provides
    @Named(REPLIES_ADS)
    @CommentsScope
    fun provideNativeMediationTypeInReplies(nativeAdsInCommentsExperimentCriterion: NativeAdsInCommentsExperimentCriterion): NativeMediationType =
            if (nativeAdsInCommentsExperimentCriterion.isNativeAdsInRepliesEnabled()) NativeMediationType.FUN_PUB
            else NativeMediationType.NONE
    
    /**
     * Replies counterpart of the comments source type; every REPLIES_ADS provider that needs a
     * source type asks for this qualifier.
     */
    @Provides
    @Named(REPLIES_ADS)
    @CommentsScope
    fun provideNativeAdRepliesSourceType(): NativeAdSourceType = NativeAdRepliesSourceType
    
    /**
     * Replies reuse the comments bid floor implementation, only requalified, so the replies
     * keywords mapper receives the same kind of provider as comments.
     */
    @Provides
    @Named(REPLIES_ADS)
    fun provideRepliesInHouseBidFloorProvider(bidFloorProvider: InHouseNativeCommentsBidFloorProvider): InHouseBidFloorProvider =
            bidFloorProvider
    
    /**
     * Replies also read waterfall strings from the comments string provider; unscoped, so each
     * consumer gets its own InHouseWaterfallRepositoryImpl.
     */
    @Provides
    @Named(REPLIES_ADS)
    fun provideRepliesInHouseWaterfallRepository(waterfallStringProvider: InHouseNativeCommentsWaterfallStringProvider): InHouseWaterfallRepository =
            InHouseWaterfallRepositoryImpl(waterfallStringProvider)
    
    /**
     * Builds its mappers by hand rather than injecting them, so the keywords mapper receives the
     * REPLIES_ADS source type and bid floor provider and the DTO mapper receives the REPLIES_ADS
     * source type. The tag "AdsTagGeneral", the extended-MAX flag and the round count are the same
     * comments values used by the comments factory.
     */
    @Provides
    @Named(REPLIES_ADS)
    fun provideRepliesInHouseNativeWaterfallFactory(
        userDataProvider: IUserDataProvider,
        @Named(REPLIES_ADS) nativeAdSourceType: NativeAdSourceType,
        @Named(REPLIES_ADS) bidFloorProvider: InHouseBidFloorProvider,
        @Named(REPLIES_ADS) applovinEntryProvider: ApplovinEntryProvider,
        adTypeMapper: NativeAdTypeMapper,
        adapterNameMapper: NativeAdapterNameMapper,
        testModeExtrasProvider: TestModeExtrasProvider,
        maxInCommentsConfig: MaxInCommentsConfig,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): InHouseNativeWaterfallFactory {
        // Created before the branch because both outcomes use the same keywords mapper.
        val keywordsMapper =
                NativeAdKeywordsMapper(
                        userDataProvider,
                        nativeAdSourceType,
                        bidFloorProvider,
                        testModeExtrasProvider
                )
        
        // MAX mediation on means the waterfall gets a FakeNativeWaterfallDtoMapper; off means it
        // gets a real NativeWaterfallDtoMapper. Every other argument is identical in the two
        // branches.
        return if (maxInCommentsConfig.isMaxMediationEnabled) {
            InHouseNativeWaterfallFactory(
                    keywordsMapper,
                    FakeNativeWaterfallDtoMapper(),
                    applovinEntryProvider,
                    "AdsTagGeneral",
                    extendedWaterfallCriterion.extendedMaxEnabledForComments(),
                    extendedWaterfallCriterion.roundsCountComments
            )
        } else {
            // Constructed only on this branch, so when MAX mediation is enabled no
            // NativeWaterfallDtoMapper is created for replies, unlike the comments factory, which
            // receives one by injection in either case.
            val dtoMapper =
                    NativeWaterfallDtoMapper(
                            userDataProvider,
                            nativeAdSourceType,
                            adTypeMapper,
                            adapterNameMapper
                    )
            InHouseNativeWaterfallFactory(
                    keywordsMapper,
                    dtoMapper,
                    applovinEntryProvider,
                    "AdsTagGeneral",
                    extendedWaterfallCriterion.extendedMaxEnabledForComments(),
                    extendedWaterfallCriterion.roundsCountComments
            )
        }
    }
    
    /**
     * The controller arrives as dagger.Lazy, so creating this factory does not build the replies
     * header-bidding controller or its waterfall graph; they are built on the first get() of that
     * Lazy. Dagger's Lazy then returns the same instance on later calls.
     */
    @Provides
    @Named(REPLIES_ADS)
    @CommentsScope
    fun provideNativeAdRepliesManagerFactory(@Named(REPLIES_ADS) inHouseProvider: dagger.Lazy<INativeInHouseHeaderBiddingLoaderController>): DefaultNativeAdManagerFactory =
            DefaultNativeAdManagerFactory(inHouseProvider)
    
    /**
     * Points the replies graph at the "RepliesBids" storage, which the REPLIES_ADS controller
     * receives as bidsStorage.
     */
    @Provides
    @Named(REPLIES_ADS)
    fun provideRepliesNativeAdHeaderBiddingStorage(@Named("RepliesBids") bidsStorage: NativeBidsStorage): NativeBidsStorage =
            bidsStorage
    
    /**
     * Unscoped, so Dagger calls this for each request. The two REPLIES_ADS interface bindings
     * below therefore each receive a separate controller instance. The waterfall repository and
     * factory stay Lazy until the controller asks for them, while the round count is read from the
     * criterion at construction.
     */
    @Provides
    @Named(REPLIES_ADS)
    fun provideNativeRepliesHeaderBiddingController(
        userDataProvider: IUserDataProvider,
        @Named("native_header_bidding_logger") headerBiddingLogger: IHeaderBiddingLogger,
        @Named(REPLIES_ADS) nativeAdSourceType: NativeAdSourceType,
        @Named(REPLIES_ADS) bidsStorage: NativeBidsStorage,
        @Named(REPLIES_ADS) featuresListener: NativeHeaderBiddingFeaturesListenerV3,
        nativeHeaderBiddingAnalyticsListener: NativeHeaderBiddingAnalyticsListener,
        @Named(REPLIES_ADS) inHouseWaterfallRepository: dagger.Lazy<InHouseWaterfallRepository>,
        @Named(REPLIES_ADS) inHouseNativeWaterfallFactory: dagger.Lazy<InHouseNativeWaterfallFactory>,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): NativeHeaderBiddingControllerV3 =
            NativeHeaderBiddingControllerV3(
                    userDataProvider,
                    headerBiddingLogger,
                    nativeAdSourceType,
                    bidsStorage,
                    inHouseWaterfallRepository,
                    inHouseNativeWaterfallFactory,
                    extendedWaterfallCriterion.roundsCountComments,
                    featuresListener,
                    nativeHeaderBiddingAnalyticsListener
            )
    
    /**
     * Unscoped alias, so each request builds a new replies controller through the provider above.
     */
    @Provides
    @Named(REPLIES_ADS)
    fun provideRepliesNativeHeaderBiddingController(@Named(REPLIES_ADS) nativeHeaderBiddingControllerV3: NativeHeaderBiddingControllerV3): INativeHeaderBiddingLoaderController =
            nativeHeaderBiddingControllerV3
    
    /**
     * Same as the loader alias above, but typed as the in-house interface that the replies manager
     * factory consumes lazily.
     */
    @Provides
    @Named(REPLIES_ADS)
    fun provideRepliesNativeInHouseHeaderBiddingController(@Named(REPLIES_ADS) nativeHeaderBiddingControllerV3: NativeHeaderBiddingControllerV3): INativeInHouseHeaderBiddingLoaderController =
            nativeHeaderBiddingControllerV3
    
    /**
     * Replies features listener, consumed by the REPLIES_ADS controller; it differs from the
     * comments listener only in taking the replies-qualified source type.
     */
    @Provides
    @Named(REPLIES_ADS)
    fun provideNativeHeaderBiddingFeaturesListenerV3(
        context: Context,
        @Features featuresManager: AppSettingsManagerFacade,
        adsTestModeManager: AdsTestModeManager,
        @Named(REPLIES_ADS) nativeAdSourceType: NativeAdSourceType,
        logsFacade: LogsFacade,
        priceMapper: PriceMapper,
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        nativeConfigMapper: NativeConfigMapper,
        vastConfigMapper: VastConfigMapper,
        facebookConfigMapper: FacebookConfigMapper,
        biddingExperimentHelper: BiddingExperimentHelper,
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
                    postBidManager = postBidManager
            )
    
    /**
     * Scoped replies placement settings, built from the same helpers as the comments settings but
     * as RepliesAdsPlacerSettings.
     */
    @Provides
    @Named(REPLIES_ADS)
    @CommentsScope
    fun provideSettingsForReplies(
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        appFeaturesHelper: GarlaVelAppFeaturesHelper
    ): RecyclerAdsSettings = RepliesAdsPlacerSettings(
            appExperimentsHelper, appFeaturesHelper
    )
    
    /**
     * Every parameter, including the REPLIES_ADS NativeAdFactory and its manager factory, is
     * resolved before the experiment check runs. Those objects are therefore created even when the
     * experiment is off and a FakeNativeAdsCommentsPlacer is returned. The comments placer avoids
     * this by taking its real placer through dagger.Lazy.
     */
    @Provides
    @Named(REPLIES_ADS)
    @CommentsScope
    fun provideRepliesNativeAdsPlacer(
        nativeAdsStreamInteractor: NativeAdsStreamInteractor,
        @Named(REPLIES_ADS) nativeAdFactory: NativeAdFactory,
        nativeAdAnalytics: NativeAdAnalytics,
        watchdogNativeAdManager: WatchdogNativeAdManager,
        nativeAdsPositioningHelper: NativeAdsPositioningHelper<Comment>,
        nativeAdModelCreator: NativeAdModelCreator<Comment>,
        nativeAdViewBinder: NativeAdViewBinder,
        @Named(REPLIES_ADS) nativeAdsPlacementSettings: RecyclerAdsSettings,
        nativeReportListener: NativeReportListener,
        nativeAdsInCommentsExperimentCriterion: NativeAdsInCommentsExperimentCriterion,
        @Named(REPLIES_ADS) nativeMediationType: NativeMediationType
    ): NativeAdsPlacer<Comment> =
            if (nativeAdsInCommentsExperimentCriterion.isNativeAdsInRepliesEnabled()) GarlaVelRepliesAdsPlacer(
                    nativeAdsStreamInteractor,
                    nativeAdFactory,
                    nativeAdAnalytics,
                    watchdogNativeAdManager,
                    nativeAdsPositioningHelper,
                    nativeAdModelCreator,
                    nativeAdViewBinder,
                    nativeAdsPlacementSettings,
                    nativeReportListener
            )
            else FakeNativeAdsCommentsPlacer()

    /**
     * Chooses one of three replies Applovin entry providers. The checks run in order, so when both
     * MAX mediation and the in-house V2 MAX flag are true, the mediation provider wins. Example:
     * isMaxMediationEnabled false and isMaxAvailable true gives the in-house
     * ApplovinEntryNativeProvider; both false gives FakeApplovinEntryProvider.
     */
    @Provides
    @Named(REPLIES_ADS)
    fun provideRepliesApplovinWaterfallEntryProvider(
        applovinNativeMediationCommentsBidFloorProvider: dagger.Lazy<ApplovinNativeMediationCommentsBidFloorProvider>,
        maxInCommentsConfig: MaxInCommentsConfig,
        appExperiments: AppExperiments,
        inHouseBidFloorProvider: dagger.Lazy<InHouseNativeCommentsBidFloorProvider>,
        userDataProvider: dagger.Lazy<UserDataProvider>,
        @Named(REPLIES_ADS) nativeAdSourceType: NativeAdSourceType,
        adsTestModeManager: dagger.Lazy<AdsTestModeManager>,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): ApplovinEntryProvider {
        // Unscoped, so the flags are re-read and a new provider is created for every injection.
        return when {
            maxInCommentsConfig.isMaxMediationEnabled -> {
                // MAX mediation path: the helper takes its SDK key and ad unit from
                // MaxInCommentsConfig and tags entries as ApplovinMediationReplies.
                createApplovinEntryNativeProvider(
                    applovinNativeMediationCommentsBidFloorProvider,
                    maxInCommentsConfig,
                    userDataProvider,
                    nativeAdSourceType,
                    adsTestModeManager.get(),
                    NativeAdType.ApplovinMediationReplies,
                    extendedWaterfallCriterion.maxAdUnitComments
                )
            }
            // In-house path: the SDK key and ad unit come from the
            // nativeCommentsInHouseWaterfallV2 experiment, and the bid floor comes from the
            // in-house comments provider rather than the MAX one.
            appExperiments.nativeCommentsInHouseWaterfallV2.isMaxAvailable -> {
                // Both Lazy dependencies and the test-mode manager are resolved only on this
                // branch or the one above, so the fallback branch constructs none of them.
                ApplovinEntryNativeProvider(
                    inHouseBidFloorProvider.get(),
                    userDataProvider.get(),
                    "Applovin Native Replies Inhouse",
                    "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd",
                    appExperiments.nativeCommentsInHouseWaterfallV2.applovinSdkKey,
                    appExperiments.nativeCommentsInHouseWaterfallV2.applovinAdUnit,
                    NativeAdType.InHouseNativeReplies,
                    adsTestModeManager.get(),
                    nativeAdSourceType,
                    extendedWaterfallCriterion.maxAdUnitComments
                )
            }
            else -> {
                // Reached only when both flags are false; a new FakeApplovinEntryProvider is
                // returned on each injection.
                FakeApplovinEntryProvider()
            }
        }
    }
    
    /**
     * Common Comments ads
     */

    @Provides
    @CommentsScope
    fun provideNativeReportListener(): NativeReportListener = FakeNativeReportListener()
    
    /**
     * Scoped, so one NativeAdCommentModelCreator serves every Comment placer in the component.
     */
    @Provides
    @CommentsScope
    fun provideCreator(): NativeAdModelCreator<Comment> =
            NativeAdCommentModelCreator()

    /**
     * Unconditional and unscoped: every injection, including each NativeAdFactory's
     * doubleNativeAdManagerFactory argument, receives a new FakeDoubleNativeAdManagerFactory.
     */
    @Provides
    fun provideDoubleNativeAdManagerFactory(): DoubleNativeAdManagerFactory =
            FakeDoubleNativeAdManagerFactory()

    /**
     * Comments counterpart of the replies mediation type, driven by isNativeAdsInCommentsEnabled
     * instead and fixed once per component.
     */
    @Provides
    @CommentsScope
    fun provideNativeMediationType(nativeAdsInCommentsExperimentCriterion: NativeAdsInCommentsExperimentCriterion): NativeMediationType =
            if (nativeAdsInCommentsExperimentCriterion.isNativeAdsInCommentsEnabled()) NativeMediationType.FUN_PUB
            else NativeMediationType.NONE
    
    /**
     * The real placer is taken as dagger.Lazy, so when the comments experiment is off, get() is
     * never called and GarlaVelNativeAdsPlacer and its dependencies are never built. Because of
     * the scope, the choice is made once per component.
     */
    @Provides
    @Named(COMMENTS_ADS)
    @CommentsScope
    fun provideNativeAdsPlacer(
        GarlaVelNativeAdsPlacer: dagger.Lazy<GarlaVelNativeAdsPlacer<Comment>>,
        nativeAdsInCommentsExperimentCriterion: NativeAdsInCommentsExperimentCriterion
    ): NativeAdsPlacer<Comment> =
            if (nativeAdsInCommentsExperimentCriterion.isNativeAdsInCommentsEnabled()) GarlaVelNativeAdsPlacer.get()
            else FakeNativeAdsCommentsPlacer()

    /**
     * Unscoped, so the round count is read from the criterion on every injection; the same
     * property also feeds both waterfall factories and the replies controller.
     */
    @Provides
    @Named("extended_waterfall_bids")
    fun provideExtendedWaterfallBidsCountNative(exp: ExtendedWaterfallCriterion): Int =
        exp.roundsCountComments

    /**
     * Default construction of the comments NativeAdFactory; subclasses can override it. The last
     * two arguments are passed by name and the rest by position, so their order must follow
     * NativeAdFactory's constructor.
     */
    protected open fun buildNativeAdFactory(
        adInitializer: Initializer,
        nativeAdManagerFactory: DefaultNativeAdManagerFactory,
        nativeAdParamsProvider: NativeAdParamsProvider,
        nativeAdMiteZaRepository: dagger.Lazy<NativeAdMiteZaRepository>,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxNativeWaterfallAnalytics,
        doubleNativeConfig: DoubleNativeConfig,
        doubleNativeAdManagerFactory: DoubleNativeAdManagerFactory,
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
                    interstitialOnButtonCriterion = interstitialOnButtonCriterion,
                    facebookNativeAdTypeManager = facebookNativeAdTypeManager
            )

    /**
     * Same body as buildNativeAdFactory, but the manager factory parameter is typed as the
     * NativeAdManagerFactory interface. The replies provider passes its REPLIES_ADS
     * DefaultNativeAdManagerFactory through that interface type.
     */
    protected open fun buildRepliesNativeAdFactory(
        adInitializer: Initializer,
        nativeAdManagerFactory: NativeAdManagerFactory,
        nativeAdParamsProvider: NativeAdParamsProvider,
        nativeAdMiteZaRepository: dagger.Lazy<NativeAdMiteZaRepository>,
        nativeAdSourceType: NativeAdSourceType,
        maxNativeWaterfallAnalytics: MaxNativeWaterfallAnalytics,
        doubleNativeConfig: DoubleNativeConfig,
        doubleNativeAdManagerFactory: DoubleNativeAdManagerFactory,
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
                    interstitialOnButtonCriterion = interstitialOnButtonCriterion,
                    facebookNativeAdTypeManager = facebookNativeAdTypeManager
            )

    /**
     * Comments counterpart of the replies entry provider, and consumed by the unqualified
     * waterfall factory. The source type is also Lazy here and is resolved only in the two
     * branches that build a real provider.
     */
    @Provides
    fun provideApplovinWaterfallEntryProvider(
        appExperiments: AppExperiments,
        inHouseBidFloorProvider: dagger.Lazy<InHouseNativeCommentsBidFloorProvider>,
        applovinNativeMediationCommentsBidFloorProvider: dagger.Lazy<ApplovinNativeMediationCommentsBidFloorProvider>,
        userDataProvider: dagger.Lazy<UserDataProvider>,
        nativeAdSourceType: dagger.Lazy<NativeAdSourceType>,
        maxInCommentsConfig: MaxInCommentsConfig,
        adsTestModeManager: dagger.Lazy<AdsTestModeManager>,
        extendedWaterfallCriterion: ExtendedWaterfallCriterion
    ): ApplovinEntryProvider {
        // Unscoped: both flags are evaluated on each injection, MAX mediation first, so it takes
        // precedence when both are true.
        return when {
            maxInCommentsConfig.isMaxMediationEnabled -> {
                // Identical to the replies MAX branch except for the ApplovinMediationComments
                // type and the unqualified comments source type.
                createApplovinEntryNativeProvider(
                    applovinNativeMediationCommentsBidFloorProvider,
                    maxInCommentsConfig,
                    userDataProvider,
                    nativeAdSourceType.get(),
                    adsTestModeManager.get(),
                    NativeAdType.ApplovinMediationComments,
                    extendedWaterfallCriterion.maxAdUnitComments
                )
            }
            appExperiments.nativeCommentsInHouseWaterfallV2.isMaxAvailable -> {
                // In-house comments path, sharing the experiment's SDK key and ad unit with the
                // replies path; only the label string and the InHouseNativeComments type differ.
                ApplovinEntryNativeProvider(
                    inHouseBidFloorProvider.get(),
                    userDataProvider.get(),
                    "Applovin Native Comments Inhouse",
                    "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeAd",
                    appExperiments.nativeCommentsInHouseWaterfallV2.applovinSdkKey,
                    appExperiments.nativeCommentsInHouseWaterfallV2.applovinAdUnit,
                    NativeAdType.InHouseNativeComments,
                    adsTestModeManager.get(),
                    nativeAdSourceType.get(),
                    extendedWaterfallCriterion.maxAdUnitComments
                )
            }
            else -> {
                // Fallback when neither MAX mediation nor the in-house V2 MAX flag is on.
                FakeApplovinEntryProvider()
            }
        }
    }

    /**
     * Shared by both MAX mediation branches; callers pass the ad type and the value for entryType,
     * and both currently pass extendedWaterfallCriterion.maxAdUnitComments.
     */
    private fun createApplovinEntryNativeProvider(
        bidFloorProviderMax: dagger.Lazy<ApplovinNativeMediationCommentsBidFloorProvider>,
        maxInCommentsConfig: MaxInCommentsConfig,
        userDataProvider: dagger.Lazy<UserDataProvider>,
        nativeAdSourceType: NativeAdSourceType,
        adsTestModeManager: AdsTestModeManager,
        type: NativeAdType,
        entryType: String
    ): ApplovinEntryNativeProvider {
        // The Lazy MAX bid floor provider and user data provider are resolved here, at provision
        // time. The class name string differs from the in-house branches, which use
        // ApplovinNativeAd rather than ApplovinNativeMediationAd.
        return ApplovinEntryNativeProvider(
            bidFloorProviderMax.get(),
            userDataProvider.get(),
            "",
            "co.milavia.bricks.ads.miteza.nativead.ApplovinNativeMediationAd",
            maxInCommentsConfig.sdkKey,
            maxInCommentsConfig.adUnit,
            type,
            adsTestModeManager,
            nativeAdSourceType,
            entryType
        )
    }

    companion object {
        /**
         * Changing either value changes the qualifier for providers and consumers together only
         * where they reference these constants; the literal qualifiers "CommentsBids",
         * "RepliesBids" and "native_header_bidding_logger" are separate strings.
         */
        const val COMMENTS_ADS = "NativeComments"
        const val REPLIES_ADS = "NativeCommentsReplies"

    }
}
