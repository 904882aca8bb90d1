/*
 * Creates ApplePostProcessor objects for injection, handing each one the OwnProfileRepository2
 * taken from the stored provider. get() resolves the repository and delegates to newInstance,
 * which generated components may also call directly when they already hold a repository.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;

@DaggerGenerated
public final class ApplePostProcessor_Factory implements Factory<ApplePostProcessor> {
  private final Provider<OwnProfileRepository2> repositoryProvider;

  public ApplePostProcessor_Factory(Provider<OwnProfileRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplePostProcessor get() {
    // Every call builds a new processor; any sharing comes from a scope applied around this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static ApplePostProcessor_Factory create(
      Provider<OwnProfileRepository2> repositoryProvider) {
    return new ApplePostProcessor_Factory(repositoryProvider);
  }

  public static ApplePostProcessor newInstance(OwnProfileRepository2 repository) {
    return new ApplePostProcessor(repository);
  }
}
