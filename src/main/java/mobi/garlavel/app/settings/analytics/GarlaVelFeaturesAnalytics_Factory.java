/*
 * Produces GarlaVelFeaturesAnalytics from a single ProductParamsAnalyticsFacade. get() fetches the
 * facade from its Provider and passes it through newInstance to the constructor.
 */
package mobi.garlavel.app.settings.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.params.ProductParamsAnalyticsFacade;

@DaggerGenerated
public final class GarlaVelFeaturesAnalytics_Factory implements Factory<GarlaVelFeaturesAnalytics> {
  /**
   * Queried on every get(), never at construction. The facade is therefore resolved per analytics
   * object, unless the Provider itself caches it.
   */
  private final Provider<ProductParamsAnalyticsFacade> productParamsAnalyticsFacadeProvider;

  public GarlaVelFeaturesAnalytics_Factory(
      Provider<ProductParamsAnalyticsFacade> productParamsAnalyticsFacadeProvider) {
    this.productParamsAnalyticsFacadeProvider = productParamsAnalyticsFacadeProvider;
  }

  @Override
  public GarlaVelFeaturesAnalytics get() {
    // A new analytics object comes back on each call. Nothing is remembered by this factory.
    return newInstance(productParamsAnalyticsFacadeProvider.get());
  }

  public static GarlaVelFeaturesAnalytics_Factory create(
      Provider<ProductParamsAnalyticsFacade> productParamsAnalyticsFacadeProvider) {
    return new GarlaVelFeaturesAnalytics_Factory(productParamsAnalyticsFacadeProvider);
  }

  public static GarlaVelFeaturesAnalytics newInstance(
      ProductParamsAnalyticsFacade productParamsAnalyticsFacade) {
    return new GarlaVelFeaturesAnalytics(productParamsAnalyticsFacade);
  }
}
