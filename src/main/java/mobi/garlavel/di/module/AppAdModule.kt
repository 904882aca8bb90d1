package mobi.garlavel.di.module

import android.app.Application
import android.content.Context
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.headerbidding.storage.BidsComparator
import co.`milavia`.bricks.ads.headerbidding.storage.NativeBidsStorage
import co.`milavia`.bricks.ads.network.MoPubConnectionInfoProvider
import co.`milavia`.bricks.ads.util.init.FacebookBiddingTokenInitializer
import co.`milavia`.bricks.ads.util.init.InitializerProvider
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.ads.util.init.SingletonCompositeInitializer
import co.`milavia`.bricks.ads.util.init.global.MiteZaInitializer
import co.`milavia`.bricks.ads.util.init.global.GeoEdgeInitializer
import co.`milavia`.bricks.ads.util.init.global.LazySdkInitializationControllerInitializer
import co.`milavia`.bricks.ads.util.init.global.MaxInitializer
import co.`milavia`.bricks.ads.util.init.global.MopubInitializer
import co.`milavia`.bricks.ads.util.init.global.InMobiInitializer
import co.`milavia`.bricks.ads.util.init.global.VerizonInitializer
import co.`milavia`.bricks.ads.util.init.global.VungleInitializer
import co.`milavia`.bricks.rx.Initializer
import com.mopub.common.SdkConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import mobi.garlavel.ads.MiteZaImpressionListenerProvider
import mobi.garlavel.ads.ImpressionListenerProvider
import mobi.garlavel.ads.MoPubSoundStateProvider
import mobi.garlavel.ads.UserDataProvider
import mobi.garlavel.ads.antifraud.FakeAntifraudController
import mobi.garlavel.ads.antifraud.ProtectiveAdController
import mobi.garlavel.ads.antifraud.ProtectiveAdControllerImpl
import mobi.garlavel.ads.criterions.AdvancedBiddingCriterion
import mobi.garlavel.ads.criterions.MaxBannerMediationCriterion
import mobi.garlavel.ads.headerbidding.engine_v3.HBDefaultValueProvider
import mobi.garlavel.ads.headerbidding.engine_v3.GarlaVelHBDefaultValueProvider
import mobi.garlavel.ads.ids.AdIdsProvider
import mobi.garlavel.analytics.logs.MopubTechEventsLogger
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.config.Project
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.ads.DebugMopubManager
import mobi.garlavel.debugpanel.ads.DebugMopubManagerIdp
import mobi.garlavel.debugpanel.ads.DebugMopubManagerIfn
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import mobi.garlavel.di.ads.LazyInitializersFactory
import mobi.garlavel.di.ads.LazyInitializersFactoryIdp
import mobi.garlavel.di.ads.LazyInitializersFactoryIfn
import mobi.garlavel.di.module.interstitial.AppInterstitialAdaptersModule
import mobi.garlavel.gps.GooglePlayServicesProvider
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.map.LastGeoLocationHolder
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.gdpr.GdprConsentController
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The included module's bindings are available wherever this module is installed.
 */
@Module(includes = [AppInterstitialAdaptersModule::class])
class AppAdModule {
    companion object {
        const val COMMENTS_BIDS = "CommentsBids"
        const val GALLERY_BIDS = "GalleryBids"
        const val REPLIES_BIDS = "RepliesBids"
        const val NEW_GALLERY_BIDS = "NewGalleryBids"
    }

    /**
     * Builds the app-wide ad initializer once per component. Each experiment and criterion flag
     * below is read only at that moment, so a later flag change does not alter this instance.
     */
    @Provides
    @Singleton
    fun getAdInitializer(
        application: Application,
        googlePlayServicesProvider: GooglePlayServicesProvider,
        sdkConfiguration: SdkConfiguration,
        initializerProvider: InitializerProvider,
        gdprConsentController: GdprConsentController,
        moPubSoundStateProvider: MoPubSoundStateProvider,
        connectionInfoProvider: MoPubConnectionInfoProvider,
        mopubTechLogger: MopubTechEventsLogger,
        impressionListenerProvider: ImpressionListenerProvider,
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        advancedBiddingCriterion: AdvancedBiddingCriterion,
        privacyController: PrivacyController,
        maxBannerMediationCriterion: MaxBannerMediationCriterion,
        miteZaImpressionListenerProvider: MiteZaImpressionListenerProvider
    ): Initializer {

        // These four are always present. The list is mutable so that the optional SDK initializers
        // can be appended after them, in the order of the checks below.
        val initializers = mutableListOf<Initializer>(
            MopubInitializer(
                application,
                googlePlayServicesProvider,
                sdkConfiguration,
                gdprConsentController.gdprState,
                connectionInfoProvider,
                mopubTechLogger,
                moPubSoundStateProvider,
                impressionListenerProvider.impressionListener
            ),
            MiteZaInitializer(gdprConsentController.gdprState, miteZaImpressionListenerProvider.impressionListener),
            FacebookBiddingTokenInitializer(application),
            LazySdkInitializationControllerInitializer(initializerProvider)
        )

        // GeoEdge is only added when its experiment is on. Otherwise GeoEdgeInitializer is never
        // constructed.
        if (appExperimentsHelper.geoEdgeProtectionExperiment.isGeoEdgeEnabled) {
            initializers.add(GeoEdgeInitializer(application))
        }

        // The account id is read only when InMobi bidding is enabled, so its params are not
        // touched otherwise.
        if (advancedBiddingCriterion.isInmobiBannerAdvancedBiddingEnabled) {
            initializers.add(
                InMobiInitializer(
                    application,
                    gdprConsentController.gdprState,
                    appFeaturesHelper.inmobiBannerAdvancedBiddingParams.accountId,
                    true
                )
            )
        }

        // The app id comes from the Vungle advanced-bidding params, read only under this check.
        if (advancedBiddingCriterion.isVungleAdvancedBiddingEnabled) {
            initializers.add(
                VungleInitializer(
                    application,
                    gdprConsentController.gdprState,
                    appFeaturesHelper.vungleAdvancedBiddingParams.appId,
                    true
                )
            )
        }

        // The site id comes from the Verizon advanced-bidding params, read only under this check.
        if (advancedBiddingCriterion.isVerizonBannerAdvancedBiddingEnabled) {
            initializers.add(
                VerizonInitializer(
                    application,
                    gdprConsentController.gdprState,
                    appFeaturesHelper.verizonAdvancedBiddingParams.siteId,
                    true
                )
            )
        }

        // Max receives the cached CCPA flag as it stands at construction time, not a live lookup.
        if (maxBannerMediationCriterion.isMediationEnabled) {
            initializers.add(
                MaxInitializer(
                    application,
                    gdprConsentController.gdprState,
                    privacyController.cachedCcpaApplicable,
                    appExperimentsHelper.maxAdsBannersExperiment.sdkKey
                )
            )
        }

        // The list order here is the order the initializers are handed to the composite.
        return SingletonCompositeInitializer(initializers)
    }

    /**
     * Lazy SDK initializers are chosen per build flavour. The same provider is also passed to
     * LazySdkInitializationControllerInitializer above.
     */
    @Provides
    @Singleton
    fun provideInitializerProvider(
        application: Application,
        gdprConsentController: GdprConsentController,
        privacyController: PrivacyController,
        prefs: Prefs,
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
        googlePlayServicesProvider: GooglePlayServicesProvider,
        connectionInfoProvider: MoPubConnectionInfoProvider,
        techEventsLogger: MopubTechEventsLogger,
        moPubSoundStateProvider: MoPubSoundStateProvider,
        impressionListenerProvider: ImpressionListenerProvider
    ): InitializerProvider {
        // The when has no else branch, so every Project value must be listed. A new value will not
        // compile until it is assigned a factory here.
        val factory: LazyInitializersFactory =
            when (Project.current) {
                Project.GARLAVEL,
                Project.GARLAVEL_X,
                Project.WHLSM,
                Project.KEKE_DE,
                Project.AMERICA_BPV,
                Project.MEMES99,
                Project.YEPP -> LazyInitializersFactoryIfn()
                Project.IDP -> LazyInitializersFactoryIdp()
            }

        val lazyInitializers =
            factory.getLazyInitializers(
                application,
                gdprConsentController,
                privacyController,
                prefs,
                appFeaturesHelper,
                googlePlayServicesProvider,
                connectionInfoProvider,
                techEventsLogger,
                moPubSoundStateProvider,
                impressionListenerProvider.impressionListener
            )
        // Both arguments come from one factory, so the lazy initializers and the supported-SDK
        // list always belong to the same project.
        return SimpleInitializerProvider(lazyInitializers, factory.getSupportedSdk)
    }

    /**
     * Uses the same project split as the initializer factory, so keep the two when blocks in step.
     */
    @Provides
    @Singleton
    fun provideDebugMopubManager(context: Context, prefs: Prefs): DebugMopubManager =
        when (Project.current) {
            Project.GARLAVEL,
            Project.GARLAVEL_X,
            Project.WHLSM,
            Project.KEKE_DE,
            Project.AMERICA_BPV,
            Project.MEMES99,
            Project.YEPP -> DebugMopubManagerIfn(context, prefs)
            Project.IDP -> DebugMopubManagerIdp(context, prefs)
        }

    /**
     * This is unscoped, so each injection builds a new configuration. It uses only the first MoPub
     * id, and first() throws if mopubIds is empty.
     */
    @Provides
    fun getSdkConfiguration(adIdsProvider: AdIdsProvider): SdkConfiguration =
        SdkConfiguration.Builder(adIdsProvider.mopubIds.first())
            .build()

    /**
     * Unscoped, so the experiment is checked on every injection. Because dagger.Lazy is used,
     * ProtectiveAdControllerImpl is only constructed when protection is enabled.
     */
    @Provides
    fun provideAntifraudAdController(
        protectiveAdController: dagger.Lazy<ProtectiveAdControllerImpl>,
        appExperimentsHelper: GarlaVelAppExperimentsHelper
    ): ProtectiveAdController =
        if (appExperimentsHelper.protectiveMediaExperiment.isAdProtectionEnabled()) {
            protectiveAdController.get()
        } else {
            FakeAntifraudController()
        }

    /**
     * Only GARLAVEL and GARLAVEL_X get the region-aware provider. RegionManager is passed as Lazy, so
     * it is not built here.
     */
    @Provides
    @Singleton
    fun provideHBDefaultValueProvider(
        context: Context,
        regionManager: dagger.Lazy<RegionManager>
    ): HBDefaultValueProvider =
        when (Project.current) {
            Project.GARLAVEL,
            Project.GARLAVEL_X -> GarlaVelHBDefaultValueProvider(context, regionManager)
            else -> HBDefaultValueProvider(context)
        }

    @Provides
    @Singleton
    fun provideUserDataProvider(
        authSessionManager: AuthSessionManager,
        lastGeoLocationHolder: LastGeoLocationHolder,
        appFeaturesHelper: GarlaVelAppFeaturesHelper
    ): IUserDataProvider =
        UserDataProvider(authSessionManager, lastGeoLocationHolder, appFeaturesHelper)

    /**
     * Each of these storages gets its own instance, even though all four use the same comparator
     * type.
     */
    @Singleton
    @Provides
    @Named(COMMENTS_BIDS)
    fun provideCommentsBidsStorage(bidsComparator: BidsComparator): NativeBidsStorage =
        NativeBidsStorage(bidsComparator)

    @Singleton
    @Provides
    @Named(GALLERY_BIDS)
    fun provideGalleryBidsStorage(bidsComparator: BidsComparator): NativeBidsStorage =
        NativeBidsStorage(bidsComparator)

    @Singleton
    @Provides
    @Named(NEW_GALLERY_BIDS)
    fun provideNewGalleryBidsStorage(bidsComparator: BidsComparator): NativeBidsStorage =
        NativeBidsStorage(bidsComparator)

    @Singleton
    @Provides
    @Named(REPLIES_BIDS)
    fun provideRepliesBidsStorage(bidsComparator: BidsComparator): NativeBidsStorage =
        NativeBidsStorage(bidsComparator)

    @Singleton
    @Provides
    fun provideTestModeMopubManager(prefs: Prefs, debugPanelCriterion: DebugPanelCriterion): TestModeMopubManager =
        TestModeMopubManager(prefs, debugPanelCriterion)
}
