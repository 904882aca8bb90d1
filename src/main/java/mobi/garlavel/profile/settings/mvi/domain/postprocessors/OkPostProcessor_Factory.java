/*
 * Creates OkPostProcessor objects for injection, each built with the OwnProfileRepository2 from
 * the stored provider. get() resolves the repository and delegates to the static newInstance,
 * which generated components can also call directly when a repository is already at hand.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2;

@DaggerGenerated
public final class OkPostProcessor_Factory implements Factory<OkPostProcessor> {
  private final Provider<OwnProfileRepository2> repositoryProvider;

  public OkPostProcessor_Factory(Provider<OwnProfileRepository2> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OkPostProcessor get() {
    // Each call builds a new processor; any reuse comes from scoping applied outside this factory.
    return newInstance(repositoryProvider.get());
  }

  public static OkPostProcessor_Factory create(
      Provider<OwnProfileRepository2> repositoryProvider) {
    return new OkPostProcessor_Factory(repositoryProvider);
  }

  public static OkPostProcessor newInstance(OwnProfileRepository2 repository) {
    return new OkPostProcessor(repository);
  }
}
