/*
 * Dagger bindings for the app's ad stack: one composite initializer for the ad SDKs, the lazily
 * started Google and Appodeal initializers, and a choice of implementation for each ad interface.
 * Most choices read an experiment, criterion or Project.current when the binding is first built.
 * Where a real implementation is costly or optional, it comes in as dagger.Lazy and get() is
 * called only on the branch that returns it. Six @Named NativeBidsStorage singletons keep each
 * placement's bids apart. The composite from getAdInitializer reaches the Google and Appodeal
 * initializers through the InitializerProvider it takes as a parameter.
 */
package mobi.garlavel.di.module

import android.app.Application
import android.content.Context
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.double_native.DoubleNativeManagerConfig
import co.`milavia`.bricks.ads.headerbidding.storage.BidsComparator
import co.`milavia`.bricks.ads.headerbidding.storage.NativeBidsStorage
import co.`milavia`.bricks.ads.in_house_native.TestModeExtrasProvider
import co.`milavia`.bricks.ads.network.MiteZaConnectionInfoProvider
import co.`milavia`.bricks.ads.util.init.InitializerProvider
import co.`milavia`.bricks.ads.util.init.LazyInitializationsController
import co.`milavia`.bricks.ads.util.init.SimpleInitializerProvider
import co.`milavia`.bricks.ads.util.init.SingletonCompositeInitializer
import co.`milavia`.bricks.ads.util.init.global.GeoEdgeInitializer
import co.`milavia`.bricks.ads.util.init.global.LazySdkInitializationControllerInitializer
import co.`milavia`.bricks.ads.util.init.global.MaxInitializer
import co.`milavia`.bricks.ads.util.init.global.MiteZaInitializer
import co.`milavia`.bricks.ads.util.init.lazy.AppodealInitializer
import co.`milavia`.bricks.ads.util.init.lazy.GoogleInitializer
import co.`milavia`.bricks.rx.Initializer
import com.mopub.common.SdkConfiguration
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import mobi.garlavel.ads.MiteZaImpressionListenerProvider
import mobi.garlavel.ads.UserDataProvider
import mobi.garlavel.ads.WatchdogInterstitialAndRewardedAdManager
import mobi.garlavel.ads.antifraud.FakeAntifraudController
import mobi.garlavel.ads.antifraud.ProtectiveAdController
import mobi.garlavel.ads.antifraud.ProtectiveAdControllerImpl
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion
import mobi.garlavel.ads.criterions.PrebidUserAgentFsCriterion
import mobi.garlavel.ads.double_native.DoubleNativeConfig
import mobi.garlavel.ads.headerbidding.engine_v3.GarlaVelHBDefaultValueProvider
import mobi.garlavel.ads.headerbidding.engine_v3.HBDefaultValueProvider
import mobi.garlavel.ads.ids.AdIdsProvider
import mobi.garlavel.ads.max.nativeads.MaxInCommentsConfig
import mobi.garlavel.ads.max.nativeads.MaxNativeAdsCriterion
import mobi.garlavel.analytics.inner.AdmobAdapterStatusTrackerImpl
import mobi.garlavel.analytics.inner.SdkInitializationTimeTrackerImpl
import mobi.garlavel.analytics.logs.MiteZaTechEventsLogger
import mobi.garlavel.app.inHouseNative.InHouseNativeCriterion
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockerAnalyticsController
import mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockerAnalyticsCriterion
import mobi.garlavel.app.settings.entities.experiments.adblocker.RealAdBlockerAnalyticsController
import mobi.garlavel.config.Project
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.debugpanel.ads.AdsTestModeManager
import mobi.garlavel.debugpanel.ads.DebugMopubManager
import mobi.garlavel.debugpanel.ads.DebugMopubManagerIdp
import mobi.garlavel.debugpanel.ads.DebugMopubManagerIfn
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import mobi.garlavel.di.module.interstitial.AppInterstitialAdaptersModule
import mobi.garlavel.international.manager.RegionManager
import mobi.garlavel.interstitial.AdOnStartManager
import mobi.garlavel.interstitial.AdmobAdAnalytics
import mobi.garlavel.interstitial.AdmobTimeoutBeforeInitializationCriterion
import mobi.garlavel.interstitial.NeedShowAdOnStartManager
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion
import mobi.garlavel.interstitial.action.main.fake.FakeInterstitialActionClickController
import mobi.garlavel.interstitial.action.main.fake.FakeInterstitialActionLoadingController
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionLoadingController
import mobi.garlavel.interstitial.appopen.AdmobAppOpenExperimentManager
import mobi.garlavel.interstitial.appopen.AppOpenNeedShowAdOnStartManager
import mobi.garlavel.interstitial.appopen.separatedactivity.AppOpenSeparatedActivityConfig
import mobi.garlavel.interstitial.appopen.separatedactivity.SeparatedActivityAppOpenNeedShowAdOnStartManager
import mobi.garlavel.interstitial.onbutton.InterstitialOnButtonCriterion
import mobi.garlavel.interstitial.onbutton.main.FakeOnButtonBlurController
import mobi.garlavel.interstitial.onbutton.main.OnButtonBlurController
import mobi.garlavel.interstitial.onstart.AdmobInterstitialOnStartExperimentManager
import mobi.garlavel.interstitial.onstart.InterstitialNeedShowAdOnStartManager
import mobi.garlavel.interstitial.onstart.InterstitialOnStartWithFacebookCriterion
import mobi.garlavel.interstitial.onstart.InterstitialProgressBarCriterion
import mobi.garlavel.interstitial.onstart.loader.InterstitialOnStartAdLoader
import mobi.garlavel.interstitial.onstart.model.admob.AdmobInterstitialAdSaver
import mobi.garlavel.interstitial.onstart.model.max.MaxInterstitialAdSaver
import mobi.garlavel.interstitial.separatedActivity.AdmobInterstitialSeparatedActivityConfig
import mobi.garlavel.interstitial.separatedActivity.InterstitialSeparatedActivityWarmManager
import mobi.garlavel.interstitial.separatedActivity.RealInterstitialSeparatedActivityWarmManager
import mobi.garlavel.interstitial.separatedActivity.SeparatedActivityInterstitialNeedShowAdOnStartManager
import mobi.garlavel.interstitial.separatedActivity.max.MaxInterstitialNeedShowManager
import mobi.garlavel.interstitial.separatedActivity.max.MaxInterstitialSeparatedActivityConfig
import mobi.garlavel.map.LastGeoLocationHolder
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.gdpr.GdprConsentController
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider

/**
 * Including AppInterstitialAdaptersModule puts its bindings in whichever component installs this
 * module.
 */
@Module(includes = [AppInterstitialAdaptersModule::class])
class AppAdModule {
    companion object {
        const val COMMENTS_BIDS = "CommentsBids"
        const val GALLERY_BIDS = "GalleryBids"
        const val REPLIES_BIDS = "RepliesBids"
        const val NEW_GALLERY_BIDS = "NewGalleryBids"
        const val PRIMARY_NATIVE_BID_STORAGE = "primary_native_bid_storage"
        const val SECONDARY_NATIVE_BID_STORAGE = "secondary_native_bid_storage"
    }

    @Provides
    @Singleton
    fun getAdInitializer(
        application: Application,
        initializerProvider: InitializerProvider,
        gdprConsentController: GdprConsentController,
        techEventsLogger: MiteZaTechEventsLogger,
        experimentsHelper: GarlaVelAppExperimentsHelper,
        featuresHelper: GarlaVelAppFeaturesHelper,
        applovinBannersCriterion: ApplovinBannersMediationV2Criterion,
        maxNativeAdsCriterion: MaxNativeAdsCriterion,
        impressionListenerProvider: MiteZaImpressionListenerProvider,
        maxInCommentsConfig: MaxInCommentsConfig,
        connectionInfoProvider: MiteZaConnectionInfoProvider,
        adaptiveBannerCriterion: AdaptiveBannerCriterion,
        interstitialSeparatedActivityConfig: MaxInterstitialSeparatedActivityConfig
    ): Initializer {

        // These two are always present. The list is mutable so that the optional SDK initializers
        // can be appended after them, in the order of the checks below.
        val initializers = mutableListOf<Initializer>(
            MiteZaInitializer(gdprConsentController.gdprState, impressionListenerProvider.impressionListener),
            LazySdkInitializationControllerInitializer(initializerProvider)
        )

        // GeoEdge goes in third, right after the two fixed initializers, but only while the
        // experiment's flag is true at build time.
        if (experimentsHelper.geoEdgeProtectionExperiment.isGeoEdgeEnabled) {
            initializers.add(GeoEdgeInitializer(application))
        }

        // Max starts once for whichever of its banners, natives or interstitials is on, with the
        // first SDK key that their experiments give (else the one the initializer's extras carry).
        if (applovinBannersCriterion.isMediationEnabled || maxNativeAdsCriterion.isMaxNativeEnabled ||
            maxInCommentsConfig.isMaxMediationEnabled || interstitialSeparatedActivityConfig.isMaxInterstitialEnabled
        ) {
            // The key is the first non-empty one in the order native, comments, banners. For
            // example, if the native key is "" and the comments key is "k2", "k2" is passed and
            // the banner key is never looked at. If all three are empty, firstOrNull yields null.
            initializers.add(
                MaxInitializer(
                    application,
                    gdprConsentController.gdprState,
                    listOf(maxNativeAdsCriterion.sdkKey, maxInCommentsConfig.sdkKey, experimentsHelper.maxAdsBannersExperiment.sdkKey)
                        .firstOrNull { it.isNotEmpty() }
                )
            )
        }

        // The resulting order is MiteZa, the lazy controller, then GeoEdge and Max when present.
        // Because of @Singleton, every injection site gets this one composite.
        return SingletonCompositeInitializer(initializers)
    }

    /**
     * The lazy SDK initializers, started on their first use through LazyInitializationsController
     * (LazySdkInitializationControllerInitializer above hands them on): the Google SDK's, and
     * Appodeal's.
     */
    @Provides
    @Singleton
    fun provideInitializerProvider(
        application: Application,
        gdprConsentController: GdprConsentController,
        privacyController: PrivacyController,
        inHouseNativeCriterion: InHouseNativeCriterion,
        prebidUserAgentFsCriterion: PrebidUserAgentFsCriterion,
        googleInitializer: GoogleInitializer
    ): InitializerProvider {
        // linkedMapOf keeps insertion order, so GOOGLE comes before APPODEAL both in the map and
        // in the key list made from it.
        val lazyInitializers = linkedMapOf<LazyInitializationsController.InitializationSDK, Initializer>(
            LazyInitializationsController.InitializationSDK.GOOGLE to googleInitializer,
            LazyInitializationsController.InitializationSDK.APPODEAL to
                AppodealInitializer(application, gdprConsentController.gdprState)
        )
        // The order list is taken from the map's own keys, so it cannot name an SDK that has no
        // initializer. A new SDK added to the map joins the list automatically, last.
        return SimpleInitializerProvider(lazyInitializers, lazyInitializers.keys.toList())
    }

    /** The Google SDK's start, once for the app. */
    @Provides
    @Singleton
    fun provideGoogleInitializer(
        context: Context,
        gdprConsentController: GdprConsentController,
        featuresHelper: GarlaVelAppFeaturesHelper,
        prefs: Prefs,
        admobAdapterStatusTracker: AdmobAdapterStatusTrackerImpl,
        sdkInitializationTimeTracker: SdkInitializationTimeTrackerImpl
    ): GoogleInitializer = GoogleInitializer(context)

    /**
     * This when is an expression with no else branch, so it must cover every Project value; a new
     * project will not compile until it gets a branch here.
     */
    @Provides
    @Singleton
    fun provideDebugMopubManager(context: Context, prefs: Prefs): DebugMopubManager =
        when (Project.current) {
            // Every project except IDP shares the Ifn variant.
            Project.GARLAVEL,
            Project.GARLAVEL_X,
            Project.WHLSM,
            Project.KEKE_DE,
            Project.AMERICA_BPV,
            Project.MEMES99,
            Project.YEPP -> DebugMopubManagerIfn(context, prefs)
            // IDP alone gets the Idp variant, built with the same context and prefs.
            Project.IDP -> DebugMopubManagerIdp(context, prefs)
        }

    /**
     * Unscoped, so a new configuration is built for each injection. first() throws
     * NoSuchElementException if mopubIds is empty, so at least one id must be configured.
     */
    @Provides
    fun getSdkConfiguration(adIdsProvider: AdIdsProvider): SdkConfiguration =
        SdkConfiguration.Builder(adIdsProvider.mopubIds.first())
            .build()

    /**
     * Unscoped, so the experiment is read again on each injection. The real controller is built
     * only when protection is enabled; otherwise a new fake is returned each time.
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

    /**
     * Singleton, so every consumer of IUserDataProvider shares one instance over the auth session,
     * last location and features.
     */
    @Provides
    @Singleton
    fun provideUserDataProvider(
        authSessionManager: AuthSessionManager,
        lastGeoLocationHolder: LastGeoLocationHolder,
        appFeaturesHelper: GarlaVelAppFeaturesHelper
    ): IUserDataProvider =
        UserDataProvider(authSessionManager, lastGeoLocationHolder, appFeaturesHelper)

    /**
     * Each of the six named storages is its own singleton instance, so comments, gallery, new
     * gallery, replies, primary and secondary bids never mix. All six are built from the same
     * BidsComparator binding.
     */
    @Singleton
    @Provides
    @Named(COMMENTS_BIDS)
    fun provideCommentsBidsStorage(bidsComparator: BidsComparator): NativeBidsStorage =
        NativeBidsStorage(bidsComparator)

    /**
     * The gallery's storage is kept apart from NEW_GALLERY_BIDS, though both are built the same
     * way.
     */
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

    /**
     * The replies get their own storage rather than sharing the comments' storage.
     */
    @Singleton
    @Provides
    @Named(REPLIES_BIDS)
    fun provideRepliesBidsStorage(bidsComparator: BidsComparator): NativeBidsStorage =
        NativeBidsStorage(bidsComparator)

    /**
     * A singleton, so everyone reading the mopub test mode sees the same manager over the same
     * prefs.
     */
    @Singleton
    @Provides
    fun provideTestModeMopubManager(prefs: Prefs, debugPanelCriterion: DebugPanelCriterion): TestModeMopubManager =
        TestModeMopubManager(prefs, debugPanelCriterion)

    /**
     * The primary and secondary storages are separate from the four placement storages above and
     * from each other.
     */
    @Singleton
    @Provides
    @Named(PRIMARY_NATIVE_BID_STORAGE)
    fun providePrimaryNativeBidStorage(bidsComparator: BidsComparator): NativeBidsStorage =
        NativeBidsStorage(bidsComparator)

    @Singleton
    @Provides
    @Named(SECONDARY_NATIVE_BID_STORAGE)
    fun provideSecondaryNativeBidStorage(bidsComparator: BidsComparator): NativeBidsStorage =
        NativeBidsStorage(bidsComparator)

    /** How the double native's slots are filled. */
    @Provides
    fun provideDoubleNativeManagerConfig(doubleNativeConfig: DoubleNativeConfig): DoubleNativeManagerConfig =
        DoubleNativeManagerConfig(
            doubleNativeConfig.isVideoEnabledInSecondaryPlacement,
            doubleNativeConfig.isPrimaryCacheCanFillSecondPlacement
        )

    /** The debug panel's test mode of the in-house ads. */
    @Singleton
    @Provides
    fun provideAdsTestModeManager(prefs: Prefs, debugPanelCriterion: DebugPanelCriterion): AdsTestModeManager =
        AdsTestModeManager(prefs, debugPanelCriterion)

    /**
     * Unscoped, but it returns the AdsTestModeManager singleton, so injecting
     * TestModeExtrasProvider and AdsTestModeManager yields the same object.
     */
    @Provides
    fun provideTestModeExtrasProvider(adsTestModeManager: AdsTestModeManager): TestModeExtrasProvider =
        adsTestModeManager

    /** The ad blocker's analytics (its criterion has no switch of its own in the first commit). */
    @Provides
    fun provideAdBlockerAnalyticsController(
        analyticsController: dagger.Lazy<RealAdBlockerAnalyticsController>,
        analyticsCriterion: AdBlockerAnalyticsCriterion
    ): AdBlockerAnalyticsController = analyticsController.get()

    /**
     * The real controller of the interstitial on an action exists nowhere: with the criterion on or
     * off, the menu's showing and hiding count for nothing.
     */
    @Singleton
    @Provides
    fun provideInterstitialActionClickController(
        interstitialActionCriterion: InterstitialActionCriterion
    ): InterstitialActionClickController = FakeInterstitialActionClickController()

    /**
     * As with the click controller, the fake is returned whatever the criterion says, and as a
     * singleton.
     */
    @Singleton
    @Provides
    fun provideInterstitialActionLoadingController(
        interstitialActionCriterion: InterstitialActionCriterion
    ): InterstitialActionLoadingController = FakeInterstitialActionLoadingController()

    /**
     * The blur controller follows the same pattern: always the fake, once per component.
     */
    @Singleton
    @Provides
    fun provideOnButtonBlurController(
        interstitialOnButtonCriterion: InterstitialOnButtonCriterion
    ): OnButtonBlurController = FakeOnButtonBlurController()

    /**
     * The manager that decides the ad on start: MAX's interstitial, AdMob's interstitial or the
     * app-open ad in their separated activities (in that order, by their experiments), else the ad
     * over the app's own screen. Unscoped, so the experiments are read on each injection;
     * dagger.Lazy: only the chosen manager is built.
     */
    @Provides
    fun provideNeedShowAdOnStart(
        interstitialOnStartWithFacebookCriterion: InterstitialOnStartWithFacebookCriterion,
        admobAppOpenExperimentManager: AdmobAppOpenExperimentManager,
        admobInterstitialSeparatedActivityConfig: AdmobInterstitialSeparatedActivityConfig,
        maxInterstitialSeparatedActivityConfig: MaxInterstitialSeparatedActivityConfig,
        appOpenSeparatedActivityConfig: AppOpenSeparatedActivityConfig,
        maxInterstitialNeedShowManager: dagger.Lazy<MaxInterstitialNeedShowManager>,
        interstitialNeedShowAdOnStartManager: dagger.Lazy<InterstitialNeedShowAdOnStartManager>,
        appOpenNeedShowAdOnStartManager: dagger.Lazy<AppOpenNeedShowAdOnStartManager>,
        separatedActivityInterstitialNeedShowAdOnStartManager: dagger.Lazy<SeparatedActivityInterstitialNeedShowAdOnStartManager>,
        separatedActivityAppOpenNeedShowAdOnStartManager: dagger.Lazy<SeparatedActivityAppOpenNeedShowAdOnStartManager>
    ): NeedShowAdOnStartManager =
        when {
            // The when checks top to bottom and stops at the first true branch. If MAX's and
            // AdMob's separated-activity experiments are both on, MAX's manager is returned and
            // AdMob's is never built.
            maxInterstitialSeparatedActivityConfig.isMaxInterstitialEnabled -> maxInterstitialNeedShowManager.get()
            admobInterstitialSeparatedActivityConfig.isExperimentEnabled -> separatedActivityInterstitialNeedShowAdOnStartManager.get()
            appOpenSeparatedActivityConfig.isExperimentEnabled -> separatedActivityAppOpenNeedShowAdOnStartManager.get()
            // App-open takes over only when the Facebook criterion is off and the ad unit is
            // non-empty. With an empty ad unit the choice falls through to the interstitial
            // manager.
            !interstitialOnStartWithFacebookCriterion.isEnabled && admobAppOpenExperimentManager.getAdUnit().isNotEmpty() ->
                appOpenNeedShowAdOnStartManager.get()
            else -> interstitialNeedShowAdOnStartManager.get()
        }

    /** dagger.Lazy: the real warm manager is built only while an ad on start has its separated activity. */
    @Provides
    fun provideInterstitialSeparatedActivityWarmManager(
        admobInterstitialSeparatedActivityConfig: AdmobInterstitialSeparatedActivityConfig,
        maxInterstitialSeparatedActivityConfig: MaxInterstitialSeparatedActivityConfig,
        appOpenSeparatedActivityConfig: AppOpenSeparatedActivityConfig,
        realInterstitialSeparatedActivityWarmManager: dagger.Lazy<RealInterstitialSeparatedActivityWarmManager>
    ): InterstitialSeparatedActivityWarmManager =
        if (admobInterstitialSeparatedActivityConfig.isExperimentEnabled ||
            maxInterstitialSeparatedActivityConfig.isMaxInterstitialEnabled ||
            appOpenSeparatedActivityConfig.isExperimentEnabled
        ) {
            // Any of the three separated-activity switches is enough to build the real warm
            // manager.
            realInterstitialSeparatedActivityWarmManager.get()
        } else {
            // This anonymous object overrides nothing, which compiles only because every member of
            // InterstitialSeparatedActivityWarmManager has a default body. That default behaviour
            // is all callers get here.
            object : InterstitialSeparatedActivityWarmManager {}
        }

    /** The two MAX configs are the same experiment's: the loader reads the first, then the second. */
    @Singleton
    @Provides
    fun provideInterstitialOnStartAdLoader(
        firstMaxInterstitialConfig: MaxInterstitialSeparatedActivityConfig,
        secondMaxInterstitialConfig: MaxInterstitialSeparatedActivityConfig,
        admobInterstitialAdSaver: AdmobInterstitialAdSaver,
        admobTimeoutBeforeInitializationCriterion: AdmobTimeoutBeforeInitializationCriterion,
        interstitialProgressBarCriterion: InterstitialProgressBarCriterion,
        admobInterstitialOnStartExperimentManager: AdmobInterstitialOnStartExperimentManager,
        adOnStartManager: AdOnStartManager,
        admobAdAnalytics: AdmobAdAnalytics,
        watchdogInterstitialAndRewardedAdManager: WatchdogInterstitialAndRewardedAdManager,
        coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
        maxInterstitialAdSaver: MaxInterstitialAdSaver,
        userDataProvider: UserDataProvider
    ): InterstitialOnStartAdLoader =
        InterstitialOnStartAdLoader(
            firstMaxInterstitialConfig,
            secondMaxInterstitialConfig,
            admobInterstitialAdSaver,
            admobTimeoutBeforeInitializationCriterion,
            interstitialProgressBarCriterion,
            admobInterstitialOnStartExperimentManager,
            adOnStartManager,
            admobAdAnalytics,
            watchdogInterstitialAndRewardedAdManager,
            coroutinesDispatchersProvider,
            maxInterstitialAdSaver,
            userDataProvider
        )
}
