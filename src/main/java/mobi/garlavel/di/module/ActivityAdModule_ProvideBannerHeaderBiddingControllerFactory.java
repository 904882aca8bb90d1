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
import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion;
import mobi.garlavel.ads.criterions.BannerHeaderBiddingCriterion;
import mobi.garlavel.ads.criterions.ExtendedWaterfallCriterion;
import mobi.garlavel.ads.headerbidding.HeaderBiddingAnalyticsListener;
import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion;
import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.app.ab.ads.BiddingExperimentHelper;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;
import mobi.garlavel.debugpanel.ads.AdsTestModeManager;

/**
 * Builds the banner header bidding controller. Nothing is cached here: each get() resolves every
 * dependency again and calls the module. Any single-instance rule has to come from the scope this
 * factory is bound in.
 */
@DaggerGenerated
public final class ActivityAdModule_ProvideBannerHeaderBiddingControllerFactory implements Factory<IBannerHeaderBiddingController> {
  private final ActivityAdModule module;

  private final Provider<Context> contextProvider;

  private final Provider<HeaderBiddingAnalyticsListener> listenerProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<AppSettingsManagerFacade> settingsManagerProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<BannerBidsStorage> bidsStorageProvider;

  private final Provider<AdsTestModeManager> testModeManagerProvider;

  private final Provider<IHeaderBiddingLogger> loggerProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  private final Provider<BiddingExperimentHelper> biddingExperimentHelperProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<BannerHeaderBiddingCriterion> bannerCriterionProvider;

  private final Provider<InHouseBannerMediationCriterion> inHouseMediationCriterionProvider;

  private final Provider<ApplovinBannersMediationV2Criterion> applovinCriterionProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  private final Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider;

  /**
   * Holds providers rather than instances, so dependencies are resolved at get() time and not when
   * the graph is wired. The parameter order must match create() and the module method.
   */
  public ActivityAdModule_ProvideBannerHeaderBiddingControllerFactory(ActivityAdModule module,
      Provider<Context> contextProvider,
      Provider<HeaderBiddingAnalyticsListener> listenerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<AppSettingsManagerFacade> settingsManagerProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<BannerBidsStorage> bidsStorageProvider,
      Provider<AdsTestModeManager> testModeManagerProvider,
      Provider<IHeaderBiddingLogger> loggerProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<LogsFacade> logsFacadeProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<BannerHeaderBiddingCriterion> bannerCriterionProvider,
      Provider<InHouseBannerMediationCriterion> inHouseMediationCriterionProvider,
      Provider<ApplovinBannersMediationV2Criterion> applovinCriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.userDataProvider = userDataProvider;
    this.bidsStorageProvider = bidsStorageProvider;
    this.testModeManagerProvider = testModeManagerProvider;
    this.loggerProvider = loggerProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.logsFacadeProvider = logsFacadeProvider;
    this.biddingExperimentHelperProvider = biddingExperimentHelperProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.bannerCriterionProvider = bannerCriterionProvider;
    this.inHouseMediationCriterionProvider = inHouseMediationCriterionProvider;
    this.applovinCriterionProvider = applovinCriterionProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
    this.extendedWaterfallCriterionProvider = extendedWaterfallCriterionProvider;
  }

  @Override
  public IBannerHeaderBiddingController get() {
    // Arguments are evaluated left to right, so providers are asked in this order, and one that
    // throws stops the rest. Bids storage, price mapper and logs facade are passed as DoubleCheck
    // lazies. Each is built only on its first Lazy.get() and then reused by that Lazy. A fresh
    // Lazy is made on every call, so two controllers never share a cached value through this path.
    return provideBannerHeaderBiddingController(module, contextProvider.get(), listenerProvider.get(), lifecycleProvider.get(), settingsManagerProvider.get(), userDataProvider.get(), DoubleCheck.lazy(bidsStorageProvider), testModeManagerProvider.get(), loggerProvider.get(), DoubleCheck.lazy(priceMapperProvider), DoubleCheck.lazy(logsFacadeProvider), biddingExperimentHelperProvider.get(), featuresHelperProvider.get(), experimentsHelperProvider.get(), bannerCriterionProvider.get(), inHouseMediationCriterionProvider.get(), applovinCriterionProvider.get(), adaptiveBannerCriterionProvider.get(), extendedWaterfallCriterionProvider.get());
  }

  /**
   * Static entry point used when the component is assembled. It only wraps the providers and
   * resolves nothing yet.
   */
  public static ActivityAdModule_ProvideBannerHeaderBiddingControllerFactory create(
      ActivityAdModule module, Provider<Context> contextProvider,
      Provider<HeaderBiddingAnalyticsListener> listenerProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<AppSettingsManagerFacade> settingsManagerProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<BannerBidsStorage> bidsStorageProvider,
      Provider<AdsTestModeManager> testModeManagerProvider,
      Provider<IHeaderBiddingLogger> loggerProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<LogsFacade> logsFacadeProvider,
      Provider<BiddingExperimentHelper> biddingExperimentHelperProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<BannerHeaderBiddingCriterion> bannerCriterionProvider,
      Provider<InHouseBannerMediationCriterion> inHouseMediationCriterionProvider,
      Provider<ApplovinBannersMediationV2Criterion> applovinCriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<ExtendedWaterfallCriterion> extendedWaterfallCriterionProvider) {
    return new ActivityAdModule_ProvideBannerHeaderBiddingControllerFactory(module, contextProvider, listenerProvider, lifecycleProvider, settingsManagerProvider, userDataProvider, bidsStorageProvider, testModeManagerProvider, loggerProvider, priceMapperProvider, logsFacadeProvider, biddingExperimentHelperProvider, featuresHelperProvider, experimentsHelperProvider, bannerCriterionProvider, inHouseMediationCriterionProvider, applovinCriterionProvider, adaptiveBannerCriterionProvider, extendedWaterfallCriterionProvider);
  }

  /**
   * Lets a caller that already holds the dependencies build the controller without providers. The
   * arguments map one to one onto the module method. Adding a dependency means changing the module
   * signature, this method, get(), create() and the constructor together.
   */
  public static IBannerHeaderBiddingController provideBannerHeaderBiddingController(
      ActivityAdModule instance, Context context, HeaderBiddingAnalyticsListener listener,
      Lifecycle lifecycle, AppSettingsManagerFacade settingsManager,
      UserDataProvider userDataProvider, Lazy<BannerBidsStorage> bidsStorage,
      AdsTestModeManager testModeManager, IHeaderBiddingLogger logger,
      Lazy<PriceMapper> priceMapper, Lazy<LogsFacade> logsFacade,
      BiddingExperimentHelper biddingExperimentHelper, GarlaVelAppFeaturesHelper featuresHelper,
      GarlaVelAppExperimentsHelper experimentsHelper, BannerHeaderBiddingCriterion bannerCriterion,
      InHouseBannerMediationCriterion inHouseMediationCriterion,
      ApplovinBannersMediationV2Criterion applovinCriterion,
      AdaptiveBannerCriterion adaptiveBannerCriterion,
      ExtendedWaterfallCriterion extendedWaterfallCriterion) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null controller never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerHeaderBiddingController(context, listener, lifecycle, settingsManager, userDataProvider, bidsStorage, testModeManager, logger, priceMapper, logsFacade, biddingExperimentHelper, featuresHelper, experimentsHelper, bannerCriterion, inHouseMediationCriterion, applovinCriterion, adaptiveBannerCriterion, extendedWaterfallCriterion));
  }
}
