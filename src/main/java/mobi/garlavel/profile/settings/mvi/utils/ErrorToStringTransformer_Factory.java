/*
 * Produces ErrorToStringTransformer objects from a ResourcesProvider. get() asks the stored
 * provider for the resources on every call and passes the result to newInstance. No transformer is
 * reused, so repeated get() calls return distinct objects, and the provider alone decides whether
 * they share one resources object.
 */
package mobi.garlavel.profile.settings.mvi.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.utils.resources.ResourcesProvider;

@DaggerGenerated
public final class ErrorToStringTransformer_Factory implements Factory<ErrorToStringTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  public ErrorToStringTransformer_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ErrorToStringTransformer get() {
    return newInstance(resourcesProvider.get());
  }

  public static ErrorToStringTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new ErrorToStringTransformer_Factory(resourcesProvider);
  }

  public static ErrorToStringTransformer newInstance(ResourcesProvider resourcesProvider) {
    return new ErrorToStringTransformer(resourcesProvider);
  }
}
