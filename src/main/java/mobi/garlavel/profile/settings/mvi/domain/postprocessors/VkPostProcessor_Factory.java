/*
 * Creates VkPostProcessor objects for injection, each built with the OwnProfileRepository2 from
 * the stored provider. get() resolves the repository and delegates to the static newInstance,
 * which generated components can also call directly when a repository is already available.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;

@DaggerGenerated
public final class VkPostProcessor_Factory implements Factory<VkPostProcessor> {
  private final Provider<OwnProfileRepository2> repositoryProvider;

  public VkPostProcessor_Factory(Provider<OwnProfileRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VkPostProcessor get() {
    // Each call builds a new processor; any reuse comes from scoping outside this factory.
    return newInstance(repositoryProvider.get());
  }

  public static VkPostProcessor_Factory create(
      Provider<OwnProfileRepository2> repositoryProvider) {
    return new VkPostProcessor_Factory(repositoryProvider);
  }

  public static VkPostProcessor newInstance(OwnProfileRepository2 repository) {
    return new VkPostProcessor(repository);
  }
}
