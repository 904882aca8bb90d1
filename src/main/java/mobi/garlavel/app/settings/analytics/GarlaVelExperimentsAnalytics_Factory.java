/*
 * Builds GarlaVelExperimentsAnalytics from three collaborators: an UnknownABExperimentsManager,
 * the ProductParamsAnalyticsFacade and the GarlaVelAppExperimentsHelper. get() resolves all three
 * providers eagerly, in that order, and forwards them to newInstance, which calls the constructor.
 * Every get() yields a separate analytics object. The providers themselves decide whether the
 * collaborators are shared.
 */
package mobi.garlavel.app.settings.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.params.ProductParamsAnalyticsFacade;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager;

@DaggerGenerated
public final class GarlaVelExperimentsAnalytics_Factory implements Factory<GarlaVelExperimentsAnalytics> {
  private final Provider<UnknownABExperimentsManager> unknownABExperimentsManagerProvider;

  /**
   * The same facade type also feeds GarlaVelFeaturesAnalytics_Factory. Whether both receive one
   * shared instance depends on the Provider each is given.
   */
  private final Provider<ProductParamsAnalyticsFacade> productParamsAnalyticsFacadeProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public GarlaVelExperimentsAnalytics_Factory(
      Provider<UnknownABExperimentsManager> unknownABExperimentsManagerProvider,
      Provider<ProductParamsAnalyticsFacade> productParamsAnalyticsFacadeProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.unknownABExperimentsManagerProvider = unknownABExperimentsManagerProvider;
    this.productParamsAnalyticsFacadeProvider = productParamsAnalyticsFacadeProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public GarlaVelExperimentsAnalytics get() {
    // If a provider throws, no analytics object is built. Any provider earlier in the argument
    // list will already have been called by then.
    return newInstance(unknownABExperimentsManagerProvider.get(), productParamsAnalyticsFacadeProvider.get(), experimentsHelperProvider.get());
  }

  public static GarlaVelExperimentsAnalytics_Factory create(
      Provider<UnknownABExperimentsManager> unknownABExperimentsManagerProvider,
      Provider<ProductParamsAnalyticsFacade> productParamsAnalyticsFacadeProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    // The providers go to the constructor in the same fixed order as newInstance's parameters.
    return new GarlaVelExperimentsAnalytics_Factory(unknownABExperimentsManagerProvider, productParamsAnalyticsFacadeProvider, experimentsHelperProvider);
  }

  public static GarlaVelExperimentsAnalytics newInstance(
      UnknownABExperimentsManager unknownABExperimentsManager,
      ProductParamsAnalyticsFacade productParamsAnalyticsFacade,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new GarlaVelExperimentsAnalytics(unknownABExperimentsManager, productParamsAnalyticsFacade, experimentsHelper);
  }
}
