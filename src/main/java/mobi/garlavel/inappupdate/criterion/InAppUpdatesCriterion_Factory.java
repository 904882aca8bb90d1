/*
 * Creates an InAppUpdatesCriterion whose only dependency is the app features helper, fetched from
 * its Provider on each get() and passed through newInstance to the constructor.
 */
package mobi.garlavel.inappupdate.criterion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class InAppUpdatesCriterion_Factory implements Factory<InAppUpdatesCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public InAppUpdatesCriterion_Factory(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public InAppUpdatesCriterion get() {
    // This factory caches nothing, so every call yields a new InAppUpdatesCriterion.
    return newInstance(featuresHelperProvider.get());
  }

  public static InAppUpdatesCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new InAppUpdatesCriterion_Factory(featuresHelperProvider);
  }

  public static InAppUpdatesCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new InAppUpdatesCriterion(featuresHelper);
  }
}
