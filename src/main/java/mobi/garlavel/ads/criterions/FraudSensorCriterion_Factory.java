/*
 * Provides FraudSensorCriterion objects from one GarlaVelAppFeaturesHelper provider. get()
 * resolves the helper on each call and newInstance() wraps it in a new criterion, while create()
 * just calls the constructor.
 */
package mobi.garlavel.ads.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class FraudSensorCriterion_Factory implements Factory<FraudSensorCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public FraudSensorCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public FraudSensorCriterion get() {
    return newInstance(featuresHelperProvider.get());
  }

  public static FraudSensorCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new FraudSensorCriterion_Factory(featuresHelperProvider);
  }

  /**
   * Builds the criterion straight from a helper that is already resolved, without going through
   * any provider.
   */
  public static FraudSensorCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new FraudSensorCriterion(featuresHelper);
  }
}
