/*
 * Dagger factory that builds ImpressionListenerProvider objects from six dependencies. The
 * constructor and create each take one Provider per dependency and only store them. Each get call
 * pulls a value from every Provider in constructor order and hands them to newInstance, which
 * calls the ImpressionListenerProvider constructor directly, so every get returns a new object.
 * Whether the dependencies themselves are shared or fresh depends on how each Provider behaves,
 * not on this factory.
 */
package mobi.garlavel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.ads.antifraud.ProtectiveAdController;
import mobi.garlavel.ads.criterions.AdmobBannerMediationCriterion;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.analytics.logs.UnsupportedPrecisionManager;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics;

@DaggerGenerated
public final class ImpressionListenerProvider_Factory implements Factory<ImpressionListenerProvider> {
  /**
   * Providers are kept unresolved; none is called before get, so creating the factory builds no
   * dependency.
   */
  private final Provider<InnerEventsTracker> innerEventsTracker;

  private final Provider<ProtectiveAdController> protectiveAdController;

  private final Provider<GarlaVelExperimentsAnalytics> experimentsAnalytics;

  private final Provider<UnsupportedPrecisionManager> unsupportedPrecisionManager;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelper;

  private final Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterion;

  public ImpressionListenerProvider_Factory(Provider<InnerEventsTracker> innerEventsTracker,
      Provider<ProtectiveAdController> protectiveAdController,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalytics,
      Provider<UnsupportedPrecisionManager> unsupportedPrecisionManager,
      Provider<GarlaVelAppFeaturesHelper> featuresHelper,
      Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterion) {
    this.innerEventsTracker = innerEventsTracker;
    this.protectiveAdController = protectiveAdController;
    this.experimentsAnalytics = experimentsAnalytics;
    this.unsupportedPrecisionManager = unsupportedPrecisionManager;
    this.featuresHelper = featuresHelper;
    this.admobBannerMediationCriterion = admobBannerMediationCriterion;
  }

  /**
   * Resolves all six Providers on every call, left to right, then builds a fresh object; if any
   * Provider throws, construction stops before the constructor runs.
   */
  @Override
  public ImpressionListenerProvider get() {
    return newInstance(innerEventsTracker.get(), protectiveAdController.get(), experimentsAnalytics.get(), unsupportedPrecisionManager.get(), featuresHelper.get(), admobBannerMediationCriterion.get());
  }

  /**
   * Static entry point doing the same as the constructor, taking the Providers in the same order
   * as the fields.
   */
  public static ImpressionListenerProvider_Factory create(
      Provider<InnerEventsTracker> innerEventsTracker,
      Provider<ProtectiveAdController> protectiveAdController,
      Provider<GarlaVelExperimentsAnalytics> experimentsAnalytics,
      Provider<UnsupportedPrecisionManager> unsupportedPrecisionManager,
      Provider<GarlaVelAppFeaturesHelper> featuresHelper,
      Provider<AdmobBannerMediationCriterion> admobBannerMediationCriterion) {
    return new ImpressionListenerProvider_Factory(innerEventsTracker, protectiveAdController, experimentsAnalytics, unsupportedPrecisionManager, featuresHelper, admobBannerMediationCriterion);
  }

  /**
   * Takes already resolved values and passes them to the constructor in this exact order, so an
   * instance can be built without any Provider.
   */
  public static ImpressionListenerProvider newInstance(InnerEventsTracker innerEventsTracker,
      ProtectiveAdController protectiveAdController,
      GarlaVelExperimentsAnalytics experimentsAnalytics,
      UnsupportedPrecisionManager unsupportedPrecisionManager,
      GarlaVelAppFeaturesHelper appFeaturesHelper,
      AdmobBannerMediationCriterion admobBannerMediationCriterion) {
    return new ImpressionListenerProvider(innerEventsTracker, protectiveAdController, experimentsAnalytics, unsupportedPrecisionManager, appFeaturesHelper, admobBannerMediationCriterion);
  }
}
