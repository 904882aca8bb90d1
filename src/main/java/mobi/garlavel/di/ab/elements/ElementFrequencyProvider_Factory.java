/*
 * Builds ElementFrequencyProvider objects for Dagger from a features-helper provider. get() pulls
 * the helper and passes it to newInstance(), which calls the constructor directly. create() and
 * newInstance() let callers either wrap a Provider or pass a ready helper.
 */
package mobi.garlavel.di.ab.elements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ElementFrequencyProvider_Factory implements Factory<ElementFrequencyProvider> {
  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider;

  public ElementFrequencyProvider_Factory(Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  @Override
  public ElementFrequencyProvider get() {
    // Nothing is cached here, so two calls give two distinct ElementFrequencyProvider objects,
    // each built with whatever helper the provider returns at that moment.
    return newInstance(appFeaturesHelperProvider.get());
  }

  public static ElementFrequencyProvider_Factory create(
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelperProvider) {
    return new ElementFrequencyProvider_Factory(appFeaturesHelperProvider);
  }

  public static ElementFrequencyProvider newInstance(GarlaVelAppFeaturesHelper appFeaturesHelper) {
    return new ElementFrequencyProvider(appFeaturesHelper);
  }
}
