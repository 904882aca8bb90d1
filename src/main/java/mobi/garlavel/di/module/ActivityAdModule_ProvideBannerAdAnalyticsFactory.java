/*
 * Wires ten dependencies into ActivityAdModule.provideBannerAdAnalytics to get a BannerAdListener.
 * The constructor only stores the module and the providers. get() resolves nine of them at once
 * and hands everything to the static helper, which calls the module and refuses a null result.
 * This factory caches no listener, so each get() asks the module again.
 */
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
import mobi.garlavel.ads.criterions.AdmobBannerMediationCriterion;
import mobi.garlavel.ads.criterions.FraudSensorCriterion;
import mobi.garlavel.ads.criterions.MaxBannerMediationCriterion;
import mobi.garlavel.ads.in_house_mediation.InHouseBannerMediationCriterion;
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;
import mobi.garlavel.main.ad.AdBlockerController;

/**
 * Supplies the banner's analytics listener, chosen by the banner mediation criteria. The fraud
 * sensor's manager reaches the module as Lazy.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityAdModule_ProvideBannerAdAnalyticsFactory implements Factory<BannerAdListener> {
  // Held directly, so each get() calls the same module object.
  private final ActivityAdModule module;

  private final Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider;

  private final Provider<AdInnerEventsTracker> innerAnalyticProvider;

  private final Provider<InHouseBannerMediationCriterion> inHouseBannerCriterionProvider;

  private final Provider<AdBlockerController> adBlockerControllerProvider;

  private final Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider;

  private final Provider<FraudSensorCriterion> fraudSensorCriterionProvider;

  // This factory never calls it itself; get() wraps it, so the module decides whether and when the
  // manager is created.
  private final Provider<IFraudSensorManager> fraudSensorManagerProvider;

  private final Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider;

  // Adding or removing a dependency requires matching changes here, in create(), in get() and in
  // provideBannerAdAnalytics, since all four list the same parameters in the same order.
  public ActivityAdModule_ProvideBannerAdAnalyticsFactory(ActivityAdModule module,
      Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider,
      Provider<AdInnerEventsTracker> innerAnalyticProvider,
      Provider<InHouseBannerMediationCriterion> inHouseBannerCriterionProvider,
      Provider<AdBlockerController> adBlockerControllerProvider,
      Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider,
      Provider<Gson> gsonProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<FraudSensorCriterion> fraudSensorCriterionProvider,
      Provider<IFraudSensorManager> fraudSensorManagerProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    this.module = module;
    this.maxBannerMediationCriterionProvider = maxBannerMediationCriterionProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.inHouseBannerCriterionProvider = inHouseBannerCriterionProvider;
    this.adBlockerControllerProvider = adBlockerControllerProvider;
    this.admobBannerMediationCriterionProvider = admobBannerMediationCriterionProvider;
    this.gsonProvider = gsonProvider;
    this.experimentsAnalyticsProvider = experimentsAnalyticsProvider;
    this.fraudSensorCriterionProvider = fraudSensorCriterionProvider;
    this.fraudSensorManagerProvider = fraudSensorManagerProvider;
    this.adaptiveBannerCriterionProvider = adaptiveBannerCriterionProvider;
  }

  @Override
  public BannerAdListener get() {
    // The nine Provider.get() calls run left to right before the module is called, so a failing
    // dependency aborts the whole call. DoubleCheck.lazy builds a Lazy that calls
    // fraudSensorManagerProvider at most once, on its first get(), and returns the cached value
    // after that. A new Lazy is made on every call here, so that caching covers only the one
    // listener built by this call.
    return provideBannerAdAnalytics(module, maxBannerMediationCriterionProvider.get(), innerAnalyticProvider.get(), inHouseBannerCriterionProvider.get(), adBlockerControllerProvider.get(), admobBannerMediationCriterionProvider.get(), gsonProvider.get(), experimentsAnalyticsProvider.get(), fraudSensorCriterionProvider.get(), DoubleCheck.lazy(fraudSensorManagerProvider), adaptiveBannerCriterionProvider.get());
  }

  // Does the same as the constructor; the providers are not checked.
  public static ActivityAdModule_ProvideBannerAdAnalyticsFactory create(ActivityAdModule module,
      Provider<MaxBannerMediationCriterion> maxBannerMediationCriterionProvider,
      Provider<AdInnerEventsTracker> innerAnalyticProvider,
      Provider<InHouseBannerMediationCriterion> inHouseBannerCriterionProvider,
      Provider<AdBlockerController> adBlockerControllerProvider,
      Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterionProvider,
      Provider<Gson> gsonProvider,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalyticsProvider,
      Provider<FraudSensorCriterion> fraudSensorCriterionProvider,
      Provider<IFraudSensorManager> fraudSensorManagerProvider,
      Provider<AdaptiveBannerCriterion> adaptiveBannerCriterionProvider) {
    return new ActivityAdModule_ProvideBannerAdAnalyticsFactory(module, maxBannerMediationCriterionProvider, innerAnalyticProvider, inHouseBannerCriterionProvider, adBlockerControllerProvider, admobBannerMediationCriterionProvider, gsonProvider, experimentsAnalyticsProvider, fraudSensorCriterionProvider, fraudSensorManagerProvider, adaptiveBannerCriterionProvider);
  }

  // Can be called without a factory when the caller already holds resolved dependencies and a Lazy
  // for the fraud sensor manager; the Lazy is passed on untouched.
  public static BannerAdListener provideBannerAdAnalytics(ActivityAdModule instance,
      MaxBannerMediationCriterion maxBannerMediationCriterion,
      AdInnerEventsTracker innerAnalytic,
      InHouseBannerMediationCriterion inHouseBannerCriterion,
      AdBlockerController adBlockerController,
      AdmobBannerMediationCriterion admobBannerMediationCriterion,
      Gson gson,
      GarlaVelExperimentsAnalytics experimentsAnalytics,
      FraudSensorCriterion fraudSensorCriterion,
      Lazy<IFraudSensorManager> fraudSensorManager,
      AdaptiveBannerCriterion adaptiveBannerCriterion) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerAdAnalytics(maxBannerMediationCriterion, innerAnalytic, inHouseBannerCriterion, adBlockerController, admobBannerMediationCriterion, gson, experimentsAnalytics, fraudSensorCriterion, fraudSensorManager, adaptiveBannerCriterion));
  }
}
