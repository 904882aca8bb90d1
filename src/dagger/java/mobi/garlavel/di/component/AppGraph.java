package mobi.garlavel.di.component;

import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.di.ChatsAppBindings;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.Lifecycle;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Binds;
import dagger.Provides;
import dagger.BindsInstance;
import dagger.Component;
import dagger.Module;

import app.experiments.holder.AppExperiments;

import mobi.garlavel.analytics.AnalyticsDataTransmitter;
import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.ApplicationStateController;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.app.ab.ABExperimentsManager;
import mobi.garlavel.app.ab.di.ABExperimentsModule;
import mobi.garlavel.app.GarlaVelApplication;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.di.AppSettingsFacadeModule;
import mobi.garlavel.app.start.regular.AfterAcceptedInstallationStartup;
import mobi.garlavel.analytics.logs.LogsManager;
import mobi.garlavel.app.start.regular.AuthSessionManagerStartup;
import mobi.garlavel.app.start.regular.MediaCacheManagerStartup;
import mobi.garlavel.app.start.regular.OnAppCreatedStartup;
import mobi.garlavel.app.start.regular.PrivacyStartup;
import mobi.garlavel.app.start.regular.RootCheckerStartup;
import mobi.garlavel.app.start.regular.VersionManagerStartup;
import mobi.garlavel.app.start.regular.WebConfiguratorStartup;

import mobi.garlavel.app.start.regular.ExperimentsStartup;
import mobi.garlavel.app.start.regular.ExperimentsSwapStartup;
import mobi.garlavel.app.start.regular.FeaturesStartup;
import mobi.garlavel.app.start.regular.FeaturesSwapStartup;
import mobi.garlavel.app.start.regular.WebViewLockFileCleanerStartup;
import mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup;
import mobi.garlavel.app.start.regular.installation.SetupInstallationStartup;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.app.start.regular.JobsStartup;
import mobi.garlavel.app.start.regular.AppSigningStartup;
import mobi.garlavel.app.start.regular.AppsFlyerLoggerStartup;
import mobi.garlavel.app.start.regular.SystemInfoWatcherStartup;
import mobi.garlavel.analytics.system.memory.IMemoryEventsNotifier;
import mobi.garlavel.app.start.regular.installation.FetchedInstallationStartup;
import mobi.garlavel.di.module.AnalyticsModule;
import mobi.garlavel.di.module.AnalyticsStoreModule;
import mobi.garlavel.di.module.AppExperimentsModule;
import mobi.garlavel.di.module.AppModule;
import mobi.garlavel.di.module.DatabaseModule;
import mobi.garlavel.di.module.JobAppModuleImpl;
import mobi.garlavel.di.module.NavigationModule;
import mobi.garlavel.di.module.NetworkBindings;
import mobi.garlavel.di.module.NetworkModule;
import mobi.garlavel.main.menu.di.MenuAppModule;
import mobi.garlavel.ads.di.AdAppModule;
import mobi.garlavel.app.ads.AdLimitTrackingController;
import mobi.garlavel.app.start.regular.FirstStartLifecycleStartup;
import mobi.garlavel.app.start.regular.RegionStartup;
import mobi.garlavel.app.start.regular.SplashStartup;
import mobi.garlavel.app.start.regular.StableLifecycleObserverStartup;
import mobi.garlavel.jobs.coworkers.PushRegisterCoworker;
import mobi.garlavel.rest.retrofit.Retrofit;
import mobi.garlavel.lifecycle.UIAppLifecycleOwner;
import mobi.garlavel.privacy.PrivacyController;
import mobi.garlavel.studio.publish.PublishGifService;
import mobi.garlavel.studio.publish.PublishService;
import mobi.garlavel.studio.publish.PublishVideoService;
import mobi.garlavel.privacy.gdpr.GdprConsentController;
import mobi.garlavel.privacy.gdpr.IabGdprConsentController;
import mobi.garlavel.jobs.configuration.JobRunnerProxy;
import mobi.garlavel.social.auth.di.AuthAppModule;
import mobi.garlavel.google.gcm.FcmService;
import mobi.garlavel.notifications.di.NotificationsAppModule;

/**
 * The root graph, from which Dagger generates DaggerAppGraph in the build's dagger step
 * (README, Layout). It holds the bindings whose classes are in the build; as the parts come in it
 * takes on AppComponent (whose factory, AppComponentFactory, this Factory becomes) and its modules.
 */
@Singleton
@Component(modules = {
        AppModule.class,
        DatabaseModule.class,
        NavigationModule.class,
        JobAppModuleImpl.class,
        AnalyticsStoreModule.class,
        AnalyticsModule.class,
        AppGraph.ApplicationBindings.class,
        AppSettingsFacadeModule.class,
        AppExperimentsModule.class,
        ABExperimentsModule.class,
        NetworkBindings.class,
        AuthAppModule.class,
        MenuAppModule.class,
        ChatsAppBindings.class,
        AdAppModule.class,
        mobi.garlavel.di.module.AppAdModule.class,
        NotificationsAppModule.class,
        mobi.garlavel.inapp.di.InAppAppModule.class,
        mobi.garlavel.debugpanel.app.settings.di.DebugPanelAppSettingsModule.class,
        mobi.garlavel.di.deeplink.DeepLinkModule.class
})
public interface AppGraph extends AppComponent {

    @Component.Factory
    interface Factory extends AppComponent.AppComponentFactory {
        @Override
        AppGraph create(@BindsInstance GarlaVelApplication application,
                        @BindsInstance UIAppLifecycleOwner uiAppLifecycleOwner);
    }

    Lifecycle processLifecycle();

    Resources resources();

    int appVersion();

    ApplicationStateController applicationStateController();

    AppInstallationManager appInstallationManager();

    /** The debug panel's push work takes the push handler (WorkManagerConfigurator). */
    mobi.garlavel.notifications.PushNotificationHandler pushNotificationHandler();

    WebViewLockFileCleanerStartup.Init webViewLockFileCleanerInit();

    AuthSessionManagerStartup.Init authSessionManagerStartupInit();

    SetupInstallationStartup.Init setupInstallationStartupInit();

    AcceptedInstallationStartup.Init acceptedInstallationStartupInit();

    AfterAcceptedInstallationStartup.Init afterAcceptedInstallationStartupInit();

    LogsManager logsManager();

    FeaturesStartup.Init featuresStartupInit();

    FeaturesSwapStartup.Init featuresSwapStartupInit();

    mobi.garlavel.app.start.regular.BitmapsStartup.Init bitmapsStartupInit();

    mobi.garlavel.app.start.regular.SecretKeeperStartup.Init secretKeeperStartupInit();

    mobi.garlavel.app.start.regular.GoogleInstallReferrerStartup.Init googleInstallReferrerStartupInit();

    mobi.garlavel.app.start.regular.WebViewInitStartup.Init webViewInitStartupInit();

    mobi.garlavel.app.start.regular.AfterFeaturesStartup.Init afterFeaturesStartupInit();

    mobi.garlavel.app.start.regular.AfterExperimentsStartup.Init afterExperimentsStartupInit();

    mobi.garlavel.gallery_new.fixedPositionContent.FixedPositionContentLoader fixedPositionContentLoader();

    mobi.garlavel.analytics.inner.InnerStatIntervalManager innerStatIntervalManager();

    mobi.garlavel.app.start.regular.LocalRegionStartup.LocalRegionInitializer localRegionInitializer();

    mobi.garlavel.international.manager.RegionManager regionManager();

    ExperimentsStartup.Init experimentsStartupInit();

    ExperimentsSwapStartup.Init experimentsSwapStartupInit();

    mobi.garlavel.app.start.regular.MopubProductParamsStartup.Init mopubProductParamsStartupInit();

    mobi.garlavel.app.start.regular.MiteZaProductParamsStartup.Init miteZaProductParamsStartupInit();

    GarlaVelAppFeaturesHelper appFeaturesHelper();

    mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper appExperimentsHelper();

    mobi.garlavel.main.menu.NotificationCounterManager notificationCounterManager();

    AppExperiments getStatusRepository();

    ABExperimentsManager abExperimentsManager();

    ABExperimentsHelper abExperimentsHelper();

    JobsStartup.Init jobsStartupInit();

    JobRunnerProxy jobRunnerProxy();

    mobi.garlavel.gallery.unreadprogress.repository.UnsentIdsStorage unsentIdsStorage();

    AnalyticsDataTransmitter analyticsDataTransmitter();

    InnerAnalytic innerAnalytic();

    AppSigningStartup.Init appSigningStartupInit();

    FetchedInstallationStartup.Init fetchedInstallationStartupInit();

    AppsFlyerLoggerStartup.Init appsFlyerLoggerStartupInit();

    SystemInfoWatcherStartup.Init systemInfoWatcherStartupInit();

    IMemoryEventsNotifier memoryEventsNotifier();

    ActivityGraph.Factory activityComponentFactory();

    /** AppComponent's activity graph for the module's activity: this graph's own (ActivityGraph). */
    @Override
    default ActivityGraph createActivityComponent(mobi.garlavel.di.module.ActivityModule activityModule) {
        return activityComponentFactory().create(activityModule.provideGarlaVelActivity());
    }

    void inject(PublishService publishService);

    void inject(PublishVideoService publishVideoService);

    void inject(PublishGifService publishGifService);
    void inject(GarlaVelApplication application);

    void inject(FcmService fcmService);

    void inject(mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService service);

    void inject(mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork work);

    void inject(mobi.garlavel.notifications.NotificationClosedReceiver receiver);

    void inject(mobi.garlavel.forceupdate.PackageUpdateBroadcastReceiver receiver);

    RegionStartup.Init regionStartupInit();

    SplashStartup.Init splashStartupInit();

    StableLifecycleObserverStartup.Init stableLifecycleObserverStartupInit();

    mobi.garlavel.app.start.regular.CommonManagersStartup.Init commonManagersStartupInit();

    mobi.garlavel.app.start.regular.CommonLifecycleObserversStartup.Init commonLifecycleObserversStartupInit();

    FirstStartLifecycleStartup.Init firstStartLifecycleStartupInit();

    mobi.garlavel.app.start.regular.AfterFirstStartLifecycleStartup.Init afterFirstStartLifecycleStartupInit();

    AdLimitTrackingController adLimitTrackingController();

    PushRegisterCoworker pushRegisterCoworker();

    mobi.garlavel.push.register.PushRegisterManager pushRegisterManager();

    mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStoreFactory onboardingAskReviewStoreFactory();

    mobi.garlavel.messenger2.notifications.ChatInviteNotificationsHandler chatInviteNotificationsHandler();

    mobi.garlavel.messenger2.notifications.ChatNotificationsHandler chatNotificationsHandler();

    mobi.garlavel.jobs.coworker.AppCrashedEventCoworker appCrashedEventCoworker();

    mobi.garlavel.jobs.coworker.AnrEventCoworker anrEventCoworker();

    /** The native crash check's work takes its coworker (WorkManagerConfigurator). */
    mobi.garlavel.jobs.coworkers.CheckNativeCrashesCoworker checkNativeCrashesCoworker();

    mobi.garlavel.app.start.regular.NativeCrashesStartup.Init nativeCrashesStartupInit();

    mobi.garlavel.jobs.coworkers.InAppsTransactionCoworker inAppsTransactionCoworker();

    mobi.garlavel.cache.MediaCacheManager mediaCacheManager();

    mobi.garlavel.app.stability.GarlaVelExceptionHandler garlaVelExceptionHandler();

    mobi.garlavel.analytics.appleft.IntentInterceptorsObserver intentInterceptorsObserver();

    mobi.garlavel.analytics.logs.storage.StorageInformationSender storageInformationSender();

    MediaCacheManagerStartup.Init mediaCacheManagerStartupInit();

    OnAppCreatedStartup.Init onAppCreatedStartupInit();

    /** The app's REST client (NetworkModule), made at start by OnAppCreatedStartup. */
    @Named(NetworkModule.NAME_FUN_REST_INTERFACE)
    Retrofit.FunRestInterface funRestInterface();
    PrivacyStartup.Init privacyStartupInit();

    VersionManagerStartup.Init versionManagerStartupInit();

    WebConfiguratorStartup.Init webConfiguratorStartupInit();

    RootCheckerStartup.Init rootCheckerStartupInit();


    mobi.garlavel.app.start.regular.ANRWatchdogManagerStartup.Init anrWatchdogManagerStartupInit();

    mobi.garlavel.app.stability.ANRWatchdogManager anrWatchdogManager();

    UIAppLifecycleOwner uiAppLifecycleOwner();
    PrivacyController getPrivacyController();

    GdprConsentController gdprConsentController();

    AudioController audioController();

    ChatBackendFacade chatBackendFacade();

    @Module
    abstract class ApplicationBindings {
        @Binds
        abstract Application application(GarlaVelApplication application);

        @Binds
        abstract Context context(GarlaVelApplication application);

        @Binds
        abstract GdprConsentController gdprConsentController(IabGdprConsentController controller);

        @Provides
        static android.app.ActivityManager activityManager(Context context) {
            return (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }

        @Provides
        static co.milavia.bricks.logs.LogsLifecycleObserver logsLifecycleObserver() {
            return new co.milavia.bricks.logs.LogsLifecycleObserver();
        }

        /** AppComponent's feature flags, as the app's ad factory makes them. */
        @Provides
        static app.ads2.FeatureFlags featureFlags() {
            return app.ads2.AdFactoryImpl.INSTANCE.createPrivacyConfig();
        }

        /** The app's authorization (as NetworkModule gives its REST client): AppComponent's and the poll page's. */
        @Provides
        static mobi.garlavel.rest.retrofit.Authenticator authenticator(AppInstallationManager installationManager,
                                                                      mobi.garlavel.social.auth.AuthSessionManager authSessionManager,
                                                                      mobi.garlavel.secretKeeper.SecretKeeper secretKeeper) {
            return new mobi.garlavel.rest.retrofit.Authenticator(installationManager.getAcceptedInstallation(), authSessionManager.getAuthSession(), secretKeeper);
        }

        /**
         * AppComponent's settings store, kept for the process: the signed-in account's settings, loaded as the
         * store does when it is given no account. Linking a network takes a screen's authenticators, so this one
         * has none; the settings screen makes its own store in its graph (SettingsComponent).
         */
        @Provides
        @Singleton
        static mobi.garlavel.profile.settings.mvi.domain.store.SettingsStore settingsStore(
                com.arkivanov.mvikotlin.core.store.StoreFactory storeFactory,
                @Named(NetworkModule.NAME_FUN_REST_INTERFACE) Retrofit.FunRestInterface api,
                co.milavia.auth.social.token.SocialTokenProvider socialTokenProvider,
                mobi.garlavel.profile.settings.mvi.domain.providers.SocialNetworksProvider socialNetworksProvider,
                mobi.garlavel.messenger2.cache.ChatDataCleaner chatDataCleaner,
                mobi.garlavel.international.manager.RegionManager regionManager,
                PrivacyController privacyController,
                mobi.garlavel.util.coroutines.CoroutinesDispatchersProvider coroutinesDispatchersProvider) {
            androidx.lifecycle.ViewModelStore viewModelStore = new androidx.lifecycle.ViewModelStore();
            return new mobi.garlavel.profile.settings.mvi.domain.store.SettingsStoreFactory(storeFactory,
                    com.arkivanov.essenty.instancekeeper.InstanceKeeperKt.instanceKeeper(() -> viewModelStore),
                    com.arkivanov.essenty.statekeeper.StateKeeperKt.StateKeeperDispatcher(null), null,
                    new mobi.garlavel.profile.settings.mvi.data.OwnProfileRepository2Impl(api), socialTokenProvider,
                    socialNetworksProvider, chatDataCleaner, regionManager, privacyController, coroutinesDispatchersProvider,
                    new mobi.garlavel.profile.settings.mvi.domain.providers.AuthenticatorsProvider(java.util.Collections.emptyMap()),
                    new mobi.garlavel.profile.settings.mvi.domain.providers.PostProcessorsProvider(java.util.Collections.emptyMap()))
                    .create();
        }
    }
}
