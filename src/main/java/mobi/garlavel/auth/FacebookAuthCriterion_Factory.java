/*
 * Builds FacebookAuthCriterion for Dagger from a GarlaVelAppFeaturesHelper provider. create()
 * makes a new factory on each call. get() fetches the helper from the provider each time and then
 * constructs a new criterion through newInstance().
 */
package mobi.garlavel.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookAuthCriterion_Factory implements Factory<FacebookAuthCriterion> {
  // Held as a Provider, so the helper is obtained when get() runs, not when the factory is
  // constructed.
  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public FacebookAuthCriterion_Factory(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public FacebookAuthCriterion get() {
    return newInstance(featuresHelperProvider.get());
  }

  public static FacebookAuthCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new FacebookAuthCriterion_Factory(featuresHelperProvider);
  }

  public static FacebookAuthCriterion newInstance(GarlaVelAppFeaturesHelper featuresHelper) {
    return new FacebookAuthCriterion(featuresHelper);
  }
}
