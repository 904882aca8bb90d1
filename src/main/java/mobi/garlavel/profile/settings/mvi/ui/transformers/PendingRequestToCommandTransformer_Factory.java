/*
 * Supplies PendingRequestToCommandTransformer objects, which depend only on a ResourcesProvider.
 * get fetches it and builds a new transformer on every call.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider;

@DaggerGenerated
public final class PendingRequestToCommandTransformer_Factory implements Factory<PendingRequestToCommandTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  public PendingRequestToCommandTransformer_Factory(
      Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PendingRequestToCommandTransformer get() {
    // Calls the provider anew on each get, so each transformer receives whatever ResourcesProvider
    // the binding returns at that moment.
    return newInstance(resourcesProvider.get());
  }

  public static PendingRequestToCommandTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new PendingRequestToCommandTransformer_Factory(resourcesProvider);
  }

  /**
   * Builds the transformer directly from a ResourcesProvider the caller already holds, without
   * using any provider.
   */
  public static PendingRequestToCommandTransformer newInstance(
      ResourcesProvider resourcesProvider) {
    return new PendingRequestToCommandTransformer(resourcesProvider);
  }
}
