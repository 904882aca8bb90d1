/*
 * Produces FacebookPostProcessor objects for injection, each built around an OwnProfileRepository2
 * pulled from the stored provider. get() resolves that repository and then delegates to the static
 * newInstance, which generated components can also call directly when they already hold a
 * repository.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;

@DaggerGenerated
public final class FacebookPostProcessor_Factory implements Factory<FacebookPostProcessor> {
  private final Provider<OwnProfileRepository2> repositoryProvider;

  public FacebookPostProcessor_Factory(Provider<OwnProfileRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FacebookPostProcessor get() {
    // Each call builds a new processor; whether the repository is shared depends on its provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static FacebookPostProcessor_Factory create(
      Provider<OwnProfileRepository2> repositoryProvider) {
    return new FacebookPostProcessor_Factory(repositoryProvider);
  }

  public static FacebookPostProcessor newInstance(OwnProfileRepository2 repository) {
    return new FacebookPostProcessor(repository);
  }
}
