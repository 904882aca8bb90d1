/*
 * Supplies StateToViewModelTransformer objects built from a ResourcesProvider and a
 * CountryProvider. get fetches both, resources first, and passes them to newInstance, which calls
 * the constructor. The factory stores only the two providers and returns a new transformer on each
 * get.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.utils.CountryProvider;
import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider;

@DaggerGenerated
public final class StateToViewModelTransformer_Factory implements Factory<StateToViewModelTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CountryProvider> countryProvider;

  /**
   * Stores the providers without calling them, so creating the factory creates neither dependency.
   */
  public StateToViewModelTransformer_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<CountryProvider> countryProvider) {
    this.resourcesProvider = resourcesProvider;
    this.countryProvider = countryProvider;
  }

  @Override
  public StateToViewModelTransformer get() {
    // If the resources provider throws, the country provider is never called and no transformer is
    // built.
    return newInstance(resourcesProvider.get(), countryProvider.get());
  }

  public static StateToViewModelTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider, Provider<CountryProvider> countryProvider) {
    return new StateToViewModelTransformer_Factory(resourcesProvider, countryProvider);
  }

  /**
   * Constructs the transformer from ready values in constructor-parameter order, with no checks.
   */
  public static StateToViewModelTransformer newInstance(ResourcesProvider resourcesProvider,
      CountryProvider countryProvider) {
    return new StateToViewModelTransformer(resourcesProvider, countryProvider);
  }
}
