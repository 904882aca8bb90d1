/*
 * Supplies StateToViewModelTransformer objects, each built around a ResourcesProvider taken from
 * the stored provider when get() runs.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.util.resources.ResourcesProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StateToViewModelTransformer_Factory implements Factory<StateToViewModelTransformer> {
  // Despite its name, this field is a provider of ResourcesProvider rather than a
  // ResourcesProvider itself, so get() must call get() on it to obtain one.
  private final Provider<ResourcesProvider> resourcesProvider;

  public StateToViewModelTransformer_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  // Each call resolves the provider again and returns a new transformer.
  @Override
  public StateToViewModelTransformer get() {
    return newInstance(resourcesProvider.get());
  }

  public static StateToViewModelTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new StateToViewModelTransformer_Factory(resourcesProvider);
  }

  public static StateToViewModelTransformer newInstance(ResourcesProvider resourcesProvider) {
    return new StateToViewModelTransformer(resourcesProvider);
  }
}
