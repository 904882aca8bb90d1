/*
 * Supplies a ForceUpdateCriterion built around a GarlaVelAppFeaturesHelper. get resolves the
 * helper provider each time and constructs a fresh criterion via newInstance.
 * ForceUpdatePopupCriterion_Factory in this package takes a provider of this criterion as one of
 * its inputs.
 */
package mobi.garlavel.forceupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
public final class ForceUpdateCriterion_Factory implements Factory<ForceUpdateCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public ForceUpdateCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public ForceUpdateCriterion get() {
    return newInstance(featuresHelperProvider.get());
  }

  /**
   * Returns a new factory per call, bound to the given provider.
   */
  public static ForceUpdateCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new ForceUpdateCriterion_Factory(featuresHelperProvider);
  }

  public static ForceUpdateCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new ForceUpdateCriterion(featuresHelper);
  }
}
