/*
 * Builds the activity's banner header bidding controller by passing sixteen dependencies to
 * ActivityAdModule's provider method. The constructor and create() store one Provider per
 * dependency. Each get() resolves the eager ones, wraps three of them in Dagger Lazy handles, and
 * passes everything, with the module instance, to the static provideBannerHeaderBiddingController.
 * That static method forwards to the module and rejects a null result. The factory holds no state
 * beyond the injected providers, so whether repeated get() calls share one controller depends on
 * how the component wraps this factory.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import co.milavia.bricks.ads.headerbidding.controllers.IBannerHeaderBiddingController;
import co.milavia.bricks.ads.headerbidding.logs.IHeaderBiddingLogger;
import co.milavia.bricks.ads.headerbidding.price.PriceMapper;
import co.milavia.bricks.ads.headerbidding.storage.BannerBidsStorage;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.UserDataProvider;
import mobi.garlavel.ads.criterions.AdmobBannerMediationCriterion;
import mobi.garlavel.ads.criterions.BannerHeaderBiddingCriterion;
import mobi.garlavel.ads.headerbidding.HeaderBiddingAnalyticsListener;
import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;

/**
 * Supplies the activity's banner header bidding controller. The bids storage, price mapper and
 * logs facade reach the module as Lazy; the rest are resolved when get() runs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityAdModule_ProvideBannerHeaderBiddingControllerFactory implements Factory<IBannerHeaderBiddingController> {
  // Module instance whose provideBannerHeaderBiddingController builds the controller; every get()
  // goes through this same module object.
  private final ActivityAdModule module;

  // Each Provider field is asked again on every get(), except the ones wrapped in
  // DoubleCheck.lazy, whose lookup waits until the controller first reads the value.
  private final Provider<Context> contextProvider;

  private final Provider<HeaderBiddingAnalyticsListener> headerBiddingAnalyticsListenerProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<AppSettingsManagerFacade> featuresManagerProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  // get() never calls this directly; it only wraps it with DoubleCheck.lazy, as it does
  // priceMapperProvider and logsFacadeProvider. The storage is therefore created on the
  // controller's first Lazy.get(), not while the controller is being built.
  private final Provider<BannerBidsStorage> bidsStorageProvider;

  private final Provider<TestModeMopubManager> testModeMopubManagerProvider;

  private final Provider<IHeaderBiddingLogger> headerBiddingLoggerProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

  private final Provider<BannerHeaderBiddingCriterion> bannerHeaderBiddingCriterionProvider;

  private final Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider;

  private final Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider;

  // Stores the module and the sixteen providers without calling any of them, so creating the
  // factory builds no dependency. Nulls are not checked here and would only show up when get()
  // dereferences them.
  public ActivityAdModule_ProvideBannerHeaderBiddingControllerFactory(ActivityAdModule module,
      Provider<Context> contextProvider,
      Provider<HeaderBiddingAnalyticsListener> headerBiddingAnalyticsListenerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<AppSettingsManagerFacade> featuresManagerProvider,
      Provider<UserDataProvider> userDataProviderProvider,
      Provider<BannerBidsStorage> bidsStorageProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<IHeaderBiddingLogger> headerBiddingLoggerProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<LogsFacade> logsFacadeProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      Provider<BannerHeaderBiddingCriterion> bannerHeaderBiddingCriterionProvider,
      Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider,
      Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.headerBiddingAnalyticsListenerProvider = headerBiddingAnalyticsListenerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.userDataProviderProvider = userDataProviderProvider;
    this.bidsStorageProvider = bidsStorageProvider;
    this.testModeMopubManagerProvider = testModeMopubManagerProvider;
    this.headerBiddingLoggerProvider = headerBiddingLoggerProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.logsFacadeProvider = logsFacadeProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
    this.bannerHeaderBiddingCriterionProvider = bannerHeaderBiddingCriterionProvider;
    this.admobBannerMediationCriterionProvider = admobBannerMediationCriterionProvider;
    this.inHouseBannerMediationCriterionProvider = inHouseBannerMediationCriterionProvider;
  }

  @Override
  public IBannerHeaderBiddingController get() {
    // Java evaluates arguments left to right, so the eager providers are called in order from
    // context to the in-house criterion. The module method runs only after all of them return, and
    // an exception from any provider stops it before the module is called. Each DoubleCheck.lazy
    // call creates a fresh Lazy, so a value it caches is shared only within the controller built
    // by this get(), not across calls.
    return provideBannerHeaderBiddingController(module, contextProvider.get(), headerBiddingAnalyticsListenerProvider.get(), lifecycleProvider.get(), featuresManagerProvider.get(), userDataProviderProvider.get(), DoubleCheck.lazy(bidsStorageProvider), testModeMopubManagerProvider.get(), headerBiddingLoggerProvider.get(), DoubleCheck.lazy(priceMapperProvider), DoubleCheck.lazy(logsFacadeProvider), biddingExperimentHelperProvider.get(), appFeaturesHelperProvider.get(), appExperimentsHelperProvider.get(), bannerHeaderBiddingCriterionProvider.get(), admobBannerMediationCriterionProvider.get(), inHouseBannerMediationCriterionProvider.get());
  }

  // Static entry point that generated components use to build the factory; it matches the
  // constructor and, like it, calls no provider.
  public static ActivityAdModule_ProvideBannerHeaderBiddingControllerFactory create(ActivityAdModule module,
      Provider<Context> contextProvider,
      Provider<HeaderBiddingAnalyticsListener> headerBiddingAnalyticsListenerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<AppSettingsManagerFacade> featuresManagerProvider,
      Provider<UserDataProvider> userDataProviderProvider,
      Provider<BannerBidsStorage> bidsStorageProvider,
      Provider<TestModeMopubManager> testModeMopubManagerProvider,
      Provider<IHeaderBiddingLogger> headerBiddingLoggerProvider,
      Provider<PriceMapper> priceMapperProvider,
      Provider<LogsFacade> logsFacadeProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider,
      Provider<BannerHeaderBiddingCriterion> bannerHeaderBiddingCriterionProvider,
      Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider,
      Provider<InHouseBannerMediationCriterion> inHouseBannerMediationCriterionProvider) {
    return new ActivityAdModule_ProvideBannerHeaderBiddingControllerFactory(module, contextProvider, headerBiddingAnalyticsListenerProvider, lifecycleProvider, featuresManagerProvider, userDataProviderProvider, bidsStorageProvider, testModeMopubManagerProvider, headerBiddingLoggerProvider, priceMapperProvider, logsFacadeProvider, biddingExperimentHelperProvider, appFeaturesHelperProvider, appExperimentsHelperProvider, bannerHeaderBiddingCriterionProvider, admobBannerMediationCriterionProvider, inHouseBannerMediationCriterionProvider);
  }

  // Lets callers that already hold resolved instances build the controller without providers. Such
  // callers must supply the three Lazy parameters as Lazy handles themselves.
  public static IBannerHeaderBiddingController provideBannerHeaderBiddingController(ActivityAdModule instance,
      Context context,
      HeaderBiddingAnalyticsListener headerBiddingAnalyticsListener,
      Lifecycle lifecycle,
      AppSettingsManagerFacade featuresManager,
      UserDataProvider userDataProvider,
      Lazy<BannerBidsStorage> bidsStorage,
      TestModeMopubManager testModeMopubManager,
      IHeaderBiddingLogger headerBiddingLogger,
      Lazy<PriceMapper> priceMapper,
      Lazy<LogsFacade> logsFacade,
      BiddingExperimentHelper biddingExperimentHelper,
      GarlaVelAppFeaturesHelper appFeaturesHelper,
      GarlaVelAppExperimentsHelper appExperimentsHelper,
      BannerHeaderBiddingCriterion bannerHeaderBiddingCriterion,
      AdmobBannerMediationCriterion admobBannerMediationCriterion,
      InHouseBannerMediationCriterion inHouseBannerMediationCriterion) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null controller never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerHeaderBiddingController(context, headerBiddingAnalyticsListener, lifecycle, featuresManager, userDataProvider, bidsStorage, testModeMopubManager, headerBiddingLogger, priceMapper, logsFacade, biddingExperimentHelper, appFeaturesHelper, appExperimentsHelper, bannerHeaderBiddingCriterion, admobBannerMediationCriterion, inHouseBannerMediationCriterion));
  }
}
