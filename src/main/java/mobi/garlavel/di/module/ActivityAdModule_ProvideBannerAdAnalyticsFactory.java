package mobi.garlavel.di.module;

import co.milavia.bricks.ads.BannerAdListener;
import co.milavia.bricks.ads.manager.IFraudSensorManager;

import com.google.gson.Gson;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.ads.criterions.AdaptiveBannerCriterion;
import mobi.garlavel.ads.criterions.ApplovinBannersMediationV2Criterion;
import mobi.garlavel.ads.criterions.BannerAdmobTier3Criterion;
import mobi.garlavel.ads.criterions.FraudSensorCriterion;
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;

/**
 * Supplies the BannerAdListener bound through provideBannerAdAnalytics. The criteria and the
 * events tracker are resolved when get() runs. Gson, the experiments analytics and the fraud
 * sensor manager are passed in deferred, as Lazy.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityAdModule_ProvideBannerAdAnalyticsFactory implements Factory<BannerAdListener> {
  private final ActivityAdModule module;

  private final Provider<ApplovinBannersMediationV2Criterion> applovinCriterionProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  private final Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider;

  private final Provider<BannerAdmobTier3Criterion> bannerAdmobTier3CriterionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider;

  private final Provider<FraudSensorCriterion> fraudSensorCriterionProvider;

  private final Provider<IFraudSensorManager> fraudSensorManagerProvider;

  public ActivityAdModule_ProvideBannerAdAnalyticsFactory(ActivityAdModule module,
      Provider<ApplovinBannersMediationV2Criterion> applovinCriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider,
      Provider<BannerAdmobTier3Criterion> bannerAdmobTier3CriterionProvider,
      Provider<Gson> gsonProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<FraudSensorCriterion> fraudSensorCriterionProvider,
      Provider<IFraudSensorManager> fraudSensorManagerProvider) {
    this.module = module;
    this.applovinCriterionProvider = applovinCriterionProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
    this.adInnerEventsTrackerProvider = adInnerEventsTrackerProvider;
    this.bannerAdmobTier3CriterionProvider = bannerAdmobTier3CriterionProvider;
    this.gsonProvider = gsonProvider;
    this.experimentsAnalyticsProvider = experimentsAnalyticsProvider;
    this.fraudSensorCriterionProvider = fraudSensorCriterionProvider;
    this.fraudSensorManagerProvider = fraudSensorManagerProvider;
  }

  @Override
  public BannerAdListener get() {
    // DoubleCheck.lazy makes each deferred object get created on the first Lazy.get() and then
    // reused. Locking ensures concurrent first calls see a single instance. Objects behind a Lazy
    // that is never read are never built. The fraud sensor criterion is resolved eagerly, but its
    // manager stays deferred. Every get() wraps the providers in fresh Lazy objects, so two
    // listeners made here share no cached values through them.
    return provideBannerAdAnalytics(module, applovinCriterionProvider.get(), adaptiveBannerCriterionProvider.get(), adInnerEventsTrackerProvider.get(), bannerAdmobTier3CriterionProvider.get(), DoubleCheck.lazy(gsonProvider), DoubleCheck.lazy(experimentsAnalyticsProvider), fraudSensorCriterionProvider.get(), DoubleCheck.lazy(fraudSensorManagerProvider));
  }

  public static ActivityAdModule_ProvideBannerAdAnalyticsFactory create(ActivityAdModule module,
      Provider<ApplovinBannersMediationV2Criterion> applovinCriterionProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider,
      Provider<AdInnerEventsTracker> adInnerEventsTrackerProvider,
      Provider<BannerAdmobTier3Criterion> bannerAdmobTier3CriterionProvider,
      Provider<Gson> gsonProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<FraudSensorCriterion> fraudSensorCriterionProvider,
      Provider<IFraudSensorManager> fraudSensorManagerProvider) {
    return new ActivityAdModule_ProvideBannerAdAnalyticsFactory(module, applovinCriterionProvider, adaptiveBannerCriterionProvider, adInnerEventsTrackerProvider, bannerAdmobTier3CriterionProvider, gsonProvider, experimentsAnalyticsProvider, fraudSensorCriterionProvider, fraudSensorManagerProvider);
  }

  // Static entry point for callers holding resolved values and ready Lazy wrappers. Its parameter
  // kinds must match the module method: plain instance versus Lazy.
  public static BannerAdListener provideBannerAdAnalytics(ActivityAdModule instance,
      ApplovinBannersMediationV2Criterion applovinCriterion,
      AdaptiveBannerCriterion adaptiveBannerCriterion, AdInnerEventsTracker adInnerEventsTracker,
      BannerAdmobTier3Criterion bannerAdmobTier3Criterion, Lazy<Gson> gson,
      Lazy<GarlaVelExperimentsAnalytics> experimentsAnalytics,
      FraudSensorCriterion fraudSensorCriterion, Lazy<IFraudSensorManager> fraudSensorManager) {
    // Throws NullPointerException if the module returns a null listener.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerAdAnalytics(applovinCriterion, adaptiveBannerCriterion, adInnerEventsTracker, bannerAdmobTier3Criterion, gson, experimentsAnalytics, fraudSensorCriterion, fraudSensorManager));
  }
}
