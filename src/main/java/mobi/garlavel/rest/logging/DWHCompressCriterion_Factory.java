/*
 * Supplies DWHCompressCriterion objects through Dagger's Factory interface: get() takes a
 * GarlaVelAppFeaturesHelper from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package mobi.garlavel.rest.logging;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

public final class DWHCompressCriterion_Factory implements Factory<DWHCompressCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public DWHCompressCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public DWHCompressCriterion get() {
    // The provider is queried on every call, and newInstance always constructs anew, so each get()
    // yields a distinct criterion.
    return newInstance(appFeaturesHelperProvider.get());
  }

  public static DWHCompressCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new DWHCompressCriterion_Factory(appFeaturesHelperProvider);
  }

  /**
   * Builds a criterion directly when a helper is already at hand.
   */
  public static DWHCompressCriterion newInstance(GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new DWHCompressCriterion(appFeaturesHelper);
  }
}
