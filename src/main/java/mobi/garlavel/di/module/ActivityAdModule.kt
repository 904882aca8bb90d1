/*
 * Wires the ad objects that live inside one activity: the banner controller and its analytics
 * listener, the header bidding controller, the bid response plumbing, the Admob mediation
 * initializer and the interstitial controllers. Several bindings pick an implementation from
 * feature criteria, and they check those criteria when the object is first provided. Bindings
 * marked @ActivityScope give one instance per activity component, and the unscoped ones build a
 * fresh object on each injection. The banner controller gets its analytics listener through the
 * BANNER_ANALYTICS_LISTENER name. Providing the header bidding controller also registers an
 * observer on the activity lifecycle.
 */
package mobi.garlavel.di.module

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.banner.BannerKeywordsMapper
import co.`milavia`.bricks.ads.BannerAdListener
import co.`milavia`.bricks.ads.BannerAdManagerBase
import co.`milavia`.bricks.ads.google.AdmobMediationInitializer
import co.`milavia`.bricks.ads.headerbidding.cache.BidResponseController
import co.`milavia`.bricks.ads.headerbidding.cache.IBidResponseManagersProvider
import co.`milavia`.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController
import co.`milavia`.bricks.ads.headerbidding.controllers.engine_v3.BannerHeaderBiddingControllerV3
import co.`milavia`.bricks.ads.headerbidding.logs.IHeaderBiddingLogger
import co.`milavia`.bricks.ads.headerbidding.price.PriceMapper
import co.`milavia`.bricks.ads.headerbidding.storage.BannerBidsStorage
import co.`milavia`.bricks.ads.headerbidding.storage.BidsStorage
import co.`milavia`.bricks.ads.manager.IFraudSensorManager
import com.google.gson.Gson
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Provider
import mobi.garlavel.ads.AdditionalNativeRendererRegisterIdp
import mobi.garlavel.ads.AdditionalNativeRendererRegisterIfn
import mobi.garlavel.ads.IAdditionalNativeRendererRegister
import mobi.garlavel.ads.LogsBannerLogger
import mobi.garlavel.ads.UserDataProvider
import mobi.garlavel.ads.WatchdogBannerAdManager
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion
import mobi.garlavel.ads.criterions.AdmobBannerMediationCriterion
import mobi.garlavel.ads.criterions.BannerHeaderBiddingCriterion
import mobi.garlavel.ads.criterions.FraudSensorCriterion
import mobi.garlavel.ads.criterions.MaxBannerMediationCriterion
import mobi.garlavel.ads.headerbidding.HeaderBiddingAnalyticsListener
import mobi.garlavel.ads.headerbidding.HeaderBiddingControllerLifecycleHandler
import mobi.garlavel.ads.headerbidding.engine_v3.BannerHeaderBiddingFeaturesListenerV3
import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics
import mobi.garlavel.app.settings.di.annotations.Features
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade
import mobi.garlavel.config.Project
import mobi.garlavel.debugpanel.ads.TestModeMopubManager
import mobi.garlavel.di.module.ads.CommentsNativeAdModule
import mobi.garlavel.di.module.ads.NewGalleryNativeAdModule
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.ads.in_house_mediation.banner.InHouseBannerBidFloorProvider
import mobi.garlavel.gallery.content.GalleryContentProvider
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialInActionAdController
import mobi.garlavel.interstitial.action.main.real.RealInterstitialInActionAdController
import mobi.garlavel.interstitial.onbutton.main.OnButtonInsertRemoveItemStateController
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.main.ad.AdBlockerController
import mobi.garlavel.main.ad.BannerAdAnalytics
import mobi.garlavel.main.ad.BannerAdController
import mobi.garlavel.main.ad.BannerAdSemaphore
import mobi.garlavel.main.ad.GoogleBannerAdAnalytics
import mobi.garlavel.main.ad.InHouseBannerAdAnalytics
import mobi.garlavel.main.ad.MaxBannerAdAnalytics
import mobi.garlavel.main.ad.RealBannerAdController
import mobi.garlavel.privacy.gdpr.GdprConsentController

/**
 * Any component that installs this module also gets the bindings of the comments and new-gallery
 * native ad modules.
 */
@Module(
    includes = [
        CommentsNativeAdModule::class,
        NewGalleryNativeAdModule::class
    ]
)
open class ActivityAdModule {

    /**
     * Activity-scoped, so the first request builds the controller and the component reuses it.
     * Most dependencies come as Providers, so none of them is resolved until
     * createBannerAdController calls get(). The listener arrives already built through the named
     * binding.
     */
    @Provides
    @ActivityScope
    fun provideBannerAdController(
        bannerAdManagerBaseProvider: Provider<BannerAdManagerBase>,
        @Named("activity") activityLifecycleProvider: Provider<Lifecycle>,
        logsBannerLoggerProvider: Provider<LogsBannerLogger>,
        watchdogProvider: Provider<WatchdogBannerAdManager>,
        bannerAdSemaphoreProvider: Provider<BannerAdSemaphore>,
        @Named(BANNER_ANALYTICS_LISTENER) bannerAdListener: BannerAdListener,
        contentProvider: Provider<GalleryContentProvider>,
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
        verticalFeedCriterion: VerticalFeedCriterion
    ): BannerAdController = createBannerAdController(
        bannerAdManagerBaseProvider,
        activityLifecycleProvider,
        logsBannerLoggerProvider,
        watchdogProvider,
        bannerAdSemaphoreProvider,
        bannerAdListener,
        contentProvider,
        appFeaturesHelper,
        verticalFeedCriterion
    )

    /**
     * Calls get() once on each Provider, so every dependency is resolved when the controller is
     * built. The real controller takes verticalFeedCriterion before appFeaturesHelper, which is
     * not the parameter order here. An override may return another BannerAdController and skip the
     * providers it does not need.
     */
    protected open fun createBannerAdController(
        bannerAdManagerBaseProvider: Provider<BannerAdManagerBase>,
        activityLifecycleProvider: Provider<Lifecycle>,
        logsBannerLoggerProvider: Provider<LogsBannerLogger>,
        watchdogProvider: Provider<WatchdogBannerAdManager>,
        bannerAdSemaphoreProvider: Provider<BannerAdSemaphore>,
        bannerAdListener: BannerAdListener,
        contentProvider: Provider<GalleryContentProvider>,
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
        verticalFeedCriterion: VerticalFeedCriterion
    ): BannerAdController = RealBannerAdController(
        bannerAdManagerBaseProvider.get(),
        activityLifecycleProvider.get(),
        logsBannerLoggerProvider.get(),
        watchdogProvider.get(),
        bannerAdSemaphoreProvider.get(),
        bannerAdListener,
        contentProvider.get(),
        verticalFeedCriterion,
        appFeaturesHelper
    )

    /**
     * Unscoped, so each injection gets a new register. Project.IDP gets the Idp variant and every
     * other project gets the Ifn one.
     */
    @Provides
    fun provideAdditionalNativeRendererRegister(): IAdditionalNativeRendererRegister =
        when (Project.current) {
            Project.IDP -> AdditionalNativeRendererRegisterIdp()
            else -> AdditionalNativeRendererRegisterIfn()
        }

    /**
     * The first enabled criterion wins, checked in the order in-house, Admob, Max. For example,
     * with both in-house and Admob mediation on, the listener is InHouseBannerAdAnalytics. With
     * none on, it is the plain BannerAdAnalytics. Because the binding is activity-scoped, the
     * choice is fixed for the life of that activity's component. Gson and the experiments
     * analytics reach only the Google variant. The adaptive banner criterion reaches only the
     * in-house variant.
     */
    @Provides
    @Named(BANNER_ANALYTICS_LISTENER)
    @ActivityScope
    fun provideBannerAdAnalytics(
        maxBannerMediationCriterion: MaxBannerMediationCriterion,
        innerAnalytic: AdInnerEventsTracker,
        inHouseBannerCriterion: InHouseBannerMediationCriterion,
        adBlockerController: AdBlockerController,
        admobBannerMediationCriterion: AdmobBannerMediationCriterion,
        gson: Gson,
        experimentsAnalytics: GarlaVelExperimentsAnalytics,
        fraudSensorCriterion: FraudSensorCriterion,
        fraudSensorManager: Lazy<IFraudSensorManager>,
        adaptiveBannerCriterion: AdaptiveBannerCriterion
    ): BannerAdListener = when {
        inHouseBannerCriterion.isMediationEnabled ->
            InHouseBannerAdAnalytics(innerAnalytic, fraudSensorCriterion, fraudSensorManager, adaptiveBannerCriterion)
        admobBannerMediationCriterion.isMediationEnabled ->
            GoogleBannerAdAnalytics(
                innerAnalytic,
                gson,
                experimentsAnalytics,
                fraudSensorCriterion,
                fraudSensorManager
            )
        maxBannerMediationCriterion.isMediationEnabled ->
            MaxBannerAdAnalytics(
                innerAnalytic,
                adBlockerController
            )
        else ->
            BannerAdAnalytics(
                innerAnalytic,
                adBlockerController
            )
    }

    /**
     * Provides header bidding controller.
     * */
    @Provides
    @ActivityScope
    fun provideBannerHeaderBiddingController(
        context: Context,
        headerBiddingAnalyticsListener: HeaderBiddingAnalyticsListener,
        @Named("activity") lifecycle: Lifecycle,
        @Features featuresManager: AppSettingsManagerFacade,
        userDataProvider: UserDataProvider,
        bidsStorage: Lazy<BannerBidsStorage>,
        testModeMopubManager: TestModeMopubManager,
        @Named("banner_header_bidding_logger") headerBiddingLogger: IHeaderBiddingLogger,
        priceMapper: Lazy<PriceMapper>,
        logsFacade: Lazy<LogsFacade>,
        biddingExperimentHelper: BiddingExperimentHelper,
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
        appExperimentsHelper: GarlaVelAppExperimentsHelper,
        bannerHeaderBiddingCriterion: BannerHeaderBiddingCriterion,
        admobBannerMediationCriterion: AdmobBannerMediationCriterion,
        inHouseBannerMediationCriterion: InHouseBannerMediationCriterion,
    ): IBannerHeaderBiddingController {

        // Resolves the Lazy banner storage here and passes it on as its BidsStorage base type.
        val storage: BidsStorage = bidsStorage.get()
        // The controller has to exist first, because the features listener below takes it as an
        // argument.
        val controller = BannerHeaderBiddingControllerV3(userDataProvider, headerBiddingLogger, storage)
        // Hands the listener the controller plus the feature, experiment and criterion sources.
        // The logs facade and price mapper are passed on still Lazy, so they are only built if the
        // listener calls get().
        val controllerListener = BannerHeaderBiddingFeaturesListenerV3(
            context,
            featuresManager,
            controller,
            testModeMopubManager,
            biddingExperimentHelper,
            logsFacade,
            priceMapper,
            appFeaturesHelper,
            appExperimentsHelper,
            bannerHeaderBiddingCriterion,
            admobBannerMediationCriterion,
            inHouseBannerMediationCriterion,
        )

        // The handler ties the listener and controller to the activity lifecycle's events. This
        // runs only when the controller is first provided, once per activity component. If nothing
        // requests the controller, no observer is added. The androidx Lifecycle registry expects
        // addObserver on the main thread.
        lifecycle.addObserver(
            HeaderBiddingControllerLifecycleHandler(
                controllerListener,
                controller,
                headerBiddingAnalyticsListener
            )
        )

        // Only the controller is returned. The listener and handler stay reachable through the
        // lifecycle observer.
        return controller
    }

    /**
     * An anonymous object with no overrides, kept once per activity component.
     */
    @Provides
    @ActivityScope
    fun provideBidResponseManagersProvider(): IBidResponseManagersProvider {
        // Relies on the interface's default getManagers()
        return object : IBidResponseManagersProvider {}
    }

    /**
     * Takes the activity-scoped managers provider above, so each activity's BidResponseController
     * wraps that same single instance.
     */
    @Provides
    @ActivityScope
    fun provideBidResponseController(
        provider: IBidResponseManagersProvider
    ): BidResponseController = BidResponseController(provider)


    /**
     * Reads the GDPR state and the fixGoogleInitialization flag when the initializer is first
     * requested. Because of the activity scope, later requests in the same activity get that same
     * instance.
     */
    @Provides
    @ActivityScope
    fun provideAdmobMediationInitializer(
        activity: Activity,
        gdprConsentController: GdprConsentController,
        appFeaturesHelper: GarlaVelAppFeaturesHelper,
        prefs: Prefs
    ): AdmobMediationInitializer {
        prefs.getBoolean("prefs.debug_panel.adsDeubgPanel.enabled", false)
        return AdmobMediationInitializer(
            activity,
            gdprConsentController.gdprState,
            appFeaturesHelper.fixGoogleInitialization.isEnabled,
            null
        )
    }

    /** The in-house banner's keywords, from the user's data and the in-house waterfall's bid floor. */
    @Provides
    fun provideBannerKeywordsMapper(
        userDataProvider: IUserDataProvider,
        bidFloorProvider: InHouseBannerBidFloorProvider
    ): BannerKeywordsMapper = BannerKeywordsMapper(userDataProvider, bidFloorProvider)

    /**
     * The interstitial after a user's action: the real one while its experiment is on, else none.
     */
    @Provides
    @ActivityScope
    fun provideInterstitialInDepthAdController(
        controller: Lazy<RealInterstitialInActionAdController>,
        criterion: InterstitialActionCriterion,
        activity: Activity
    ): InterstitialInActionAdController =
        if (criterion.isEnabled) controller.get() else object : InterstitialInActionAdController {}

    /**
     * The feed item of the interstitial on a button: no built feed inserts one, so the menu has no
     * state to put back when it changes its item.
     */
    @Provides
    fun provideOnButtonRemoveItemController(criterion: InterstitialActionCriterion): OnButtonInsertRemoveItemStateController =
        object : OnButtonInsertRemoveItemStateController {
            override fun setDefault() {
            }
        }

    companion object {
        /**
         * Dagger matches qualifiers by exact string, so another binding with this name and type in
         * the same component would clash with the analytics listener.
         */
        const val BANNER_ANALYTICS_LISTENER = "bannerAdListener"
    }
}
