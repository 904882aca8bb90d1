/*
 * Creates TwitterPostProcessor objects for injection, passing in the OwnProfileRepository2 from
 * the stored provider. get() resolves the repository and then delegates to the static newInstance,
 * which generated components may also call directly when they already hold a repository.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;

@DaggerGenerated
public final class TwitterPostProcessor_Factory implements Factory<TwitterPostProcessor> {
  private final Provider<OwnProfileRepository2> repositoryProvider;

  public TwitterPostProcessor_Factory(Provider<OwnProfileRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TwitterPostProcessor get() {
    // Each call builds a new processor; sharing, if any, comes from a scope applied outside.
    return newInstance(repositoryProvider.get());
  }

  public static TwitterPostProcessor_Factory create(
      Provider<OwnProfileRepository2> repositoryProvider) {
    return new TwitterPostProcessor_Factory(repositoryProvider);
  }

  public static TwitterPostProcessor newInstance(OwnProfileRepository2 repository) {
    return new TwitterPostProcessor(repository);
  }
}
